package cz.zenrorio.sportnectcities.di;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.enums.JoinState;
import cz.zenrorio.sportnectcities.core.factory.NewsServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleButtonMvvmView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview.CircleCheerButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circleeventattendanceview.CircleEventAttendanceButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circleeventmanageview.CircleEventManageButtonView;
import cz.zenrorio.sportnectcities.core.newapi.domain.AttendanceRequest;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.service.EventService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.web.WebFragment;
import cz.zenrorio.sportnectcities.core.web.WebViewActivity;
import cz.zenrorio.sportnectcities.core.widget.HeaderDetailView2;
import cz.zenrorio.sportnectcities.login.LoginRequiredDialog;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;


import static cz.zenrorio.sportnectcities.testing.ListRows.until;
import static cz.zenrorio.sportnectcities.testing.MainScreen.awaitContent;
import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The event detail from the app's start (events tab, then the derby's row) against the stub: it
 * shows the event, and its attend, cancel and cheer buttons change the user's part in it; logged
 * out, they ask for a login. Its manager's menu opens the admin page that each item names.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EventDetailScreenTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private AppComponent app;
    private MainActivity main;

    /** Signs the seed user in (none for null), starts the app and opens the derby from the events tab. */
    private EventDetailFragment openDerby(Integer userId) throws Exception {
        // The component comes from the running application, so the sign-in below writes to the
        // same session storage the screens read.
        app = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent();
        if (userId != null) {
            // Signed in before the app starts, so the screens load as this user.
            stubApi.signIn(app.getSessionStorage(), userId);
        }
        main = startAfterSplash(tutorialSeen(launcher()));
        main.getBottomBar().setSelectedItemId(R.id.nav_events);
        idle();
        RecyclerView rows = find(content(main).getView(), RecyclerView.class);
        // Rows 0 to 2 are the past count, the running events and the header; the derby comes first.
        until(() -> rows.getAdapter().getItemCount() > 4);
        // A row gets a view holder only after it is bound, so the list first scrolls to it.
        rows.scrollToPosition(3);
        until(() -> rows.findViewHolderForAdapterPosition(3) != null);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        awaitContent(main, EventDetailFragment.class);
        EventDetailFragment detail = (EventDetailFragment) content(main);
        // The detail counts as ready only when its attendance button has a state, that is, once
        // the event has loaded.
        until(() -> button(detail, CircleEventAttendanceButtonView.class) != null);
        return detail;
    }

    private static <B extends CircleButtonMvvmView> B button(Fragment detail, Class<B> type) {
        B button = find(detail.getView(), type);
        // A button without a state counts as absent, so until keeps waiting for loaded data.
        return button != null && button.getCircleState() != null ? button : null;
    }

    /** The derby as the signed-in user sees it on the stub now. */
    private Event derbyOnTheStub() throws Exception {
        // Its own service over the app's API and session reads the stub's current state, not what
        // the screen holds.
        EventService service = NewsServiceProvider.provideNewsService(new ServiceModuleStub(), app.getApi(),
                app.getSessionStorage(), new ExceptionRegistry(), new EventChannel(), new ThrowableChannel());
        StateSubject<Event> event = new StateSubject<>();
        // Asks for the derby by slug with the "allParamsKey" parameter set.
        service.execute(event, new LocalizedMap("riverside-derby", service.getParams("allParamsKey")));
        await(event);
        return event.getValue();
    }

    private static Integer relation(Event event) {
        // Compared with JoinState ids.
        return event.getUserRelation().getData().getId();
    }

    /** Clicks the view in the tree that shows the text, or its nearest clickable parent. */
    private static void clickText(View root, String text) {
        View view = viewWithText(root, text);
        // Climbs to the first clickable ancestor. The text must be on screen, or view is null
        // here.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first search that returns the first view, in child order, whose whole text equals the
     * given text.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aRowOpensTheEventWhoseActionsAskALoggedOutUserToLogIn() throws Exception {
        // null: no user is signed in.
        EventDetailFragment detail = openDerby(null);
        assertEquals("riverside-derby", detail.getArguments().getString("itemSlug"));
        // The derby's place and fee, as the stub has them.
        assertTrue(viewWithText(detail.getView(), "Stadium Road 1, Olomouc") != null);
        assertTrue(viewWithText(detail.getView(), "5 EUR") != null);
        // The header names the event.
        assertTrue(viewWithText(find(detail.getView(), HeaderDetailView2.class), "Riverside Derby") != null);

        button(detail, CircleEventAttendanceButtonView.class).performClick();
        idle();
        Fragment prompt = main.getSupportFragmentManager().findFragmentByTag("mustBeLogged");
        assertTrue(prompt instanceof LoginRequiredDialog);
        // The prompt's message names joining the event as the reason to log in.
        assertEquals(R.string.for_join_event_you_must_be_logged, prompt.getArguments().getInt("messageSummary"));
    }

    @Test
    public void attendingGoesThroughTheFormAndTheButtonShowsTheNewPart() throws Exception {
        // Tomáš has no part in the derby yet.
        EventDetailFragment detail = openDerby(4);
        CircleEventAttendanceButtonView attend = button(detail, CircleEventAttendanceButtonView.class);
        assertEquals(EventAction.EVENT_JOIN, attend.getCircleState());

        attend.performClick();
        // Attending opens a form page for a result, not a direct API call.
        ShadowActivity.IntentForResult form = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WebViewActivity.class.getName(), form.intent.getComponent().getClassName());
        assertEquals(8025, form.requestCode);
        // What the form page sends: a place among the volunteers.
        AttendanceRequest volunteer = new AttendanceRequest();
        volunteer.setRosterPositionId(2);
        volunteer.setStateId(1);
        // The test creates the attendance on the stub directly, with the signed-in user's token,
        // as the form page would.
        app.getApi().createAttendance("riverside-derby", volunteer, "Bearer " + app.getSessionStorage().getAuthResponse().getAccessToken()).blockingGet();
        // The result comes back only after the attendance exists, so whatever the screen loads
        // next already includes it.
        shadowOf(main).receiveResult(form.intent, Activity.RESULT_OK, null);

        until(() -> button(detail, CircleEventAttendanceButtonView.class).getCircleState() == EventAction.EVENT_ATTEND);
        // The stub itself must also record the user as signed in.
        assertEquals(JoinState.A_SIGNEDIN.getId(), relation(derbyOnTheStub()));
    }

    @Test
    public void cancellingAskForAReasonAndSignsTheUserOut() throws Exception {
        // Jana plays in the derby.
        EventDetailFragment detail = openDerby(1);
        CircleEventAttendanceButtonView attend = button(detail, CircleEventAttendanceButtonView.class);
        assertEquals(EventAction.EVENT_ATTEND, attend.getCircleState());

        attend.performClick();
        idle();
        // The actions appear in a plain dialog, not a fragment, so it is found through the latest
        // shown dialog.
        Dialog actions = ShadowDialog.getLatestDialog();
        // Items are picked by their label text.
        clickText(actions.getWindow().getDecorView(), main.getString(R.string.event_a_signedin_cancel_participation));
        idle();
        DialogFragment reason = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Dialog Fragment Cancel");
        ((EditText) reason.getDialog().findViewById(R.id.reason_message)).setText("Injured");
        // Confirming sends the cancellation with the typed reason.
        reason.getDialog().findViewById(R.id.button_confirm).performClick();

        until(() -> button(detail, CircleEventAttendanceButtonView.class).getCircleState() == EventAction.EVENT_SIGNEDOUT);
        // The stub must record the user as signed out, not merely show it.
        assertEquals(JoinState.A_SIGNEDOUT.getId(), relation(derbyOnTheStub()));
    }

    @Test
    public void cheeringMarksTheUserAsACheererOfTheEvent() throws Exception {
        // Tomáš already cheers the organising club, so no club dialog follows.
        EventDetailFragment detail = openDerby(4);
        CircleCheerButtonView cheer = button(detail, CircleCheerButtonView.class);
        assertEquals(EventAction.EVENT_START_CHEER, cheer.getCircleState());

        // Cheering has no form: the click alone changes the state.
        cheer.performClick();

        until(() -> cheer.getCircleState() == EventAction.EVENT_STOP_CHEER);
        assertTrue(derbyOnTheStub().isUserCheers());
    }

    @Test
    public void eachManageItemOpensTheAdminPageItNames() throws Exception {
        // Petr manages the derby.
        openDerby(2);
        // Menu labels and expected page paths pair up by index. The trailing ? checks that the
        // path ends there and a query follows.
        int[] items = {R.string.event_manage_attandance, R.string.event_manage_edit_one, R.string.manage_hot_news, R.string.event_manage_repeat};
        String[] pages = {"/attendance?", "/edit?", "/hotnews?", "/repeat?"};
        for (int i = 0; i < items.length; i++) {
            // The current content is read again each round, because going back may show a new
            // fragment instance.
            EventDetailFragment detail = (EventDetailFragment) content(main);
            // After coming back, the manage button needs its state again before it is clicked.
            until(() -> button(detail, CircleEventManageButtonView.class) != null);
            button(detail, CircleEventManageButtonView.class).performClick();
            idle();
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(items[i]));
            awaitContent(main, WebFragment.class);
            String url = content(main).getArguments().getString("url");
            // The URL doubles as the failure message.
            assertTrue(url, url.contains("/riverside-derby" + pages[i]));
            // Going back returns to the detail before the next item.
            main.onBackPressed();
            awaitContent(main, EventDetailFragment.class);
        }
    }
}
