/*
 * A list screen fragment whose arguments carry layout and label resources plus optional starting
 * filters. It builds its own injection component, receives its presenter and adapter from it, and
 * forwards filter values to the adapter's rows. The adapter gets the filter view's first values
 * once the view is created, and a later reload or applyFilters pushes the current values again.
 * IndexOutOfBoundsException thrown while laying out the list is logged and does not propagate.
 */
package cz.zenrorio.sportnectcities.multientitylist;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.enums.SliderType;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.multiitemlist.MultiItemListFragment;
import cz.sportnect.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiEntityListFragment extends MultiItemListFragment implements MultiEntityListView {

    public static final ListPlaceholder NO_RESULTS_MESSAGE = ListPlaceholder.of(R.string.no_results);
    /**
     * Screen types returned as the filter sections, in this order.
     */
    private List<ScreenType> entityTypes = Arrays.asList(ScreenType.EVENT_DETAIL, ScreenType.GROUP_DETAIL, ScreenType.SPORT_VENUE_DETAIL, ScreenType.OTHER);
    protected int filterResource;
    /**
     * Read from the arguments in onCreate and cleared after the search has been expanded once, so
     * a later view creation in the same fragment instance does not expand it again.
     */
    private boolean filterFocus;

    public static MultiEntityListFragment newInstance(int label, int listType, int icon, int filterResource,
                                                      int eventTypeTagLabel, int sportTagLabel, int localityTagLabel, boolean filterFocus) {
        // No starting filters: a null map is stored under filterValues.
        return newInstanceWithArgs(label, listType, icon, filterResource, null, eventTypeTagLabel, sportTagLabel, localityTagLabel, filterFocus);
    }

    public static MultiEntityListFragment newInstanceWithFilters(int label, int listType, int icon, int filterResource, HashMap<String, String> filters,
                                                                 int eventTypeTagLabel, int sportTagLabel, int localityTagLabel) {
        return newInstanceWithArgs(label, listType, icon, filterResource, filters, eventTypeTagLabel, sportTagLabel, localityTagLabel, false);
    }

    public static MultiEntityListFragment newInstanceWithArgs(int label, int listType, int icon, int filterResource, HashMap<String, String> filters,
                                                              int eventTypeTagLabel, int sportTagLabel, int localityTagLabel, boolean filterFocus) {
        MultiEntityListFragment fragment = new MultiEntityListFragment();

        // Of these keys, this class reads back only filterRes and filterFocus, in onCreate.
        Bundle args = new Bundle();
        args.putInt("fragmentLabelResource", label);
        args.putInt("fragmentListType", listType);
        args.putInt("iconRes", icon);
        args.putInt("filterRes", filterResource);
        args.putSerializable("filterValues", filters);
        args.putInt("eventTitleRes", eventTypeTagLabel);
        args.putInt("sportPlaceTitleRes", sportTagLabel);
        args.putInt("groupTitleRes", localityTagLabel);
        args.putBoolean("filterFocus", filterFocus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupToolbar(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return getResources().getBoolean(R.bool.home_button_enabled);
    }

    public void setAdapter(MultiEntityListAdapter adapter) {
        super.setAdapter(adapter);
    }

    public void setPresenter(MultiEntityListPresenter presenter) {
        listPresenter = presenter;
    }


    @Override
    public void refresh() {

    }

    @Override
    public void reloadContent() {
        // Stops the refresh indicator, then reapplies the filter view's current values so that
        // every cached row receives them again. Without a filter view, only the indicator is
        // cleared.
        setRefreshing(false);

        if(filterView != null)
            applyFilters(filterView.getFilterValues());
    }


    @Override
    public void onValue(Object event) {

    }


    @Override
    public void inject(AppComponent component) {
        // A new component is built on every call, with a module that holds this fragment as the
        // presenter's view.
        MultiEntityListComponent multiEntityComponent = MultiEntityListComponentImpl.builder()
                .appComponent(component)
                .multiEntityListModule(new MultiEntityListModule(this))
                .build();
        multiEntityComponent.injectFragment(this);
        // injectFragment runs first because it is what hands the presenter to this fragment; the
        // presenter fetched afterwards is then given its three repositories.
        multiEntityComponent.injectPresenter((MultiEntityListPresenter) getListPresenter());
    }

    @Override
    protected ListPlaceholder getEmptyConfiguration() {
        return NO_RESULTS_MESSAGE;
    }

    @Override
    protected int getFilterLayout() {
        return filterResource;
    }

    @Override
    protected List<ScreenType> getFilterSections() {
        return entityTypes;
    }

    /**
     * Relies on the adapter set through setAdapter being a MultiEntityListAdapter; the cast throws
     * otherwise.
     */
    @Override
    protected void applyFilters(Map<String, String> filters) {
        ((MultiEntityListAdapter)getAdapter()).setFilterValues(filters);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            filterResource = args.getInt("filterRes");
            filterFocus = args.getBoolean("filterFocus");
        }
        setHasOptionsMenu(true);
        setFiltersEnabled(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The layout manager is installed before the superclass sets up the view.
        getListView().getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        super.onViewCreated(view, savedInstanceState);

        // The view cache holds as many holders as there are slider rows, so rows that scroll off
        // can come back without a rebind.
        getListView().getRecyclerView().setItemViewCacheSize(SliderType.getAllSliders().size());
        if (filterFocus) {
            filterView.expandSearch();
            filterFocus = false;
        }
        filterView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterView != null) {
                    // Only a non-empty value under the search key is reported to configManager; an
                    // empty or absent search does nothing.
                    String text = filterView.getFilterValues().get("search");
                    if (text != null && !text.isEmpty()) {
                        configManager.onSearch(text);
                    }
                }
            }
        });

        setEmptyState(0);
        // The footer is turned off, then the filter view's values seed the adapter. Passing true
        // keeps filters the adapter already holds, for example from an earlier applyFilters call.
        getAdapter().setHasFooter(false);
        ((MultiEntityListAdapter) getAdapter()).applyFilterValues(filterView.getFilterValues(), true);
    }

    /**
     * Catches IndexOutOfBoundsException thrown while children are laid out and logs it, so that
     * layout pass ends early instead of crashing the app.
     */
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {


        public WrapContentLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Log.e("probe", "meet a IOOBE in RecyclerView");
            }
        }
    }
}
