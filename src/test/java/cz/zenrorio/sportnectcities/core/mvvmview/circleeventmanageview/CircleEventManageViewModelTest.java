package cz.zenrorio.sportnectcities.core.mvvmview.circleeventmanageview;

import android.os.Looper;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.module.CancelEventServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.DeleteEventServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.NetworkModule;
import cz.zenrorio.sportnectcities.core.factory.NewsServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.RankingServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.service.EventService;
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

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.HttpException;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The manage button's view model: its cancel, renew and delete actions go through
 * CancelEventService, RenewEventService and DeleteEventService.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleEventManageViewModelTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private ApiInterface api;
    private SessionStorage session;
    private final ThrowableChannel errors = new ThrowableChannel();

    @Before
    public void setUp() throws Exception {
        api = new NetworkModule().newApi();
        session = new SessionStorage(RuntimeEnvironment.getApplication());
        // Petr manages the derby.
        stubApi.signIn(session, 2);
    }

    private StateSubject<Event> load(String slug) throws Exception {
        EventService service = NewsServiceProvider.provideNewsService(new ServiceModuleStub(), api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel());
        StateSubject<Event> event = new StateSubject<>();
        service.execute(event, new LocalizedMap(slug, service.getParams("allParamsKey")));
        await(event);
        return event;
    }

    private CircleEventManageViewModel manageButtonFor(Event event) {
        ServiceModuleStub module = new ServiceModuleStub();
        CircleEventManageViewModel viewModel = new CircleEventManageViewModel();
        CircleEventManageInjector.setCancelService(viewModel, CancelEventServiceFactory.provideService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), errors));
        CircleEventManageInjector.setRenewService(viewModel, RankingServiceProvider.provideRankingService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), errors));
        CircleEventManageInjector.setDeleteService(viewModel, DeleteEventServiceFactory.provideDeleteEventService(module, api, session,
                new ExceptionRegistry(), new EventChannel(), errors));
        viewModel.setEvent(event);
        return viewModel;
    }

    private static void idleUntil(java.util.function.BooleanSupplier answered) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!answered.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the request did not finish", answered.getAsBoolean());
    }

    @Test
    public void theManagerCancelsRenewsAndDeletesTheEvent() throws Exception {
        CircleEventManageViewModel manage = manageButtonFor(load("riverside-derby").getValue());
        AtomicInteger states = new AtomicInteger();
        manage.getLiveData().observeForever(state -> states.incrementAndGet());

        // "Cancel event" (action 46) posts the cancellation.
        manage.cancel();
        idleUntil(() -> states.get() == 1);
        assertEquals(Integer.valueOf(3), load("riverside-derby").getValue().getStateId());

        // "Renew event" (action 47) deletes the cancellation.
        manage.republish();
        idleUntil(() -> states.get() == 2);
        assertEquals(Integer.valueOf(1), load("riverside-derby").getValue().getStateId());
        assertFalse(manage.getLiveData().getValue().isFinished());

        manage.delete();
        idleUntil(() -> states.get() == 3);
        assertTrue(manage.getLiveData().getValue().isFinished());
        AtomicReference<Throwable> gone = new AtomicReference<>();
        StateSubject<Event> deleted = new StateSubject<>();
        deleted.subscribeError(gone::set);
        EventService service = NewsServiceProvider.provideNewsService(new ServiceModuleStub(), api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel());
        service.execute(deleted, new LocalizedMap("riverside-derby", service.getParams("allParamsKey")));
        await(deleted);
        assertEquals(404, ((HttpException) gone.get()).code());
    }
}
