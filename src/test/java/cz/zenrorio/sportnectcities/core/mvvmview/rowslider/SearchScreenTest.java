package cz.zenrorio.sportnectcities.core.mvvmview.rowslider;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.INameEntity;
import cz.zenrorio.sportnectcities.core.util.DelayedTask;
import cz.zenrorio.sportnectcities.core.util.LastSearchStore;
import cz.zenrorio.sportnectcities.core.widget.SearchFilterItemView;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.multientitylist.MultiEntityListAdapter;
import cz.zenrorio.sportnectcities.multientitylist.MultiEntityListFragment;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guide's search screen: one text filters every row, and a search is reported to analytics
 * only with a text.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchScreenTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private MainActivity main;

    @Before
    public void openSearchFromTheGuide() throws Exception {
        SessionStorage session = SportApplication.get(RuntimeEnvironment.getApplication()).getComponent().getSessionStorage();
        stubApi.signIn(session, 1);
        main = startAfterSplash(tutorialSeen(launcher()));
        main.findViewById(R.id.search_button).performClick();
        idle();
        assertTrue(content(main) instanceof MultiEntityListFragment);
    }

    /** Scrolls the screen to a row and waits until it shows what it found (or folds, empty). */
    private RowEntitySliderView<?, ?, ?> row(int position) throws InterruptedException {
        RecyclerView rows = find(content(main).getView(), RecyclerView.class);
        rows.scrollToPosition(position);
        MultiEntityListAdapter adapter = (MultiEntityListAdapter) rows.getAdapter();
        RowEntitySliderView<?, ?, ?> row = null;
        long end = System.currentTimeMillis() + 10_000;
        while ((row == null || row.binding.recyclerView.getVisibility() != View.VISIBLE
                && row.binding.container.getLayoutParams().height != 0) && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
            row = adapter.rowViews.get(position);
        }
        idle();
        return row;
    }

    private List<String> namesInRow(int position) throws InterruptedException {
        RowEntitySliderView<?, ?, ?> row = row(position);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < row.adapter.getItemCount(); i++) {
            if (row.adapter.getItem(i) instanceof INameEntity) {
                names.add(((INameEntity) row.adapter.getItem(i)).getName());
            }
        }
        return names;
    }

    private int reportedSearches() {
        int hits = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
            hits += item.msg.contains("Search") ? 1 : 0;
        }
        return hits;
    }

    @Test
    public void aSearchFindsTheMatchingEventGroupVenueAndUserAndIsReported() throws Exception {
        View screen = content(main).getView();
        // The user types once the rows have shown their first pages.
        for (int position = 0; position <= 4; position++) {
            row(position);
        }
        EditText search = find(find(screen, SearchFilterItemView.class), EditText.class);
        for (char typed : "River".toCharArray()) {
            search.append(String.valueOf(typed));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DelayedTask.delayMillis));

        assertEquals(Collections.emptyList(), namesInRow(0));
        assertEquals(Collections.singletonList("Riverside Derby"), namesInRow(1));
        assertEquals(Arrays.asList("FC Riverside", "FC Riverside Juniors", "FC Riverside U12"), namesInRow(2));
        assertEquals(Collections.singletonList("Riverside Hall"), namesInRow(3));
        assertEquals(Collections.singletonList("Oliver"), namesInRow(4));
        assertEquals("the empty row folds, title and all", 0, row(0).getHeight());
        assertFalse(row(1).binding.primaryRetryButton.isShown());
        assertFalse(row(1).binding.retryButton.isShown());

        screen.findViewById(R.id.search_button).performClick();
        assertEquals(1, reportedSearches());
    }

    @Test
    public void anEmptySearchIsNotReported() {
        content(main).getView().findViewById(R.id.search_button).performClick();
        idle();
        assertEquals(0, reportedSearches());
    }

    @Test
    public void aClubWhoseSlugBeginsAnotherClubsLeavesBothInTheRecentSearches() throws Exception {
        // What the club screen saves on opening FC Riverside Juniors, then FC Riverside.
        LastSearchStore.saveLastSearch(main, "fc-riverside-juniors", "FC Riverside Juniors", "", ScreenType.GROUP_DETAIL);
        LastSearchStore.saveLastSearch(main, "fc-riverside", "FC Riverside", "", ScreenType.GROUP_DETAIL);

        View screen = content(main).getView();
        find(find(screen, SearchFilterItemView.class), EditText.class).performClick();
        idle();

        RecyclerView recent = screen.findViewById(R.id.multi_list_last_searched);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recent.getChildCount(); i++) {
            names.add(find(recent.getChildAt(i), TextView.class).getText().toString());
        }
        // Both were saved in the same second, so the shown order is not fixed.
        Collections.sort(names);
        assertEquals(Arrays.asList("FC Riverside", "FC Riverside Juniors"), names);
    }
}
