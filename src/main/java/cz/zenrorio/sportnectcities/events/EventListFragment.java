/*
 * Shows a sectioned, paged list of events under a filter header, and routes taps either to an
 * event's detail screen or to a filtered list of past or running events. onCreate reads
 * serviceParams from the arguments, passes them to the list presenter and starts the first load.
 * initLoader then subscribes observers to each section's paged state and to the past-count and
 * running-events streams, and these push results into the EventListAdapter. Both reaching the end
 * of the list and each delivered page ask the presenter for the next page. Filter changes update
 * the adapter's date range, header title and past-count mode, while activity results either reload
 * everything or patch one event in place.
 */
package cz.zenrorio.sportnectcities.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;

import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.enums.CheerEventType;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.multiitemlist.EdgeListener;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.multiitemlist.MultiItemListFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.Total;
import cz.zenrorio.sportnectcities.core.newapi.domain.UserRelation;
import cz.zenrorio.sportnectcities.core.newapi.domain.WebJsEventEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.newapi.service.CountPreviousEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.CountRunningEventsService;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.JsonMapper;
import cz.zenrorio.sportnectcities.core.util.ScreenshotHelper;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.di.EventDetailFragment;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.sportnect.R;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventListFragment extends MultiItemListFragment implements EventListContract {

    /**
     * Read from the "serviceParams" argument in onCreate and handed to the presenter and to every
     * FilteredEventListFragment opened from here; the factories below never put that key, so it
     * stays null for fragments they create.
     */
    protected String serviceParams;

    /**
     * The only screen type offered as a filter section, returned by getFilterSections.
     */
    private List<ScreenType> listTypes = Collections.singletonList(ScreenType.EVENT_DETAIL);

    public static EventListFragment newInstance(int labelResource) {
        // List type 0 and no filters.
        return newInstanceWithFilters(labelResource, 0, null);
    }

    /**
     * The cast means filterValues must be null or a HashMap; any other Map implementation throws
     * ClassCastException before the arguments are set.
     */
    public static EventListFragment newInstanceWithFilters(int labelResource, int listType, Map<String, String> filterValues) {
        EventListFragment fragment = new EventListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("fragmentLabelResource", labelResource);
        arguments.putInt("fragmentListType", listType);
        arguments.putSerializable("filterValues", (HashMap) filterValues);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Attached to the adapter in onCreateView; only START_CHEER reacts, by showing a snapshot of
     * the host activity's layout, and every other value is ignored.
     */
    private ValueCallback<CheerEventType> createActionListener() {
        return new ValueCallback<CheerEventType>() {
            @Override
            public void onValue(CheerEventType value) {
                switch (value) {
                    case START_CHEER: {
                        ScreenshotHelper.showLayoutSnapshot(getHostActivity().snapshotContainer, getHostActivity().snapshotContent, getActivity());
                        break;
                    }
                }
            }
        };
    }

    @Override
    protected void initLoader() {
        super.initLoader();
        for (Section section : getListPresenter().getItems().keySet()) {
            PagedStateSubject viewState = getListPresenter().getViewState(section);
            trackLifecycleRequest(viewState, new ItemsLoadObserver<>(section));

            trackRequestRetry(viewState, new IgnoreErrorObserver());
        }
        getListPresenter().getView("countPastEventsLoadable").subscribeData(new TotalCountConsumer());

        getListPresenter().getView("runningEventsLoadable").subscribeDataObserver(new RunningEventsObserver());

    }

    @Override
    protected void setupToolbar(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return getResources().getBoolean(R.bool.home_button_enabled);
    }

    /**
     * Only hands the adapter to the base class; nothing else is set here.
     */
    public void setFilterCallback(EventListAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * inject, onCreate and the observers cast this presenter to EventListView, so it must be one.
     */
    public void setPresenter(EventListView presenter) {
        this.listPresenter = presenter;
    }

    @Override
    public void onValue(Object data) {

        if (data instanceof IEvent) {
            IEvent eventWebJs = (IEvent) data;
            Fragment fragment = EventDetailFragment.newInstanceBySlug(eventWebJs.getName(), eventWebJs.getSlug());
            FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.content_container, fragment.getTag(), true);

        } else if (data instanceof Pair && ((Pair) data).first instanceof Integer) {
            MainActivity main = (MainActivity) getActivity();
            Integer listType = (Integer) ((Pair) data).first;
            // A copy, so the default params merged below never land in the map the filter view
            // returned.
            HashMap<String, String> filters = new HashMap<>(filterView.getFilterValues());

            int labelResource = 0;
            if (listType == 0) {
                filters.putAll(CountPreviousEventsService.defaultParams());
                labelResource = R.string.past_events;
            } else if (listType == 1) {
                filters.putAll(CountRunningEventsService.defaultParams());
                labelResource = R.string.running_events;
            }

            // main is null when the fragment is not attached to an activity.
            if (main != null && labelResource != 0) {
                Fragment fragment = FilteredEventListFragment.newInstanceForResource(labelResource, 0, 0, 0, filters, false, serviceParams);
                FragmentTransactions.replaceFragment(main.getSupportFragmentManager(), fragment, R.id.content_container, fragment.getTag(), true);
                main.onContentFragmentChanged();
            }
        }

    }

    @Override
    public void inject(AppComponent appComponent) {
        EventComponentFactory.Builder builder = EventComponentFactory.builder();
        builder.setDependencies(appComponent);
        builder.setModule(new EventDiscoveryCallback(this));
        EventComponent component = builder.build();
        component.injectFragment(this);
        component.injectViewModel((EventListView) getListPresenter());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Non-OK results are ignored. Codes 8010 and 8011 reload the whole list, while 8025
        // patches one event from the returned intent and then shows the layout snapshot.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {

            case 8010:
            case 8011: {
                reloadData();
                break;
            }
            case 8025: {
                handleEventUpdate(intent);
                ScreenshotHelper.showLayoutSnapshot(getHostActivity().snapshotContainer, getHostActivity().snapshotContent, getActivity());
                break;
            }
        }
    }

    /**
     * Returns quietly when the "bundle" extra is missing or the "jsonData" JSON does not parse.
     * Otherwise it scans the FUTURE section for the first event with a matching id, wraps the
     * parsed data as that event's user relation and redraws only that row. The cast assumes every
     * FUTURE item is an Event.
     */
    private void handleEventUpdate(Intent data) {
        Bundle bundle = data.getBundleExtra("bundle");
        if (bundle == null) {
            return;
        }
        // Bundle.getInt yields 0 when the key is absent.
        int eventId = bundle.getInt("eventId");
        WebJsEventEntity eventJson = JsonMapper.fromJsonEntity(data.getStringExtra("jsonData"), new TypeReference<WebJsEventEntity<UserRelation>>() {
        });
        if (eventJson == null) {
            return;
        }

        List<Object> currentItems = getAdapter().getSectionItems(EventPeriod.FUTURE);
        for (int index = 0; index < currentItems.size(); index++) {
            Event event = (Event) currentItems.get(index);
            if (event.getId() != eventId) continue;
            Data userRelationData = new Data<>();
            userRelationData.setData(eventJson.getData());
            event.setUserRelation(userRelationData);
            getAdapter().notifyItemChanged(index + 3); // adapter position is shifted by 3
            break;
        }
    }


    /**
     * Loads the list again from its first page, with the current filters.
     */
    protected void reloadData() {
        // The presenter is cleared before refresh so the new first page does not sit beside stale
        // items.
        getListPresenter().clear();
        getListPresenter().refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // serviceParams must reach the presenter before reloadData, because the presenter derives
        // its params key from it.
        Bundle data = getArguments();
        if (data != null) {
            serviceParams = data.getString("serviceParams");
        }
        setHasOptionsMenu(true);
        setFiltersEnabled(true);
        ((EventListView) getListPresenter()).setServiceParams(serviceParams);

        reloadData(); // initial load
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The action listener is attached only after the base view is built, on the adapter the
        // base class returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((EventListAdapter) getAdapter()).setActionListener(createActionListener());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        getListView().getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext())); // ignores IndexOutOfBoundsException during layout

        super.onViewCreated(view, savedInstanceState);

        // Every change of the header's filter values goes through DateFilterObserver.
        filterView.subscribeFilterValues(new DateFilterObserver());

        EventListAdapter adapter = (EventListAdapter) getAdapter();
        adapter.setUserEvents(true);
        // Starts enabled; DateFilterObserver turns it off whenever the filters contain a dateType
        // key.
        adapter.setShowPastCounts(true);

        // Reaching the end of the list requests the next page through ReloadListener.
        adapter.setSectionListener(new ReloadListener());

    }

    @Override
    protected ListPlaceholder getEmptyConfiguration() {
        return ListPlaceholder.of(R.string.search_no_events);
    }

    @Override
    protected List<ScreenType> getFilterSections() {
        return listTypes;
    }

    @Override
    protected boolean shouldShowCalendar() {
        return true;
    }

    @Override
    protected int getFilterLayout() {
        return R.layout.view_header_filter_events;
    }

    /**
     * Pushes each running-events list into the adapter; emissions are skipped while the adapter is
     * null or of another type.
     */
    public class RunningEventsObserver extends SilentObserver<List<IEvent>> {

        @Override
        public void onNext(List<IEvent> events) {
            if (!(getAdapter() instanceof EventListAdapter)) {
                return;
            }
            ((EventListAdapter) getAdapter()).updateEvents(events);
        }

    }

    /**
     * Shows the past-events total from the count stream; a null total or a non-EventListAdapter
     * adapter is ignored.
     */
    public class TotalCountConsumer implements Consumer<Total> {

        @Override
        public void accept(Total total) throws Exception {
            if (total == null || !(getAdapter() instanceof EventListAdapter)) {
                return;
            }
            ((EventListAdapter) getAdapter()).setPastEventsCount(total.getTotal());
        }
    }

    /**
     * After the base class has handled a page, it refreshes the summary and asks for the following
     * page, so each delivered page triggers the next request.
     */
    public class ItemsLoadObserver<E> extends ListItemsObserver<E> {

        public ItemsLoadObserver(Section itemsType) {
            super(itemsType);
        }

        @Override
        public void onNext(List<E> value) {
            super.onNext(value);
            ((EventListView) getListPresenter()).refreshSummary();

            ((EventListView) getListPresenter()).loadNext();
        }

    }


    public class DateFilterObserver extends SilentObserver<Map<String, String>> {

        /**
         * Returns an empty string unless both dates are set. Equal dates use at_day_x with one
         * date, and different ones use in_the_period_x_y; both are formatted "d.M.", so the 5th of
         * March reads "5.3.".
         */
        private String formatDateRange(Date start, Date end) {
            StringBuilder result = new StringBuilder("");
            if (start != null && end != null) {
                String displayStart = DateUtils.formatWithPattern(start, "d.M.");
                String displayEnd = DateUtils.formatWithPattern(end, "d.M.");
                result.append(start.compareTo(end) == 0 ? getString(R.string.at_day_x, displayStart) : getString(R.string.in_the_period_x_y, displayStart, displayEnd));
            }
            return result.toString();
        }

        @Override
        public void onNext(Map<String, String> value) {

            // A null map, or a null or non-EventListAdapter adapter, leaves the adapter unchanged.
            if (value == null || !(getAdapter() instanceof EventListAdapter)) {
                return;
            }

            EventListAdapter adapter = (EventListAdapter) getAdapter();

            Date lastDate = getListPresenter().getLastUpdated();
            // Stays the past-count mode when no start date is given; otherwise it is replaced by
            // the last-update position from DateUtils.positionInRange.
            int offset = 103;

            // create a range if exists start date

            Date startDate = null;
            Date endDate = null;
            // Both dates are parsed as yyyy-MM-dd.
            if (value.containsKey("startDate")) {
                startDate = DateUtils.parseDate(value.get("startDate"), "yyyy-MM-dd");
            }
            if (value.containsKey("endDate")) {
                endDate = DateUtils.parseDate(value.get("endDate"), "yyyy-MM-dd");
            }

            if (endDate == null) {
                // A start date alone becomes a one-day range, so the header uses at_day_x.
                endDate = startDate;
            }

            String displayRange = "";
            if (startDate != null) {
                offset = DateUtils.positionInRange(lastDate, startDate, endDate);
                displayRange = formatDateRange(startDate, endDate);
            }

            // Past counts are shown only without a dateType key, and setDates gets true only when
            // dateType is exactly "prev".
            adapter.setShowPastCounts(!value.containsKey("dateType"));
            adapter.setHeaderTitle(displayRange);
            adapter.setPastCountMode(offset);
            adapter.setDates(startDate, endDate, "prev".equals(value.get("dateType")));
        }

    }

    /**
     * Only the end edge does anything: it loads the next page, while reaching the start is
     * ignored.
     */
    private class ReloadListener implements EdgeListener {

        @Override
        public void onReachedEnd() {
            ((EventListView) getListPresenter()).loadNext();
        }

        @Override
        public void onReachedStart() {
        }
    }

    /**
     * Catches an IndexOutOfBoundsException thrown during onLayoutChildren and logs it, so that
     * layout pass is dropped instead of crashing the screen.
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
