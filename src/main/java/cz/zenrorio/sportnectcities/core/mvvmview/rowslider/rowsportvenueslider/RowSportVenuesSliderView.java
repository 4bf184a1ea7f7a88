/*
 * Shows a slider of sport venues, and only the primary list is used. The view creates its view
 * model and adapter, then injects a SportFacilitiesService through a newly built component. Retry
 * opens the full venue list with the current filters. Tapping a venue opens its detail fragment.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueslider;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cz.zenrorio.sportnectcities.contacts.SportPlaceDetailFragment;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.RowEntitySliderView;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacility;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.sportplaces.SportPlacesFragment;
import cz.sportnect.R;

import java.util.Map;

public class RowSportVenuesSliderView extends RowEntitySliderView<SportFacility, RowSportVenuesViewModel, RowSportVenuesAdapter> {

    public RowSportVenuesSliderView(Context context) {
        super(context);
    }

    @Override
    protected RowSportVenuesViewModel createViewModel() {
        return new RowSportVenuesViewModel();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // A fresh component is built per call, so this view's service instance is not shared with
        // other slider views.
        RowSportVenuesComponent rowEventsComponent = RowSportVenuesComponentImpl.builder()
                        .setCoreComponent(appComponent)
                        .build();
        rowEventsComponent.injectView(this);
        // Must run before loadPrimaryItems, which dereferences the injected service.
        rowEventsComponent.injectViewModel(viewModel);
    }

    @Override
    protected RowSportVenuesAdapter createAdapter() {
        return new RowSportVenuesAdapter();
    }

    @Override
    protected int getTitle() {
        return R.string.places;
    }

    @Override
    protected boolean isSpareEnabled() {
        // Turns off the spare list, which matches the view model's empty loadSpareItems.
        return false;
    }

    @Override
    protected void onRetryClicked() {
        // Passes the view model's own filter map to the fragment, not a copy.
        Map<String, String> sportFacilityParam = viewModel.getFilters();
        Fragment f = SportPlacesFragment.newInstance(R.string.places, sportFacilityParam);
        // Replaces the content only when the context is a FragmentActivity, and otherwise does
        // nothing.
        if (getContext() instanceof FragmentActivity) {
            FragmentTransactions.replaceFragment(((AppCompatActivity) getContext()).getSupportFragmentManager(), f
                , R.id.content_container, f.getTag(), true);
        }
    }

    @Override
    public void onValue(Object item) {
        // Items of any other type are ignored. For a venue, its name and slug are passed to the
        // detail fragment.
        if (item instanceof SportFacility) {
            Fragment detailFragment = SportPlaceDetailFragment.newInstance(((SportFacility) item).getName(), ((SportFacility) item).getSlug());
            if (getContext() instanceof FragmentActivity) {
                FragmentTransactions.replaceFragment(((AppCompatActivity) getContext()).getSupportFragmentManager(), detailFragment
                    , R.id.content_container, detailFragment.getTag(), true);
            }
        }
    }
}
