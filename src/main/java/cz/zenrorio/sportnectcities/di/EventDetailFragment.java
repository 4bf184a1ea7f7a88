/*
 * Shows one sports event as a header plus a tabbed pager of overview, photo and web pages, backed
 * by EventDetailViewModel. The factory methods store the label, slug, sub-slug and an actions code
 * in the arguments. inject builds the component once and wires the view model. initLoader attaches
 * observers to the model's named subjects, and EventDetailObserver rebuilds the tabs each time an
 * event arrives. Cheer and attendance callbacks from the header's circle buttons, plus activity
 * results, either trigger reloads or one-shot observers. A cheer can lead through the
 * groups-cheers and divisions subjects to two dialogs that offer to cheer the organising group.
 */
package cz.zenrorio.sportnectcities.di;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import cz.zenrorio.sportnectcities.clubdetail.ClubDetailFragment;
import cz.zenrorio.sportnectcities.core.BindingObserver;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.fragment.TabItem;
import cz.zenrorio.sportnectcities.core.fragment.TabbedPagerFragment;
import cz.zenrorio.sportnectcities.core.enums.CheerEventType;
import cz.zenrorio.sportnectcities.core.enums.PageSection;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IDescription;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IOrganizer;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.EventDateFormatter;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.LastSearchStore;
import cz.zenrorio.sportnectcities.core.util.ScreenshotHelper;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.web.LazyWebFragment;
import cz.zenrorio.sportnectcities.core.web.WebFragment;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.EventBinding;
import cz.zenrorio.sportnectcities.databinding.ViewEventDetailHeaderBinding;
import cz.sportnect.R;

import java.util.List;

public class EventDetailFragment extends TabbedPagerFragment implements Marker {

    protected EventDetailModule module;
    protected EventDetailComponent component;

    /**
     * Hands the entity and an action tag ("cheer" or "participation") to the header's circle
     * buttons, which decide what to do with them.
     */
    private void sendEntityAction(ISportnectEntity entity, String type) {
        getBinding().headerView.mCircleButtons.setEntityForButton(type, entity);
    }

    /**
     * Uses a string resource for the label and passes a null literal label, so only
     * "fragmentLabelResource" is stored.
     */
    public static final EventDetailFragment newInstanceByResource(int label, String slug, int actions, String subSlug) {
        return newInstance(label, null, slug, actions, subSlug);
    }

    /**
     * A label of null or a resource of 0 means "absent", so that key is left out of the bundle;
     * slug, sub-slug and actions are always written, even when null.
     */
    public static final EventDetailFragment newInstance(int labelRes, String label, String slug, int actions, String subslug) {
        EventDetailFragment fragment = new EventDetailFragment();
        Bundle args = new Bundle();
        if (label != null)
            args.putString("fragmentLabel", label);
        if (labelRes != 0)
            args.putInt("fragmentLabelResource", labelRes);
        args.putString("itemSlug", slug);
        args.putString("itemSubSlug", subslug);
        args.putInt("actions", actions);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes -1 as the actions code and no sub-slug, so onStart compares -1 against the section
     * codes.
     */
    public static final EventDetailFragment newInstanceBySlug(String label, String slug) {
        return newInstanceWithActions(label, slug, -1, null);
    }

    /**
     * Passes 0 as the resource, so only the string label is stored.
     */
    public static final EventDetailFragment newInstanceWithActions(String label, String slug, int actions, String subslug) {
        return newInstance(0, label, slug, actions, subslug);
    }


    /**
     * Casts the shared binding field to this screen's data-binding class; every header and app-bar
     * access goes through here.
     */
    private EventBinding getBinding() {
        return (EventBinding) binding;
    }

    /**
     * Builds the listener for the header's circle buttons. START_CHEER and STOP_CHEER change the
     * cheer count by ±1 locally, without a reload. START_CHEER also asks the model for the user's
     * cheered groups, which can lead to the organiser-group dialog.
     */
    private ValueCallback<CheerEventType> createCheerListener() {
        return new ValueCallback<CheerEventType>() {
            @Override
            public void onValue(CheerEventType returnValue) {
                switch (returnValue) {
                    case START_CHEER:
                        getBinding().headerView.mSportnectionsBar.addUsersCount(1);
                        // The result arrives on "groupsCheersLoadable" and is handled by
                        // CheeringGroupsObserver.
                        getViewModel().loadGroupsCheers();
                        ScreenshotHelper.showLayoutSnapshot(getBinding().contentLayout, getBinding().imageView, getActivity());
                        break;
                    case STOP_CHEER:
                        getBinding().headerView.mSportnectionsBar.addUsersCount(-1);
                        break;
                    // Takes a layout snapshot and then falls through on purpose, so a successful
                    // attendance also reloads the content like ATTENDANCE_CANCEL and STATE_CHANGE.
                    case ATTENDANCE_SUCCESS:
                        ScreenshotHelper.showLayoutSnapshot(getBinding().contentLayout, getBinding().imageView, getActivity());
                    case ATTENDANCE_CANCEL:
                    case STATE_CHANGE:
                        reloadContent();
                        break;
                }
            }
        };
    }

    /**
     * Does nothing when the fragment is detached, because the transaction needs the activity's
     * fragment manager.
     */
    private void openCheeringUsers() {
        if (getActivity() == null) return;
        // Opens a web page with the event's cheering users, built from the current slug and
        // router, in place of the main content container.
        final Fragment fragment = WebFragment.newInstanceWithInterface(
                UrlBuilder.eventCheersUrl(getContext(), slug, router),
                WebPageType.NAVIGATION.getName(),
                getString(R.string.cheering_users));
        FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.content_container, fragment.getTag(), true);
    }

