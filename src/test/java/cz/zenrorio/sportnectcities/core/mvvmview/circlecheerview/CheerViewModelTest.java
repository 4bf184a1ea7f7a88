package cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview;

import android.os.Looper;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.module.CheerServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.NetworkModule;
import cz.zenrorio.sportnectcities.core.factory.NewsServiceProvider;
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

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import retrofit2.HttpException;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cheer button's view model: a cheer goes through CheerService and the state follows only what
 * the server confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheerViewModelTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private ApiInterface api;
    private SessionStorage session;
    private final ThrowableChannel errors = new ThrowableChannel();

    @Before
    public void setUp() {
        api = new NetworkModule().newApi();
        session = new SessionStorage(RuntimeEnvironment.getApplication());
    }

    /**
     * Fetches the event afresh from the stub, with its own error channel. Checks on its result
     * read the server's state rather than the object handed to the view model.
     */
    private Event event(String slug) throws Exception {
        EventService service = NewsServiceProvider.provideNewsService(new ServiceModuleStub(), api, session,
                new ExceptionRegistry(), new EventChannel(), new ThrowableChannel());
        StateSubject<Event> event = new StateSubject<>();
        service.execute(event, new LocalizedMap(slug, service.getParams("allParamsKey")));
        await(event);
        return event.getValue();
    }

    private CheerViewModel cheerButtonFor(Event event) {
        CheerViewModel viewModel = new CheerViewModel();
        viewModel.setService(CheerServiceFactory.provideService(new ServiceModuleStub(), api, session,
                new ExceptionRegistry(), new EventChannel(), errors));
        viewModel.setEntity(event);
        return viewModel;
    }

    /**
     * Responses reach the view model through the main looper, so it is idled while polling. The
     * final assert makes a 10 s timeout fail the test rather than let it go on with stale state.
     */
    private static void idleUntil(BooleanSupplier answered) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!answered.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the request did not finish", answered.getAsBoolean());
    }

    @Test
    public void aCheerStartsAndStopsThroughTheServer() throws Exception {
        stubApi.signIn(session, 1);
        Event derby = event("riverside-derby");
        CheerViewModel cheer = cheerButtonFor(derby);
        // No state until the server has answered.
        assertNull(cheer.getLiveData().getValue());

        cheer.sendCheer();
        idleUntil(() -> cheer.getLiveData().getValue() != null);
        assertTrue(cheer.getLiveData().getValue().getCheering());
        // Both the object the view model holds and a fresh fetch show the cheer.
        assertTrue(derby.isUserCheers());
        assertTrue(event("riverside-derby").isUserCheers());

        AtomicReference<Boolean> shown = new AtomicReference<>();
        // LiveData hands an observer its current value on registration, so shown starts as true.
        // Clearing it makes the wait end only on the answer to the second click.
        cheer.getLiveData().observeForever(state -> shown.set(state.getCheering()));
        shown.set(null);
        cheer.sendCheer();
        idleUntil(() -> shown.get() != null);
        assertFalse(shown.get());
        assertFalse(event("riverside-derby").isUserCheers());
    }

    @Test
    public void withoutALoginTheServerRefusesAndTheStateStays() throws Exception {
        Event derby = event("riverside-derby");
        CheerViewModel cheer = cheerButtonFor(derby);
        AtomicReference<Throwable> refused = new AtomicReference<>();
        // errors belongs to the cheer service only, so a refusal seen here comes from the cheer
        // request.
        errors.subscribe(refused::set);

        // Nothing signs in during this test, so the stub answers 401.
        cheer.sendCheer();
        idleUntil(() -> refused.get() != null);

        assertEquals(401, ((HttpException) refused.get()).code());
        assertNull(cheer.getLiveData().getValue());
        assertFalse(derby.isUserCheers());
    }
}
