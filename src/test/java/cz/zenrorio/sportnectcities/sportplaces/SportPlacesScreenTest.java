package cz.zenrorio.sportnectcities.sportplaces;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.contacts.SportPlaceDetailFragment;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.widget.LocationView;
import cz.zenrorio.sportnectcities.core.widget.SportVenueEquipmentFilterItemView;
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
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The places tab of the main screen against the stub: its list and filters, a place's detail,
 * rating it and the navigation to it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SportPlacesScreenTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private MainActivity openPlaces() throws InterruptedException {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        main.getBottomBar().setSelectedItemId(R.id.nav_places);
        idle();
        // Wait until the places tab is the content and its list has loaded rows.
        until(() -> content(main) instanceof SportPlacesFragment && !names(content(main).getView()).isEmpty());
        return main;
    }

    private MainActivity openCityStadium() throws InterruptedException {
        MainActivity main = openPlaces();
        tap(content(main).getView(), "City Stadium");
        awaitContent(main, SportPlaceDetailFragment.class);
        // The address text marks the detail as loaded.
        until(() -> text(content(main).getView(), "Stadium Road 1, Olomouc") != null);
        return main;
    }

    /**
     * Labels inside a row have no listener of their own, so the click walks up the parents to the
     * view that has one. Some ancestor must have a listener.
     */
    private static void click(View row) {
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
    }

    @Test
    public void theListShowsThePlacesAndTheEquipmentFilterKeepsThoseWithAllOfIt() throws Exception {
        MainActivity main = openPlaces();
        View list = content(main).getView();
        assertEquals(Arrays.asList("City Stadium", "Park Track", "Riverside Hall"), names(list));

        // Opens the equipment filter dialog.
        click(find(list, SportVenueEquipmentFilterItemView.class));
        View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("sportVenueEquipmentLevelDialogTag")).getView();
        // Floodlights is chosen and confirmed. Only places with all of the chosen equipment stay,
        // which leaves City Stadium.
        click(text(dialog, "Floodlights"));
        click(text(dialog, main.getString(R.string.confirm)));

        until(() -> names(list).equals(Collections.singletonList("City Stadium")));
    }

    @Test
    public void ratingAPlaceSendsTheMarkAndTheHeaderShowsTheNewAverage() throws Exception {
        SessionStorage session = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getSessionStorage();
        // Rating needs a session. Without one, the login prompt appears instead, as the test below
        // shows.
        stubApi.signIn(session, 1);
        MainActivity main = openCityStadium();
        RatingBar average = find(content(main).getView(), RatingBar.class);
        // Votes of 80 and 100 twentieths: 4.5 stars.
        assertEquals(4.5f, average.getRating(), 0.01f);

        click(text(content(main).getView(), main.getString(R.string.rate_place)));
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        // 3 stars is 60 in twentieths.
        find(rating.getWindow().getDecorView(), RatingBar.class).setRating(3f);
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The button label changes to "change rating" once the stub has stored the mark. This is
        // the point after which the average is updated.
        until(() -> text(content(main).getView(), main.getString(R.string.change_rate_place)) != null);
        // The stub keeps Jana's 60 beside the two votes: 80 on average.
        assertEquals(4f, average.getRating(), 0.01f);
    }

    @Test
    public void ratingWhileLoggedOutShowsTheLoginPrompt() throws Exception {
        // There is no session here, so rating must ask for a login.
        MainActivity main = openCityStadium();

        click(text(content(main).getView(), main.getString(R.string.rate_place)));

        assertTrue(content(main).getParentFragmentManager().findFragmentByTag("mustBeLogged") instanceof LoginRequiredDialog);
    }

    @Test
    public void navigationOpensMapsAtTheVenue() throws Exception {
        MainActivity main = openCityStadium();

        // The navigate action sits inside the venue's LocationView.
        click(text(find(content(main).getView(), LocationView.class), main.getString(R.string.navigate)));

        Intent maps = shadowOf(main).getNextStartedActivity();
        // The intent targets Google Maps by package, with the venue's coordinates as the
        // navigation query.
        assertEquals("google.navigation:q=49.5938,17.2509", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
    }
}
