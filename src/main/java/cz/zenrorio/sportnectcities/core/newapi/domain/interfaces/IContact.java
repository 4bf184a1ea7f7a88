/*
 * Read-only contact view with nullable Integer ids and string fields; unlike IIdEntity it declares
 * no setters.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface IContact
{
    Integer getId();

    String getName();

    String getEmail();

    String getPhone();

    String getFunction();

    String getSlug();

    Integer getUserId();

    String getFullName();

    String getSurname();
}
