/*
 * Pager screen whose tabs come from tabTitles. With the single title added in onCreate, it shows
 * one page: a club list built from this screen's filter values. newInstance stores the label and
 * filters in the arguments. The tabs adapter uses the child fragment manager and keeps the page it
 * creates.
 */
package cz.zenrorio.sportnectcities.groups;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import cz.zenrorio.sportnectcities.ActivityHost;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.fragment.BasePagerFragment;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentFactory extends BasePagerFragment implements ActivityHost {

    public static FragmentFactory newInstance(final int labelResource, final Map<String, String> filterValues) {
        FragmentFactory myFragment = new FragmentFactory();
        final Bundle args = new Bundle();
        args.putInt("fragmentLabelResource", labelResource);
        // filterValues must be null or a HashMap, because the cast fails for any other Map.
        args.putSerializable("filterValues", (HashMap<String, String>) filterValues);
        myFragment.setArguments(args);
        return myFragment;
    }

    public List<String> tabTitles = new ArrayList<>();

    @Override
    public FragmentPagerAdapter getPagerAdapter() {
        return this.adapter;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // The all-items title goes in first, at index 0, which matches the page that getItem
        // builds for position 0.
        tabTitles.add(0, getString(R.string.page_all));
        super.onCreate(savedInstanceState);
        // The adapter is built on the child fragment manager, so the pages it creates are owned by
        // this fragment.
        this.adapter = new TabsAdapter(getChildFragmentManager());
    }

    @Override
    protected void onTabLayoutReady(final TabLayout tabLayout) {
        for (String title : tabTitles) {
            tabLayout.newTab().setText(title);
        }
    }

    @Override
    public void inject(final AppComponent component) {
    }

    class TabsAdapter extends FragmentPagerAdapter {

        /**
         * Keyed by position, so position 0 gets one club list per adapter instead of a new
         * fragment on each getItem call.
         */
        private Map<Integer, BaseContentFragment> fragmentCache = new HashMap<>();

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Only position 0 has a page; every other position returns null.
            if (position == 0) {
                if (!fragmentCache.containsKey(0)) {
                    fragmentCache.put(0, ClubListFragment.newInstanceWithFilters(R.string.clubs_and_groups, 0, filterValues));
                }
                return fragmentCache.get(0);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
