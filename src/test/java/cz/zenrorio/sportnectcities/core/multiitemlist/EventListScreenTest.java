package cz.zenrorio.sportnectcities.core.multiitemlist;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import cz.zenrorio.sportnectcities.DateFilterDialog;
import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.calendar.MyCalendarFragment;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.DateFilterType;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.IdEntity;
import cz.zenrorio.sportnectcities.core.util.DelayedTask;
import cz.zenrorio.sportnectcities.core.widget.DateFilterItemView;
import cz.zenrorio.sportnectcities.core.widget.DateRangesView;
import cz.zenrorio.sportnectcities.core.widget.EventsRowView;
import cz.zenrorio.sportnectcities.core.widget.HeaderFilterView;
import cz.zenrorio.sportnectcities.core.widget.LocationFilterDialog;
import cz.zenrorio.sportnectcities.core.widget.LocationFilterItemView;
import cz.zenrorio.sportnectcities.core.widget.SearchFilterItemView;
import cz.zenrorio.sportnectcities.events.EventListFragment;
import cz.zenrorio.sportnectcities.events.FilteredEventListFragment;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import androidx.core.content.ContextCompat;

import static cz.zenrorio.sportnectcities.testing.ListRows.until;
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
 * The events list (a MultiItemListFragment) from the app's start, reached through the bottom bar,
 * against the stub: coming events under the past count and the running ones, paging at its end,
 * a pull, a filter, an empty result and the calendar its header opens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EventListScreenTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private MainActivity main;

    private EventListFragment openEvents() throws InterruptedException {
        return openEvents(Robolectric.buildActivity(MainActivity.class, tutorialSeen(launcher())));
    }

    private EventListFragment openEvents(ActivityController<MainActivity> controller) throws InterruptedException {
        main = startAfterSplash(controller);
        main.getBottomBar().setSelectedItemId(R.id.nav_events);
        idle();
        EventListFragment screen = (EventListFragment) content(main);
        until(() -> eventsIn(screen.getListView()).size() >= 20);
        return screen;
    }

    static List<String> eventsIn(MultiItemListView list) {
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

    /** Every text shown in the view's tree, depth first. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void theComingEventsShowUnderThePastCountAndTheRunningOnesWhichOpenTheirLists() throws Exception {
        EventListFragment screen = openEvents();
        RecyclerView rows = screen.getListView().getRecyclerView();
        assertEquals(Arrays.asList("riverside-derby", "kids-volleyball-camp", "park-run-1"), eventsIn(screen.getListView()).subList(0, 3));
        until(() -> texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("1 past event"));
        // The running row shows its one event, the City League, as a match card.
        EventsRowView running = find(rows.findViewHolderForAdapterPosition(1).itemView, EventsRowView.class);
        until(() -> running.getVisibility() == View.VISIBLE);
        assertEquals(1, find(running, RecyclerView.class).getAdapter().getItemCount());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        FilteredEventListFragment past = (FilteredEventListFragment) content(main);
        until(() -> !eventsIn(past.getListView()).isEmpty());
        assertEquals(Collections.singletonList("spring-run-2020"), eventsIn(past.getListView()));
    }

    @Test
    public void thePastPresetShowsThePastListWithoutThePastCountAndTheRunningRow() throws Exception {
        EventListFragment screen = openEvents();
        RecyclerView rows = screen.getListView().getRecyclerView();
        EventsRowView running = find(rows.findViewHolderForAdapterPosition(1).itemView, EventsRowView.class);
        until(() -> running.getVisibility() == View.VISIBLE);

        find(screen.getView(), DateFilterItemView.class).performClick();
        idle();
        choosePast();
        until(() -> eventsIn(screen.getListView()).equals(Collections.singletonList("spring-run-2020")));

        assertEquals(0, rows.findViewHolderForAdapterPosition(0).itemView.getLayoutParams().height);
        assertEquals(0, rows.findViewHolderForAdapterPosition(1).itemView.getLayoutParams().height);
    }

    /** Picks the past preset in the open date picker and confirms it. */
    private void choosePast() {
        DateFilterDialog dates = (DateFilterDialog) main.getSupportFragmentManager().findFragmentByTag("datePickerFilterDialogTag");
        AlertDialog dialog = (AlertDialog) dates.getDialog();
        find(dialog.getWindow().getDecorView(), DateRangesView.class).selectTab(DateFilterType.PAST);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theDatePickerOpenWhileTheScreenTurnsStillFiltersTheList() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, tutorialSeen(launcher()));
        find(openEvents(controller).getView(), DateFilterItemView.class).performClick();
        idle();

        controller.recreate();
        main = controller.get();
        idle();
        EventListFragment screen = (EventListFragment) content(main);
        DateFilterDialog dates = (DateFilterDialog) main.getSupportFragmentManager().findFragmentByTag("datePickerFilterDialogTag");
        assertTrue(texts(dates.getDialog().getWindow().getDecorView()).contains(main.getString(R.string.date)));
        choosePast();
        until(() -> eventsIn(screen.getListView()).equals(Collections.singletonList("spring-run-2020")));
    }

    @Test
    public void thePastPresetStaysWhenTheListsViewIsBuiltAgain() throws Exception {
        EventListFragment screen = openEvents();
        find(screen.getView(), DateFilterItemView.class).performClick();
        idle();
        choosePast();
        until(() -> eventsIn(screen.getListView()).equals(Collections.singletonList("spring-run-2020")));

        // as on coming back to the list from another screen
        screen.getParentFragmentManager().beginTransaction().detach(screen).commitNow();
        screen.getParentFragmentManager().beginTransaction().attach(screen).commitNow();
        idle();

        assertEquals("prev", find(screen.getView(), HeaderFilterView.class).getFilterValues().get("dateType"));
        until(() -> eventsIn(screen.getListView()).equals(Collections.singletonList("spring-run-2020")));
    }

    @Test
    public void aSearchEditedAfterTheListsViewIsBuiltAgainRunsAtOnce() throws Exception {
        EventListFragment screen = openEvents();
        MultiItemListView list = screen.getListView();
        EditText search = find(find(screen.getView(), SearchFilterItemView.class), EditText.class);
        for (char typed : "Riverside".toCharArray()) {
            search.append(String.valueOf(typed));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DelayedTask.delayMillis));
        until(() -> eventsIn(list).equals(Collections.singletonList("riverside-derby")));

        // as on coming back to the list from another screen; the new header copies the text
        screen.getParentFragmentManager().beginTransaction().detach(screen).commitNow();
        screen.getParentFragmentManager().beginTransaction().attach(screen).commitNow();
        until(() -> eventsIn(screen.getListView()).equals(Collections.singletonList("riverside-derby")));
        find(find(screen.getView(), SearchFilterItemView.class), EditText.class).append("x");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DelayedTask.delayMillis));

        until(() -> screen.getListView().getState() == 1 && eventsIn(screen.getListView()).isEmpty());
    }

    @Test
    public void theListPagesOnAtItsEndAndAPullReloadsIt() throws Exception {
        EventListFragment screen = openEvents();
        MultiItemListView list = screen.getListView();

        list.getRecyclerView().scrollBy(0, 100_000);
        until(() -> eventsIn(list).size() == 21);
        assertEquals("park-run-19", eventsIn(list).get(20));

        // What a pull on the swipe-refresh layout runs.
        screen.reloadContent();
        until(() -> !eventsIn(list).isEmpty() && !list.getAdapter().isFooterLoading());
        assertEquals("riverside-derby", eventsIn(list).get(0));
    }

    @Test
    public void aFilterNarrowsTheList() throws Exception {
        EventListFragment screen = openEvents();
        MultiItemListView list = screen.getListView();

        // What the filter header sends when a sport is picked.
        HashMap<String, String> volleyball = new HashMap<>();
        volleyball.put("sports", "3");
        screen.applyFilters(volleyball);
        until(() -> eventsIn(list).size() == 1);

        assertEquals(Collections.singletonList("kids-volleyball-camp"), eventsIn(list));
    }

    @Test
    public void aChosenPlaceKeepsTheEventsNearIt() throws Exception {
        EventListFragment screen = openEvents();
        MultiItemListView list = screen.getListView();

        // What the location dialog hands back for a place in Prague with 10 km; the seed's events
        // are all in Olomouc.
        IdEntity prague = new IdEntity();
        prague.setId(LocationFilterDialog.ID_PLACE);
        prague.setName("50.0755,14.4378,10");
        find(screen.getView(), LocationFilterItemView.class).new SelectedItemsListener().onList(Collections.singletonList(prague));
        until(() -> list.getState() == 1 && !list.getAdapter().isFooterLoading());

        assertTrue(eventsIn(list).isEmpty());
    }

    @Test
    public void anEmptyResultShowsThePlaceholder() throws Exception {
        EventListFragment screen = openEvents();
        MultiItemListView list = screen.getListView();
        HashMap<String, String> nothing = new HashMap<>();
        nothing.put("sports", "99");
        screen.applyFilters(nothing);
        until(() -> list.getState() == 1 && !list.getAdapter().isFooterLoading());

        View placeholder = list.findViewById(R.id.multi_list_empty);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        // The running-events row above the (hidden) list has a placeholder text of its own.
        assertEquals(main.getString(R.string.search_no_events),
                ((TextView) placeholder.findViewById(R.id.empty_message_text)).getText().toString());
        assertTrue(eventsIn(list).isEmpty());
    }

    @Test
    public void theCalendarButtonShowsTheMonthWithTheUsersPartInEachDaysEvents() throws Exception {
        // Jana cheers the City League, which runs every day of these years.
        SessionStorage session = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getSessionStorage();
        stubApi.signIn(session, 1);
        EventListFragment screen = openEvents();

        screen.getView().findViewById(R.id.calendar_layout).performClick();
        idle();
        MyCalendarFragment calendar = (MyCalendarFragment) content(main);
        CompactCalendarView month = find(calendar.getView(), CompactCalendarView.class);
        until(() -> !month.getEvents(new Date()).isEmpty());

        int cheering = ContextCompat.getColor(main, R.color.colorButtonPrimary);
        assertEquals(cheering, month.getEvents(new Date()).get(0).getColor());
        RecyclerView day = calendar.getView().findViewById(R.id.events_list);
        until(() -> texts(day).contains("City League"));
    }
}
