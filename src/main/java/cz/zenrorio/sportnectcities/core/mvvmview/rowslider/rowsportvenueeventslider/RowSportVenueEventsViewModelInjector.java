/*
 * Assigns the FacilityListService to the view model; the events component calls this while
 * injecting it.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueeventslider;

import cz.zenrorio.sportnectcities.core.newapi.service.FacilityListService;

public final class RowSportVenueEventsViewModelInjector {

  public static void injectEventService(RowSportVenueEventsViewModel rowSportVenueEventsViewModel, FacilityListService facilityListService) {
    rowSportVenueEventsViewModel.setEventService(facilityListService);
  }
}
