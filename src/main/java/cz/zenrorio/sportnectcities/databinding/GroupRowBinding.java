/*
 * Binds a group list row to an ITypeGroup and an expanded flag: logo, name, group type, sports
 * stripe, counts, first location's address, action buttons and an expandable section. setVariable
 * routes ids 34 and 32 to setTypeGroup and setExpanded, each storing its value, setting a dirty
 * bit and requesting a rebind. executeBindings then takes and clears the bits under the object
 * lock and updates only the views they affect: 0x1 for the group, 0x2 for the expanded flag, 0x4
 * for a full invalidation. Extra bits set during that pass record how null checks came out, and
 * two of them steer the address visibility.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Images;
import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ITypeGroup;
import cz.zenrorio.sportnectcities.core.util.CountLabelFormatter;
import cz.zenrorio.sportnectcities.core.widget.ButtonsBaseView;
import cz.zenrorio.sportnectcities.core.widget.HtmlTextView;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;
import cz.zenrorio.sportnectcities.core.widget.SportsStripeView;
import cz.sportnect.R;

import java.util.List;

public class GroupRowBinding extends GroupListBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the chevron icon is registered by view id, landing in slot 9 of the ten-slot array;
        // slots 0 to 8 hold the views that receive bound values.
        sViewsWithIds.put(R.id.icon_chevron_right, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout expandLayout;
    @NonNull
    private final android.widget.TextView statsText;


    public GroupRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.HtmlTextView) bindings[5]
            , (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cz.zenrorio.sportnectcities.core.widget.SportsStripeView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cz.zenrorio.sportnectcities.core.widget.GroupListHorizontalCircleButtonsView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        this.description.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.stripe.setTag(null);
        this.subtitle.setTag(null);
        this.buttons.setTag(null);
        // Slots 0, 6 and 8 are kept as fields of this class; the other slots go to the
        // GroupListBinding constructor in the order it takes them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expandLayout = (android.widget.LinearLayout) bindings[6];
        this.expandLayout.setTag(null);
        this.statsText = (android.widget.TextView) bindings[8];
        this.statsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies every mask used in executeBindings (0x5, 0x6, 0x7), so all views
                // are refreshed, and it is the only bit that makes bindListVersion run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the two setters; any other
        // id returns false so the caller knows it was not handled.
        if (34 == variableId) {
            setTypeGroup((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ITypeGroup) variable);
        }
        else if (32 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeGroup(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ITypeGroup TypeGroup) {
        this.mTypeGroup = TypeGroup;
        synchronized(this) {
            // OR-ing keeps bits from earlier setter calls, so several changes before the next
            // rebind are applied together in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets a fresh bit and asks for its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ITypeGroup TypeGroup = mTypeGroup;
        Boolean expanded = mExpanded;

        String countsFormattedText = null;
        String typeGroupImagesLogo = null;
        String typeGroupName = null;
        List<Sport> typeGroupSportsData = null;
        String typeGroupGroupType = null;
        String firstLocationNameAddressHtml = null;
        int typeGroupGroupTypeNullViewGoneViewVisible = 0;
        int typeGroupSportsDataNullViewGoneViewVisible = 0;
        int countsFormattedTextEmptyViewGoneViewVisible = 0;
        boolean firstLocationFormattedAddressNull = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // Group-derived text, image, stripe and counts are computed only when the group
            // changed or everything was invalidated; with only 0x2 set they keep their defaults,
            // and the block that pushes them to views uses the same 0x5 mask, so nothing is
            // overwritten.
            if ((dirtyFlags & 0x5L) != 0) {
                DataList<Sport> typeGroupSports = null;
                Integer typeGroupCheersCount = null;
                Integer typeGroupMembersCount = null;
                Images typeGroupImages = null;
                if (TypeGroup != null) {
                    typeGroupName = TypeGroup.getName();
                    typeGroupCheersCount = TypeGroup.getCheersCount();
                    typeGroupSports = TypeGroup.getSports();
                    typeGroupMembersCount = TypeGroup.getMembersCount();
                    typeGroupImages = TypeGroup.getImages();
                    typeGroupGroupType = TypeGroup.getGroupType();
                }
                if (typeGroupSports != null) {
                    typeGroupSportsData = typeGroupSports.getData();
                }
                // formatCounts is called even for a null group, with null counts; the stats text
                // is hidden when its result is null or empty, since TextUtils.isEmpty covers both.
                countsFormattedText = CountLabelFormatter.formatCounts(typeGroupCheersCount, typeGroupMembersCount, getRoot().getContext());
                boolean typeGroupGroupTypeNull = (typeGroupGroupType) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if (typeGroupGroupTypeNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if (typeGroupImages != null) {
                    typeGroupImagesLogo = typeGroupImages.getLogo();
                }
                boolean typeGroupSportsDataNull = (typeGroupSportsData) == (null);
                boolean countsFormattedTextEmpty = TextUtils.isEmpty(countsFormattedText);
                // A null group type hides the subtitle, and a null sports list hides the stripe.
                typeGroupGroupTypeNullViewGoneViewVisible = typeGroupGroupTypeNull ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x5L) != 0) {
                    if (typeGroupSportsDataNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if (countsFormattedTextEmpty) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                typeGroupSportsDataNullViewGoneViewVisible = typeGroupSportsDataNull ? View.GONE : View.VISIBLE;
                countsFormattedTextEmptyViewGoneViewVisible = countsFormattedTextEmpty ? View.GONE : View.VISIBLE;
            }
            // Locations are read on any change, not only group changes, because the expanded flag
            // alone can change the description's visibility, which depends on whether the first
            // location has a formatted address.
            DataList<Location> typeGroupLocations = null;
            if (TypeGroup != null) {
                typeGroupLocations = TypeGroup.getLocations();
            }
            List<Location> typeGroupLocationsData = null;
            if (typeGroupLocations != null) {
                typeGroupLocationsData = typeGroupLocations.getData();
            }
            Location firstLocation = null;
            if (typeGroupLocationsData != null) {
                // getFromList yields null for an empty list, so a group with no locations ends
                // with no description text and a hidden description.
                firstLocation = ViewDataBinding.getFromList(typeGroupLocationsData, 0);
            }
            if ((dirtyFlags & 0x5L) != 0 && firstLocation != null) {
                firstLocationNameAddressHtml = firstLocation.getNameAddressHtml();
            }
            String firstLocationFormattedAddress = null;
            if (firstLocation != null) {
                firstLocationFormattedAddress = firstLocation.getFormattedAddress();
            }
            // 0x20 records that a formatted address exists and 0x40 that it does not; 0x20 is what
            // later allows the row-list resource and the expanded flag to decide visibility.
            firstLocationFormattedAddressNull = (firstLocationFormattedAddress) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if (firstLocationFormattedAddressNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        boolean safeUnboxExpanded = false;
        int safeUnboxExpandedViewGoneViewVisible = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null expanded value into false.
            safeUnboxExpanded = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x6L) != 0) {
                if (safeUnboxExpanded) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The expand section is gone when expanded is true and visible when it is false or
            // null.
            safeUnboxExpandedViewGoneViewVisible = safeUnboxExpanded ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // When the resource says addresses are not shown in the row list, 0x10000 records that
            // the address must follow the expanded flag.
            if (!this.description.getResources().getBoolean(R.bool.show_address_in_row_list)) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Re-reading is needed because, when only the group changed (0x1), the earlier 0x6
            // block did not run and the flag would still be the default false.
            safeUnboxExpanded = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x6L) != 0) {
                if (safeUnboxExpanded) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // the address is hidden when there is none, or when expanded and the row list hides addresses
        if ((dirtyFlags & 0x20L) != 0) {
            // Example with an address present and expanded true: a true resource clears the flag
            // so the description shows; a false resource leaves it true so the description is
            // gone.
            if (this.description.getResources().getBoolean(R.bool.show_address_in_row_list)) {
                safeUnboxExpanded = false;
            }
        }
        else {
            // With no address bit the expanded value is dropped; the null-address check below
            // alone decides.
            safeUnboxExpanded = false;
        }
        int addressHiddenViewGoneViewVisible = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            if (firstLocationFormattedAddressNull) {
                // A missing address hides the description whatever the expanded flag or resource
                // says.
                safeUnboxExpanded = true;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if (safeUnboxExpanded) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            addressHiddenViewGoneViewVisible = safeUnboxExpanded ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is pushed on every change, while the description's text is set only when
            // the group changes.
            this.description.setVisibility(addressHiddenViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text is the first location's name-and-address HTML, or null when there is no
            // first location.
            HtmlTextView.bindHtmlText(this.description, firstLocationNameAddressHtml);
            RemoteImageView.bindImage(this.image, typeGroupImagesLogo, ImageSize.LOGO);
            TextViewBindingAdapter.setText(this.title, typeGroupName);
            this.stripe.setVisibility(typeGroupSportsDataNullViewGoneViewVisible);
            SportsStripeView.bindSports(this.stripe, typeGroupSportsData);
            TextViewBindingAdapter.setText(this.subtitle, typeGroupGroupType);
            this.subtitle.setVisibility(typeGroupGroupTypeNullViewGoneViewVisible);
            // The buttons view receives the whole group object, including null, on each group
            // change.
            this.buttons.setSportnectEntity(TypeGroup);
            TextViewBindingAdapter.setText(this.statsText, countsFormattedText);
            this.statsText.setVisibility(countsFormattedTextEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation, such as the constructor's, not after later setter
            // calls.
            ButtonsBaseView.bindListVersion(this.buttons, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.expandLayout.setVisibility(safeUnboxExpandedViewGoneViewVisible);
        }
    }
}
