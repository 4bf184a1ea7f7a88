/*
 * Declares the two injection entry points that the venue events slider view calls on its
 * component.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueeventslider;

public interface RowSportVenueEventsComponent {

    void injectViewModel(RowSportVenueEventsViewModel rowSportVenueEventsViewModel);

    void injectView(RowSportVenueEventsSliderView rowSportVenueEventsSliderView);

}
