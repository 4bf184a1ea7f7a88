package cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.factory.NewsServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.service.EventService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.login.LoginRequiredDialog;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cheer circle button on a screen: logged out, a click asks for a login instead of cheering
 * (a cheer from the event detail is in di.EventDetailScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CircleCheerButtonViewTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private AppComponent component;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // The application built its component (and the API client in it) before the rule started
        // the stub; building it again points the views' services at the stub.
        SportApplication application = SportApplication.get(RuntimeEnvironment.getApplication());
        application.onCreate();
        component = application.getComponent();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Each call fetches the event again, so the last check reads what the server holds after the
     * click.
     */
    private Event derby() throws Exception {
        EventService service = NewsServiceProvider.provideNewsService(new ServiceModuleStub(), component.getApi(),
                component.getSessionStorage(), new ExceptionRegistry(), new EventChannel(), new ThrowableChannel());
        StateSubject<Event> event = new StateSubject<>();
        service.execute(event, new LocalizedMap("riverside-derby", service.getParams("allParamsKey")));
        await(event);
        return event.getValue();
    }

    /**
     * The button sits in the activity's content. The prompt is looked up below in that same
     * activity's fragment manager.
     */
    private CircleCheerButtonView buttonOnScreen(Event event) {
        CircleCheerButtonView button = new CircleCheerButtonView(activity);
        FrameLayout screen = new FrameLayout(activity);
        screen.addView(button);
        activity.setContentView(screen);
        button.setSportnectEntity(event);
        return button;
    }

    @Test
    public void loggedOutAClickAsksForALogin() throws Exception {
        CircleCheerButtonView button = buttonOnScreen(derby());

        // Nothing signs in before the click, so the button shows the prompt instead of sending a
        // cheer.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The prompt is found by its tag. Its arguments must carry the cheer login message and
        // request code 8011.
        Fragment prompt = activity.getSupportFragmentManager().findFragmentByTag("mustBeLogged");
        assertTrue(prompt instanceof LoginRequiredDialog);
        assertEquals(R.string.for_cheering_you_must_be_logged, prompt.getArguments().getInt("messageSummary"));
        assertEquals(8011, prompt.getArguments().getInt("requestCode"));
        // After the refused click the button still offers to start a cheer, and the server holds
        // no cheer.
        assertEquals(EventAction.EVENT_START_CHEER, button.getCircleState());
        assertFalse(derby().isUserCheers());
    }
}
