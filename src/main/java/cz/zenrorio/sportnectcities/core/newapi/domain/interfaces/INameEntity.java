/*
 * Root of the settable entity chain, a name string with a getter and setter, extended by IIdEntity
 * and IDescribed.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface INameEntity
{
    public String getName();

    public void setName(String name);
}
