/*
 * Shows a club's detail screen: a collapsing app bar with the group header, a division spinner,
 * cheer and attendance buttons, and a tabbed pager whose tab list is rebuilt from each loaded
 * group. initLoader subscribes observers to named loadables of the GroupViewModel presenter, and
 * they update the binding, tabs, spinner and dialogs as results arrive. Picking a division removes
 * cached web and contact pages, sets needsAdapterReset and asks the presenter for that division;
 * the next group result then re-sets the pager adapter. Starting a cheer runs a chain: load the
 * full tree for the root slug, store it, load the top-level group, then show a dialog listing
 * both.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import cz.zenrorio.sportnectcities.core.BindingObserver;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.CheerEventType;
import cz.zenrorio.sportnectcities.core.enums.PageSection;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.fragment.TabItem;
import cz.zenrorio.sportnectcities.core.fragment.TabbedPagerFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IDescription;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISlugEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.DivisionTreeIndenter;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.GroupPathUtils;
import cz.zenrorio.sportnectcities.core.util.LastSearchStore;
import cz.zenrorio.sportnectcities.core.util.ScreenshotHelper;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.web.LazyWebFragment;
import cz.zenrorio.sportnectcities.core.web.WebFragment;
import cz.zenrorio.sportnectcities.core.widget.IdEntitySpinner;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.GroupDetailBaseBinding;
import cz.zenrorio.sportnectcities.databinding.ToolbarLayoutBinding;
import cz.zenrorio.sportnectcities.di.CheerDivisionsDialog;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A Fragment holding club detail page with TabLayout
 */
public class ClubDetailFragment extends TabbedPagerFragment implements EventMarker {

    /**
     * Built on the first inject call and cleared and nulled in onDestroy.
     */
    protected ClubDetailModule module;
    /**
     * Built once in inject and reused on later calls, so only one module is created per fragment
     * instance.
     */
    protected Listener component;

    /**
     * Set by DivisionSelectedListener and read by GroupObserver, which re-sets the pager adapter
     * instead of only notifying it, then clears the flag.
     */
    private boolean needsAdapterReset;

    /**
     * The most recent non-empty list from the full-tree loadable; null or empty results never
     * overwrite it, and CheeringDivisionObserver shows no dialog while it is null or empty.
     */
    private List<Group> fullTreeGroups;



    /**
     * Hands the group and an action key ("cheer" or "participation") to the group buttons.
     */
    private void sendSportnectEvent(ISportnectEntity item, String action) {
        getViewModel().groupDetail.groupButtons.setEntityForButton(action, item);
    }

    /**
     * Fills the division spinner from the divisions loadable and decides whether its container is
     * visible.
     */
    class DivisionsObserver extends SilentObserver<List<DivisionTreeItem>> {

        @Override
        public void onNext(List<DivisionTreeItem> items) {
            // With zero or one division there is nothing to choose, so the spinner and container
            // are left as they were.
            if (items.size() <= 1) {
                return;
            }
            GroupDetailBaseBinding d = getViewModel().groupDetail;

            IdEntitySpinner spinner = d.spinner;
            LinearLayout container = d.container;

            // Visibility follows a boolean resource; the spinner is still filled when the
            // container is hidden.
            if (getResources().getBoolean(R.bool.show_division_selector)) {
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }

            // Stays 0, the first entry, when the presenter's item is null or its id matches no
            // division.
            int selection = 0;

            IIdEntity currentItem = getPresenter().getItem();
            // Matches by id and stops at the first match; for division ids [10, 12, 15] and a
            // current item with id 12, selection becomes 1.
            for (int i = 0; i < items.size(); i++) {
                if (currentItem != null && items.get(i) != null) {
                    if (currentItem.getId().equals(items.get(i).getId())) {
                        spinner.setSelection(i, false);
                        selection = i;
                        break;
                    }
                }
            }

            // Indentation runs before the copy, so the spinner receives the same indented entries.
            DivisionTreeIndenter.indentDivisionNames(items);
            // The copy widens the element type to IIdEntity, which setItemsAndSelect takes.
            ArrayList<IIdEntity> spinnerItems = new ArrayList<IIdEntity>(items);
            spinner.setItemsAndSelect(spinnerItems, selection);
        }
    }

    /**
     * Handle selected division
     */
    class DivisionSelectedListener implements AdapterView.OnItemSelectedListener {