    /**
     * Seeds the two tabs every event has; EventDetailObserver clears and re-adds them first, so
     * they stay at positions 0 and 1.
     */
    @Override
    protected void loadContent() {
        addTab("EventInfoFragment", getString(R.string.overview));
        addTab("PhotosWebFragment", getString(R.string.photo));
    }

    @Override
    protected void initLoader() {
        super.initLoader();
        // Every observer below watches the same item subject, so one event emission feeds the
        // header logic, the binding, the loader, error handling and tab state together.
        final StateSubject subject = presenter.getView("itemLoadable");
        // 33 is the data-binding variable id of the event
        final BindingObserver bindingObserver = new BindingObserver(binding, 33);
        trackLifecycleRequest(subject, new EventDetailObserver());
        trackLifecycleRequest(subject, bindingObserver);
        trackLoaderRequest(subject);
        // On retry, errors are ignored and the empty state is handled by its own observer.
        // TabStateObserver runs when the request finishes.
        trackRequestRetry(subject, new BaseContentFragment.IgnoreErrorObserver());
        trackRequestFinal(subject, new TabbedPagerFragment.TabStateObserver());
        trackRequestRetry(subject, new BaseContentFragment.EmptyStateObserver());
        // These two subjects carry the cheer-group follow-up flow, started by a cheer and by the
        // organiser dialog.
        trackLifecycleRequest(presenter.getView("groupsCheersLoadable"), new CheeringGroupsObserver());
        trackLifecycleRequest(presenter.getView("groupDivisionsLoadable"), new DivisionsObserver());
    }

    /**
     * Left empty because banners are requested in EventDetailObserver, once the event id is known.
     */
    @Override
    protected void loadBanners() {

    }

    @Override
    protected ScreenType getPromoPlacement() {
        return ScreenType.EVENT_DETAIL;
    }

