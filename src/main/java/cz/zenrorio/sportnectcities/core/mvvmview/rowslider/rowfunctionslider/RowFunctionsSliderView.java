/*
 * Slider of app functions: RowFunctionsViewModel supplies every ActionTarget as a fixed list,
 * RowFunctionsAdapter lays each one out as a function row, and a tapped item is opened through
 * NavigationRouter. Filters are ignored and both retry buttons are hidden, because nothing is
 * fetched from a server. setupComponent has to run before onValue so that the router and tracker
 * fields are filled.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowfunctionslider;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.ActionTarget;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.RowEntitySliderView;
import cz.zenrorio.sportnectcities.core.util.NavigationRouter;
import cz.zenrorio.sportnectcities.main.DeepLinkRouter;
import cz.sportnect.R;

import java.util.Map;

public class RowFunctionsSliderView extends RowEntitySliderView<ActionTarget, RowFunctionsViewModel, RowFunctionsAdapter> {

    /**
     * Filled by RowFunctionsSliderFieldInjector during setupComponent; onValue uses it together
     * with the tracker to open the chosen action.
     */
    DeepLinkRouter actionRouter;

    SessionStorage actionTracker;

    public RowFunctionsSliderView(Context context) {
        super(context);
    }

    @Override
    protected RowFunctionsViewModel createViewModel() {
        return new RowFunctionsViewModel();
    }

    @Override
    public void setFilterValues(Map<String, String> filters) {
        // no filters for app functions
    }

    @Override
    public void onValue(Object item) {
        // Acts only when the view sits in an activity and the tapped item is an ActionTarget; any
        // other tap is ignored.
        if (getContext() instanceof FragmentActivity && item instanceof ActionTarget) {
            AppCompatActivity activity = (AppCompatActivity) getContext();
            NavigationRouter.openMenuAction(((ActionTarget) item).getActionId(), actionTracker, actionRouter, activity);
        }
    }

    @Override
    protected int getTitle() {
        return R.string.app_offers_title;
    }

    @Override
    protected void onRetryClicked() {

    }

    @Override
    protected boolean isSpareEnabled() {
        return false;
    }

    @Override
    protected void setupRetryButtons() {
        // hide buttons
        binding.primaryRetryButton.setVisibility(View.GONE);
        binding.spareRetryButton.setVisibility(View.GONE);
    }

    @Override
    protected RowFunctionsAdapter createAdapter() {
        return new RowFunctionsAdapter();
    }

    /**
     * Builds a fresh component from the app component on each call; its injectViewModel does
     * nothing, since this view model needs no dependencies.
     */
    @Override
    protected void setupComponent(AppComponent component) {
        RowFunctionsSliderInjector injector = RowFunctionsSliderComponent.builder()
                .setParent(component)
                .build();
        injector.injectView(this);
        injector.injectViewModel(viewModel);
    }
}
