package cz.zenrorio.sportnectcities.di;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.module.CheerServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.CheersServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.NetworkModule;
import cz.zenrorio.sportnectcities.core.factory.NewsServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.PlayerServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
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
import java.util.List;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;

/**
 * The event detail's view model against the stub: the clubs the user cheers, cheering the
 * organising club and that club's divisions (the event by its slug is in EventDetailScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class EventDetailViewModelTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private EventDetailViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // The API and services are built outside the app's injection, but they still reach the
        // stub the rule serves.
        ApiInterface api = new NetworkModule().newApi();
        SessionStorage session = new SessionStorage(RuntimeEnvironment.getApplication());
        // Jana plays in the derby and cheers the Morning Runners.
        stubApi.signIn(session, 1);
        ServiceModuleStub module = new ServiceModuleStub();
        viewModel = new EventDetailModule(null).createViewModel(session);
        // Each service is injected by hand, and all share the signed-in session, so every call
        // acts as that user.
        EventDetailViewModelInjector.injectEventService(viewModel, NewsServiceProvider.provideNewsService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        EventDetailViewModelInjector.injectGroupService(viewModel, CheersServiceFactory.provideCheersService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        EventDetailViewModelInjector.injectDivisionService(viewModel, PlayerServiceProvider.providePlayerService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        EventDetailViewModelInjector.injectCheeringService(viewModel, CheerServiceFactory.provideService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        // start comes last so every service is in place before it runs.
        viewModel.start();
    }

    private List<Integer> cheeredClubs() throws Exception {
        StateSubject<List<Integer>> clubs = viewModel.getView("groupsCheersLoadable");
        // Clears the previous value, so await waits for this load instead of returning the old
        // list.
        clubs.reset();
        viewModel.loadGroupsCheers();
        await(clubs);
        return clubs.getValue();
    }

    @Test
    public void cheeringTheOrganisingClubAddsItToTheUsersClubsAndItsDivisionsLoad() throws Exception {
        // At first, the user cheers only club 20.
        assertEquals(Collections.singletonList(20), cheeredClubs());

        // Club 10 is the derby's organiser.
        viewModel.loadCheeringGroup(10, false);
        await(viewModel.getView("cheeringGroupLoadable"));
        // The new club is added after the existing one.
        assertEquals(Arrays.asList(20, 10), cheeredClubs());

        // Divisions are looked up by the club's slug, not its id.
        viewModel.loadDivisions("fc-riverside");
        StateSubject<DataList<Group>> divisions = viewModel.getView("groupDivisionsLoadable");
        await(divisions);
        List<String> names = new ArrayList<>();
        for (Group division : divisions.getValue().getData()) {
            names.add(division.getName());
        }
        // Both divisions, in this order.
        assertEquals(Arrays.asList("FC Riverside Juniors", "FC Riverside U12"), names);
    }
}
