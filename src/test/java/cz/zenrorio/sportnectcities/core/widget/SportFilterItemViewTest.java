package cz.zenrorio.sportnectcities.core.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.multiitemlist.MultiItemListView;
import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.events.EventListFragment;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.firebase.FirebaseProject;

import static cz.zenrorio.sportnectcities.testing.ListRows.until;
import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;

/**
 * The sport filter in the events list's header: it opens the sports the server offers, and the
 * one picked goes into the list's request.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SportFilterItemViewTest {

    /**
     * Serves the app's requests from the stub during each test.
     */
    @Rule
    public final StubApi stubApi = new StubApi();

    @After
    public void resetFirebase() {
        // Firebase state is cleared after each test so it does not carry into the next one.
        FirebaseProject.reset();
    }

    @Test
    public void thePickedSportGoesIntoTheListsRequest() throws Exception {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        main.getBottomBar().setSelectedItemId(R.id.nav_events);
        idle();
        EventListFragment events = (EventListFragment) content(main);
        // The unfiltered list must hold at least 20 events, so the single event later shows that
        // the filter took effect.
        until(() -> slugs(events).size() >= 20);

        find(events.getView(), SportFilterItemView.class).performClick();
        idle();
        // The filter's click opens the sport list as a fragment tagged "selectSports".
        SearchableListFragment sports = (SearchableListFragment) main.getSupportFragmentManager().findFragmentByTag("selectSports");
        RecyclerView list = sports.binding.list;
        // The stub offers three sports.
        until(() -> list.getAdapter().getItemCount() == 3);
        // The test draws nothing, so the list is measured and laid out by hand. Without it, rows
        // have no view holders and the lookup below returns null. A list 480 wide and up to 800
        // tall gives all three rows a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            CheckboxFilterItemView row = (CheckboxFilterItemView) list.findViewHolderForAdapterPosition(i).itemView;
            // Picks the sport by its label, so the test does not depend on the order of the rows.
            if (row.getText().equals("Volleyball")) {
                row.performClick();
            }
        }
        // The second button confirms the picked sports.
        sports.binding.secondButton.performClick();

        // On the stub, only one event is a volleyball event.
        until(() -> slugs(events).equals(Collections.singletonList("kids-volleyball-camp")));
        // The header keeps the picked sport's id as a string, not its name.
        assertEquals("3", find(events.getView(), HeaderFilterView.class).getFilterValues().get("sports"));
    }

    private static List<String> slugs(EventListFragment events) {
        List<String> slugs = new ArrayList<>();
        SectionedAdapter adapter = find(events.getView(), MultiItemListView.class).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The adapter also holds non-event rows, and only events are counted.
            if (adapter.getItem(i) instanceof Event) {
                slugs.add(((Event) adapter.getItem(i)).getSlug());
            }
        }
        return slugs;
    }
}
