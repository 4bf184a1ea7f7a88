/*
 * Read-only view of a description entry; its numeric fields are boxed Integers that may be null,
 * and it has no setters, unlike IDescribed.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface IDescription
{
    Integer getId();

    String getSlug();

    String getSection();

    Integer getActive();

    Integer getOrder();

    String getIframe();

    Integer getVisibility();

    Integer getFullPage();

    String getDescription();
}
