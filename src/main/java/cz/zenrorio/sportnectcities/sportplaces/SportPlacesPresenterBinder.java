/*
 * Static hooks the component uses to give the presenter its three sport place services. Each
 * forwards to the presenter's own setter, which only stores the reference, so the order of these
 * calls does not matter before a load.
 */
package cz.zenrorio.sportnectcities.sportplaces;

import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilitiesService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportVenueEquipmentService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportVenueFacilitiesService;

public final class SportPlacesPresenterBinder {
    public static void setDataService(final SportPlacesPresenter instance, SportFacilitiesService dataService) {
        instance.setDataService(dataService);
    }

    public static void setFacilityService(final SportPlacesPresenter instance, SportVenueEquipmentService facilityService) {
        instance.setFacilityService(facilityService);
    }

    public static void setEquipmentService(final SportPlacesPresenter instance, SportVenueFacilitiesService equipmentService) {
        instance.setEquipmentService(equipmentService);
    }

}