    @Override
    protected void setupToolbar(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    /**
     * Returns presenter cast to this screen's model; valid only after setViewModel or injection
     * has assigned it.
     */
    public EventDetailViewModel getViewModel() {
        return (EventDetailViewModel) presenter;
    }

    /**
     * Forwards the given slug to the circle buttons as the message text; called for request code
     * 8023.
     */
    public void openMessageUser(String slug) {
        getBinding().headerView.mCircleButtons.setMessageText(slug);
    }

    /**
     * Entry point used by EventDetailInjector to supply the model.
     */
    public void setViewModel(EventDetailViewModel viewModel) {
        presenter = viewModel;
    }

    /**
     * The module and component are created on the first call and reused, so repeated injection
     * does not rebuild the graph. The fragment is injected before the model, because getViewModel
     * reads whatever presenter holds at that moment.
     */
    @Override
    public void inject(AppComponent core) {
        if (component == null) {
            module = new EventDetailModule(this);
            component = EventDetailComponentImpl.builder().coreComponent(core).eventDetailModule(module).build();
        }
        component.injectEventDetailFragment(this);
        component.injectEventDetailViewModel(getViewModel());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        reloadContent();
    }

    /**
     * Results other than RESULT_OK are dropped before anything else, including the forward to the
     * circle buttons.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        getBinding().headerView.mCircleButtons.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The item subject is reset and a one-shot observer attached. The next event emission
            // then goes to the circle buttons as a "participation" action, and the observer
            // disposes itself.
            case 8010:
                StateSubject subject = presenter.getView("itemLoadable");
                subject.reset();
                trackLifecycleRequest(subject, new ParticipationEventObserver());
                break;
            // Same pattern as above, but the next emission is sent as a "cheer" action.
            case 8011:
                subject = presenter.getView("itemLoadable");
                subject.reset();
                trackLifecycleRequest(subject, new CheerEventObserver());
                break;
            case 8023:
                // The extra may lack the nested bundle, so the message user is only opened when it
                // is present.
                Bundle bundle = data.getBundleExtra("bundle");
                if (bundle != null) {
                    openMessageUser(bundle.getString("messageUser"));
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // Starts the model here, so presenter must already be set before onCreate runs.
        presenter.start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass inflates the layout and sets binding, so getBinding is only usable after
        // this call.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        final EventBinding eventBinding = getBinding();
        final ViewEventDetailHeaderBinding headerBinding = eventBinding.headerView;
        headerBinding.mDateOrganizer.setOnClickListener(new OrganizerClickListener());
        headerBinding.mLocationBar.setOnClickListener(new TabbedPagerFragment.VenueClickListener());
        headerBinding.mCircleButtons.setOnClickCompleteListener(createCheerListener());
        // Tapping attendance jumps to the roster tab and collapses the app bar so the pager has
        // room.
        headerBinding.mAttendanceBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab("RosterDetailWebFragment");
                eventBinding.appBar.setExpanded(false);
            }
        });
        headerBinding.mSportnectionsBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCheeringUsers();
            }
        });
        return view;
    }

    /**
     * Turns the actions argument into a tab to open. HOTNEWS selects hot news, MEMBERS selects the
     * roster, and PAGES selects the description page named by the sub-slug.
     */
    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        if (args != null) {
            final int actions = args.getInt("actions");
            if (actions == PageSection.HOTNEWS.getCode()) {
                queueTab("MessageDetailWebFragment");
            }
            if (actions == PageSection.MEMBERS.getCode()) {
                queueTab("RosterDetailWebFragment");
            }
            if (actions == PageSection.PAGES.getCode()) {
                queueTab(args.getString("itemSubSlug"));
            }
            // Both keys are removed after use, so a later start reads defaults instead of queuing
            // the original tab again.
            args.remove("actions");
            args.remove("itemSubSlug");
        }
    }

    @Override
    protected void onTabLayoutReady(TabLayout layout) {
        for (int i = 0; i < tabs.size(); i++) {
            layout.newTab().setText(tabs.get(i).getTitle());
        }
    }

