/*
 * Binds a group's data onto the group detail layout: a header, a cover image, a location bar, an
 * attendance state view, two sportnections bars and a group buttons view. Callers pass values
 * through the setters or setVariable, but only setParentGroup marks the binding dirty and asks for
 * a rebind. The other three setters just store their values. mDirtyFlags carries the pending work
 * to executeBindings, which takes and clears it under a lock, reads the parent group's fields,
 * turns nulls and zero counts into hidden views, and pushes the results through the widgets'
 * static bind helpers.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Image;
import cz.zenrorio.sportnectcities.core.newapi.domain.Images;
import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.MembershipButtons;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportnectionPreview;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.widget.AttendanceStateView;
import cz.zenrorio.sportnectcities.core.widget.ButtonsBaseView;
import cz.zenrorio.sportnectcities.core.widget.HeaderDetailView2;
import cz.zenrorio.sportnectcities.core.widget.LocationBarView;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;
import cz.zenrorio.sportnectcities.core.widget.SportnectionsBarView;
import cz.sportnect.R;

import java.util.List;

public class GroupDetailBinding extends GroupDetailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound values; mapBindings places the division layout at index 8
     * and the spinner at index 9, the indices the private constructor reads them from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.club_detail_division_layout, 8);
        sViewsWithIds.put(R.id.club_detail_division, 9);
    }
    /**
     * Bit 0x2 marks a new parent group and 0x10 a full invalidation. The field starts with every
     * bit set, and the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.AttendanceStateView stateView;

    public GroupDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, indices 0 through 9, one slot per view the
        // layout exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields the base binding watches, so onFieldChange is
        // never asked to react to anything.
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.IdEntitySpinner) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (cz.zenrorio.sportnectcities.core.widget.HeaderDetailView2) bindings[1]
            , (cz.zenrorio.sportnectcities.core.widget.GroupHorizontalCircleButtonsView) bindings[3]
            , (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[7]
            , (cz.zenrorio.sportnectcities.core.widget.LocationBarView) bindings[6]
            , (cz.zenrorio.sportnectcities.core.widget.SportnectionsBarView) bindings[5]
            , (cz.zenrorio.sportnectcities.core.widget.SportnectionsBarView) bindings[4]
            );
        // mapBindings locates these views through their layout tags; once each view is held in a
        // field, its tag is cleared.
        this.header.setTag(null);
        this.groupButtons.setTag(null);
        this.image.setTag(null);
        this.locationBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateView = (cz.zenrorio.sportnectcities.core.widget.AttendanceStateView) bindings[2];
        this.stateView.setTag(null);
        this.sportsBarTop.setTag(null);
        this.sportsBarBottom.setTag(null);
        // Ties the root view to this binding so the library's lookup from a root view can find it.
        setRootTag(root);
        // Schedules the first pass with bit 0x10, so the group buttons get their list-version
        // setting even before any group is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x2 bit; the group views still
                // rebind because 0x10 is inside the 0x12 mask that executeBindings checks.
                mDirtyFlags = 0x10L;
        }
        // Schedules a later executeBindings pass instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so this stays true from construction or a setParentGroup call until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the same id setParentGroup reports through notifyPropertyChanged. A value that is
        // not an IGroup, List or ICheering as required fails its cast with a ClassCastException.
        if (3 == variableId) {
            setGroup((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup) variable);
        }
        else if (24 == variableId) {
            setParentGroup((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup) variable);
        }
        else if (18 == variableId) {
            setDivisionItems((java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem>) variable);
        }
        else if (8 == variableId) {
            setCheering((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ICheering) variable);
        }
        else {
            // For an unknown id nothing is stored, and false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup Group) {
        // Only stores the value: no dirty bit, no rebind, and executeBindings reads mParentGroup,
        // so changing this alone leaves the views as they are.
        this.mGroup = Group;
    }
    @Override
    public void setDivisionItems(@Nullable java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem> DivisionItems) {
        // Stored without a dirty bit or rebind, and executeBindings never reads it.
        this.mDivisionItems = DivisionItems;
    }
    @Override
    public void setParentGroup(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup ParentGroup) {
        this.mParentGroup = ParentGroup;
        synchronized(this) {
            // 0x2 lies inside the 0x12 mask, so the next pass recomputes and rebinds every
            // group-derived view.
            mDirtyFlags |= 0x2L;
        }
        // Listeners observing variable 24 hear of the change before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setCheering(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ICheering Cheering) {
        this.mCheering = Cheering;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so bits set by a setter during a
        // pass stay for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Location> locationsData = null;
        Integer groupCheerersCount = null;
        Data<MembershipButtons> groupButtonsMembershipButtons = null;
        String groupImagesHeader = null;
        DataList<SportnectionPreview> groupPreviewMembers = null;
        Images groupImages = null;
        Data<Image> groupImage = null;
        DataList<Location> groupLocations = null;
        String groupImage2Path = null;
        int groupCheerersCountUnboxed = 0;
        boolean groupCheerersCountEqualsZero = false;
        MembershipButtons groupButtonsMembershipButtonsData = null;
        String groupButtonsMembershipText = null;
        boolean groupImagesHeaderMissing = false;
        String groupName = null;
        Integer groupMembersCount = null;
        int groupMembersCountUnboxed = 0;
        boolean groupButtonsMembershipButtonsMissing = false;
        int groupMembersCountEqualsZeroVisibility = 0;
        boolean groupMembersCountEqualsZero = false;
        int groupButtonsMembershipButtonsMissingVisibility = 0;
        DataList<SportnectionPreview> groupPreviewCheers = null;
        String groupButtonsMembershipImage = null;
        Location groupLocationsDataLocationsDataLocation = null;
        boolean groupLocationMissing = false;
        int groupLocationMissingVisibility = 0;
        // the bound group is the one set through setParentGroup
        IGroup group = mParentGroup;
        int groupImagesHeaderMissingVisibility = 0;
        int groupCheerersCountEqualsZeroVisibility = 0;
        Image imageData = null;

        // 0x12 is 0x10 | 0x02, so this runs after either a full invalidation or a new parent
        // group.
        if ((dirtyFlags & 0x12L) != 0) {


                // With a null group every value keeps its default: null strings and lists and
                // counts of 0. The steps below then hide each optional view.
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                    // read group.image
                    groupImage = group.getImage();
                    // read group.cheersCount
                    groupCheerersCount = group.getCheersCount();
                    // read group.locations
                    groupLocations = group.getLocations();
                    // read group.membersCount
                    groupMembersCount = group.getMembersCount();
                    // read group.previewMembers
                    groupPreviewMembers = group.getPreviewMembers();
                    // read group.images
                    groupImages = group.getImages();
                    // read group.membershipButtons
                    groupButtonsMembershipButtons = group.getMembershipButtons();
                    // read group.previewCheers
                    groupPreviewCheers = group.getPreviewCheers();
                }


                // The counts are Integer, and safeUnbox turns null into 0. For example, a null
                // membersCount unboxes to 0, equalsZero becomes true, and sportsBarTop is set to
                // GONE exactly as for a group with 0 members.
                if (groupImage != null) {
                    // read group.image.data
                    imageData = groupImage.getData();
                }
                // read safeUnbox(group.cheersCount)
                groupCheerersCountUnboxed = ViewDataBinding.safeUnbox(groupCheerersCount);
                // read safeUnbox(group.membersCount)
                groupMembersCountUnboxed = ViewDataBinding.safeUnbox(groupMembersCount);
                // read group.membershipButtons == null
                groupButtonsMembershipButtonsMissing = groupButtonsMembershipButtons == null;
            if((dirtyFlags & 0x12L) != 0) {
                if(groupButtonsMembershipButtonsMissing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Each nested read is guarded, so a null locations, images or membership buttons
                // wrapper leaves its value null instead of throwing.
                if (groupLocations != null) {
                    // read group.locations.data
                    locationsData = groupLocations.getData();
                }
                if (groupImages != null) {
                    // read group.images.header
                    groupImagesHeader = groupImages.getHeader();
                }
                if (groupButtonsMembershipButtons != null) {
                    // read group.membershipButtons.data
                    groupButtonsMembershipButtonsData = groupButtonsMembershipButtons.getData();
                }


                // read group.image.data.path
                groupImage2Path = imageData != null ? imageData.getPath() : null;
                // read safeUnbox(group.cheersCount) == 0
                groupCheerersCountEqualsZero = groupCheerersCountUnboxed == 0;
                // read safeUnbox(group.membersCount) == 0
                groupMembersCountEqualsZero = groupMembersCountUnboxed == 0;
                // read group.membershipButtons == null ? View.GONE : View.VISIBLE
                groupButtonsMembershipButtonsMissingVisibility = groupButtonsMembershipButtonsMissing ? View.GONE : View.VISIBLE;
                // read group.images.header == null
                groupImagesHeaderMissing = groupImagesHeader == null;
            if((dirtyFlags & 0x12L) != 0) {
                if(groupCheerersCountEqualsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(groupMembersCountEqualsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(groupImagesHeaderMissing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // getFromList returns null for a null list or an out-of-range index, so an empty
                // locations list gives a null first location and the location bar is hidden.
                if (locationsData != null) {
                    // read group.locations.data.get(0)
                    groupLocationsDataLocationsDataLocation = ViewDataBinding.getFromList(locationsData, 0);
                }
                // When the membership buttons wrapper exists but its data is null, the text and
                // image stay null. The state view stays visible, since its visibility depends only
                // on the wrapper, and is bound with a null label and image.
                if (groupButtonsMembershipButtonsData != null) {
                    // read group.membershipButtons.data.membershipText
                    groupButtonsMembershipText = groupButtonsMembershipButtonsData.getMembershipText();
                    // read group.membershipButtons.data.membershipImage
                    groupButtonsMembershipImage = groupButtonsMembershipButtonsData.getMembershipImage();
                }


                // read safeUnbox(group.cheersCount) == 0 ? View.GONE : View.VISIBLE
                groupCheerersCountEqualsZeroVisibility = groupCheerersCountEqualsZero ? View.GONE : View.VISIBLE;
                // read safeUnbox(group.membersCount) == 0 ? View.GONE : View.VISIBLE
                groupMembersCountEqualsZeroVisibility = groupMembersCountEqualsZero ? View.GONE : View.VISIBLE;
                // read group.images.header == null ? View.GONE : View.VISIBLE
                groupImagesHeaderMissingVisibility = groupImagesHeaderMissing ? View.GONE : View.VISIBLE;
                // read group.locations.data.get(0) == null
                groupLocationMissing = groupLocationsDataLocationsDataLocation == null;
            // Only the first location counts; any further locations in the list are never read.
            if((dirtyFlags & 0x12L) != 0) {
                if(groupLocationMissing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read group.locations.data.get(0) == null ? View.GONE : View.VISIBLE
                groupLocationMissingVisibility = groupLocationMissing ? View.GONE : View.VISIBLE;
        }

        // Every value here comes from the block above. When neither bit is set, these views keep
        // whatever they showed before.
        if ((dirtyFlags & 0x12L) != 0) {
            HeaderDetailView2.bindImage(this.header, groupImage2Path);
            HeaderDetailView2.bindName(this.header, groupName);
            // Visibility is set before binding, and bindImage still runs while the view is hidden,
            // receiving a null header in that case.
            this.image.setVisibility(groupImagesHeaderMissingVisibility);
            RemoteImageView.bindImage(this.image, groupImagesHeader, ImageSize.COVER);
            // The location bar is bound with the first location even when that location is null
            // and the bar is GONE.
            this.locationBar.setVisibility(groupLocationMissingVisibility);
            LocationBarView.bindLocation(this.locationBar, groupLocationsDataLocationsDataLocation);
            this.stateView.setVisibility(groupButtonsMembershipButtonsMissingVisibility);
            AttendanceStateView.bindImageUrl(this.stateView, groupButtonsMembershipImage);
            AttendanceStateView.bindLabel(this.stateView, groupButtonsMembershipText);
            // The top bar shows members and the bottom bar cheers. Each is hidden when its count
            // is 0 but still receives the preview list and the unboxed count.
            this.sportsBarTop.setVisibility(groupMembersCountEqualsZeroVisibility);
            SportnectionsBarView.bindSportnections(this.sportsBarTop, groupPreviewMembers);
            SportnectionsBarView.bindUsersCount(this.sportsBarTop, groupMembersCountUnboxed);
            this.sportsBarBottom.setVisibility(groupCheerersCountEqualsZeroVisibility);
            SportnectionsBarView.bindSportnections(this.sportsBarBottom, groupPreviewCheers);
            SportnectionsBarView.bindUsersCount(this.sportsBarBottom, groupCheerersCountUnboxed);
        }
        // Only a full invalidation sets 0x10, so the list-version setting is applied on
        // construction and after invalidateAll, not after each setParentGroup.
        if ((dirtyFlags & 0x10L) != 0) {
            ButtonsBaseView.bindListVersion(this.groupButtons, Boolean.FALSE);
        }
    }
}
