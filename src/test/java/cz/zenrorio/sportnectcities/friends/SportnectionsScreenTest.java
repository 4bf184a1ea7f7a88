package cz.zenrorio.sportnectcities.friends;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sportnections tab of the profile: requests, sportnections and the search, with invite,
 * accept and reject; opening it uploads the phone's contacts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SportnectionsScreenTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private SportnectionsFragment screen;

    /** "slug:state" of each user row, the state being the sportnection the row shows. */
    private List<String> rows() {
        // Only User rows are kept; any other items in the adapter are skipped.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < screen.getAdapter().getItemCount(); i++) {
            if (screen.getAdapter().getItem(i) instanceof User) {
                User user = (User) screen.getAdapter().getItem(i);
                // A user with no friendship counts as state 0.
                rows.add(user.getSlug() + ":" + (user.getFriendship() == null ? 0 : user.getFriendship().getData().getFriendshipState()));
            }
        }
        return rows;
    }

    private List<String> awaitRows(String expected) throws InterruptedException {
        // Polls for up to 10 s. It returns the last rows even on timeout, so the assertion shows
        // what was there.
        long end = System.currentTimeMillis() + 10_000;
        while (!rows().toString().equals(expected) && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        return rows();
    }

    private void tap(String slug, int button) {
        // Every row whose slug matches is tapped, not just the first.
        RecyclerView list = find(screen.getView(), RecyclerView.class);
        for (int i = 0; i < screen.getAdapter().getItemCount(); i++) {
            Object item = screen.getAdapter().getItem(i);
            if (item instanceof User && slug.equals(((User) item).getSlug())) {
                // findViewHolderForAdapterPosition returns null for a row that is not laid out.
                // Scrolling and idling first makes sure it is bound.
                list.scrollToPosition(i);
                idle();
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(button).performClick();
            }
        }
    }

    private void openSportnections() throws Exception {
        SessionStorage session = SportApplication.get(RuntimeEnvironment.getApplication()).getComponent().getSessionStorage();
        stubApi.signIn(session, 1);
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        // nav_login opens the profile. Its pager page 2 is the sportnections tab.
        main.getBottomBar().setSelectedItemId(R.id.nav_login);
        idle();
        find(content(main).getView(), ViewPager.class).setCurrentItem(2);
        idle();
        // Keeps the last SportnectionsFragment among the child fragments. If there is none, screen
        // stays as it was.
        for (Fragment tab : content(main).getChildFragmentManager().getFragments()) {
            screen = tab instanceof SportnectionsFragment ? (SportnectionsFragment) tab : screen;
        }
    }

    @Test
    public void inviteAcceptAndRejectChangeTheStubAndTheList() throws Exception {
        openSportnections();

        // The requests to Jana first, then her sportnections.
        assertEquals("[eva-dvorakova:1, oliver-rivera:1, petr-svoboda:2]", awaitRows("[eva-dvorakova:1, oliver-rivera:1, petr-svoboda:2]").toString());

        // One status request at a time: a tap while one is under way is not sent.
        tap("eva-dvorakova", R.id.positive_button);
        assertEquals("[eva-dvorakova:2, oliver-rivera:1, petr-svoboda:2]", awaitRows("[eva-dvorakova:2, oliver-rivera:1, petr-svoboda:2]").toString());
        // Waiting for the first change before this tap matters: a tap while the first request is
        // still running would be dropped.
        tap("oliver-rivera", R.id.negative_button);
        assertEquals("[eva-dvorakova:2, oliver-rivera:3, petr-svoboda:2]", awaitRows("[eva-dvorakova:2, oliver-rivera:3, petr-svoboda:2]").toString());
        // The stub's own state: 2 after accepting, 3 after rejecting, and 1 after an invite below.
        assertEquals(2, stubApi.sportnectionState(1, 3));
        assertEquals(3, stubApi.sportnectionState(1, 5));

        // Submit is false; the search runs on the typed text alone.
        find(screen.getView(), SearchView.class).setQuery("Tom", false);
        assertEquals("[tomas-cerny:3]", awaitRows("[tomas-cerny:3]").toString());
        tap("tomas-cerny", R.id.positive_button);
        assertEquals("[tomas-cerny:1]", awaitRows("[tomas-cerny:1]").toString());
        assertEquals(1, stubApi.sportnectionState(1, 4));
    }

    @Test
    public void theOpenedTabSendsThePhonesContactsThroughTheGraphqlApi() throws Exception {
        // Granted before the tab opens. The upload reads the contacts when the tab opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // One row per data item, grouped by contact_id. Contact 7 has a phone and an e-mail;
        // contact 8 has only an e-mail, so its phoneNumbers come out empty.
        MatrixCursor phoneBook = new MatrixCursor(new String[]{"contact_id", "display_name", "mimetype", "data1"});
        phoneBook.addRow(new Object[]{7, "Karel Novy", Phone.CONTENT_ITEM_TYPE, "+420 600 000 007"});
        phoneBook.addRow(new Object[]{7, "Karel Novy", Email.CONTENT_ITEM_TYPE, "karel@example.test"});
        phoneBook.addRow(new Object[]{8, "Lida", Email.CONTENT_ITEM_TYPE, "lida@example.test"});
        // Every query to the contacts authority gets this same cursor, whatever the uri,
        // projection or selection.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                return phoneBook;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] selectionArgs) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
                return 0;
            }
        });

        openSportnections();

        long end = System.currentTimeMillis() + 10_000;
        // Waits for both contacts to reach the stub, or for 10 s.
        while (stubApi.contactsOf(1).size() < 2 && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        // One entry per contact, in cursor order, each with its own phone and e-mail lists.
        assertEquals("[{\"name\":\"Karel Novy\",\"phoneNumbers\":[\"+420 600 000 007\"],\"emails\":[\"karel@example.test\"]},"
                + "{\"name\":\"Lida\",\"phoneNumbers\":[],\"emails\":[\"lida@example.test\"]}]", stubApi.contactsOf(1).toString());
    }
}