    /**
     * Maps the tab slug at this position to its page; fixed slugs get their own web or info page,
     * built from the current event slug.
     */
    @Override
    protected Fragment createPage(int position) {
        final TabItem tab = tabs.get(position);
        final String tabSlug = tab.getSlug();
        final String label = tab.getTitle();
        switch (tabSlug) {
            case "EventInfoFragment":
                return EventInfoFragment.newInstance(label);
            case "MessageDetailWebFragment":
                return LazyWebFragment.newInstanceForPlainPage(UrlBuilder.eventHotnewsUrl(getContext(), slug, router));
            case "RosterDetailWebFragment":
                return LazyWebFragment.newInstance(
                        UrlBuilder.eventRosterUrl(getContext(), slug, router),
                        WebPageType.OTHER.getName());
            case "AthletesDetailWebFragment":
                return LazyWebFragment.newInstanceForPlainPage(UrlBuilder.eventAthletesUrl(getContext(), slug, router));
            case "ChildrenDetailWebFragment":
                return LazyWebFragment.newInstanceForPlainPage(UrlBuilder.eventChildrenUrl(getContext(), slug, router));
            case "PhotosWebFragment":
                return LazyWebFragment.newInstanceForPlainPage(UrlBuilder.eventPhotosUrl(getContext(), slug, router));
            //другие вкладки
            default:
                for (IDescription description : descriptions) {
                    if (description.getSlug().contentEquals(tabSlug)) {
                        return createWebFragment(description, "/events/%s/pages/");
                    }
                }
        }
        // Reached only when no description matches the slug.
        return null;
    }

    @Override
    protected AppBarLayout getAppBarLayout() {
        return getBinding().appBar;
    }

    /**
     * Placeholder shown for the empty state, which EventDetailObserver sets for private events.
     */
    @Override
    protected ListPlaceholder getEmptyMessage() {
        return ListPlaceholder.of(R.string.event_detail_label_private);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_detail;
    }

    /**
     * Reacts to each loaded event: private events only switch to the empty state, and other events
     * refresh the header and rebuild the tab list.
     */
    class EventDetailObserver extends SilentObserver<IEvent> {

        @Override
        public void onNext(IEvent event) {
            // getIsPrivate is a Boolean that may be null, and null counts as public.
            if (event.getIsPrivate() != null && event.getIsPrivate()) {
                setEmptyState(3);
            } else {
                setActionBarTitle(event.getTypeName());
                final ViewEventDetailHeaderBinding header = getBinding().headerView;
                header.mCircleButtons.setSportnectEntity(event);
                binding.setVariable(33, event);

                // The tabs are rebuilt from scratch so a reload never duplicates them. For
                // example, an event with messagesCount 2, no additional info, no children or
                // athletes flag and no descriptions yields Overview, Photo and Hot news.
                tabs.clear();
                addTab("EventInfoFragment", getString(R.string.overview));
                addTab("PhotosWebFragment", getString(R.string.photo));
                if (event.getMessagesCount() != null && event.getMessagesCount() > 0) {
                    addTab("MessageDetailWebFragment", getString(R.string.hotnews));
                }
                if (event.getAdditionalInfo() != null && event.getAdditionalInfo().getData() != null
                        && event.getAdditionalInfo().getData().getPositionsStat() != null) {
                    addTab("RosterDetailWebFragment", getString(R.string.roster));
                }
                if (EventDateFormatter.isForChildrenEvent(event)) {
                    addTab("ChildrenDetailWebFragment", getString(R.string.for_children));
                }
                if (EventDateFormatter.isForAthletesEvent(event)) {
                    addTab("AthletesDetailWebFragment", getString(R.string.for_athletes));
                }
                if (event.getDescriptions() != null && event.getDescriptions().getData() != null && !event.getDescriptions().getData().isEmpty()) {
                    // Descriptions are appended last, one tab per description; createPage finds
                    // them by slug in its default branch.
                    addTabs(event.getDescriptions().getData());
                }
                // The adapter must be told about the new tab list, or the pager keeps the old page
                // count.
                pagerAdapter.notifyDataSetChanged();
                resetScroll(getView());
                //добавим иконку последнего поиска
                if (event.getAdditionalInfo() != null && event.getAdditionalInfo().getData() != null && event.getAdditionalInfo().getData().getHome() != null) {
                    LastSearchStore.saveLastSearch(getContext(), event.getSlug(), event.getName(), event.getAdditionalInfo().getData().getHome().getImage(), ScreenType.EVENT_DETAIL);
                }
                loadBannersForPlacement(event.getId(), getPromoPlacement());
            }
        }
    }

