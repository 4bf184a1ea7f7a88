package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo;
import cz.zenrorio.sportnectcities.core.newapi.domain.ApiContact;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.newapi.domain.WebResource;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IOrganizer;

import java.util.List;

/**
 * Binds one event to the detail screen. Each setter marks one dirty bit and executeBindings
 * recomputes only the views that depend on the set bits.
 */
public class FragmentEventInfoBindingImpl extends EventDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.LinkButtonView linkButton;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.WebResourcesSectionView webResourcesSection;
    // variables
    private cz.zenrorio.sportnectcities.databinding.FragmentEventInfoBindingImpl.EventClickListener mGroupPathAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentEventInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 11 bound views: bindings[0] is the scroll view and bindings[1] to
        // bindings[10] are the sections and the link button, so this count must match the highest
        // index used below plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEventInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.LocationsSectionView) bindings[7]
            , (cz.zenrorio.sportnectcities.core.widget.ContactSectionView) bindings[8]
            , (cz.zenrorio.sportnectcities.core.widget.OrganizerSectionView) bindings[9]
            , (cz.zenrorio.sportnectcities.core.widget.SportsSectionView) bindings[1]
            , (cz.zenrorio.sportnectcities.core.widget.ImageTagSectionView) bindings[2]
            , (cz.zenrorio.sportnectcities.core.widget.TicketSectionView) bindings[6]
            , (cz.zenrorio.sportnectcities.core.widget.EventTimeSectionView) bindings[5]
            , (cz.zenrorio.sportnectcities.core.widget.FormattedTextSectionView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clearing the tags after mapping stops the binding tags from the layout being mistaken
        // for app data on these views.
        this.locationsSection.setTag(null);
        this.contactSection.setTag(null);
        this.organizerSection.setTag(null);
        this.sportsSection.setTag(null);
        this.imageTagSection.setTag(null);
        this.ticketSection.setTag(null);
        this.eventTimeSection.setTag(null);
        this.formattedTextSection.setTag(null);
        this.linkButton = (cz.zenrorio.sportnectcities.core.widget.LinkButtonView) bindings[10];
        this.linkButton.setTag(null);
        this.webResourcesSection = (cz.zenrorio.sportnectcities.core.widget.WebResourcesSectionView) bindings[3];
        this.webResourcesSection.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starts with every variable dirty so the first executeBindings fills all views even if no
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "everything" bit. It is included in every mask tested in
                // executeBindings (0xd, 0xa, 0x9), so one pass rebinds all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the derived bits 0x10 to 0x800 that are only ever set on the
            // local copy, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 19, 26 and 6 must match the generated variable ids for event, presenter and
        // session. An unknown id returns false and nothing is stored.
        if (19 == variableId) {
            setEvent((IEvent) variable);
        }
        else if (26 == variableId) {
            setPresenter((cz.zenrorio.sportnectcities.di.OrganizerClickHandler) variable);
        }
        else if (6 == variableId) {
            setSession((cz.zenrorio.sportnectcities.core.SessionStorage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable cz.zenrorio.sportnectcities.di.OrganizerClickHandler Presenter) {
        // Presenter is bit 0x2. Only the organizer click listener depends on it (mask 0xa =
        // presenter or all).
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setEvent(@Nullable IEvent Event) {
        // Event is bit 0x1. Almost every view depends on it through masks 0x9 and 0xd.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setSession(@Nullable cz.zenrorio.sportnectcities.core.SessionStorage Session) {
        // Session is stored in mViewModel and is bit 0x4. Only the dashboard link depends on it
        // (mask 0xd = event, session or all).
        this.mViewModel = Session;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound variable is observable, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // event
        IEvent event = mEvent;
        // presenter
        cz.zenrorio.sportnectcities.di.OrganizerClickHandler presenter = mPresenter;
        // session
        cz.zenrorio.sportnectcities.core.SessionStorage session = mViewModel;
        // event == null
        boolean eventJavaLangObjectNull = false;
        // event.getWebResources().getData() != null
        boolean eventGetWebResourcesDataJavaLangObjectNull = false;
        // event.getManagers().getData() != null
        boolean eventManagersJavaLangObjectNull = false;
        // groupPath(event.getAdditionalInfo().getData().getOrganiserGroupPath()) == null
        boolean groupPathTextJavaLangObjectNull = false;
        // event.getManagers()
        DataList<User> eventManagers = null;
        // event.getLocations()
        DataList<Location> eventLocations = null;
        // event.getSports().getData()
        List<Sport> eventSportsData = null;
        // event.getSlug()
        String eventSlug = null;
        // event.getWebResources().getData()
        List<WebResource> eventWebResourcesData = null;
        // event.getAdditionalInfo().getData()
        AdditionalInfo eventAdditionalInfoData = null;
        // event.getSports()
        DataList<Sport> eventSports = null;
        // event.getAdditionalInfo()
        Data<AdditionalInfo> eventAdditionalInfo = null;
        // event.getDescription()
        String eventDescription = null;
        // event.getWebResources().getData() != null ? View.VISIBLE : View.GONE
        int eventWebResourcesDataJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // event.getContacts().getData()
        List<ApiContact> eventContactsData = null;
        // event.getManagers().getData()
        List<User> eventManagersData = null;
        // event.getAdditionalInfo().getData().getOrganiserGroupPath()
        List eventAdditionalInfoOrganiserGroupPath = null;
        // event.getManagers().getData() != null ? View.VISIBLE : View.GONE
        int eventManagersJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // groupPath(event.getAdditionalInfo().getData().getOrganiserGroupPath())
        String groupPathEventAdditionalInfoOrganiserGroupPath = null;
        // event.getWebResources()
        DataList<WebResource> eventWebResources = null;
        // event.getLocations().getData()
        List<Location> eventLocationsData = null;
        // event.getOrganizer()
        IOrganizer eventOrganizer = null;
        // event.getContacts()
        DataList<ApiContact> eventContacts = null;
        // scrollViewVisibility
        int scrollViewVisibility = 0;
        // adminEventDashboardUrl
        java.lang.String adminEventDashboardUrlRootContextEventSlugSession = null;
        // event.getAdditionalInfo().getData().getOrganiser()
        java.lang.String eventAdditionalInfoOrganiser = null;
        // text shown in the organizer section
        java.lang.String organizerText = null;
        // click listener for the organizer section
        EventClickListener organizerClickListener = null;

        // 0xd = event (0x1) | session (0x4) | all (0x8). Values that depend on either are computed
        // here.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0x9 = event or all. Values derived only from the event are computed inside this
            // block.
            if ((dirtyFlags & 0x9L) != 0) {

                // Every getter below is null-guarded step by step, so a null event or any null
                // DataList or Data leaves the matching local null rather than throwing.
                if (event != null) {
                    // read event.getWebResources()
                    eventWebResources = event.getWebResources();
                    // read event.getLocations()
                    eventLocations = event.getLocations();
                    // read event.getSports()
                    eventSports = event.getSports();
                    // read event.getContacts()
                    eventContacts = event.getContacts();
                    // read event.getAdditionalInfo()
                    eventAdditionalInfo = event.getAdditionalInfo();
                    // read event.getDescription()
                    eventDescription = event.getDescription();
                    // read event.getManagers()
                    eventManagers = event.getManagers();
                    // read event.getOrganizer()
                    eventOrganizer = event.getOrganizer();
                }


                // read event == null
                eventJavaLangObjectNull = (event) == (null);
                // The bits 0x400 and 0x800 record which branch of "event == null" was taken. They
                // live only in the local copy and are never read later in this method.
                if((dirtyFlags & 0x9L) != 0) {
                        if(eventJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }


                // Each section receives the inner list, or null when either the wrapper or its
                // data is missing.
                if (eventWebResources != null) {
                    // read event.getWebResources().getData()
                    eventWebResourcesData = eventWebResources.getData();
                }
                if (eventLocations != null) {
                    // read event.getLocations().getData()
                    eventLocationsData = eventLocations.getData();
                }
                if (eventSports != null) {
                    // read event.getSports().getData()
                    eventSportsData = eventSports.getData();
                }
                if (eventContacts != null) {
                    // read event.getContacts().getData()
                    eventContactsData = eventContacts.getData();
                }
                if (eventAdditionalInfo != null) {
                    // read event.getAdditionalInfo().getData()
                    eventAdditionalInfoData = eventAdditionalInfo.getData();
                }
                if (eventManagers != null) {
                    // read event.getManagers().getData()
                    eventManagersData = eventManagers.getData();
                }
                // read event == null ? View.INVISIBLE : View.VISIBLE
                scrollViewVisibility = ((eventJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // read event.getWebResources().getData() != null
                eventGetWebResourcesDataJavaLangObjectNull = (eventWebResourcesData) != (null);
                // read event.getManagers().getData() != null
                eventManagersJavaLangObjectNull = (eventManagersData) != (null);


                // The bits 0x10 to 0x80 record the visibility branch. Like 0x400 and 0x800, they
                // are never read back.
                if((dirtyFlags & 0x9L) != 0) {
                        if(eventGetWebResourcesDataJavaLangObjectNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                if((dirtyFlags & 0x9L) != 0) {
                        if(eventManagersJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }


                if (eventAdditionalInfoData != null) {
                    // read event.getAdditionalInfo().getData().getOrganiserGroupPath()
                    eventAdditionalInfoOrganiserGroupPath = eventAdditionalInfoData.getOrganiserGroupPath();
                }


                // read event.getWebResources().getData() != null ? View.VISIBLE : View.GONE
                eventWebResourcesDataJavaLangObjectNullViewVISIBLEViewGONE = ((eventGetWebResourcesDataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read event.getManagers().getData() != null ? View.VISIBLE : View.GONE
                eventManagersJavaLangObjectNullViewVISIBLEViewGONE = ((eventManagersJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read groupPath(event.getAdditionalInfo().getData().getOrganiserGroupPath())
                groupPathEventAdditionalInfoOrganiserGroupPath = cz.zenrorio.sportnectcities.core.util.EventDateFormatter.groupPathText(eventAdditionalInfoOrganiserGroupPath);


                // read groupPath(event.getAdditionalInfo().getData().getOrganiserGroupPath()) == null
                groupPathTextJavaLangObjectNull = (groupPathEventAdditionalInfoOrganiserGroupPath) == (null);


                // The bit 0x200 marks "no group path". It is the only derived bit that is read
                // again, where it gates reading the organiser name as the fallback.
                if((dirtyFlags & 0x9L) != 0) {
                        if(groupPathTextJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
            }

            // This step runs for a session change too, so the slug is re-read here even when the
            // event bit is clear.
            if (event != null) {
                // read event.getSlug()
                eventSlug = event.getSlug();
            }


            // read cz.zenrorio.sportnectcities.core.util.UrlBuilder.adminEventDashboardUrl(getRoot().getContext(), event.getSlug(), session)
            adminEventDashboardUrlRootContextEventSlugSession = cz.zenrorio.sportnectcities.core.util.UrlBuilder.adminEventDashboardUrl(getRoot().getContext(), eventSlug, session);
        }

        // 0xa = presenter or all.
        if ((dirtyFlags & 0xaL) != 0) {

                if(presenter != null) {
                    // read (EventClickListener) presenter
                    organizerClickListener = ((mGroupPathAndroidViewViewOnClickListener == null) ? (mGroupPathAndroidViewViewOnClickListener = new EventClickListener()) : mGroupPathAndroidViewViewOnClickListener).setValue(presenter);
                }

        }

            // Reached only when groupPath returned null. In that case the organiser name from the
            // additional info is used instead.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (eventAdditionalInfoData != null) {
                        // read event.getAdditionalInfo().getData().getOrganiser()
                        eventAdditionalInfoOrganiser = eventAdditionalInfoData.getOrganiser();
                    }
            }

        if ((dirtyFlags & 0x9L) != 0) {

                // read groupPath(...) == null ? event.getAdditionalInfo().getData().getOrganiser() : groupPath(...)
                organizerText = ((groupPathTextJavaLangObjectNull) ? (eventAdditionalInfoOrganiser) : (groupPathEventAdditionalInfoOrganiserGroupPath));

        }
        if ((dirtyFlags & 0x9L) != 0) {

                cz.zenrorio.sportnectcities.core.widget.LocationsSectionView.bindLocations(this.locationsSection, eventLocationsData);
                cz.zenrorio.sportnectcities.core.widget.ContactSectionView.bindContacts(this.contactSection, eventContactsData);
                cz.zenrorio.sportnectcities.core.widget.OrganizerSectionView.bindOrganizer(this.organizerSection, eventOrganizer);
                cz.zenrorio.sportnectcities.core.widget.OrganizerSectionView.bindOrganizerText(this.organizerSection, organizerText);
                cz.zenrorio.sportnectcities.core.widget.SportsSectionView.bindSports(this.sportsSection, eventSportsData);
                cz.zenrorio.sportnectcities.core.widget.ImageTagSectionView.bindEvent(this.imageTagSection, event);
                cz.zenrorio.sportnectcities.core.widget.TicketSectionView.bindEvent(this.ticketSection, event);
                cz.zenrorio.sportnectcities.core.widget.EventTimeSectionView.bindEvent(this.eventTimeSection, event);
                cz.zenrorio.sportnectcities.core.widget.FormattedTextSectionView.bindHtmlText(this.formattedTextSection, eventDescription);
            // The link button is shown only when the managers list is non-null. An empty list
            // still counts as present.
            this.linkButton.setVisibility(eventManagersJavaLangObjectNullViewVISIBLEViewGONE);
            this.webResourcesSection.setVisibility(eventWebResourcesDataJavaLangObjectNullViewVISIBLEViewGONE);
                cz.zenrorio.sportnectcities.core.widget.WebResourcesSectionView.bindWebResources(this.webResourcesSection, eventWebResourcesData);
            // A null event hides the content with INVISIBLE rather than GONE, so the scroll view
            // keeps its place in the layout.
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.organizerSection.setOnClickListener(organizerClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The link is rebound on a session change as well as an event change, because the URL
            // depends on both.
            this.linkButton.setLink(adminEventDashboardUrlRootContextEventSlugSession);
        }
    }

    /**
     * Adapts the presenter's openOrganizerGroup to View.OnClickListener so one instance can be
     * kept and repointed.
     */
    public static class EventClickListener implements android.view.View.OnClickListener{
        private cz.zenrorio.sportnectcities.di.OrganizerClickHandler value;
        public EventClickListener setValue(cz.zenrorio.sportnectcities.di.OrganizerClickHandler value) {
            this.value = value;
            // Returning null for a null handler makes the caller clear the view's listener instead
            // of installing one that would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openOrganizerGroup(arg0); 
        }
    }

}
