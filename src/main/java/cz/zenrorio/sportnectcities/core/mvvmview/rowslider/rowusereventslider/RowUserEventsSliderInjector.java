/*
 * Lets a built component give a slider view and its loader their dependencies.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowusereventslider;

public interface RowUserEventsSliderInjector {
    void injectView(RowUserEventsSliderView recordsMainView);

    void injectLoader(UserEventsLoader userEventsLoader);
}
