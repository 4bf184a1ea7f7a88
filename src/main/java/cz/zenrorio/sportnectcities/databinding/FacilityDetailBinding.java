/*
 * Binds a sport facility to a detail header layout: its name, logo, cover image, rating bar,
 * rate-prompt text and reservation action section. setSportFacility stores the facility, sets bit
 * 2 in mDirtyFlags and requests a rebind, and invalidateAll sets bit 8. executeBindings takes and
 * clears the flags under a lock and, when either bit is set, reads the facility once and writes
 * every derived value to the views. The constructor calls invalidateAll, so the views get a first
 * pass even if no facility is ever set.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.Images;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacilityRank;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility;
import cz.zenrorio.sportnectcities.core.util.UnitConverter;
import cz.zenrorio.sportnectcities.core.widget.ActionSectionView;
import cz.zenrorio.sportnectcities.core.widget.HeaderDetailView;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;
import cz.sportnect.R;

public class FacilityDetailBinding extends ViewSportPlaceHeaderBinding {

    /**
     * Both tables are null, so mapBindings gets no include table and no id table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits: 2 means the facility changed and 8 means full invalidation. It starts
     * at -1 so everything counts as pending until the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final HeaderDetailView headerView;
    @NonNull
    private final TextView nameView;

    /**
     * mapBindings collects seven views, with slot 0 the root LinearLayout, and hands the array to
     * the private constructor.
     */
    public FacilityDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    @Override
    public void setSportFacility(@Nullable ISportFacility sportFacility) {
        this.sportFacility = sportFacility;
        // The flag update is synchronized because executeBindings reads and clears the same field
        // under the same lock.
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // 49 is the id that setVariable routes to this setter, so listeners on that bindable
        // property are told it changed.
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        ISportFacility facility;
        // Snapshotting and clearing under the lock means a change that arrives during a bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        facility = this.sportFacility;

        String headerUrl = null;
        String logoImageUrl = null;
        String facilityName = null;
        String rateText = null;
        Data<SportFacilityRank> rank = null;
        String reservations = null;
        Images images = null;
        float rating = 0.0F;
        Integer ratingUnits = null;
        // Only bits 2 (facility) and 8 (invalidate all) affect this layout. With neither set,
        // every view keeps its current state.
        long mask = dirtyFlags & 10L;
        boolean reservationNotAvailable = false;
        boolean noVote = false;
        boolean headerMissing = false;
        if (mask != 0L) {
            // A null facility leaves every input null: the name is cleared, the header image is
            // hidden, the action section is hidden and the rate text shows the no-vote prompt.
            if (facility != null) {
                rank = facility.getUserVote();
                reservations = facility.getReservationsUrl();
                images = facility.getImages();
                ratingUnits = facility.getRank();
                facilityName = facility.getName();
            }

            // The user's own vote is the payload of the wrapper, so a missing wrapper and an empty
            // payload both count as no vote.
            SportFacilityRank vote = rank != null ? rank.getData() : null;
            reservationNotAvailable = reservations == null;
            // safeUnbox turns a null rank into 0, so the conversion below never unboxes null.
            int ratingUnitsValue = safeUnbox(ratingUnits);
            if (mask != 0L) {
                dirtyFlags |= reservationNotAvailable ? 32L : 16L;
            }

            if (images != null) {
                logoImageUrl = images.getLogo();
                headerUrl = images.getHeader();
            }

            noVote = vote == null;
            rating = UnitConverter.unitsToFloat(ratingUnitsValue);
            headerMissing = headerUrl == null;

            if((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= noVote ? 128L : 64L;
            }

            if((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= headerMissing ? 512L : 256L;
            }
        }

        // The prompt depends on whether the user has voted: with no vote it reads rate_place, and
        // with an existing vote it reads change_rate_place.
        if ((dirtyFlags & 10L) != 0L) {
            if (noVote) {
                rateText = this.nameText.getResources().getString(R.string.rate_place);
            } else {
                rateText = this.nameText.getResources().getString(R.string.change_rate_place);
            }
        }

        int actionVisibility = 0;

        // 8 and 0 are View.GONE and View.VISIBLE. Without a reservations URL, the action section
        // is removed from the layout.
        if ((dirtyFlags & 10L) != 0L) {
            actionVisibility = reservationNotAvailable ? 8 : 0;
        }

        int imageVisibility = 0;

        // A facility with no header URL gets a GONE cover image.
        if ((dirtyFlags & 10L) != 0L) {
            imageVisibility = headerMissing ? 8 : 0;
        }

        // Every view write sits under the same bits-2-or-8 check. The cover's visibility is set
        // before RemoteImageView is given the header URL at cover size.
        if ((dirtyFlags & 10L) != 0L) {
            HeaderDetailView.bindImage(this.headerView, logoImageUrl);
            TextViewBindingAdapter.setText(this.nameView, facilityName);
            this.image.setVisibility(imageVisibility);
            RemoteImageView.bindImage(this.image, headerUrl, ImageSize.COVER);
            TextViewBindingAdapter.setText(this.nameText, rateText);
            this.actionSection.setVisibility(actionVisibility);
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
        }

    }

    /**
     * Any nonzero bit, including the initial -1, means a bind is still owed.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Bit 8 passes the same checks as a facility change, so every view is rebuilt from the current
     * facility.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    /**
     * The three ids this layout knows go to their setters. Any other id returns false, telling the
     * caller the variable does not belong here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 == variableId) {
            this.setActionState((SessionStorage)variable);
        } else if (49 == variableId) {
            this.setSportFacility((ISportFacility)variable);
        } else if (5 == variableId) {
            this.setAuthResponse((AuthResponse)variable);
        } else {
            return false;
        }

        return true;
    }

    private FacilityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 6 (rating bar, rate text, action section, cover image) go to the parent.
        // Slots 0 to 2 (root, header, name) stay in this class.
        super(bindingComponent, root, 0, (RemoteImageView)bindings[6], (TextView)bindings[4], (ActionSectionView)bindings[5], (RatingBar)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Each mapped view has its tag cleared, and setRootTag then registers this binding on the
        // root view.
        this.rootLayout.setTag((Object)null);
        this.headerView = (HeaderDetailView)bindings[1];
        this.headerView.setTag((Object)null);
        this.nameView = (TextView)bindings[2];
        this.nameView.setTag((Object)null);
        this.image.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.actionSection.setTag((Object)null);
        this.ratingBar.setTag((Object)null);
        this.setRootTag(root);
        // Sets bit 8 so that the first executeBindings fills every view.
        this.invalidateAll();
    }

    public void setAuthResponse(@Nullable AuthResponse response) {
    }

    public void setActionState(@Nullable SessionStorage sessionStorage) {
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
