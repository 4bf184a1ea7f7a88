/*
 * Base for content fragments that show pages in a ViewPager under a TabLayout. findViews looks up
 * the tabs, pager and empty view from the binding root. In onStart the tab layout is prepared, the
 * subclass's adapter is attached, the tabs are linked to the pager, and initialPage is restored if
 * it was set. onDestroy detaches the adapter and drops the view references. Filter values come
 * from the arguments as a serializable map under "filterValues".
 */
package cz.zenrorio.sportnectcities.core.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cz.zenrorio.sportnectcities.core.SwipeRefreshObserver;
import cz.sportnect.R;

import java.util.Map;

public abstract class BasePagerFragment extends BaseContentFragment {
    protected FragmentPagerAdapter adapter;
    protected ViewPager pager;

    protected Map<String, String> filterValues;
    TabLayout tabLayout;
    /**
     * -1 means no page to restore; any other value is selected in onStart after the adapter is
     * attached.
     */
    protected int initialPage = -1;

    @Override
    protected void findViews() {
        tabLayout = binding.getRoot().findViewById(R.id.tab_layout);

        pager = (ViewPager) binding.getRoot().findViewById(R.id.pager);

        emptyMessageView = binding.getRoot().findViewById(R.id.content_empty);
    }

    public ViewPager getPager() {
        return pager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injectDependencies();

        if (getArguments() != null) {
            // Stays null when there are no arguments or the key is absent.
            this.filterValues = (Map<String, String>) getArguments().getSerializable("filterValues");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tabLayout = null;
        // getPager() reads the field, so the adapter must be detached before pager is set to null.
        getPager().setAdapter(null);
        pager = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupTabLayout(tabLayout);
        // The adapter has to be attached before setupWithViewPager, which builds the tabs from the
        // adapter's pages and titles.
        pager.setAdapter(getPagerAdapter());
        tabLayout.setupWithViewPager(pager);

        if (initialPage != -1) {
            pager.setCurrentItem(initialPage);
        }
    }

    protected TabLayout getTabLayout() {
        return tabLayout;
    }

    protected void setupTabLayout(TabLayout tabLayout) {
        // With zero or one page the tab strip is hidden; for example, a count of 1 gives GONE,
        // while 2 or more leaves it visible.
        if (getPagerAdapter().getCount() < 2) {
            tabLayout.setVisibility(View.GONE);
        }
        onTabLayoutReady(tabLayout);
    }

    @LayoutRes
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager;
    }

    public abstract FragmentPagerAdapter getPagerAdapter();

    protected abstract void onTabLayoutReady(TabLayout tabLayout);

    @Override
    protected SwipeRefreshObserver createContentLoader() {
        // Returns null, so no content loader is created for the pager fragment itself.
        return null;
    }
}
