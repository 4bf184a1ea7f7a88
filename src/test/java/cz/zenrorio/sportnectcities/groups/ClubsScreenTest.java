package cz.zenrorio.sportnectcities.groups;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.clubdetail.ClubDetailFragment;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview.CircleCheerButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlegroupattendanceview.CircleGroupAttendanceButtonView;
import cz.zenrorio.sportnectcities.core.mvvmview.circlegroupmanageview.CircleGroupManageButtonView;
import cz.zenrorio.sportnectcities.core.newapi.domain.IdEntity;
import cz.zenrorio.sportnectcities.core.web.WebFragment;
import cz.zenrorio.sportnectcities.core.widget.LocationFilterDialog;
import cz.zenrorio.sportnectcities.core.widget.LocationFilterItemView;
import cz.zenrorio.sportnectcities.di.CheerDivisionsDialog;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static cz.zenrorio.sportnectcities.testing.ListRows.names;
import static cz.zenrorio.sportnectcities.testing.ListRows.tap;
import static cz.zenrorio.sportnectcities.testing.ListRows.text;
import static cz.zenrorio.sportnectcities.testing.ListRows.until;
import static cz.zenrorio.sportnectcities.testing.MainScreen.awaitContent;
import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startSignedIn;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The clubs tab of the main screen against the stub: its list, the location filter, a club's
 * detail and joining it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ClubsScreenTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    /**
     * The caller's sign-in, if any, must come before this. It waits until the clubs list fragment
     * shows at least one name.
     */
    private MainActivity openClubs() throws InterruptedException {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        main.getBottomBar().setSelectedItemId(R.id.nav_clubs);
        idle();
        // The content fragment is swapped asynchronously and the list fills after its request, so
        // both are awaited.
        until(() -> content(main) instanceof ClubListFragment && !names(content(main).getView()).isEmpty());
        return main;
    }

    @Test
    public void theListShowsTheClubsAndAChosenPlaceKeepsThoseNearIt() throws Exception {
        MainActivity main = openClubs();
        View list = content(main).getView();
        // The order is the order in which the stub's clubs reach the list.
        assertEquals(Arrays.asList("FC Riverside", "Morning Runners", "Volley Veterans"), names(list));

        LocationFilterItemView location = find(list, LocationFilterItemView.class);
        location.performClick();
        idle();
        // The location filter dialog is registered under the tag "selectAge". It is dismissed
        // because its picker cannot run here.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("selectAge") instanceof LocationFilterDialog);
        ((LocationFilterDialog) main.getSupportFragmentManager().findFragmentByTag("selectAge")).dismiss();
        idle();
        // What the dialog hands back on confirm for a place picked in Olomouc with its default
        // 10 km (its place search and fused location need Google services the tests lack); only
        // FC Riverside has a venue there.
        IdEntity olomouc = new IdEntity();
        olomouc.setId(LocationFilterDialog.ID_PLACE);
        // Latitude, longitude and radius in km, comma-separated in the name.
        olomouc.setName("49.5938,17.2509,10");
        // Called directly, as the dialog's confirm would call it.
        location.new SelectedItemsListener().onList(Collections.singletonList(olomouc));

        until(() -> names(list).equals(Collections.singletonList("FC Riverside")));
    }

    @Test
    public void joiningAClubFromItsRowMakesTheUserAMember() throws Exception {
        // Eva, not yet in FC Riverside, which takes members without approval.
        SessionStorage session = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getSessionStorage();
        stubApi.signIn(session, 3);
        MainActivity main = openClubs();

        tap(content(main).getView(), "FC Riverside");
        awaitContent(main, ClubDetailFragment.class);
        // "be_member" shows only once the detail has loaded for a user who is not a member.
        until(() -> text(content(main).getView(), main.getString(R.string.be_member)) != null);
        assertEquals("FC Riverside", ((TextView) main.findViewById(R.id.action_bar_title)).getText().toString());
        // The club has members (the stub's members_count), so its members page has a tab.
        assertNotNull(text(main.findViewById(android.R.id.content), main.getString(R.string.members_title)));
        // The club needs no approval, so the button goes straight to "im_member".
        find(content(main).getView(), CircleGroupAttendanceButtonView.class).performClick();
        until(() -> text(content(main).getView(), main.getString(R.string.im_member)) != null);

        // The club opened again shows what the stub now holds.
        main.onBackPressed();
        idle();
        tap(content(main).getView(), "FC Riverside");
        // The fragment can exist before its data arrives, so the check also waits for the club's
        // name.
        until(() -> content(main) instanceof ClubDetailFragment && text(content(main).getView(), "FC Riverside") != null);
        assertNotNull(text(content(main).getView(), main.getString(R.string.im_member)));
    }

    @Test
    public void acceptingAnInvitationMakesTheUserAMember() throws Exception {
        // Jana, invited to Morning Runners.
        SessionStorage session = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getSessionStorage();
        stubApi.signIn(session, 1);
        MainActivity main = openClubs();

        tap(content(main).getView(), "Morning Runners");
        awaitContent(main, ClubDetailFragment.class);
        // An invited user sees the accept-membership action instead of the join action.
        until(() -> text(content(main).getView(), main.getString(R.string.group_accept_membership)) != null);
        find(content(main).getView(), CircleGroupAttendanceButtonView.class).performClick();
        until(() -> text(content(main).getView(), main.getString(R.string.im_member)) != null);

        main.onBackPressed();
        idle();
        tap(content(main).getView(), "Morning Runners");
        until(() -> content(main) instanceof ClubDetailFragment && text(content(main).getView(), "Morning Runners") != null);
        assertNotNull(text(content(main).getView(), main.getString(R.string.im_member)));
    }

    @Test
    public void eachManageItemOpensTheAdminPageItNames() throws Exception {
        // Petr manages FC Riverside.
        SessionStorage session = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getSessionStorage();
        stubApi.signIn(session, 2);
        MainActivity main = openClubs();
        tap(content(main).getView(), "FC Riverside");
        // items and pages are paired by index. The dashboard's path has no suffix, hence
        // "/fc-riverside?".
        int[] items = {R.string.group_manage_members, R.string.group_manage_presence, R.string.group_manage_dashboard,
                R.string.group_manage_edit, R.string.group_manage_managers};
        String[] pages = {"/fc-riverside/members?", "/fc-riverside/presence?", "/fc-riverside?", "/fc-riverside/edit?", "/fc-riverside/managers?"};
        for (int i = 0; i < items.length; i++) {
            // Back recreates the detail view, so each round waits again for the detail and its
            // manage button.
            until(() -> content(main) instanceof ClubDetailFragment && content(main).getView() != null
                    && find(content(main).getView(), CircleGroupManageButtonView.class) != null);
            find(content(main).getView(), CircleGroupManageButtonView.class).performClick();
            idle();
            View item = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(items[i]));
            // The label itself is not clickable. The click goes to its first clickable ancestor.
            while (!item.isClickable()) {
                item = (View) item.getParent();
            }
            item.performClick();
            awaitContent(main, WebFragment.class);
            String url = content(main).getArguments().getString("url");
            // The URL is the failure message, so a mismatch shows the page actually opened.
            assertTrue(url, url.contains(pages[i]));
            main.onBackPressed();
            idle();
        }
    }

    @Test
    public void tappingAContactsEmailOffersTheMailAppsWithTheAddressFilledIn() throws Exception {
        MainActivity main = openClubs();
        tap(content(main).getView(), "FC Riverside");
        awaitContent(main, ClubDetailFragment.class);
        until(() -> text(content(main).getView(), "petr@example.test") != null);

        // A finger on the address, as the user taps it.
        TextView email = text(content(main).getView(), "petr@example.test");
        long now = SystemClock.uptimeMillis();
        // A real down and up, 50 ms apart, at x 5 and half the height, so the touch lands on the
        // start of the address.
        email.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, email.getHeight() / 2f, 0));
        email.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, email.getHeight() / 2f, 0));
        idle();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The address is the first entry of EXTRA_EMAIL.
        assertEquals("petr@example.test", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void backOnTheClubFromAScreenItOpenedCheeringStillOffersItsDivisions() throws Exception {
        // This starts already signed in, so the write-message action is offered.
        MainActivity main = startSignedIn(stubApi);
        main.getBottomBar().setSelectedItemId(R.id.nav_clubs);
        until(() -> content(main) instanceof ClubListFragment && !names(content(main).getView()).isEmpty());
        tap(content(main).getView(), "FC Riverside");
        awaitContent(main, ClubDetailFragment.class);
        until(() -> text(content(main).getView(), main.getString(R.string.write_message)) != null);

        // Jana writes to the club's coach, then comes back to the club.
        View write = text(content(main).getView(), main.getString(R.string.write_message));
        // The label has no listener of its own. The click goes to its first ancestor that has one.
        while (!write.hasOnClickListeners()) {
            write = (View) write.getParent();
        }
        write.performClick();
        // Waits until the message screen has replaced the detail before going back.
        until(() -> !(content(main) instanceof ClubDetailFragment));
        main.onBackPressed();
        awaitContent(main, ClubDetailFragment.class);
        until(() -> text(content(main).getView(), main.getString(R.string.cheer)) != null);

        find(content(main).getView(), CircleCheerButtonView.class).performClick();
        // The divisions dialog is found by its fragment tag.
        until(() -> main.getSupportFragmentManager().findFragmentByTag("cheeringDivisionDialogTag") instanceof CheerDivisionsDialog);
    }
}
