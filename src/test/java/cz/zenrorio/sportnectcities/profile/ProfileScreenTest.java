package cz.zenrorio.sportnectcities.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.ParticipationFilter;
import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.widget.GroupItemView;
import cz.zenrorio.sportnectcities.core.widget.SelectableSectionView;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static cz.zenrorio.sportnectcities.testing.ListRows.until;
import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The signed-in user's own area: the profile with the logged user in its header and their groups
 * by connection.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileScreenTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> groupsShown(SectionedAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof IGroup) {
                names.add(((IGroup) adapter.getItem(i)).getName());
            }
        }
        return names;
    }

    /** Jana signed in, the app started and her profile opened from the bottom bar. */
    private MainActivity openProfile() throws Exception {
        SessionStorage session = SportApplication.get(RuntimeEnvironment.getApplication()).getComponent().getSessionStorage();
        stubApi.signIn(session, 1);
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        main.getBottomBar().setSelectedItemId(R.id.nav_login);
        idle();
        return main;
    }

    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment tab : content(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(tab)) {
                return type.cast(tab);
            }
        }
        return null;
    }

    @Test
    public void theProfileShowsTheLoggedUserAndTheirGroupsByConnection() throws Exception {
        MainActivity main = openProfile();
        assertTrue(content(main) instanceof ProfileFragment);
        until(() -> shows(content(main).getView(), "Jana Nováková"));
        assertTrue(shows(content(main).getView(), "Jana Nováková"));

        find(content(main).getView(), ViewPager.class).setCurrentItem(1);
        idle();
        MyGroupsFragment groups = tab(main, MyGroupsFragment.class);
        until(() -> groupsShown(groups.getAdapter()).size() == 2);
        assertEquals(Arrays.asList("FC Riverside", "Morning Runners"), groupsShown(groups.getAdapter()));

        find(groups.getView(), Spinner.class).setSelection(1);
        until(() -> groupsShown(groups.getAdapter()).size() == 1);
        assertEquals(Arrays.asList("FC Riverside"), groupsShown(groups.getAdapter()));
    }

    private static int clubRows(View view) {
        int rows = view instanceof GroupItemView ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            rows += clubRows(((ViewGroup) view).getChildAt(i));
        }
        return rows;
    }

    @Test
    public void aConnectionWithNoClubsEmptiesTheProfilesClubList() throws Exception {
        MainActivity main = openProfile();
        SelectableSectionView clubs = find(tab(main, UserInfoFragment.class).getView(), SelectableSectionView.class);
        until(() -> clubRows(clubs) == 2);

        // Jana runs none of the clubs.
        find(clubs, Spinner.class).setSelection(ParticipationFilter.ORGANIZED.ordinal());
        until(() -> clubRows(clubs) == 0);
        assertEquals(0, clubRows(clubs));
    }
}
