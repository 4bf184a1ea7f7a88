/*
 * Adds a readable and writable string colour resource to the id and name accessors inherited
 * through IIdEntity.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface IColorResourceEntity extends IIdEntity
{
    String getColorResource();
    void setColorResource(String colorRes);
}
