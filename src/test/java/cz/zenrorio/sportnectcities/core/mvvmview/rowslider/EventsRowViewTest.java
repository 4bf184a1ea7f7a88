package cz.zenrorio.sportnectcities.core.mvvmview.rowslider;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.roweventslider.RowEventsSliderView;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.events.EventFragmentFactory;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The events row on a screen: past events, then coming ones; its end loads the next page, its
 * "more" button opens the event list with the row's filters.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsRowViewTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private AppCompatActivity activity;
    private RowEventsSliderView row;

    @Before
    public void setUp() {
        // The application built its component (and the API client in it) before the rule started
        // the stub; building it again points the views' services at the stub.
        SportApplication.get(RuntimeEnvironment.getApplication()).onCreate();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        row = new RowEventsSliderView(activity);
        FrameLayout screen = new FrameLayout(activity);
        // The "more" button opens its fragment into R.id.content_container. Without this id the
        // lookup in the second test finds nothing.
        screen.setId(R.id.content_container);
        screen.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(screen);
    }

    /**
     * Same main-looper polling as elsewhere, capped at 10 s, but it fails the test on timeout
     * instead of returning.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the row did not load", done.getAsBoolean());
    }

    /** The row's entries: event slugs, and "|" for the separator between past and coming ones. */
    private List<String> shown() {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < row.adapter.getItemCount(); i++) {
            Object item = row.adapter.getItem(i);
            shown.add(item instanceof Event ? ((Event) item).getSlug() : "|");
        }
        return shown;
    }

    @Test
    public void theRowShowsPastThenComingEventsAndLoadsMoreAtItsEnd() throws Exception {
        // Even an empty filter map starts the load. The list turns VISIBLE only once the load is
        // done.
        row.setFilterValues(new HashMap<>());
        idleUntil(() -> row.getBinding().recyclerView.getVisibility() == View.VISIBLE);

        List<String> shown = shown();
        // 22 = 1 past event + the separator + 20 coming events of the first page.
        assertEquals(22, shown.size());
        assertEquals(Arrays.asList("spring-run-2020", "|", "riverside-derby"), shown.subList(0, 3));

        // Scrolls far past the last item to reach the row's end, which asks for the next page.
        // That page adds one event: 22 + 1 = 23.
        row.getBinding().recyclerView.scrollBy(100_000, 0);
        idleUntil(() -> shown().size() == 23);
        assertEquals("park-run-19", shown().get(22));
    }

    @Test
    public void itsMoreButtonOpensTheEventListWithTheRowsFilters() throws Exception {
        Map<String, String> volleyball = new HashMap<>();
        volleyball.put("sports", "3");
        row.setFilterValues(volleyball);
        idleUntil(() -> row.getBinding().recyclerView.getVisibility() == View.VISIBLE);
        // With this filter there are no past events, but the separator still comes first.
        assertEquals(Arrays.asList("|", "kids-volleyball-camp"), shown());

        // retryButton is the button this test treats as the row's "more" button.
        row.getBinding().retryButton.performClick();
        // Commits the fragment transaction now, so the lookup below sees the opened fragment.
        activity.getSupportFragmentManager().executePendingTransactions();

        Fragment opened = activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue(opened instanceof EventFragmentFactory);
        // The row hands its filters over under the "filterValues" argument, equal to the map it
        // was given.
        assertEquals(volleyball, opened.getArguments().getSerializable("filterValues"));
    }
}
