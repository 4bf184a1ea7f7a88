/*
 * Adds a primitive int image resource with a setter to the id and name of IIdEntity.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface IImageResourceEntity extends IIdEntity
{
    int getImageResource();
    void setImageResource(int imageResource);
}
