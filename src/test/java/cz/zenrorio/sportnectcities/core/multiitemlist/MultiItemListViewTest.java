package cz.zenrorio.sportnectcities.core.multiitemlist;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.factory.EventListServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.events.EventPeriod;
import cz.zenrorio.sportnectcities.groups.EventScope;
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
import java.util.Date;
import java.util.List;
import java.util.Map;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list view every list screen is built on: pages of events from the stub fill it, its end asks
 * for the next page, and an empty result shows the placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiItemListViewTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private AppCompatActivity activity;
    private MultiItemListView listView;
    private SectionedAdapter adapter;
    private EventListService service;
    private final PagedStateSubject<Event> pages = new PagedStateSubject<>();
    private Map<String, String> filters;

    @Before
    public void setUp() {
        SportApplication application = SportApplication.get(RuntimeEnvironment.getApplication());
        // Runs onCreate again so the component and its API client are built while the stub rule is
        // active.
        application.onCreate();
        service = EventListServiceFactory.provideEventListService(new ServiceModuleStub(), application.getComponent().getApi(),
                application.getComponent().getSessionStorage(), new ExceptionRegistry(), new EventChannel(), new ThrowableChannel());
        // The first load and every end-of-scroll load get this same map, so a filter put into it
        // also applies to later pages.
        filters = service.getParams("paramsAllKey");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        listView = new MultiItemListView(activity, null);
        FrameLayout screen = new FrameLayout(activity);
        // A fixed 800 px height gives the list a bounded viewport, so scrolling has an end to
        // reach.
        screen.addView(listView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 800));
        activity.setContentView(screen);
        adapter = new SectionedAdapter(Collections.singletonList(EventScope.COMMON)) {
            // Events get the calendar item layout as their view type. Other rows, such as the
            // footer, keep the adapter's own types.
            @Override
            public int getItemViewType(int position) {
                return getItem(position) instanceof Event ? R.layout.view_calendar_event_item : super.getItemViewType(position);
            }
        };
        adapter.setHasFooter(true);
        listView.setAdapter(adapter);
        listView.setEmptyConfiguration(ListPlaceholder.NO_RESULTS);
        // Each delivered page is appended to the single COMMON section, so the item count grows
        // across pages.
        pages.subscribeData(page -> adapter.addSectionItems(EventScope.COMMON, new ArrayList<>(page)));
        pages.subscribeLoading(new io.reactivex.observers.DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean loading) {
                // The footer shows loading while a page is in flight. updateState re-evaluates
                // list against placeholder on each change.
                adapter.setFooterLoading(loading);
                listView.updateState();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        listView.setOnEndScrollingListener(() -> service.load(pages, EventPeriod.FUTURE, new Date(), filters));
    }

    private String placeholderText() {
        return ((TextView) listView.findViewById(R.id.empty_message_text)).getText().toString();
    }

    @Test
    public void theEndOfAFullPageLoadsTheNextOne() throws Exception {
        service.load(pages, EventPeriod.FUTURE, new Date(), filters);
        await(pages);
        // Page delivery reaches the adapter through the main looper; idle runs it before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, adapter.getDataCount());
        assertEquals(0, listView.getState());

        // A scroll far past the end is clamped to the last row, which fires the end listener and
        // loads the next page.
        listView.getRecyclerView().scrollBy(0, 100_000);
        long end = System.currentTimeMillis() + 10_000;
        // Polls until the second page lands or 10 s pass. A count of 21 means the next page held
        // one event, at index 20.
        while (adapter.getDataCount() < 21 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(21, adapter.getDataCount());
        assertEquals("park-run-19", ((Event) adapter.getSectionItems(EventScope.COMMON).get(20)).getSlug());
    }

    @Test
    public void anEmptyResultShowsThePlaceholder() throws Exception {
        // Sport 99 matches no stub event, so the page comes back empty. The list then switches to
        // state 1, with the placeholder shown and the list hidden.
        filters.put("sports", "99");
        service.load(pages, EventPeriod.FUTURE, new Date(), filters);
        await(pages);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, listView.getState());
        assertEquals(View.VISIBLE, listView.findViewById(R.id.multi_list_empty).getVisibility());
        assertEquals(View.GONE, listView.getRecyclerView().getVisibility());
        assertEquals(activity.getString(R.string.no_results), placeholderText());
    }
}
