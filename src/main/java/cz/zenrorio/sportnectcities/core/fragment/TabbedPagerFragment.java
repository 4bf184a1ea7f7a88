/*
 * Base for detail screens whose sections appear as tabs in a pager and whose item comes from an
 * ItemLoader presenter. onCreate reads an item id or slug from the arguments, clears the tab list,
 * calls the subclass's loadContent and starts the presenter; reloadContent then queries the
 * presenter by id, falling back to the slug. Subclasses fill the shared tabs list through addTab
 * or addTabs and build each page in createPage. A tab requested before its page exists is held in
 * pendingTab and selected when the adapter's data set changes. Swipe refresh is enabled only while
 * the app bar is fully expanded.
 */
package cz.zenrorio.sportnectcities.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import cz.zenrorio.sportnectcities.clubdetail.ItemLoader;
import cz.zenrorio.sportnectcities.contacts.SportPlaceDetailFragment;
import cz.zenrorio.sportnectcities.core.Refreshable;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.actions.ToggleValue;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.newapi.domain.Description;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacility;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IDescription;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ILocation;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.MapsNavigator;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.web.WebFragment;
import cz.zenrorio.sportnectcities.login.LoginRequiredDialog;
import cz.sportnect.R;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public abstract class TabbedPagerFragment extends BasePagerFragment {
    /**
     * Not assigned in this class; it must be non-null by the time onCreate calls presenter.start()
     * after loadContent.
     */
    protected ItemLoader presenter;

    protected TabPagerAdapter pagerAdapter;
    /**
     * -1 means no id was passed. reloadContent then falls back to the slug, since only positive ids
     * are used.
     */
    protected int itemId = -1;
    protected String slug;

    /**
     * Collects every Description passed to addTabs, in the order their tabs are appended.
     */
    protected List<IDescription> descriptions = new ArrayList<>();
    /**
     * The adapter's count and titles both come from this list, so index i here is pager position
     * i.
     */
    public List<TabItem> tabs = new ArrayList<>();

    /**
     * Slug to select on the next notifyDataSetChanged; null means nothing is queued.
     */
    public String pendingTab = null;

    /**
     * Added to the app bar in onCreateView and removed in onDestroyView.
     */
    protected AppBarOffsetListener offsetChangedListener = new AppBarOffsetListener();

    private void collapseAppBar() {
        AppBarLayout appBar = getAppBarLayout();
        if (appBar != null) {
            appBar.setExpanded(false);
        }
    }

    /**
     * A non-empty iframe URL is used as it is. Otherwise web_url, baseUrl and the description slug
     * are joined into a format string, its placeholders are filled with this fragment's slug, and
     * auth params from router are added.
     */
    protected WebFragment createWebFragment(IDescription description, String baseUrl) {
        String webUrl = getString(R.string.web_url);
        String url;
        if (description.getIframe() != null && !description.getIframe().isEmpty()) {
            url = description.getIframe();
        } else {
            // add auth params
            url = UrlBuilder.withAuthParams(String.format(webUrl + baseUrl + description.getSlug(), slug), router);
        }
        return WebFragment.newInstance(url);
    }

    protected void setupPageChangeListener() {
        getPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so that onStart reopens the same page when the fragment starts again.
                initialPage = position;
                // When open_other_detail_page is false and the user is not logged in, any page
                // other than the first shows the login dialog. The page still changes, and the
                // dialog is shown only while an activity is attached.
                if (!getResources().getBoolean(R.bool.open_other_detail_page) && !SessionStorage.isLoggedIn(router) && position != 0) {
                    DialogFragment dialog = LoginRequiredDialog.show(R.string.login_to_see_more_tabs, 8027);
                    FragmentActivity activity = getActivity();
                    if (activity != null)
                        dialog.show(activity.getSupportFragmentManager(), "mustBeLogged");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void selectTab(String slug) {
        selectTabCollapsing(slug, true);
    }

    /**
     * Moves to every tab whose slug matches, so the last match wins if slugs repeat, and collapses
     * the app bar when animate is true. A null pager or no match does nothing, and slug must not
     * be null.
     */
    public void selectTabCollapsing(String slug, boolean animate) {
        ViewPager pager = getPager();
        if (pager == null) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            if (slug.equals(tabs.get(i).getSlug())) {
                pager.setCurrentItem(i);

                if (animate) {
                    collapseAppBar();
                }
            }
        }
    }

    /**
     * Stores the slug instead of selecting it now; TabPagerAdapter.notifyDataSetChanged selects it
     * later. The app bar collapses right away.
     */
    protected void queueTab(String slug) {
        pendingTab = slug;
        collapseAppBar();
    }

    @Override
    protected Consumer createLoadConsumer() {
        return new RefreshConsumer();
    }

    @Override
    protected void setupSwipeRefresh(SwipeRefreshLayout swipeRefresh) {
        super.setupSwipeRefresh(swipeRefresh);
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(false);
        }
    }

    @Override
    public void reloadContent() {
        // For example, itemId 42 goes to presenter.setPage(42). An itemId of 0 or -1 with a slug
        // set searches by the slug, and with neither set nothing is requested.
        if (itemId > 0) {
            presenter.setPage(itemId);
        } else if (slug != null) {
            presenter.setSearchQuery(slug);
        }
        // Cleared as soon as the request has been handed to the presenter.
        setRefreshing(false);
    }

    @Override
    public void setEmptyState(int state) {
        super.setEmptyState(state);
        // After the base class has handled it, state 3 is turned into state 1 showing the
        // placeholder from getEmptyMessage.
        if (emptyMessageView != null && state == 3) {
            emptyMessageView.setEmptyMessage(getEmptyMessage());
            emptyMessageView.setState(1);
        }
    }

    @Override
    public void refreshContent() {
        // instantiateItem returns the page the child fragment manager already holds for this
        // position, so the visible page reloads before the item itself does.
        Object currentPage = getPagerAdapter().instantiateItem(pager, pager.getCurrentItem());
        if (currentPage instanceof Refreshable) {
            ((Refreshable) currentPage).reloadContent();
        }
        reloadContent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before loadContent runs, so getPagerAdapter is non-null from this point on.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when the key is missing, which reloadContent treats the same as no id.
            itemId = args.getInt("itemId");
            args.getString("itemUrl");
            slug = args.getString("itemSlug");
        }

        // Emptied so the tabs added by loadContent start from an empty list.
        tabs.clear();
        loadContent();
        presenter.start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        notifyBindingChanged(binding);
        swipeRefresh = binding.getRoot().findViewById(R.id.swipe_refresh);
        setupSwipeRefresh(swipeRefresh);
        // findViews must run after inflation because it reads the tabs and pager from the binding
        // root, and setupPageChangeListener needs that pager.
        findViews();

        // getAppBarLayout must be non-null here, unlike collapseAppBar, which tolerates null.
        getAppBarLayout().addOnOffsetChangedListener(offsetChangedListener);

        setupPageChangeListener();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removed so the app bar no longer calls back into this fragment once its view is gone.
        getAppBarLayout().removeOnOffsetChangedListener(offsetChangedListener);

        super.onDestroyView();
    }

    @Override
    protected void setupTabLayout(TabLayout tabLayout) {
        onTabLayoutReady(tabLayout);
    }

    @Override
    public TabPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    protected abstract void loadContent();

    protected abstract Fragment createPage(int position);

    protected void addTab(String slug, String title) {
        tabs.add(new TabItem(slug, title));
    }

    protected abstract AppBarLayout getAppBarLayout();

    /**
     * Clearing pendingTab after selecting it means a queued slug applies once. selectTab also
     * collapses the app bar.
     */
    protected void selectPendingTab() {
        if (pendingTab == null) {
            return;
        }
        selectTab(pendingTab);
        pendingTab = null;
    }

    /**
     * A null list adds nothing and leaves the tab mode unchanged. getTabLayout must already be set
     * by findViews, because the mode becomes scrollable here.
     */
    protected void addTabs(List<Description> descriptions) {
        if (descriptions != null) {
            this.descriptions.addAll(descriptions);
            for (Description description : descriptions) {
                addTab(description.getSlug(), description.getSection());
            }
            getTabLayout().setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    /**
     * Any non-null emission triggers reloadContent; the value itself is not read.
     */
    public class RefreshConsumer implements Consumer<ToggleValue> {
        @Override
        public void accept(ToggleValue value) throws Exception {
            if (value != null) {
                reloadContent();
            }
        }
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Positions past the end of the tab list yield no page.
            if (position >= tabs.size()) return null;
            return createPage(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position must lie within tabs, or get throws.
            return tabs.get(position).getTitle();
        }

        /**
         * Every data set change also applies a queued tab, so pages added and then notified can be
         * selected by slug.
         */
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            selectPendingTab();
        }
    }

    /**
     * Default placeholder for the empty state; subclasses can override it.
     */
    protected ListPlaceholder getEmptyMessage() {
        return ListPlaceholder.of(R.string.no_results);
    }

    /**
     * Uses only the first location of the presenter's current item, and ignores items that are not
     * ISportnectEntity or have no locations. With no linked sport venue it opens the location in a
     * map. With one, it replaces content_container with that venue's detail screen, passing true
     * as the final flag.
     */
    public class VenueClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            IIdEntity entity = presenter.getItem();
            if (entity instanceof ISportnectEntity) {
                ISportnectEntity sportnectEntity = (ISportnectEntity) entity;
                if (sportnectEntity.getLocations() == null || sportnectEntity.getLocations().getData() == null || sportnectEntity.getLocations().getData().isEmpty()) {
                    return;
                }
                ILocation location = (ILocation) sportnectEntity.getLocations().getData().get(0);
                if (location != null) {
                    if (location.getSportVenue() == null || location.getSportVenue().getData() == null) {
                        MapsNavigator.openLocationInMap(location, getContext());
                    } else {
                        SportFacility facility = location.getSportVenue().getData();
                        Fragment fragment = SportPlaceDetailFragment.newInstance(facility.getName(), facility.getSlug());
                        FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.content_container, fragment.getTag(), true);
                    }
                }
            }
        }
    }

    public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // A vertical offset of 0 means fully expanded, so refresh is allowed. Any other offset
            // disables it, except while a refresh is running, so that refresh is not cut off.
            if (verticalOffset == 0) {
                swipeRefresh.setEnabled(true);
            } else if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setEnabled(false);
            }
        }
    }

    /**
     * true maps to empty state 2 and false to 0; an error or completion also resets to 0.
     */
    public class TabStateObserver extends DisposableObserver<Boolean> {
        @Override
        public void onNext(Boolean enabled) {
            setEmptyState(enabled ? 2 : 0);
            ViewDataBinding binding = TabbedPagerFragment.this.binding;
            if (binding != null) {
                // data binding variable id
                binding.setVariable(12, enabled);
            }
        }

        @Override
        public void onError(Throwable e) {
            setEmptyState(0);
        }

        @Override
        public void onComplete() {
            setEmptyState(0);
        }
    }
}
