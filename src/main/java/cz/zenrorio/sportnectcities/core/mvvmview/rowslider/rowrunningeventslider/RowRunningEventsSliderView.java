/*
 * Row slider of events in the running period. The base view obtains its presenter and adapter from
 * the create methods here, and setupComponent supplies the presenter's service. Tapping an event
 * or the retry action replaces the fragment in content_container of the hosting activity.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowrunningeventslider;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.RowEntitySliderView;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.di.EventDetailFragment;
import cz.zenrorio.sportnectcities.events.EventFragmentFactory;
import cz.sportnect.R;

public class RowRunningEventsSliderView extends RowEntitySliderView<Event, RowRunningEventsPresenter, RowRunningEventsAdapter> {

    public RowRunningEventsSliderView(Context context) {
        super(context);
    }

    @Override
    protected RowRunningEventsPresenter createViewModel() {
        return new RowRunningEventsPresenter();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // viewModel is inherited and must already hold the presenter from createViewModel by now.
        // Otherwise injectPresenter hands null to the injector, which throws.
        RowRunningEventsSliderComponent component = RowRunningEventsSliderComponentImpl.builder().component(appComponent).build();
        component.injectView(this);
        component.injectPresenter(viewModel);
    }

    @Override
    public void onValue(Object obj) {
        // Only Event values open a detail screen, looked up by the event's slug and titled with
        // its name. When the context is not a FragmentActivity, the click is ignored.
        if (obj instanceof Event) {
            Event event = (Event) obj;
            Fragment fragment = EventDetailFragment.newInstanceBySlug(event.getName(), event.getSlug());
            if (getContext() instanceof FragmentActivity) {
                FragmentTransactions.replaceFragment((((AppCompatActivity) getContext()).getSupportFragmentManager()),
                        fragment, R.id.content_container, fragment.getTag(), true);
            }
        }
    }

    @Override
    protected void onRetryClicked() {
        // Opens the full events list fragment under the events title, passing the presenter's
        // current filters.
        Fragment fragment = EventFragmentFactory.newInstance(R.string.events, viewModel.getFilters());
        if (getContext() instanceof FragmentActivity) {
            FragmentTransactions.replaceFragment((((AppCompatActivity) getContext()).getSupportFragmentManager()),
                    fragment, R.id.content_container, fragment.getTag(), true);
        }
    }

    @Override
    protected RowRunningEventsAdapter createAdapter() {
        return new RowRunningEventsAdapter();
    }

    @Override
    protected boolean isSpareEnabled() {
        return false;
    }

    @Override
    protected int getTitle() {
        return R.string.running_events;
    }
}
