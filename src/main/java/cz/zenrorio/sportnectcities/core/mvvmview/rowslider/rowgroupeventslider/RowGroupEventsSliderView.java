/*
 * Slider of events for one group, built on the base events slider. setupComponent gives its view
 * model the event service through RowGroupEventsComponent. The retry action opens a full filtered
 * event list for the same group, using the slider's current filters and the name set by setName.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupeventslider;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowbaseeventslider.RowBaseEventsSliderView;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.events.FilteredEventListFragment;
import cz.sportnect.R;

import java.util.HashMap;
import java.util.Map;

public class RowGroupEventsSliderView extends RowBaseEventsSliderView<RowGroupEventsViewModel> {

    /**
     * Label passed to FilteredEventListFragment; it stays null until setName is called.
     */
    private String groupName;

    public RowGroupEventsSliderView(Context context) {
        super(context);
    }

    public void setName(String string) {
        this.groupName = string;
    }

    @Override
    protected RowGroupEventsViewModel createViewModel() {
        return new RowGroupEventsViewModel();
    }

    @Override
    protected void setupComponent(AppComponent component) {
        RowGroupEventsSliderInjector injector = RowGroupEventsComponent.builder()
                .setParent(component)
                .build();
        injector.injectView(this);
        injector.injectViewModel(viewModel);
    }

    @Override
    protected void onRetryClicked() {
        // Copies the filters so the fragment gets its own map rather than the view model's; the
        // "paramsGroupKey" key matches the one the view model uses to fetch its search params.
        HashMap<String, String> filters = new HashMap<>(viewModel.getFilters());
        Fragment fragment = FilteredEventListFragment.newInstanceForLabel(groupName, 0, -1,
                R.layout.view_header_filter_detail_event, filters, true, "paramsGroupKey");
        if (getContext() instanceof FragmentActivity) {
            FragmentTransactions.replaceFragment(((AppCompatActivity) getContext()).getSupportFragmentManager(), fragment, R.id.content_container, fragment.getTag(), true);
        }
    }

    @Override
    protected int getTitle() {
        return R.string.closest_events;
    }
}
