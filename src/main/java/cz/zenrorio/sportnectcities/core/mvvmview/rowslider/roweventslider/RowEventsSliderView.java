/*
 * Creates the concrete events slider. It makes the view model, gets it injected through the
 * generated component, and on retry opens the full event list with the current filters.
 * setupComponent builds a new component on each call, and viewModel must already exist here
 * because injectViewModel gives it the service.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.roweventslider;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowbaseeventslider.RowBaseEventsSliderView;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.events.EventFragmentFactory;
import cz.sportnect.R;

public class RowEventsSliderView extends RowBaseEventsSliderView<RowEventsViewModel> {

    public RowEventsSliderView(final Context context) {
        super(context);
    }

    @Override
    protected void onRetryClicked() {
        // Passes the view model's current filters, so the full list opens with the same criteria
        // that the row used.
        final Fragment fragment = EventFragmentFactory.newInstance(R.string.events, viewModel.getFilters());
        if (getContext() instanceof FragmentActivity) {
            // As in the base view, nothing happens unless the context is a FragmentActivity.
            FragmentTransactions.replaceFragment(
                ((AppCompatActivity) this.getContext()).getSupportFragmentManager(),
                fragment,
                R.id.content_container,
                fragment.getTag(),
                true
            );
        }
    }

    @Override
    protected int getTitle() {
        return R.string.events;
    }

    @Override
    protected RowEventsViewModel createViewModel() {
        return new RowEventsViewModel();
    }

    @Override
    protected void setupComponent(final AppComponent appComponent) {
        final RowEventsSliderInjector injector = RowEventsSliderComponentImpl
            .builder()
            .component(appComponent)
            .build();
        // This call has no effect, because the component's injectView is empty; only the view
        // model receives a dependency.
        injector.injectView(this);
        injector.injectViewModel(viewModel);
    }

}
