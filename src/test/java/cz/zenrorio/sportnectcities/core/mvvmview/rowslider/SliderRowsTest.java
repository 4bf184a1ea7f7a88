package cz.zenrorio.sportnectcities.core.mvvmview.rowslider;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.factory.EventListServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.GroupsListServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.NetworkModule;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.roweventslider.RowEventsViewModel;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupslider.RowGroupsPresenter;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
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
 * The slider rows' view models against the stub API: what a row loads, its next page, filters and
 * a failed source.
 */
@RunWith(RobolectricTestRunner.class)
public class SliderRowsTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private ApiInterface api;
    private SessionStorage session;

    @Before
    public void setUp() {
        api = new NetworkModule().newApi();
        session = new SessionStorage(RuntimeEnvironment.getApplication());
    }

    /**
     * Wires the view model straight to this test's API client and session, not through the
     * application component.
     */
    private RowEventsViewModel eventsRow() {
        RowEventsViewModel row = new RowEventsViewModel();
        EventListService service = EventListServiceFactory.provideEventListService(new ServiceModuleStub(), api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel());
        row.setService(service);
        return row;
    }

    private static List<String> slugsOfEvents(List<Event> events) {
        List<String> slugs = new ArrayList<>();
        for (Event event : events) {
            slugs.add(event.getSlug());
        }
        return slugs;
    }

    @Test
    public void eventsRowShowsPastEventsFirstThenComingOnesAndPagesOnAtTheEnd() throws Exception {
        RowEventsViewModel row = eventsRow();

        // Each call is awaited through the request it starts, as paired here: loadSpareItems with
        // primaryRequest, loadPrimaryItems with secondaryRequest. Awaiting the other one would
        // read the state too early.
        row.loadSpareItems();
        await(row.primaryRequest);
        row.loadPrimaryItems();
        await(row.secondaryRequest);

        // In this state, primary items are the past events and spare items the coming ones.
        EntitySliderState<Event> state = row.getLiveData().getValue();
        // Past events are the row's front part, coming ones its end; the running league is in neither.
        assertEquals(Collections.singletonList("spring-run-2020"), slugsOfEvents(state.getPrimaryItems()));
        List<String> coming = slugsOfEvents(state.getSpareItems());
        // 20 is the first page of coming events. The stub has one more, which the next page
        // brings.
        assertEquals(20, coming.size());
        assertEquals("riverside-derby", coming.get(0));
        assertFalse(coming.contains("city-league"));

        // Reaching the end of the row asks for the next page of coming events.
        row.loadPrimaryItems();
        await(row.secondaryRequest);

        // After the second page, spare items hold that page alone (one event), not the 21 seen so
        // far.
        assertEquals(Collections.singletonList("park-run-19"), slugsOfEvents(row.getLiveData().getValue().getSpareItems()));
    }

    @Test
    public void aFilterChangesWhatTheRowLoadsFromItsFirstPage() throws Exception {
        RowEventsViewModel row = eventsRow();
        // An unfiltered first page is loaded first. The filtered load below must then return only
        // the filter's match, not a continuation of the unfiltered pages.
        row.loadPrimaryItems();
        await(row.secondaryRequest);

        Map<String, String> volleyball = new HashMap<>();
        volleyball.put("sports", "3");
        // The load after applyFilters uses the new filter. The result is the single volleyball
        // event.
        row.applyFilters(volleyball);
        row.loadPrimaryItems();
        await(row.secondaryRequest);

        assertEquals(Collections.singletonList("kids-volleyball-camp"), slugsOfEvents(row.getLiveData().getValue().getSpareItems()));
    }

    @Test
    public void aSourceThatFailsCountsAsLoadedWithNothingInIt() throws Exception {
        RowEventsViewModel row = eventsRow();
        Map<String, String> mine = new HashMap<>();
        // This session was never signed in, so this source is refused.
        mine.put("userConnections", "attending");
        row.applyFilters(mine);

        // The user's own events need a login: the stub refuses, and the row still learns that
        // this source is done.
        row.loadPrimaryItems();
        await(row.secondaryRequest);

        List<Event> coming = row.getLiveData().getValue().getSpareItems();
        // Non-null and empty: the failed source is reported as loaded with nothing. That differs
        // from null, which would mean never loaded.
        assertTrue(coming != null && coming.isEmpty());
    }

    @Test
    public void groupsRowShowsClubsOnlyUntilAFilterIsSet() throws Exception {
        RowGroupsPresenter row = new RowGroupsPresenter();
        row.setService(GroupsListServiceFactory.provideGroupsListService(new ServiceModuleStub(), api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));

        row.loadPrimaryItems();
        await(row.secondaryRequest);
        List<String> clubs = new ArrayList<>();
        for (Group group : row.getLiveData().getValue().getSpareItems()) {
            clubs.add(group.getSlug());
        }
        // Unfiltered, the row lists these three groups only.
        assertEquals(Arrays.asList("fc-riverside", "morning-runners", "volley-veterans"), clubs);

        Map<String, String> football = new HashMap<>();
        football.put("sports", "1");
        row.applyFilters(football);
        row.loadPrimaryItems();
        await(row.secondaryRequest);
        List<String> footballGroups = new ArrayList<>();
        for (Group group : row.getLiveData().getValue().getSpareItems()) {
            footballGroups.add(group.getSlug());
        }
        // With sports=1, groups absent from the unfiltered row appear as well.
        assertEquals(Arrays.asList("fc-riverside", "fc-riverside-juniors", "fc-riverside-u12"), footballGroups);
    }
}
