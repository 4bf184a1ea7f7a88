package cz.zenrorio.sportnectcities.events;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.factory.EventListServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.MatchServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.NetworkModule;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.Total;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.testing.StubApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The events list's presenter against the stub: coming events page by page, the count of past
 * events and the running events for the rows above them, all under the list's filters.
 */
@RunWith(RobolectricTestRunner.class)
public class EventListViewTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private EventListView presenter;
    /**
     * Slugs of every event the FUTURE state delivers, in delivery order. Pages are appended, so
     * after loadNext this holds the first page followed by the next.
     */
    private final List<String> coming = new ArrayList<>();

    /** The list screen's side; the presenter reports the filter options here, which these tests leave alone. */
    private static class ListScreen implements EventListContract {
        @Override
        public void setItems(List<IIdEntity> items) {
        }

        @Override
        public void addItems(List<IIdEntity> items) {
        }

        @Override
        public void removeItems(List<IIdEntity> items) {
        }

        @Override
        public void update(Section section, List<Object> items, boolean reload, boolean more) {
        }

        @Override
        public void onValue(Object value) {
        }
    }

    @Before
    public void setUp() {
        ApiInterface api = new NetworkModule().newApi();
        SessionStorage session = new SessionStorage(RuntimeEnvironment.getApplication());
        ServiceModuleStub module = new ServiceModuleStub();
        presenter = new EventListView(new ListScreen());
        // Both services are bound before start(). They share the module, api and session, but each
        // gets its own ExceptionRegistry and channels.
        EventServiceBinder.bindParamsProvider(presenter, EventListServiceFactory.provideEventListService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        EventServiceBinder.bindService(presenter, MatchServiceProvider.provideMatchService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        presenter.start();
        // Subscribed before any test refreshes, so it sees every page. The cast assumes each
        // FUTURE page is a list of IEvent.
        presenter.getViewState(EventPeriod.FUTURE).subscribeData(page -> {
            for (Object event : (List<?>) page) {
                coming.add(((IEvent) event).getSlug());
            }
        });
    }

    /**
     * Slugs in list order. Any element that is not an IEvent throws ClassCastException.
     */
    private static List<String> slugs(List<?> events) {
        List<String> slugs = new ArrayList<>();
        for (Object event : events) {
            slugs.add(((IEvent) event).getSlug());
        }
        return slugs;
    }

    @Test
    public void comingEventsLoadPageByPageUnderThePastCountAndTheRunningOnes() throws Exception {
        PagedStateSubject future = presenter.getViewState(EventPeriod.FUTURE);
        presenter.refresh();
        await(future);
        // The first page holds 20 events. After loadNext the list has 21, so the next page brought
        // exactly one.
        assertEquals(20, coming.size());
        assertEquals(Arrays.asList("riverside-derby", "kids-volleyball-camp", "park-run-1"), coming.subList(0, 3));

        // The past count and the running events load separately from the pages and need their own
        // refresh.
        presenter.refreshSummary();
        StateSubject<Total> past = presenter.getView("countPastEventsLoadable");
        StateSubject<List<IEvent>> running = presenter.getView("runningEventsLoadable");
        await(past, running);
        assertEquals(Integer.valueOf(1), past.getValue().getTotal());
        assertEquals(Collections.singletonList("city-league"), slugs(running.getValue()));

        presenter.loadNext();
        await(future);
        assertEquals(21, coming.size());
        // Index 20 is the first event of the second page.
        assertEquals("park-run-19", coming.get(20));
        // That was the last page: nothing more is asked for.
        assertFalse(future.isHasMore());
        // With isHasMore false, a further loadNext starts nothing, so isLoading stays false.
        presenter.loadNext();
        assertFalse(future.isLoading());
    }

    @Test
    public void theFiltersNarrowTheEventsAndTheirCounts() throws Exception {
        Map<String, String> volleyball = new HashMap<>();
        // Filter key "sports" with id 3. Under it the stub has one coming event, no past ones and
        // no running ones.
        volleyball.put("sports", "3");
        // Set before refresh, so the first page and the later summary are both already filtered.
        presenter.setFilters(volleyball);
        presenter.refresh();
        await(presenter.getViewState(EventPeriod.FUTURE));
        assertEquals(Collections.singletonList("kids-volleyball-camp"), coming);

        presenter.refreshSummary();
        StateSubject<Total> past = presenter.getView("countPastEventsLoadable");
        StateSubject<List<IEvent>> running = presenter.getView("runningEventsLoadable");
        await(past, running);
        assertEquals(Integer.valueOf(0), past.getValue().getTotal());
        assertTrue(running.getValue().isEmpty());
    }
}
