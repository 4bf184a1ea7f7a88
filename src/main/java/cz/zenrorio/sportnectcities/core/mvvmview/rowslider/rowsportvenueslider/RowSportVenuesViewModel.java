/*
 * Loads sport venues into the slider's secondary request subject, using the service's stored
 * parameters merged with this view's filters.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueslider;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntitySliderViewModel;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacility;
import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilitiesService;
import cz.zenrorio.sportnectcities.groups.EventScope;

import java.util.Map;

public class RowSportVenuesViewModel extends EntitySliderViewModel<SportFacility>   {

    protected SportFacilitiesService facilityService;

    @Override
    public void loadSpareItems() {
    }

    @Override
    public void loadPrimaryItems() {
        // getParams must return a non-null, mutable map, because putAll writes into it below.
        Map<String, String> parameters = facilityService.getParams("allParamsKey");
        if (filters != null && !filters.isEmpty()) {
            // Filter values override stored parameters with the same key. For example, params
            // {"a": "1"} with filters {"a": "2"} send "2". Null or empty filters leave the params
            // unchanged.
            parameters.putAll(filters);
        }
        facilityService.load(secondaryRequest, EventScope.COMMON, parameters);
    }

    public void setFacilityService(SportFacilitiesService facilityService) {
        this.facilityService = facilityService;
    }
}
