/*
 * Abstract list screen that shows a presenter's sectioned data in a MultiItemListView through a
 * SectionedAdapter, with an optional filter header and a list of recent searches. onCreate starts
 * the presenter and follows its selected section. initLoader ties each section's state subject to
 * clearing and loading indicators. onViewCreated wires the adapter, the list view and the content
 * loader, then builds the filter header. A filter change goes into the presenter's filters, then
 * clears and refreshes the list. Subclasses must set listPresenter before onCreate and call
 * setAdapter before onViewCreated, because both are dereferenced there without null checks.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.zenrorio.sportnectcities.calendar.MyCalendarFragment;
import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.SwipeRefreshObserver;
import cz.zenrorio.sportnectcities.core.enums.AthleteLevel;
import cz.zenrorio.sportnectcities.core.enums.GenderFilter;
import cz.zenrorio.sportnectcities.core.enums.HomeCategory;
import cz.zenrorio.sportnectcities.core.enums.ParticipationRole;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.enums.SortOrder;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.fragment.BaseOptionsFragment;
import cz.zenrorio.sportnectcities.core.newapi.domain.LastSearchRecord;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.NavigationRouter;
import cz.zenrorio.sportnectcities.core.widget.HeaderFilterView;
import cz.zenrorio.sportnectcities.core.widget.ToggleListener;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.FilterActivityBinding;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.sportnect.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MultiItemListFragment extends BaseOptionsFragment implements IdEntityView, ValueCallback, PositionListener, Refreshable, ToggleListener {

    /**
     * Bound in findViews from R.id.list; the inner ListLoadController keeps its own reference that
     * is set through attachListView.
     */
    MultiItemListView listView;

    /**
     * Loading-state subscription for the currently selected section only; ListItemSelectObserver
     * disposes it before subscribing to the next section.
     */
    protected Disposable subscription;

    private SectionedAdapter adapter;


    /**
     * Null until setupFilterHeader runs, so every filter helper checks it first. After the view is
     * recreated it still holds the old header, whose state the new header copies.
     */
    protected HeaderFilterView filterView;

    protected BaseItemListPresenter listPresenter;

    protected boolean filtersEnabled;

    /**
     * Permanent filters taken from the "filterValues" argument when filters are enabled; they seed
     * the header only when no earlier header exists.
     */
    protected Map<String, String> filterValues = new HashMap<>();

    private static final ListPlaceholder NOT_LOGGED_MESSAGE =
            ListPlaceholder.create(R.drawable.date_icon_copy_3, R.string.notifications_not_logged_message);

    protected BaseItemListPresenter getListPresenter() {
        return listPresenter;
    }

    @Override
    protected void findViews() {
        super.findViews();
        listView = (MultiItemListView) binding.getRoot().findViewById(R.id.list);
    }

    protected abstract ListPlaceholder getEmptyConfiguration();

    @Override
    public void onItemVisible(int position) {
    }

    @Override
    public void reloadContent() {
        // Stops the swipe indicator first, then drops the presenter's data and requests it again,
        // and finally resets any filters chosen in the header.
        setRefreshing(false);
        getListPresenter().clear();
        getListPresenter().refresh();
        if (filterView != null) {
            filterView.clearFilters();
        }
    }

    @Override
    public void refresh() {
        getListPresenter().refresh();
    }

    @Override
    public void update(Section section, List<Object> items, boolean swipeRef, boolean multiSection) {
        // A null list only stops the refresh indicator; a non-null list is appended to the given
        // section.
        if (items != null) {
            listView.addSectionItems(section, items);
        }
        setRefreshing(false);
    }

    /* LIST LOADERS */

    public class ListDataObserver extends RecyclerView.AdapterDataObserver {
        protected void updateListView() {
            if (getListView() != null) {
                getListView().updateState();
            }
        }

        @Override
        public void onChanged() {
            super.onChanged();
            updateListView();
        }

        @Override
        public void onItemRangeChanged(int i, int i1) {
            super.onItemRangeChanged(i, i1);
            updateListView();
        }

        @Override
        public void onItemRangeInserted(int i, int i1) {
            super.onItemRangeInserted(i, i1);
            updateListView();
        }

        @Override
        public void onItemRangeMoved(int i, int i1, int i2) {
            super.onItemRangeMoved(i, i1, i2);
            updateListView();
        }

        @Override
        public void onItemRangeRemoved(int i, int i1) {
            super.onItemRangeRemoved(i, i1);
            updateListView();
        }

        @Override
        public void onItemRangeChanged(int i, int i1, Object o) {
            super.onItemRangeChanged(i, i1, o);
            updateListView();
        }

    }

    /**
     * Content loader that follows the number of active loaders and switches the list view to state
     * 0 when loading starts or stops and the adapter holds real items.
     */
    public class ListLoadController extends SwipeRefreshObserver {

        protected MultiItemListView listView;

        protected boolean loading = false;

        @Override
        protected void updateRefresh(int loaders) {
            // Reacts only when loading flips between idle and busy, so repeated loader counts do
            // nothing.
            boolean isload = loaders > 0;
            if (loading == isload) {
                return;
            }
            loading = isload;

            SectionedAdapter adapter = listView.getAdapter();
            if (adapter == null) {
                return;
            }
            // Header and footer rows are not content. With a header, a footer and two items,
            // getItemCount gives 4, which becomes 2, so state 0 is set. With only the header and
            // footer the count is 0 and the state is left unchanged.
            int count = adapter.getItemCount();
            if (adapter.hasHeader()) {
                count--;
            }
            if (adapter.hasFooter()) {
                count--;
            }
            if (count != 0) {
                listView.setState(0);
            }
        }

        @Override
        public void setRefreshLayout(SwipeRefreshLayout layout) {
            // Together with attachListView, this calls resume() once both the refresh layout and
            // the list view are present, whichever arrives second.
            refreshLayout = layout;
            if (listView != null && layout != null) {
                resume();
            }
        }

        public void attachListView(MultiItemListView newListView) {
            listView = newListView;
            if (newListView != null && refreshLayout != null) {
                resume();
            }
        }
    }

    /**
     * Appends each emitted list to its section, and ignores emissions that arrive while no list
     * view is bound.
     */
    public class ListItemsObserver<E> extends SilentObserver<List<E>> {

        protected Section item;

        public ListItemsObserver(Section section) {
            this.item = section;
        }

        @Override
        public void onNext(List<E> events) {
            if (listView != null) {
                listView.addSectionItems(item, (List) events);
            }
        }
    }


    /**
     * Empties its section when the subject emits true; a false value changes nothing.
     */
    public class ListItemRemoveObserver extends SilentObserver<Boolean> {

        private Section item;

        public ListItemRemoveObserver(Section section) {
            this.item = section;
        }

        @Override
        public void onNext(Boolean arrayList) {
            if (arrayList) {
                if (listView != null) {
                    listView.clearSection(item);
                }
            }
        }
    }

    public class ListLoadingObserver extends SilentObserver<Boolean> {
        @Override
        public void onNext(Boolean aBoolean) {
            // Shows or hides the loading row in the adapter footer, so the adapter must already be
            // set.
            getAdapter().setFooterLoading(aBoolean);

        }
    }

    public class ListItemSelectObserver extends SilentObserver<Section> {
        @Override
        public void onNext(Section aBoolean) {

            // Switches the footer spinner to the newly selected section's state. The old
            // subscription is disposed first so the previous section cannot toggle the footer. A
            // section without a view state leaves no subscription running.
            StateSubject state = getListPresenter().getViewState(aBoolean);
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            if (state != null) {
                subscription = state.subscribeLoading(new ListLoadingObserver());
            }
        }
    }

    protected void reload() {
        getListPresenter().reload();
    }

    protected List<ScreenType> getFilterSections() {
        return null;
    }

    @Override
    public void onToggled(boolean isToggled) {
        // Shows or hides the recent-search list together with the filter sections from
        // getFilterSections, which is null by default.
        listView.showLastSearch(isToggled, getFilterSections());
    }

    @LayoutRes
    protected int getFilterLayout() {
        return 0;
    }

    public void setAdapter(SectionedAdapter adapter) {
        this.adapter = adapter;
        // Registers this fragment as the click listener and attaches the observer from
        // createDataObserver, so subclasses can swap in a different observer.
        adapter.setClickListener(this);
        adapter.registerAdapterDataObserver(createDataObserver());
    }

    protected RecyclerView.AdapterDataObserver createDataObserver() {
        return new ListDataObserver();
    }


    protected MultiItemListView getListView() {
        return listView;
    }

    @Override
    public void setItems(List<IIdEntity> items) {
        if (filterView != null) {
            filterView.updateFilterItems("sublocality", items);
        }
    }

    @Override
    public void addItems(List<IIdEntity> items) {
        if (filterView != null) {
            filterView.updateFilterItems("types", items);
        }
    }

    @Override
    public void removeItems(List<IIdEntity> items) {
        if (filterView != null) {
            filterView.updateFilterItems("sports", items);
        }
    }

    private void setupCalendarClick() {
        // The calendar button is wired only when a subclass returns true from shouldShowCalendar.
        // It opens MyCalendarFragment with the presenter's current filters in
        // R.id.content_container.
        if (shouldShowCalendar()) {
            filterView.setCalendarClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        Fragment fragment = MyCalendarFragment.newInstanceWithFilters(getListPresenter().getFilters());
                        FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.content_container, fragment.getTag(), true);
                    }
                }
            });
        }
    }

    protected boolean shouldShowCalendar() {
        return false;
    }

    private void setupFilterHeader(View contentView) {
        // Requires a view with id R.id.filter_header in the layout, since the result is used
        // without a null check.
        HeaderFilterView filterHeader = (HeaderFilterView) contentView.findViewById(R.id.filter_header);
        filterHeader.setFilterLayout(getFilterLayout());
        if (filterView != null) {
            filterHeader.copyFilterStateFrom(filterView);
        } else {
            filterHeader.setPermanentFilterValues(filterValues);
        }
        filterView = filterHeader;
        getListPresenter().setFilters(filterView.getFilterValues());
        filterView.subscribeFilterValues(new FilterObserver());
        // Clicking the "sports" filter loads sports and clicking "types" loads event types, so the
        // header has options to offer.
        filterView.setFilterClickObserver("sports", new RefreshObserver());
        filterView.setFilterClickObserver("types", new NextPageObserver());
        setupCalendarClick();
        setSortFilter();
        setTagsFilter();
        setGenderFilter();
        setAthletesLevelFilter();
        setUserConnectionsFilter();

    }

    private void setupLastSearch() {
        // Runs only once a filter header exists, because it registers this fragment as the
        // header's search-active listener.
        if (filterView == null) return;
        listView.setOnLastSearchItemClickListener(new ValueCallback<LastSearchRecord>() {
            @Override
            public void onValue(LastSearchRecord item) {
                // Navigation runs only when the context is an AppCompatActivity. It passes the
                // record's navigation type code, slug and name to NavigationRouter, with the slug
                // given twice.
                if (getContext() instanceof AppCompatActivity) {
                    if (((AppCompatActivity) getContext()).getSupportFragmentManager() != null) {
                        NavigationRouter.navigateWithParams(getContext(),
                                ((AppCompatActivity) getContext()).getSupportFragmentManager(),
                                router,
                                item.getNavigationType().getCode(),
                                item.getSlug(),
                                item.getName(),
                                null,
                                null,
                                null,
                                item.getSlug());
                    }
                }
            }
        });
        filterView.setSearchActiveListener(this);
    }

    public class FilterObserver extends SilentObserver<Map<String, String>> {
        @Override
        public void onNext(Map<String, String> arrayList) {
            applyFilters(arrayList);
        }
    }

    protected void applyFilters(Map<String, String> filters) {
        // Sets the new filters before clearing, so the refresh that follows loads with them.
        getListPresenter().setFilters(filters);
        getListPresenter().clear();
        getListPresenter().refresh();
    }

    public class RefreshObserver extends SilentObserver<Void> {
        @Override
        public void onNext(Void aVoid) {
            // Despite its name, this observer loads the sports options for the "sports" filter.
            getListPresenter().loadSports();
        }
    }

    public class NextPageObserver extends SilentObserver<Void> {
        @Override
        public void onNext(Void aVoid) {
            // Despite its name, this observer loads the event-type options for the "types" filter.
            getListPresenter().loadEventTypes();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("fragmentListType");
        }
        // Runs once per fragment instance, before any view exists, so the presenter already has
        // its sections when initLoader subscribes to them.
        start();
    }

    /**
     * Starts the presenter and follows its selected section; called from onCreate.
     */
    public void start() {
        getListPresenter().start();
        getListPresenter().subscribeItems(new ListItemSelectObserver());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Hands the swipe layout from the base class to the refresh setup; the content loader
        // receives its list view later, in onViewCreated.
        setupSwipeRefresh(swipeRefresh);
        return view;
    }

    @Override
    public void onDestroy() {
        getListPresenter().stop();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the recent-search list on every resume.
        onToggled(false);
    }

    @LayoutRes
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list2;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: the adapter, the listeners and the empty configuration are set
        // before updateState computes the first state. The cast needs createContentLoader to
        // return a ListLoadController.
        listView.setAdapter(adapter);
        listView.setOnStateChangedListener(this);
        listView.setOnEndScrollingListener(this);
        listView.setEmptyConfiguration(getEmptyConfiguration());
        ((ListLoadController) contentLoader).attachListView(listView);
        listView.updateState();
        // The header is built only if setFiltersEnabled(true) ran before the view was created.
        if (filtersEnabled) {
            setupFilterHeader(view);
        }

        setupLastSearch();
        getAdapter().setHasFooter(true);

    }

    public SectionedAdapter getAdapter() {
        return adapter;
    }

    protected FilterActivityBinding getHostActivity() {
        // Casts the base binding, so it works only when the inflated layout's binding is a
        // FilterActivityBinding.
        return (FilterActivityBinding) binding;
    }

    @Override
    protected void initLoader() {
        super.initLoader();
        subscribeAll();
    }

    protected void subscribeAll() {
        // For every section subject, true emissions clear its section, the subject is counted as a
        // loader request, and retries ignore errors.
        Map<Section, PagedStateSubject> items = getListPresenter().getItems();
        for (Section section : items.keySet()) {
            StateSubject subject = items.get(section);
            trackRequestObserver(subject, new ListItemRemoveObserver(section));
            trackLoaderRequest(subject);
            trackRequestRetry(subject, new BaseContentFragment.IgnoreErrorObserver());
        }
    }

    @Override
    protected SwipeRefreshObserver createContentLoader() {
        return new ListLoadController();
    }

    public void setSortFilter() {
        if (filterView != null) {
            filterView.updateFilterItems("sort", SortOrder.getAllSortOrders());
        }
    }

    public void setAthletesLevelFilter() {
        if (filterView != null) {
            filterView.updateFilterItems("athletesLevel", AthleteLevel.toLevelEntities());
        }
    }

    public void setGenderFilter() {
        if (filterView != null) {
            filterView.updateFilterItems("gender", GenderFilter.getAll());
        }
    }

    public void setFiltersEnabled(boolean enabled) {
        // Acts only when the flag changes. Enabling it reads "filterValues" from the arguments,
        // hands them to the presenter and reloads.
        if (filtersEnabled != enabled) {
            filtersEnabled = enabled;
            if (enabled) {
                filterValues = (Map<String, String>) getArguments().getSerializable("filterValues");
                getListPresenter().setFilters(filterValues);
                reload();
            }
        }
    }

    public void setTagsFilter() {
        if (filterView != null) {
            filterView.updateFilterItems("tags", HomeCategory.getEventCategories());
        }
    }

    public void setUserConnectionsFilter() {
        if (filterView != null) {
            filterView.updateFilterItems("userConnections", ParticipationRole.toRoleEntities());
        }
    }

}
