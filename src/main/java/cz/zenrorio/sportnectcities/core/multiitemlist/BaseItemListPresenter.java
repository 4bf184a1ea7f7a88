/*
 * Holds shared list state for presenters that show several sections of ID entities: a
 * PagedStateSubject per Section, a filter map, and the current section, which is announced to
 * subscribers through modeSubject. Lookup data for sports, event types and sublocalities is
 * fetched by injected services into StateSubjects, and the inner observers push each non-empty
 * result to the list view. setUpListeners subscribes to the subjects that setUp creates, so setUp
 * has to run first. The repositories must be set before loadSports, loadEventTypes or reload,
 * because without them those calls do nothing.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

import cz.zenrorio.sportnectcities.ActivityHost;
import cz.zenrorio.sportnectcities.core.ItemsController;
import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.Marker;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.base.BasePresenter;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.EventType;
import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;
import cz.zenrorio.sportnectcities.core.newapi.domain.Sublocality;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.service.EventTypesService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportsService;
import cz.zenrorio.sportnectcities.core.newapi.service.SublocalitiesService;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.groups.EventScope;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseItemListPresenter extends BasePresenter implements ItemsController {

    protected StateSubject<DataList<Sport>> sportsData;
    protected StateSubject<DataList<EventType>> eventTypesData;
    private StateSubject<DataList<Sublocality>> sublocalitiesData;

    protected EventTypesService eventTypeRepository;
    protected SportsService sportRepository;
    private SublocalitiesService sublocalityRepository;

    protected Date lastUpdated;
    /**
     * Initialised from defaultMode() while the object is being built, so a subclass override of
     * defaultMode runs before that subclass's own fields are set.
     */
    protected Section currentMode = defaultMode();

    /**
     * A PublishSubject replays nothing, which is why subscribeItems pushes the current mode to
     * each new listener by hand.
     */
    protected Subject<Section> modeSubject = PublishSubject.create();
    // current state of all entity types
    protected Map<Section, PagedStateSubject> items = new HashMap<>();

    /**
     * setFilters replaces this map as a whole. getFilters hands out this same map, so edits made
     * by callers change the presenter's state.
     */
    protected Map<String, String> filters = new HashMap<>();

    protected IdEntityView listView;
    protected ActivityHost activityHost;
    protected Marker fragmentHost;

    /**
     * Keeps the view and, when the same object also implements ActivityHost or Marker, casts it
     * into those roles; otherwise those fields stay null.
     */
    public BaseItemListPresenter(IdEntityView listView) {
        this.listView = listView;

        if (listView instanceof ActivityHost) {
            activityHost = (ActivityHost) listView;
        }
        if (listView instanceof Marker) {
            fragmentHost = (Marker) listView;
        }
    }

    @Override
    public void start() {
        super.start();
        // Truncated to the start of today, so every start or clear on the same day yields the same
        // timestamp.
        lastUpdated = DateUtils.startOfDay(new Date());
    }

    @Override
    public void stop() {
        // Disposes every tracked subscription and drops the container, so a second stop does
        // nothing. subscribeItems adds to this container and must not run afterwards until a new
        // one is assigned.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void clear() {
        // Resets each section's paging state but keeps the map entries, so getViewState still
        // returns the same subjects afterwards.
        for (PagedStateSubject subject : items.values()) {
            subject.reset();
        }
        lastUpdated = DateUtils.startOfDay(new Date());
    }

    @Override
    public PagedStateSubject getViewState(Section section) {
        return items.get(section);
    }

    @Override
    public void refresh() {
        Section currentMode = getCurrentMode();
        // hasData is true only while the section's subject reports more pages. A section with no
        // entry, or with no more pages, is left untouched.
        if (hasData(currentMode)) {
            removeItem(currentMode);
        }
    }

    @Override
    public Disposable subscribeItems(DisposableObserver<Section> listener) {
        // Subscribes first and then emits the current mode only to this listener, so it starts in
        // sync even though modeSubject replays nothing. The disposable is also tracked so that
        // stop can dispose it.
        Disposable disposable = modeSubject.subscribeWith(listener);
        listener.onNext(getCurrentMode());
        disposables.add(disposable);
        return disposable;
    }

    @Override
    public Map<Section, PagedStateSubject> getItems() {
        return items;
    }

    @Override
    public void reload() {
        // Only sublocalities are refetched. Without a service this call does nothing.
        if (sublocalityRepository != null) {
            sublocalityRepository.executeAndSubscribe(sublocalitiesData);
        }
    }

    @Override
    protected void setUp() {
        super.setUp();
        // Every setUp creates fresh subjects. setUpListeners attaches the observers to whichever
        // subjects exist when it runs.
        sportsData = new StateSubject<>();
        eventTypesData = new StateSubject<>();
        sublocalitiesData = new StateSubject<>();
    }

    @Override
    protected void setUpListeners() {
        super.setUpListeners();

        // Each observer routes its data to listView differently: event types go to addItems,
        // sports to removeItems and sublocalities to setItems.
        eventTypesData.subscribeDataObserver(new EventTypeObserver());
        sportsData.subscribeDataObserver(new SportObserver());
        sublocalitiesData.subscribeDataObserver(new SublocalityObserver());
    }


    public void loadEventTypes() {
        if (eventTypeRepository != null) {
            eventTypeRepository.executeAndSubscribe(eventTypesData);
        }
    }

    public void loadSports() {
        if (sportRepository != null) {
            sportRepository.executeAndSubscribe(sportsData);
        }
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public Section defaultMode() {
        return EventScope.COMMON;
    }

    public Section getCurrentMode() {
        return currentMode;
    }

    public Map<String, String> getFilters() {
        return filters;
    }

    /**
     * Example: if items holds COMMON with hasMore true, hasData(COMMON) is true. A section that
     * has no entry yields false.
     */
    public boolean hasData(Section entityType) {
        PagedStateSubject subject = items.get(entityType);
        if (subject != null) {
            return subject.isHasMore();
        }

        return false;
    }

    public void setFilters(Map<String, String> filters) {
        // Null is ignored, so filters never becomes null and callers of getFilters need no null
        // check.
        if (filters == null)
            return;
        this.filters = filters;
    }

    public void setEventTypeRepository(EventTypesService eventTypeRepository) {
        this.eventTypeRepository = eventTypeRepository;
    }

    public void setSportRepository(SportsService sportRepository) {
        this.sportRepository = sportRepository;
    }

    public void setSublocalityRepository(SublocalitiesService sublocalityRepository) {
        this.sublocalityRepository = sublocalityRepository;
    }

    public class EventTypeObserver extends SilentObserver<DataList<EventType>> {

        @Override
        public void onNext(DataList<EventType> eventTypes) {
            // Skips null or empty payloads, so the view never receives an empty batch.
            if (listView == null || eventTypes == null || eventTypes.getData() == null || eventTypes.getData().isEmpty())
                return;

            List<EventType> data = eventTypes.getData();
            listView.addItems((List) data);
        }
    }

    public class SportObserver extends SilentObserver<DataList<Sport>> {

        @Override
        public void onNext(DataList<Sport> sports) {
            // The loading flag is cleared before the checks, so it is reset even for null or empty
            // results.
            sportsData.setLoading(false);
            if (sports == null || listView == null || sports.getData() == null || sports.getData().isEmpty())
                return;

            // The double cast through a raw List reuses the same list object; it does not check or
            // copy any elements.
            List<IIdEntity> data = (List<IIdEntity>) (List) sports.getData();
            listView.removeItems(data);
        }

        @Override
        public void onError(Throwable e) {
            sportsData.setLoading(false);
        }
    }

    public class SublocalityObserver extends SilentObserver<DataList<Sublocality>> {

        @Override
        public void onNext(DataList<Sublocality> sublocalities) {
            // Clears the loading flag of sportsData, the same one the sport observer clears,
            // before the payload is checked.
            sportsData.setLoading(false);
            if (sublocalities == null || listView == null || sublocalities.getData() == null || sublocalities.getData().isEmpty())
                return;

            List<IIdEntity> data = (List<IIdEntity>) (List) sublocalities.getData();
            listView.setItems(data);
        }

        @Override
        public void onError(Throwable e) {
            sportsData.setLoading(false);
        }
    }
}
