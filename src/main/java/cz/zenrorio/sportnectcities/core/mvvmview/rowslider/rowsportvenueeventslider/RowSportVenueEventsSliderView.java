/*
 * Shows a slider of events for one sport venue. The view creates its view model, then builds a
 * fresh component whose injection gives that view model its FacilityListService. Tapping retry
 * opens a filtered event list fragment built from the view model's filters and the label set
 * through setName.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueeventslider;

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

public class RowSportVenueEventsSliderView extends RowBaseEventsSliderView<RowSportVenueEventsViewModel> {

    /**
     * The label handed to the event list fragment; it stays null unless setName is called first.
     */
    private String name;

    public RowSportVenueEventsSliderView(Context context) {
        super(context);
    }

    @Override
    protected RowSportVenueEventsViewModel createViewModel() {
        return new RowSportVenueEventsViewModel();
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // A new component is built for every call, so each slider view gets its own memoized
        // service instance.
        RowSportVenueEventsComponent rowViwEventsComponent = RowSportVenueEventsComponentImpl.builder()
                        .setCoreComponent(appComponent)
                        .build();
        rowViwEventsComponent.injectView(this);
        // This must run before the view model loads anything, because its fetch calls dereference
        // the injected service.
        rowViwEventsComponent.injectViewModel(viewModel);
    }

    @Override
    protected void onRetryClicked() {
        // Copies the filters into a new HashMap, so the fragment receives its own map rather than
        // the view model's.
        HashMap<String, String> sportFacilityParam = new HashMap<>(viewModel.getFilters());
        // Uses the same "paramsGroupKey" that the view model passes to eventService.getParams.
        Fragment eventListFragment = FilteredEventListFragment.newInstanceForLabel(name, 0, -1, R.layout.view_header_filter_detail_event, sportFacilityParam, true, "paramsGroupKey");
        // Navigation happens only when the context is a FragmentActivity. Otherwise the fragment
        // is built but never shown.
        if (getContext() instanceof FragmentActivity) {
            FragmentTransactions.replaceFragment(((AppCompatActivity) getContext()).getSupportFragmentManager(), eventListFragment
                , R.id.content_container, eventListFragment
                    .getTag(), true);
        }
    }

    @Override
    protected int getTitle() {
        return R.string.closest_events;
    }

}
