/*
 * Binds a group's details (locations, contacts, HTML description, web resources, sports and an
 * admin link) into a pull-to-refresh layout of section views. Each setter stores its variable,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes a copy of those
 * bits under the lock, clears them and pushes only the affected values into the views. The admin
 * link needs both locationInfo and group, while every other section needs only group. For that
 * reason two masks guard separate blocks: 0x7 (either variable or invalidate-all) and 0x6 (group
 * or invalidate-all). Two bound views that the base class does not receive are kept in private
 * fields here.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.widget.LinkButtonView;
import cz.zenrorio.sportnectcities.core.widget.WebResourcesSectionView;
import cz.sportnect.R;

/**
 * Pairs the base class's view fields with the rebinding logic for its two variables, locationInfo
 * and group.
 */
public class FragmentClubInfoBinding extends GroupDetailBinding2 {
    
    /**
     * Null because the layout contains no included layouts; every bound view lives directly in
     * this hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // the scroll view goes to slot 7 and the events container to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 7);
        sViewsWithIds.put(R.id.events, 8);
    }

    @NonNull
    private final WebResourcesSectionView webResources;
    @NonNull
    private final LinkButtonView webResourcesAdminLink;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentClubInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and fills a 9-slot array: slots 0 to 6 from tagged views and
        // slots 7 to 8 from sViewsWithIds. The private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentClubInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange having nothing
        // to handle.
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.LocationsSectionView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (cz.zenrorio.sportnectcities.core.widget.ContactSectionView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (cz.zenrorio.sportnectcities.core.widget.FormattedTextSectionView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (cz.zenrorio.sportnectcities.core.widget.SportsSectionView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find each bound view.
        this.locationsSection.setTag(null);
        this.refreshLayout.setTag(null);
        this.contactSection.setTag(null);
        this.textSection.setTag(null);
        this.webResources = (cz.zenrorio.sportnectcities.core.widget.WebResourcesSectionView) bindings[2];
        this.webResources.setTag(null);
        this.webResourcesAdminLink = (cz.zenrorio.sportnectcities.core.widget.LinkButtonView) bindings[6];
        this.webResourcesAdminLink.setTag(null);
        this.sportsSection.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Queues a first full pass so every view is written even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. The bit 0x4 alone passes both masks 0x7
                // and 0x6, so every section and the link are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only executeBindings clears the bits, so a non-zero value means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 6 or 24 gives false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (6 == variableId) {
            setLocationInfo((cz.zenrorio.sportnectcities.core.SessionStorage) variable);
        }
        else if (24 == variableId) {
            setGroup((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 passes only the 0x7 mask. For example, changing locationInfo alone rebuilds the
     * admin link but leaves locations, contacts and the other sections untouched.
     */
    public void setLocationInfo(@Nullable cz.zenrorio.sportnectcities.core.SessionStorage LocationInfo) {
        this.locationInfo = LocationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change at once, while the view update waits for the
        // scheduled executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes both 0x7 and 0x6, so a new group rebinds every section and the admin link.
     */
    public void setGroup(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup Group) {
        this.group = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the same lock the setters use means a setter that
        // runs during this pass leaves fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.Location> wrsLocations = null;
        // The fields are read once into locals, and the rest of the pass works only with these
        // copies.
        cz.zenrorio.sportnectcities.core.SessionStorage groupDetailFragmentLocationInfo = locationInfo;
        cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup groupDetailFragmentGroup = group;
        java.lang.String groupDetailFragmentGroupSlug = null;
        int groupAdminLinkVisibility = 0;
        cz.zenrorio.sportnectcities.core.newapi.domain.DataList<cz.zenrorio.sportnectcities.core.newapi.domain.WebResource> groupWebResources = null;
        java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.User> groupManagersDataData = null;
        java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.WebResource> groupWebResourcesDataData = null;
        cz.zenrorio.sportnectcities.core.newapi.domain.DataList<cz.zenrorio.sportnectcities.core.newapi.domain.User> groupManagers = null;
        java.lang.String groupDescription = null;
        java.lang.String groupDetailFragmentGroupWebResourcesAdminLinkLink = null;
        java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.ApiContact> groupDataContactsDataData = null;
        java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.Sport> groupDataSportsDataData = null;
        cz.zenrorio.sportnectcities.core.newapi.domain.DataList<cz.zenrorio.sportnectcities.core.newapi.domain.ApiContact> groupContacts = null;
        int groupWebResourcesVisibility = 0;
        cz.zenrorio.sportnectcities.core.newapi.domain.DataList<cz.zenrorio.sportnectcities.core.newapi.domain.Location> groupLocations = null;
        cz.zenrorio.sportnectcities.core.newapi.domain.DataList<cz.zenrorio.sportnectcities.core.newapi.domain.Sport> groupData = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null group the slug stays null, and it is still passed to
                // buildGroupAdminLink together with locationInfo.
                if (groupDetailFragmentGroup != null) {
                    // read group.slug
                    groupDetailFragmentGroupSlug = groupDetailFragmentGroup.getSlug();
                }


                // admin link of the group for the current location info
                groupDetailFragmentGroupWebResourcesAdminLinkLink = UrlBuilder.buildGroupAdminLink(getRoot().getContext(), groupDetailFragmentGroupSlug, groupDetailFragmentLocationInfo);
            // The sections depend only on group, so this block is nested inside the 0x7 block but
            // filtered again with 0x6. For example, dirty = 0x1 skips it and leaves every section
            // value at its default.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null group all six DataList reads are skipped. The nulls then flow
                    // through the data checks below, so both visibilities come out GONE.
                    if (groupDetailFragmentGroup != null) {
                        // read group.locations
                        groupLocations = groupDetailFragmentGroup.getLocations();
                        // read group.managers
                        groupManagers = groupDetailFragmentGroup.getManagers();
                        // read group.web_resources
                        groupWebResources = groupDetailFragmentGroup.getWebResources();
                        // read group.contacts
                        groupContacts = groupDetailFragmentGroup.getContacts();
                        // read group.description
                        groupDescription = groupDetailFragmentGroup.getDescription();
                        // read group.sports
                        groupData = groupDetailFragmentGroup.getSports();
                    }


                    // Each DataList is unwrapped only when present, so a missing wrapper and a
                    // wrapper with null data both end as a null inner list.
                    if (groupLocations != null) {
                        // read group.locations.data
                        wrsLocations = groupLocations.getData();
                    }
                    if (groupManagers != null) {
                        // read group.managers.data
                        groupManagersDataData = groupManagers.getData();
                    }
                    if (groupWebResources != null) {
                        // read group.web_resources.data
                        groupWebResourcesDataData = groupWebResources.getData();
                    }
                    if (groupContacts != null) {
                        // read group.contacts.data
                        groupDataContactsDataData = groupContacts.getData();
                    }
                    if (groupData != null) {
                        // read group.sports.data
                        groupDataSportsDataData = groupData.getData();
                    }


                    // read group.managers.data == null
                    boolean groupManagersNull = (groupManagersDataData) == (null);
                    // read group.web_resources.data == null
                    boolean groupWebResourcesNull = (groupWebResourcesDataData) == (null);
                // These bits mark which side of the null test was taken, as listed in the flag
                // mapping. They are set on the local copy only.
                if((dirtyFlags & 0x6L) != 0) {
                    if(groupManagersNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: a group whose managers DataList has null data gets an admin link that
                // is GONE. Web resources with a non-null list stay VISIBLE, even if that list is
                // empty, because only null hides them.
                if((dirtyFlags & 0x6L) != 0) {
                    if(groupWebResourcesNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read group.managers.data == null ? View.GONE : View.VISIBLE
                    groupAdminLinkVisibility = ((groupManagersNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read group.web_resources.data == null ? View.GONE : View.VISIBLE
                    groupWebResourcesVisibility = ((groupWebResourcesNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The section adapters receive whatever lists were unwrapped above, which may be null. The
        // two visibilities are applied together with the data.
        if ((dirtyFlags & 0x6L) != 0) {

            cz.zenrorio.sportnectcities.core.widget.LocationsSectionView.bindLocations(this.locationsSection, wrsLocations);
            cz.zenrorio.sportnectcities.core.widget.ContactSectionView.bindContacts(this.contactSection, groupDataContactsDataData);
            cz.zenrorio.sportnectcities.core.widget.FormattedTextSectionView.bindHtmlText(this.textSection, groupDescription);
            this.webResources.setVisibility(groupWebResourcesVisibility);
            cz.zenrorio.sportnectcities.core.widget.WebResourcesSectionView.bindWebResources(this.webResources, groupWebResourcesDataData);
            this.webResourcesAdminLink.setVisibility(groupAdminLinkVisibility);
            cz.zenrorio.sportnectcities.core.widget.SportsSectionView.bindSports(this.sportsSection, groupDataSportsDataData);
        }
        // The link combines slug and locationInfo, so it is rewritten when either changes. For
        // example, dirty = 0x1 runs only this block.
        if ((dirtyFlags & 0x7L) != 0) {

            this.webResourcesAdminLink.setLink(groupDetailFragmentGroupWebResourcesAdminLinkLink);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): locationInfo
        flag 1 (0x2L): group
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): group.managers.data == null
        flag 4 (0x10L): group.managers.data != null
        flag 5 (0x20L): group.web_resources.data == null
        flag 6 (0x40L): group.web_resources.data != null
    flag mapping end*/
}
