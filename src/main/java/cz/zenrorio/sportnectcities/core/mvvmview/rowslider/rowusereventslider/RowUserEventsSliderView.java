/*
 * Shows events in a slider row backed by a UserEventsLoader. setupComponent gives the loader a
 * ConnectedEventsService, and a retry tap opens a full filtered event list instead of reloading
 * the row.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowusereventslider;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowbaseeventslider.RowBaseEventsSliderView;
import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedEventsService;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.IntParser;
import cz.zenrorio.sportnectcities.events.FilteredEventListFragment;
import cz.sportnect.R;

import java.util.HashMap;

public class RowUserEventsSliderView extends RowBaseEventsSliderView<UserEventsLoader> {
    public RowUserEventsSliderView(Context context) {
        super(context);
    }

    @Override
    protected UserEventsLoader createViewModel() {
        return new UserEventsLoader();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Each call builds a new component and so a new memoized service. viewModel must already
        // exist, because injectLoader sets its service.
        RowUserEventsSliderInjector injector = RowUserEventsSliderComponent.builder()
                .setComponent(appComponent)
                .build();
        injector.injectView(this);
        injector.injectLoader(viewModel);
    }

    @Override
    protected void onRetryClicked() {
        // Parses the current "userConnections" filter with 0 as the default and maps it back to a
        // parameter string through connectionsFor. The list screen then starts with the same
        // connection filter as this row.
        int myEventsFilter = IntParser.parseIntOrDefault(viewModel.getFilters().get("userConnections"), 0);
        HashMap<String, String> filterParams = new HashMap<>();
        filterParams.put("userConnections", ConnectedEventsService.connectionsFor(myEventsFilter));
        // "paramsUserKey" matches the key UserEventsLoader passes to getParams when it fetches
        // events.
        Fragment eventListFragment = FilteredEventListFragment.newInstanceForResource(R.string.my_events, 0, -1,
                R.layout.view_header_filter_user_event,
                filterParams,
                true, "paramsUserKey");

        // If the context is not a FragmentActivity, the tap does nothing.
        if (getContext() instanceof FragmentActivity) {
            FragmentTransactions.replaceFragment(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                    eventListFragment,
                    R.id.content_container,
                    eventListFragment.getTag(),
                    true);
        }
    }

    @Override
    protected int getTitle() {
        return R.string.events;
    }
}
