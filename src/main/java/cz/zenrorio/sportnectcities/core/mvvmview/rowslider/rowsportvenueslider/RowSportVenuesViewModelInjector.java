/*
 * Assigns the SportFacilitiesService to the view model; the venues component calls this during
 * injection.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueslider;

import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilitiesService;

public final class RowSportVenuesViewModelInjector {

  public static void injectFacilityService(RowSportVenuesViewModel rowSportVenuesViewModel, SportFacilitiesService sportFacilitiesService) {
    rowSportVenuesViewModel.setFacilityService(sportFacilitiesService);
  }
}
