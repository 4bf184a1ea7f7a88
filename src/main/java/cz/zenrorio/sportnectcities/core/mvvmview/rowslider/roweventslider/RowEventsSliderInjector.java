/*
 * Defines the injection entry points for the events slider view and its view model.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.roweventslider;

public interface RowEventsSliderInjector {
    void injectView(RowEventsSliderView instance);
    void injectViewModel(RowEventsViewModel instance);
}
