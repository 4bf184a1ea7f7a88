package cz.zenrorio.sportnectcities.core.multiitemlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Paging on scroll: a list asks for its next page near its end (ScrollLoadListener), a slider row
 * near either end (PaginationScrollListener).
 */
@RunWith(RobolectricTestRunner.class)
public class ScrollPagingTest {

    /** Rows of 100 px in a 500 px list, so five are visible at a time. */
    private static RecyclerView laidOut(int orientation, int rows) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(orientation == RecyclerView.VERTICAL
                        ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                        : new RecyclerView.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows;
            }
        });
        // Measured and laid out by hand at 500 x 500, so the layout manager knows its visible rows
        // without a window.
        int size = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 500, 500);
        return list;
    }

    private static ScrollLoadListener pagingOf(RecyclerView list, List<String> calls) {
        ScrollLoadListener listener = new ScrollLoadListener((LinearLayoutManager) list.getLayoutManager(), list.getAdapter());
        listener.setLoadListener(() -> calls.add("next page"));
        list.addOnScrollListener(listener);
        return listener;
    }

    @Test
    public void aFullPageAsksForTheNextOneOnlyNearItsEnd() {
        RecyclerView list = laidOut(RecyclerView.VERTICAL, 30);
        List<String> calls = new ArrayList<>();
        pagingOf(list, calls);

        // 30 rows are 3000 px, allowing at most 2500 px of scroll. At 1000 px rows 10 to 14 show,
        // far from the end.
        list.scrollBy(0, 1000);
        assertTrue(calls.isEmpty());

        // At 2100 px rows 21 to 25 show, close to row 29, so the next page is asked for.
        list.scrollBy(0, 1100);
        assertTrue(!calls.isEmpty());

        calls.clear();
        // Scrolling back up never asks again, even while near the end.
        list.scrollBy(0, -300);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void aListShorterThanAPageNeverAsksForMore() {
        RecyclerView list = laidOut(RecyclerView.VERTICAL, 12);
        List<String> calls = new ArrayList<>();
        pagingOf(list, calls);

        // 12 rows are 1200 px, so 700 px is the whole scroll range. The very end is reached and
        // still nothing is asked.
        list.scrollBy(0, 700);

        assertTrue(calls.isEmpty());
    }

    @Test
    public void aSliderRowPagesOnAtBothEnds() {
        RecyclerView row = laidOut(RecyclerView.HORIZONTAL, 25);
        List<String> calls = new ArrayList<>();
        PaginationScrollListener listener = new PaginationScrollListener((LinearLayoutManager) row.getLayoutManager(), row.getAdapter());
        listener.setEdgeListener(new EdgeListener() {
            @Override
            public void onReachedEnd() {
                calls.add("end");
            }

            @Override
            public void onReachedStart() {
                calls.add("start");
            }
        });
        row.addOnScrollListener(listener);

        // 25 columns of 100 px allow 2000 px of scroll. Halfway gives no call; the full 2000
        // reaches the end.
        row.scrollBy(1000, 0);
        assertTrue(calls.isEmpty());
        row.scrollBy(1000, 0);
        assertEquals("end", calls.get(calls.size() - 1));

        calls.clear();
        // Back to 100 px, with column 1 first, reports the start and no further end.
        row.scrollBy(-1900, 0);
        assertEquals("start", calls.get(calls.size() - 1));
        assertTrue(!calls.contains("end"));
    }
}
