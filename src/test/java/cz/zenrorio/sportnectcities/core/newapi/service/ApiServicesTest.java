package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.factory.NetworkModule;
import cz.zenrorio.sportnectcities.core.model2.FacilityRankRequest;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacilityTotalRank;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.events.EventPeriod;
import cz.zenrorio.sportnectcities.testing.StubApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.HttpException;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The data layer's services against the stub API server: loads, a write, the login they need and
 * the token refresh of Api2Service.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServicesTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private ApiInterface api;
    private SessionStorage session;

    @Before
    public void setUp() {
        api = new NetworkModule().newApi();
        session = new SessionStorage(RuntimeEnvironment.getApplication());
    }

    private <S extends Api2Service<?>> S create(Class<S> type) throws Exception {
        return type.getConstructor(ApiInterface.class, SessionStorage.class, ExceptionRegistry.class, EventChannel.class, ThrowableChannel.class)
                .newInstance(api, session, new ExceptionRegistry(), new EventChannel(), new ThrowableChannel());
    }

    private static AtomicReference<Throwable> errorOf(StateSubject<?> subject) {
        AtomicReference<Throwable> error = new AtomicReference<>();
        subject.subscribeError(error::set);
        return error;
    }

    @Test
    public void eventListLoadsTheFirstPageOfComingEvents() throws Exception {
        EventListService service = create(EventListService.class);
        PagedStateSubject<Event> events = new PagedStateSubject<>();

        service.load(events, EventPeriod.FUTURE, new Date(), service.getParams("paramsAllKey"));
        await(events);

        List<Event> page = events.getValue();
        assertFalse(page.isEmpty());
        for (Event event : page) {
            assertTrue(event.getSlug(), event.getEndDate().compareTo("2026") > 0);
        }
        assertEquals(page.size(), events.getSize());
    }

    @Test
    public void groupDetailLoadsTheGroupBySlug() throws Exception {
        GroupDetailService service = create(GroupDetailService.class);
        StateSubject<Group> group = new StateSubject<>();

        service.execute(group, new LocalizedMap("fc-riverside", service.getParams("allParamsKey")));
        await(group);

        assertEquals("FC Riverside", group.getValue().getName());
    }

    @Test
    public void ratingIsPostedForTheSignedInUserAndAnOutOfRangeMarkIsRefused() throws Exception {
        stubApi.signIn(session, 1);
        SportFacilityRankService service = create(SportFacilityRankService.class);
        StateSubject<SportFacilityTotalRank> rank = new StateSubject<>();

        service.execute(rank, new FacilityRankRequest(1, 60));
        await(rank);
        assertEquals(Integer.valueOf(60), rank.getValue().getUser());

        AtomicReference<Throwable> error = errorOf(rank);
        service.execute(rank, new FacilityRankRequest(1, 120));
        await(rank);
        assertEquals(422, ((HttpException) error.get()).code());
    }

    @Test
    public void notificationsNeedALogin() throws Exception {
        NotificationsService service = create(NotificationsService.class);
        PagedStateSubject<Object> notifications = new PagedStateSubject<>();
        AtomicReference<Throwable> error = errorOf(notifications);

        service.execute(notifications, new HashMap<>());
        await(notifications);

        assertEquals(401, ((HttpException) error.get()).code());
        assertNull(notifications.getValue());
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeTheRequestGoesOut() throws Exception {
        AuthResponse signedIn = stubApi.signIn(session, 1);
        signedIn.setExpiresIn(-60);
        session.saveAuthResponse(signedIn);
        LoggedUserService service = create(LoggedUserService.class);
        StateSubject<User> user = new StateSubject<>();

        service.execute(user, new HashMap<>());
        await(user);

        assertEquals("Jana", user.getValue().getName());
        assertNotEquals(signedIn.getAccessToken(), session.getAuthResponse().getAccessToken());
        assertTrue(session.isTokenValid());
    }

    @Test
    public void anExpiredTokenWithoutARefreshTokenDoesNotLockTheStore() throws Exception {
        AuthResponse signedIn = stubApi.signIn(session, 1);
        signedIn.setExpiresIn(-60);
        signedIn.setRefreshToken(null);
        session.saveAuthResponse(signedIn);
        LoggedUserService service = create(LoggedUserService.class);

        service.execute(new StateSubject<User>(), new HashMap<>());

        assertFalse(session.isInProgress());
        assertNull(session.getAuthResponse());
    }
}
