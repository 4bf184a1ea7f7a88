/*
 * Read-only organiser view with an Integer id, name strings and an image URL.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface IOrganizer
{
    Integer getId();

    String getFullName();

    String getName();

    String getParentName();

    String getImageUrl();
}
