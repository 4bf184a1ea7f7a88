/*
 * Pager fragment for events whose adapter builds a single EventListFragment page with the filter
 * values and caches it. newInstance stores the label and the filters as arguments. onCreate puts
 * the "all" title first in pageTitles and then creates the pager adapter on the child fragment
 * manager. pageTitles supplies both the page count and the tab titles.
 */
package cz.zenrorio.sportnectcities.events;

import android.os.Bundle;

import androidx.annotation.Nullable;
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

public class EventFragmentFactory extends BasePagerFragment {
    
    public static EventFragmentFactory newInstance(int fragmentLabelResource, Map<String, String> values) {
        EventFragmentFactory fragment = new EventFragmentFactory();
        Bundle arguments = new Bundle();
        arguments.putInt("fragmentLabelResource", fragmentLabelResource);
        // The map is cast to HashMap, so passing any other Map type throws a ClassCastException
        // here.
        arguments.putSerializable("filterValues", (HashMap<String, String>) values);


        fragment.setArguments(arguments);
        return fragment;
    }
    
    /**
     * getCount and getPageTitle read this list, so each entry adds one page.
     */
    public List<String> pageTitles = new ArrayList<>();
    
    @Override
    public void inject(AppComponent component) {
    }

    @Override
    public FragmentPagerAdapter getPagerAdapter() {
        return adapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The title is in place before the adapter that counts pages from this list is created.
        // With only this entry, the pager has one page.
        pageTitles.add(0, getString(R.string.page_all));
        super.onCreate(savedInstanceState);
        // The adapter is built on the child fragment manager, so its pages are nested under this
        // fragment.
        adapter = new EventPagerAdapter(getChildFragmentManager());
    }
    
    @Override
    protected void onTabLayoutReady(TabLayout tabs) {
        for (String titles : pageTitles) {
            tabs.newTab().setText(titles);
        }
    }
    class EventPagerAdapter extends FragmentPagerAdapter {
        /**
         * Caches page fragments by position, so asking again for a page returns the same instance.
         */
        private Map<Integer, BaseContentFragment> fragments = new HashMap<>();


        public EventPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return pageTitles.size();
        }


        @Override
        public Fragment getItem(int position) {
            // Page 0 is created once, as an EventListFragment labelled R.string.events with the
            // filter values. Later calls return the cached instance, and only position 0 has a
            // page.
            if (position == 0) {
                if (!fragments.containsKey(0)) {
                    fragments.put(0, EventListFragment.newInstanceWithFilters(R.string.events,
                        0, filterValues));
                }
                return fragments.get(0);
            } else {
                return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }
}
