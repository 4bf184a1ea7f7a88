/*
 * Adds a settable description string to the name getter and setter inherited from INameEntity.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface IDescribed extends INameEntity
{
    String getDescription();

    void setDescription(String description);
}
