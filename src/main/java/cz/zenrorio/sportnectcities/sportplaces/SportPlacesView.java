/*
 * View contract for the sport places list, adding filter callbacks. The presenter calls each one
 * only with a non-empty list.
 */
package cz.zenrorio.sportnectcities.sportplaces;

import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.List;

public interface SportPlacesView extends IdEntityView {

    void showFacilities(List<IIdEntity> categories);

    void showEquipment(List<IIdEntity> facilities);

}
