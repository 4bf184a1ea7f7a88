/*
 * Injection entry points for the group-events slider view and its view model.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupeventslider;

public interface RowGroupEventsSliderInjector {
    void injectView(RowGroupEventsSliderView view);
    void injectViewModel(RowGroupEventsViewModel viewModel);
}
