/*
 * Adds a Data-wrapped TotalCount to the settable id and name inherited from IIdEntity.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.TotalCount;

public interface ITotalCountEntity extends IIdEntity
{
    Data<TotalCount> getTotalCount();
}
