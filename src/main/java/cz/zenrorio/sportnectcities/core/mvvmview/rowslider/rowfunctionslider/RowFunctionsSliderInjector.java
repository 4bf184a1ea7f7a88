/*
 * Injection entry points for the app-functions slider view and its view model.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowfunctionslider;

public interface RowFunctionsSliderInjector {
    void injectView(RowFunctionsSliderView view);
    void injectViewModel(RowFunctionsViewModel viewModel);
}
