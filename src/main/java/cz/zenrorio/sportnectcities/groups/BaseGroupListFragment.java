/*
 * Shows a filterable, paged list of groups and opens a group's detail screen when a group is
 * tapped. inject builds a group component that gives this fragment its presenter and adapter and
 * then wires services into that presenter. onCreate turns on the menu and filters and asks for the
 * first page. onViewCreated gives the adapter a footer and the cheer listener. Tapped items come
 * back through onValue, and cheer events from list rows come back through the callback built in
 * createActionListener.
 */
package cz.zenrorio.sportnectcities.groups;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.clubdetail.ClubDetailFragment;
import cz.zenrorio.sportnectcities.core.enums.CheerEventType;
import cz.zenrorio.sportnectcities.core.enums.HomeCategory;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.multiitemlist.MultiItemListFragment;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.ScreenshotHelper;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.sportnect.R;

import java.util.Collections;
import java.util.List;

public abstract class BaseGroupListFragment extends MultiItemListFragment
        implements GroupView {

    @Override
    public void setTagsFilter() {
        // The filter view may not exist yet, and then the tag choices are simply not updated.
        if (filterView != null) {
            filterView.updateFilterItems("tags", HomeCategory.getGroupCategories());
        }
    }

    /**
     * Only the group-detail screen type is offered as a filter section, and getFilterSections
     * returns this same list.
     */
    private List<ScreenType> groupTypes = Collections.singletonList(ScreenType.GROUP_DETAIL);

    private ValueCallback<CheerEventType> createActionListener() {
        return new ValueCallback<CheerEventType>() {
            @Override
            public void onValue(final CheerEventType eventType) {
                // Starting a cheer or a successful attendance shows a snapshot of the host
                // activity's snapshot layout. Any other event type is ignored.
                switch (eventType) {
                    case START_CHEER:
                    case ATTENDANCE_SUCCESS:
                        ScreenshotHelper.showLayoutSnapshot(getHostActivity()
                                .snapshotContainer, getHostActivity().snapshotContent, getActivity());
                        break;
                }
            }
        };
    }

    @Override
    protected void setupToolbar(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    public void setGroupAdapter(final GroupListAdapter adapter) {
        super.setAdapter(adapter);
    }

    public void setGroupPresenter(final GroupPresenter presenter) {
        this.listPresenter = presenter;
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return getResources().getBoolean(R.bool.home_button_enabled);
    }

    @Override
    public void onValue(final Object item) {
        // Items that are not groups are ignored. A group opens a detail fragment, built from its
        // name and slug, in place of the content container.
        if (item instanceof IGroup) {
            final IGroup group = (IGroup) item;
            final Fragment newFragment = ClubDetailFragment
                    .newInstance(group.getName(), group.getSlug());
            FragmentTransactions.replaceFragment(getActivity()
                    .getSupportFragmentManager(), newFragment, R.id.content_container, newFragment.getTag(), true);
        }
    }

    @Override
    public void inject(AppComponent component) {
        // A new component is built on each call, with a module that holds this fragment as the
        // view.
        GroupComponent groupComponentImpl = GroupComponentImpl.builder().appComponent(component).groupModule(new GroupModule(this)).build();
        // injectFragment runs first because it stores the component's presenter through
        // setGroupPresenter. The next line then wires services into the presenter the fragment
        // returns.
        groupComponentImpl.injectFragment(this);
        groupComponentImpl.injectPresenter((GroupPresenter) getListPresenter());
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Menu and filters are switched on before the first page is asked for, so that it loads
        // with them enabled.
        setHasOptionsMenu(true);
        setFiltersEnabled(true);
        refresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(final View root, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // The cast relies on injection having set a GroupListAdapter through setGroupAdapter
        // before the view is created.
        getAdapter().setHasFooter(true);
        ((GroupListAdapter) getAdapter()).setActionListener(createActionListener());
    }

    @Override
    protected ListPlaceholder getEmptyConfiguration() {
        return ListPlaceholder.of(R.string.search_no_groups);
    }

    @Override
    protected List<ScreenType> getFilterSections() {
        return groupTypes;
    }

    @Override
    @LayoutRes
    protected int getFilterLayout() {
        return R.layout.view_header_filter_groups;
    }

}
