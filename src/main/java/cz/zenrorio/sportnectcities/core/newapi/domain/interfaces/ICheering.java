/*
 * Read-only contract exposing one boxed Boolean, so callers must handle null as well as true and
 * false.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface ICheering
{
    public Boolean isUserCheers();
}
