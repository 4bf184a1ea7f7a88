package cz.zenrorio.sportnectcities.core.multiitemlist;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.events.EventListFragment;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A list screen built on MultiItemListFragment (the events list) against the stub: it pages on at
 * its end, a pull reloads it, a filter changes what it loads and an empty result shows the
 * placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class EventListScreenTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // The application built its component (and the API client in it) before the rule started
        // the stub; building it again points the screen's services at the stub.
        SportApplication.get(RuntimeEnvironment.getApplication()).onCreate();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(R.id.content_container);
        activity.setContentView(content);
    }

    private EventListFragment open(Map<String, String> filters) {
        EventListFragment list = EventListFragment.newInstanceWithFilters(R.string.events, 0, filters);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_container, list).commitNow();
        return list;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the list did not load", done.getAsBoolean());
    }

    private static List<String> eventsIn(MultiItemListView list) {
        List<String> slugs = new ArrayList<>();
        SectionedAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Event) {
                slugs.add(((Event) item).getSlug());
            }
        }
        return slugs;
    }

    @Test
    public void theListPagesOnAtItsEndAndAPullReloadsIt() throws Exception {
        EventListFragment screen = open(null);
        MultiItemListView list = screen.getListView();
        idleUntil(() -> eventsIn(list).size() >= 20);

        list.getRecyclerView().scrollBy(0, 100_000);
        idleUntil(() -> eventsIn(list).size() == 21);
        assertEquals("park-run-19", eventsIn(list).get(20));

        // What a pull on the swipe-refresh layout runs.
        screen.onRefresh2();
        idleUntil(() -> !eventsIn(list).isEmpty() && !list.getAdapter().isFooterLoading());
        assertEquals("riverside-derby", eventsIn(list).get(0));
    }

    @Test
    public void aFilterChangesWhatTheListLoads() throws Exception {
        EventListFragment screen = open(null);
        MultiItemListView list = screen.getListView();
        idleUntil(() -> eventsIn(list).size() >= 20);

        // What the filter header sends when a sport is picked.
        Map<String, String> volleyball = new HashMap<>();
        volleyball.put("sports", "3");
        screen.applyFilters(volleyball);
        idleUntil(() -> eventsIn(list).size() == 1);

        assertEquals(Collections.singletonList("kids-volleyball-camp"), eventsIn(list));
    }

    @Test
    public void anEmptyResultShowsThePlaceholder() throws Exception {
        HashMap<String, String> nothing = new HashMap<>();
        nothing.put("sports", "99");
        EventListFragment screen = open(nothing);
        MultiItemListView list = screen.getListView();
        idleUntil(() -> list.getState() == 1 && !list.getAdapter().isFooterLoading());

        View placeholder = list.findViewById(R.id.multi_list_empty);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        // The running-events row above the (hidden) list has a placeholder text of its own.
        assertEquals(activity.getString(R.string.search_no_events),
                ((TextView) placeholder.findViewById(R.id.empty_message_text)).getText().toString());
        assertTrue(eventsIn(list).isEmpty());
    }
}
