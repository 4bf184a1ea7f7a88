/*
 * Adds a read-only slug string to the settable id and name of IIdEntity.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface ISlugEntity extends IIdEntity
{
    public String getSlug();
}
