/*
 * Read-only sport view with a nullable Integer id, a name and an image URL, and no setters.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface ISport
{
    Integer getId();

    String getName();

    String getImageUrl();
}
