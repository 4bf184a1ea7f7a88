/*
 * Contract for wiring a running-events slider view and its presenter from a component built for
 * that view.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowrunningeventslider;

public interface RowRunningEventsSliderComponent {
    void injectView(RowRunningEventsSliderView rowRunningEventsSliderView);

    void injectPresenter(RowRunningEventsPresenter rowRunningEventsPresenter);
}
