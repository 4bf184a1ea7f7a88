/*
 * Shows notifications in a tabbed pager with one tab. onCreate adds the localized title to
 * tabTitles before the base class runs, then creates TabPagerAdapter, whose page count follows the
 * size of tabTitles. Page 0 is a NotificationsFragment that is built once and cached.
 */
package cz.zenrorio.sportnectcities.notifications;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.fragment.BasePagerFragment;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationsTabFragment extends BasePagerFragment {
    public List<String> tabTitles = new ArrayList<>();

    public static NotificationsTabFragment newInstance(int labelRes) {
        NotificationsTabFragment tabFragment = new NotificationsTabFragment();
        Bundle bundle = new Bundle();
        // Stored in the fragment arguments, which the framework keeps when it recreates the
        // fragment.
        bundle.putInt("fragmentLabelResource", labelRes);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public FragmentPagerAdapter getPagerAdapter() {
        return adapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Added before super.onCreate and before the adapter exists, so the adapter's getCount
        // already sees one title.
        tabTitles.add(0, getString(R.string.notifications));

        setLabelRes(R.string.notifications);
        super.onCreate(savedInstanceState);
        // Uses the child FragmentManager so the page fragments belong to this fragment, not to the
        // activity.
        adapter = new TabPagerAdapter(getChildFragmentManager());
    }

    @Override
    protected void onTabLayoutReady(TabLayout tabLayout) {
        for (String tabTitle : tabTitles) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitle);
        }
    }

    @Override
    protected void setupToolbar(ActionBar actionBar) {

    }

    @Override
    public void inject(AppComponent component) {

    }

    class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the page fragment for each position, so getItem returns the same instance on later
         * calls instead of building a new one.
         */
        private Map<Integer, BaseContentFragment> fragmentCache = new HashMap<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Only position 0 has a page. With one title, getCount is 1, which limits the
            // positions the pager asks for to 0.
            switch (position) {
                case 0:
                    if (!fragmentCache.containsKey(0)) {
                        // Passes the tab title and index 0 to the page.
                        fragmentCache.put(0, NotificationsFragment.newInstance(tabTitles.get(0), 0));
                    }

                    return fragmentCache.get(0);
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

    }
}
