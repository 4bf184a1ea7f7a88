/*
 * Adds a nullable Integer id, readable and settable, to the name accessors of INameEntity.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface IIdEntity extends INameEntity
{
    public Integer getId();

    public void setId(Integer id);
}