    /**
     * A one-shot observer attached from onActivityResult: it forwards the first event it gets as a
     * "cheer" action, then unsubscribes.
     */
    class CheerEventObserver extends SilentObserver<Event> {

        @Override
        public void onNext(Event event) {
            sendEntityAction(event, "cheer");
            dispose();
        }
    }

    /**
     * Same as CheerEventObserver, but sends a "participation" action.
     */
    class ParticipationEventObserver extends SilentObserver<Event> {

        @Override
        public void onNext(Event event) {
            sendEntityAction(event, "participation");
            dispose();
        }

    }

    /**
     * Receives the ids of groups the user cheers, fetched after START_CHEER, and offers to cheer
     * the organiser.
     */
    public class CheeringGroupsObserver extends SilentObserver<List<Integer>> {

        @Override
        public void onNext(List<Integer> cheeringGroups) {
            final IEvent event = getBinding().getEvent();
            Integer eventGroup = event.getOrganisedByGroupId();
            // The dialog appears only if the organiser id is known, is absent from the list and
            // has group data. For example, with [4, 7] and organiser 9 it appears; with organiser
            // 7 it does not.
            if (cheeringGroups != null && eventGroup != null && !cheeringGroups.contains(eventGroup)
                    && event.getOrganisingGroup() != null && event.getOrganisingGroup().getData() != null) {
                //show dialog to add cheering group from Event organizer
                final CheerGroupDialog dialog = CheerGroupDialog.newInstance(event.getName(),
                        event.getOrganisingGroup().getData().getName(), event.getOrganisingGroup().getData().getImageUrl());
                dialog.setConfirmListener(new OrganisingGroupClickListener());
                dialog.show(getFragmentManager(), "cheeringGroupDialogTag");
            }
        }
    }

    /**
     * Confirm action of the cheer-group dialog: it cheers the organiser group and then requests
     * its divisions.
     */
    public class OrganisingGroupClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            final IEvent event = getBinding().getEvent();
            // Group data supplies the slug, so without it nothing is sent.
            if (event.getOrganisingGroup() == null || event.getOrganisingGroup().getData() == null) {
                return;
            }
            Integer eventGroupId = event.getOrganisedByGroupId();
            String eventGroupSlug = event.getOrganisingGroup().getData().getSlug();
            if (eventGroupId != null && eventGroupSlug != null) {
                // The cheer goes to "cheeringGroupLoadable". The divisions result arrives on
                // "groupDivisionsLoadable" and is handled by DivisionsObserver.
                getViewModel().loadCheeringGroup(eventGroupId, false);
                getViewModel().loadDivisions(eventGroupSlug);
            }
        }
    }

    /**
     * Shows the divisions dialog for the organiser group, only when the returned list is
     * non-empty.
     */
    public class DivisionsObserver extends SilentObserver<DataList<Group>> {

        @Override
        public void onNext(DataList<Group> fullTree) {
            if (fullTree != null && fullTree.getData() != null && !fullTree.getData().isEmpty()) {
                CheerDivisionsDialog dialog = CheerDivisionsDialog.newInstance(getBinding().getEvent().getOrganisingGroup().getData().getName());
                dialog.setGroups(fullTree.getData());
                dialog.show(getFragmentManager(), "cheeringDivisionDialogTag");
            }
        }
    }

    /**
     * Opens the club detail page for the organiser, only when the loaded item is an event and its
     * organiser is a Group; other organiser types do nothing.
     */
    private class OrganizerClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            //todo get from Event
            if (getViewModel().getItem() instanceof IEvent) {
                final IOrganizer organizer = ((IEvent) getViewModel().getItem()).getOrganizer();
                boolean isGroupOrganizer = organizer instanceof Group;
                if (organizer != null && isGroupOrganizer) {
                    final Group group = (Group) organizer;
                    final Fragment fragment = ClubDetailFragment.newInstance(group.getName(), group.getSlug());
                    FragmentTransactions.replaceFragment(
                            getActivity().getSupportFragmentManager(),
                            fragment,
                            R.id.content_container,
                            fragment.getTag(),
                            true);
                }
            }
        }
    }
}