        /**
         * Returns to the overview tab, removes child WebFragment and ContactListFragment pages so
         * they are rebuilt for the new division, flags the adapter reset, then passes the spinner
         * position to the presenter. The position is passed as is, so the presenter's division
         * order must match the spinner's item order.
         */
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            selectTabCollapsing("ClubInfoFragment", false);
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof WebFragment ||
                            fragment instanceof ContactListFragment) {
                        transaction.remove(fragment);
                    }
                }
                // commitAllowingStateLoss does not throw if state has already been saved, but the
                // removal can then be lost on restore.
                transaction.commitAllowingStateLoss();
            }
            // The flag is set before selectDivision, so it is already in place even if the new
            // group arrives during that call.
            needsAdapterReset = true;
            getPresenter().selectDivision(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    class GroupObserver extends SilentObserver<IGroup> {

        /**
         * Applies each loaded group to the screen: title, buttons, tab list, pager, scroll
         * position, last search entry and banners.
         */
        @Override
        public void onNext(IGroup group) {
            // A null isPrivate counts as public; a private group only switches to the empty state,
            // so the slug, title and tabs keep their previous values.
            if (group.getIsPrivate() != null && group.getIsPrivate()) {
                setEmptyState(3);
                return;
            }

            // The slug field must be set before setupTabs and the adapter refresh, because
            // createPage and openCheeringUsers build URLs from it.
            slug = group.getSlug();
            setActionBarTitle(group.getName());

            GroupDetailBaseBinding d = getViewModel().groupDetail;

            d.groupButtons.setSportnectEntity(group);

            setupTabs(group);

            // After a division change the adapter is attached again; otherwise the existing pages
            // are only notified of the new tab list.
            if (needsAdapterReset) {
                getPager().setAdapter(pagerAdapter);
                needsAdapterReset = false;
            } else {
                pagerAdapter.notifyDataSetChanged();
            }
            resetScroll(getView());

            // Saved to the last search store only when the group has images, since the logo is
            // read from them.
            if (group.getImages() != null) {
                LastSearchStore.saveLastSearch(getContext(), group.getSlug(), group.getName(),
                        group.getImages().getLogo(), ScreenType.GROUP_DETAIL);
            }
            // Banners are loaded here with the group id, because the loadBanners override does
            // nothing.
            loadBannersForPlacement(group.getId(), getPromoPlacement());
        }
    }

    class ParticipationObserver extends SilentObserver<Group> {

        /**
         * Forwards one group to the buttons as a participation and then disposes itself, so later
         * item reloads do not send it again.
         */
        @Override
        public void onNext(Group group) {
            sendSportnectEvent(group, "participation");
            dispose();
        }
    }

    class CheerObserver extends SilentObserver<Group> {

        /**
         * One-shot like ParticipationObserver, but forwards the group under the "cheer" action.
         */
        @Override
        public void onNext(Group group) {
            sendSportnectEvent(group, "cheer");
            dispose();
        }
    }

    /**
     * Display full tree for cheering designated groups.
     */
    class CheeringDivisionObserver extends SilentObserver<Group> {

        /**
         * Last step of the cheering chain: receives the top-level group requested by
         * GroupsListObserver.
         */
        @Override
        public void onNext(Group group) {
            if (group != null && fullTreeGroups != null && !fullTreeGroups.isEmpty()) {
                CheerDivisionsDialog frag = CheerDivisionsDialog
                        .newInstance(getViewModel().getGroup().getName());
                // The top-level group comes first, then the stored tree; for top group A and tree
                // [B, C] the dialog gets [A, B, C].
                List<Group> items = new LinkedList<>();
                items.add(group);
                items.addAll(fullTreeGroups);
                frag.setGroups(items);
                // Shown through getFragmentManager, the manager this fragment belongs to, not its
                // child manager.
                frag.show(getFragmentManager(), "cheeringDivisionDialogTag");
            }
        }
    }

    class GroupsListObserver extends SilentObserver<DataList<Group>> {

        /**
         * Middle step of the cheering chain started by START_CHEER: stores the tree, then requests
         * the top-level group, whose result reaches CheeringDivisionObserver.
         */
        @Override
        public void onNext(DataList<Group> groups) {
            if (groups != null && groups.getData() != null && !groups.getData().isEmpty()) {
                fullTreeGroups = groups.getData();
                // This local slug is the root group's slug from getGroupSlug, not the slug field
                // of the displayed group.
                String slug = getGroupSlug();
                if (slug != null) {
                    getPresenter().loadTopLevelGroup(slug);
                }
            }
        }
    }

    /**
     * Reacts to the results of the cheer and attendance buttons.
     */
    private ValueCallback<CheerEventType> createCheerListener() {
        return new ValueCallback<CheerEventType>() {
            @Override
            public void onValue(CheerEventType eventType) {
                // START_CHEER raises the bottom bar's user count by one, starts the full-tree
                // chain and shows a layout snapshot. STOP_CHEER lowers the count by one.
                // ATTENDANCE_SUCCESS shows the snapshot and then reloads, and ATTENDANCE_CANCEL
                // only reloads.
                switch (eventType) {
                    case START_CHEER:
                        getViewModel().groupDetail.sportsBarBottom.addUsersCount(1);
                        String slug = getGroupSlug();
                        if (slug != null) {
                            // Without a root slug the cheer is still counted and the snapshot
                            // still shown, but no dialog can follow.
                            getPresenter().loadFullTree(slug);
                        }
                        ScreenshotHelper.showLayoutSnapshot(getViewModel().snapshotSource,
                                getViewModel().snapshotTarget, getActivity());
                        break;
                    case STOP_CHEER:
                        getViewModel().groupDetail.sportsBarBottom.addUsersCount(-1);
                        break;
                    case ATTENDANCE_SUCCESS:
                        ScreenshotHelper.showLayoutSnapshot(getViewModel().snapshotSource,
                                getViewModel().snapshotTarget, getActivity());
                        // falls through to refresh
                    case ATTENDANCE_CANCEL:
                        reloadContent();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Passes a null title, so only the title resource is stored.
     */
    public static final ClubDetailFragment newInstance(int titleResId, String slug, int actionsType,
                                                       String subSlug) {
        return newInstance(titleResId, null, slug, actionsType, subSlug);
    }

    /**
     * The title and title resource are stored only when given (non-null, nonzero), so either, both
     * or neither may be present; "actions" and "itemSubSlug" are read back in onStart.
     */
    public static final ClubDetailFragment newInstance(int titleResId, String title, String slug,
                                                       int actionsType, String subSlug) {
        ClubDetailFragment f = new ClubDetailFragment();
        Bundle b = new Bundle();
        if (title != null) {
            b.putString("fragmentLabel", title);
        }
        if (titleResId != 0) {
            b.putInt("fragmentLabelResource", titleResId);
        }
        b.putString("itemSlug", slug);
        b.putInt("actions", actionsType);
        b.putString("itemSubSlug", subSlug);
        f.setArguments(b);
        return f;
    }

    /**
     * Passes -1 as the actions type and no sub-slug.
     */
    public static final ClubDetailFragment newInstance(String title, String slug) {
        return newInstance(title, slug, -1, null);
    }

    /**
     * A zero title resource means no resource is stored.
     */
    public static final ClubDetailFragment newInstance(String title, String slug,
                                                       int actionsType, String subSlug) {
        return newInstance(0, title, slug, actionsType, subSlug);
    }

    /**
     * Seeds the two tabs every club has; setupTabs later rebuilds the list starting with the same
     * two.
     */
    @Override
    protected void loadContent() {
        addTab("ClubInfoFragment", getString(R.string.overview));
        addTab("PhotosWebFragment", getString(R.string.photo));
    }

    @Override
    protected void initLoader() {
        super.initLoader();

        // The item loadable drives the binding, GroupObserver, the loader indicator, retry
        // handling with errors ignored, the final tab state and the empty state.
        StateSubject itemRequest = presenter.getView("itemLoadable");

        // 24 is the binding variable id of the item loader
        trackLifecycleRequest(itemRequest, new BindingObserver<>(binding, 24));
        trackLifecycleRequest(itemRequest, new GroupObserver());
        trackLoaderRequest(itemRequest);
        trackRequestRetry(itemRequest, new BaseContentFragment.IgnoreErrorObserver());
        trackRequestFinal(itemRequest, new TabbedPagerFragment.TabStateObserver());
        trackRequestRetry(itemRequest, new BaseContentFragment.EmptyStateObserver());

        // The actual-division loadable only feeds the binding and loader indicator; the spinner's
        // entries come from divisionsLoadable.
        StateSubject divisionRequest = presenter.getView("actualDivisionLoadable");

        // 3 is the binding variable id of the divisions loader
        trackLifecycleRequest(divisionRequest, new BindingObserver<>(binding, 3));
        trackLoaderRequest(divisionRequest);
        trackRequestRetry(divisionRequest, new BaseContentFragment.IgnoreErrorObserver());

        DivisionsObserver divObserver = new DivisionsObserver();
        trackLifecycleRequest(presenter.getView("divisionsLoadable"), divObserver);

        // These two subscriptions carry the second and third steps of the cheering chain.
        trackLifecycleRequest(presenter.getView("fullTreeGroupLoadable"), new GroupsListObserver());

        trackLifecycleRequest(presenter.getView("topLevelGroupLoadable"), new CheeringDivisionObserver());

    }

    /**
     * Left empty, because GroupObserver loads banners once the group's id is known.
     */
    @Override
    protected void loadBanners() {
    }

    @Override
    protected ScreenType getPromoPlacement() {
        return ScreenType.GROUP_DETAIL;
    }

    @Override
    protected void setupToolbar(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    /**
     * Casts the inherited presenter, so anything other than a GroupViewModel set there throws
     * ClassCastException here.
     */
    public GroupViewModel getPresenter() {
        return (GroupViewModel) presenter;
    }

    /**
     * Used for the message text that comes back from onActivityResult.
     */
    public void sendMessage(String name) {
        ToolbarLayoutBinding loader = getViewModel();
        loader.groupDetail.groupButtons.setMessageText(name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_detail;
    }

    /**
     * Called by ClubDetailInjector to assign the presenter.
     */
    public void setPresenter(GroupViewModel presenter) {
        this.presenter = presenter;
    }

    //DI
    @Override
    public void inject(AppComponent appComponent) {
        if (component == null) {
            module = new ClubDetailModule(this);
            ClubDetailComponent.Builder builder = ClubDetailComponent.builder();
            builder.coreComponent(appComponent);
            builder.injectionModule(module);
            component = builder.build();
        }
        component.inject(this);
        component.inject(getPresenter());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        reloadContent();

    }

    /**
     * Results other than RESULT_OK are dropped before the buttons see them; OK results reach the
     * buttons first, then the handling for their request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        getViewModel().groupDetail.groupButtons.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8011:
                // The item loadable is reset and a one-shot CheerObserver is attached to it.
                StateSubject loadable = presenter.getView("itemLoadable");
                loadable.reset();
                trackLifecycleRequest(loadable, new CheerObserver());
                break;
            case 8014:
                // Same as the previous case, but with a one-shot ParticipationObserver.
                loadable = presenter.getView("itemLoadable");
                loadable.reset();
                trackLifecycleRequest(loadable, new ParticipationObserver());
                break;
            case 8023:
               // The message text is passed on only when the returned intent carries a "bundle"
               // extra.
               Bundle bundle = data.getBundleExtra("bundle");
                if (bundle != null) {
                    sendMessage(bundle.getString("messageUser"));
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // presenter.start() needs the presenter to be set already, which setPresenter does.
        presenter.start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Listeners are attached after super.onCreateView has produced the view and its binding.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        GroupDetailBaseBinding b = getViewModel().groupDetail;

        b.spinner.setSelectListener(new DivisionSelectedListener());
        b.locationBar.setOnClickListener(new TabbedPagerFragment.VenueClickListener());

        b.groupButtons.setOnClickCompleteListener(createCheerListener());

        // The top sports bar opens the members tab and collapses the app bar.
        b.sportsBarTop.setOnClickListener(view -> {
            selectTab("MembersDetailWebFragment");
            getViewModel().appBar.setExpanded(false);

        });

        b.sportsBarBottom.setOnClickListener(view -> {
            openCheeringUsers();
        });
        return v;
    }

    @Override
    public void onDestroy() {
        // The chain of null checks lets this run even if the view was never created.
        if (getViewModel() != null && getViewModel().groupDetail != null
                && getViewModel().groupDetail.groupButtons != null) {
            getViewModel().groupDetail.groupButtons.destroy();
        }
        if (module != null) {
            module.clear();
        }
        this.module = null;
        // References held by the base class are dropped along with the module before the super
        // call.
        offsetChangedListener = null;
        pagerAdapter = null;
        super.onDestroy();

    }

    /**
     * Turns the "actions" argument into a queued tab once; removing the key stops later onStart
     * calls from queueing it again.
     */
    @Override
    public void onStart() {
        super.onStart();
        Bundle arguments = getArguments();

        if (arguments != null) {
            // getInt returns 0 when the key is absent.
            int actionsType = arguments.getInt("actions");
            if (actionsType == PageSection.HOTNEWS.getCode()) {
                queueTab("MessageDetailWebFragment");
            }
            if (actionsType == PageSection.MEMBERS.getCode()) {
                queueTab("MembersDetailWebFragment");
            }
            if (actionsType == PageSection.PAGES.getCode()) {
                // For PAGES the sub-slug is the tab key, which createPage resolves by matching a
                // description slug.
                queueTab(arguments.getString("itemSubSlug"));
            }
            arguments.remove("actions");
        }
    }

    @Override
    protected void onTabLayoutReady(TabLayout tabLayout) {
        for (int i = 0; i < tabs.size(); i++) {
            tabLayout.newTab().setText(tabs.get(i).getTitle());
        }
    }

    /**
     * Maps a tab key to its page; the overview and contact pages get the tab title, and the web
     * pages get URLs built from the slug field and router.
     */
    @Override
    protected Fragment createPage(int position) {
        TabItem tabItem = tabs.get(position);
        String uclass = tabItem.getKey();
        String data = tabItem.getTitle();

        switch (uclass) {
            case "MembersDetailWebFragment":
                return LazyWebFragment.newInstance(UrlBuilder.clubMembersUrl(getContext(), slug, router),
                        WebPageType.OTHER.getName());
            case "ClubInfoFragment":
                return GroupInfoFragment.newInstance(data);
            case "RecruitDetailWebFragment":
                return LazyWebFragment.newInstanceForUrl(UrlBuilder.clubRecruitmentUrl(getContext(), slug, router));
            case "ContactListFragment":
                return ContactListFragment.newInstance(data);
            case "MessageDetailWebFragment":
                return LazyWebFragment.newInstanceForUrl(UrlBuilder.clubHotnewsUrl(getContext(), slug, router));
            case "PhotosWebFragment":
                return LazyWebFragment.newInstanceForUrl(UrlBuilder.clubPhotosUrl(getContext(), slug, router));
            default:
                // Any other key is treated as a description slug; when none matches, null is
                // returned.
                for (IDescription description : descriptions) {
                    if (description.getSlug().contentEquals(uclass)) {
                        String basePath = "/clubs/%s/pages/";
                        return createWebFragment(description, basePath);
                    }
                }
                return null;
        }
    }

    @Override
    protected AppBarLayout getAppBarLayout() {
        return getViewModel().appBar;
    }

    @Override
    protected ListPlaceholder getEmptyMessage() {
        return ListPlaceholder.of(R.string.club_detail_label_private);
    }

    /**
     * Rebuilds the tab list in a fixed order: overview, photo, then hotnews (count above 0),
     * members (count above 0), recruitment (flag true), then descriptions. With hotnews 0, members
     * 5, recruiting true and two descriptions, the list is Overview, Photo, Members, Recruitment
     * and two description tabs. A null count or flag counts as absent.
     */
    private void setupTabs(IGroup group) {
        tabs.clear();
        addTab("ClubInfoFragment", getString(R.string.overview));
        addTab("PhotosWebFragment", getString(R.string.photo));
        if (group.getHotnewsCount() != null && group.getHotnewsCount() > 0) {
            addTab("MessageDetailWebFragment", getString(R.string.hotnews));
        }
        if (group.getMembersCount() != null && group.getMembersCount() > 0) {
            addTab("MembersDetailWebFragment", getString(R.string.members_title));
        }
        if (group.getRecruitsMembers() != null && group.getRecruitsMembers()) {
            addTab("RecruitDetailWebFragment", getString(R.string.recruitment));
        }

        addDescriptions(group);
    }

    /**
     * Adds description tabs only when the description list exists and is not empty.
     */
    private void addDescriptions(IGroup group) {
        if (group.getDescriptions() != null && group.getDescriptions().getData() != null &&
                                !group.getDescriptions().getData().isEmpty()) {
            addTabs(group.getDescriptions().getData());
        }
    }

    /**
     * Casts the inherited binding to the layout's binding class.
     */
    private ToolbarLayoutBinding getViewModel() {
        return (ToolbarLayoutBinding) binding;
    }

    /**
     * Returns the slug of the root group of the group held by the binding, or null when there is
     * no group or no root.
     */
    @Nullable
    private String getGroupSlug() {
        String slug = null;
        IGroup g = getViewModel().getGroup();
        if (g != null) {
            ISlugEntity parent = GroupPathUtils.getRootGroup(g);
            if (parent != null) {
                slug = parent.getSlug();
            }
        }
        return slug;
    }

    /**
     * Returns when the fragment is detached from an activity; otherwise it replaces the activity's
     * content container with a web page listing the cheering users.
     */
    private void openCheeringUsers() {
        if (getActivity() == null) return;
        Fragment frag = WebFragment.newInstanceWithInterface(
                UrlBuilder.clubCheersUrl(getContext(), slug, router), WebPageType.NAVIGATION.getName(),
                getString(R.string.cheering_users));
        FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(), frag,
                R.id.content_container, frag.getTag(), true);
    }
}
