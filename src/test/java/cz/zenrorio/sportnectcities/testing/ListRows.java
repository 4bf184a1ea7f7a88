package cz.zenrorio.sportnectcities.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static org.junit.Assert.assertTrue;

/**
 * What a list screen shows (the names of its items) and a tap on a row, as the user makes it.
 */
public final class ListRows {

    private ListRows() {
    }

    public static List<String> names(View screen) {
        List<String> names = new ArrayList<>();
        SectionedAdapter adapter = (SectionedAdapter) find(screen, RecyclerView.class).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Items that are not IIdEntity are left out, so this holds only item names, in adapter
            // order.
            if (adapter.getItem(i) instanceof IIdEntity) {
                names.add(((IIdEntity) adapter.getItem(i)).getName());
            }
        }
        return names;
    }

    /** Scrolls the row that shows the name into view and taps it. */
    public static void tap(View screen, String name) {
        RecyclerView list = find(screen, RecyclerView.class);
        // indexOf finds the first row with that name, so with duplicate names the first one is
        // tapped.
        int position = names(screen).indexOf(name);
        list.scrollToPosition(position);
        // Idled so the scroll lays out and binds the row before its view holder is looked up.
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The first view under the root whose text is the given one. */
    public static TextView text(View root, String text) {
        // contentEquals compares any CharSequence, so styled text matches as well. The root is
        // checked before its children, and null means no match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Idles the main looper until the condition holds (a request has answered). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a timeout fails with this message rather than
        // returning quietly.
        assertTrue("the screen did not get there", done.getAsBoolean());
    }
}
