/*
 * Adds a read-only primitive int string resource to the settable id and name of IIdEntity.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface IStringResource extends IIdEntity
{
    int getStringRes();
}
