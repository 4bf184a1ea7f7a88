/*
 * List screen of sport places with a filter header. It opens a place's detail screen on tap and
 * fills the header's facility and equipment filters from the presenter. inject builds a component
 * that first gives the fragment its presenter and adapter, then gives that presenter its services.
 * reload runs the base list load and then the equipment and facility loads, whose results return
 * through showEquipment and showFacilities. initLoader hooks each of the presenter's section
 * states to a list observer and a retry observer.
 */
package cz.zenrorio.sportnectcities.sportplaces;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.contacts.SportPlaceDetailFragment;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.multiitemlist.MultiItemListFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISlugEntity;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.widget.HeaderFilterView;
import cz.sportnect.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportPlacesFragment extends MultiItemListFragment implements SportPlacesView {

    /**
     * Returned by getFilterSections. It is a one-element immutable list, so adding to it throws
     * UnsupportedOperationException.
     */
    private List<ScreenType> venueTypes;

    public SportPlacesFragment() {
        super();
        this.venueTypes = Collections.singletonList(ScreenType.SPORT_VENUE_DETAIL);
    }

    /**
     * Same as the two-argument form with no filter values.
     */
    public static SportPlacesFragment newInstance(int hintText) {
        return newInstance(hintText, null);
    }

    public static SportPlacesFragment newInstance(int hintText, Map<String, String> filterValues) {
        SportPlacesFragment fragment = new SportPlacesFragment();

        Bundle args = new Bundle();
        args.putInt("fragmentLabelResource", hintText);
        // filterValues must be null or a HashMap; any other Map makes this cast throw
        // ClassCastException.
        args.putSerializable("filterValues", (HashMap<String, String>)filterValues);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void reload() {
        // The base reload runs first, then the two filter lists. loadEquipment ends in
        // showEquipment and loadFacilities in showFacilities, each only for a non-empty result.
        super.reload();
        ((SportPlacesPresenter)getListPresenter()).loadEquipment();
        ((SportPlacesPresenter)getListPresenter()).loadFacilities();
    }

    @Override
    protected ListPlaceholder getEmptyConfiguration() {
        return ListPlaceholder.of(R.string.search_no_facilities);
    }

    @Override
    protected List<ScreenType> getFilterSections() {
        return venueTypes;
    }

    @LayoutRes
    @Override
    protected int getFilterLayout() {
        return R.layout.view_header_filter_sport_places;
    }

    @Override
    protected void initLoader() {
        super.initLoader();
        final BaseItemListPresenter presenter = getListPresenter();

        // One pair of observers per section key the presenter reports, each tied to that section's
        // own PagedStateSubject.
        for (Section section : presenter.getItems().keySet()) {

            PagedStateSubject itemsState = presenter.getViewState(section);
            trackLifecycleRequest(itemsState,
                    new ListItemsObserver<>(section));

            trackRequestRetry(itemsState,
                    new BaseContentFragment.IgnoreErrorObserver());
        }
    }

    @Override
    protected void setupToolbar(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    public void setAdapter(SportPlacesAdapter adapter) {
        super.setAdapter(adapter);
    }

    public void setPresenter(SportPlacesPresenter presenter) {
        // Stores the component's presenter in the inherited listPresenter field. reload,
        // initLoader and inject read the presenter back through getListPresenter.
        this.listPresenter = presenter;
    }

    @Override
    public void onValue(Object obj) {
        // Only items with a slug open a detail screen; other items are ignored. getActivity() is
        // dereferenced, so this needs an attached activity.
        if (obj instanceof ISlugEntity) {
            ISlugEntity item = (ISlugEntity) obj;
            Fragment fragment = SportPlaceDetailFragment.newInstance(item.getName(), item.getSlug());
            FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(),
                    fragment, R.id.content_container, fragment.getTag(), true);
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        // A new component on each call, so each inject creates a new presenter and adapter.
        SportPlacesInjector injector = DaggerSportPlacesComponent.builder()
                .appComponent(appComponent)
                .module(new SportPlacesModule(this))
                .build();
        // Order matters. injectFragment first stores the new presenter through setPresenter, and
        // only then is the presenter read back and given its services.
        injector.injectFragment(this);
        injector.injectPresenter((SportPlacesPresenter)getListPresenter());
    }

    @Override
    public void showFacilities(List<IIdEntity> categories) {
        // Copied to a local and null-checked because the header may not exist yet. In that case
        // the list is dropped and the facility filter keeps its items.
        HeaderFilterView filterView = this.filterView;
        if (filterView != null) {
            filterView.updateFilterItems("facility", categories);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setFiltersEnabled(true);
        // The first page; injecting again here would swap in a presenter nobody observes.
        refresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be an AppCompatActivity or this cast throws ClassCastException. A missing
        // action bar just skips the Up arrow.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showEquipment(List<IIdEntity> equipment) {
        // Same handling as showFacilities, filling the equipment filter instead.
        HeaderFilterView filterView = this.filterView;
        if (filterView != null) {
            filterView.updateFilterItems("equipment", equipment);
        }
    }
}
