/*
 * Shows a sport facility's name in a TextView and the user's own vote rank in a RatingBar.
 * setSportFacility, also reached through setVariable with id 49, stores the facility in the field
 * declared by SportFacilityRatingBinding, sets dirty bit 0x1 and schedules a rebind; invalidateAll
 * sets bit 0x2. executeBindings then walks from the facility to userVote, data and rank,
 * tolerating null at each step, converts the rank with UnitConverter.unitsToFloat and writes both
 * views.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SportFacilityBindingImpl extends SportFacilityRatingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; slots 0, 1 and 2 hold the root LinearLayout, the
     * name TextView and the RatingBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView nameView;

    public SportFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SportFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[2]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        // The tags on all three views are cleared once mapping is done; setRootTag then stores
        // this binding on the root.
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (49 == variableId) {
            setSportFacility((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the flag update is synchronized; the field is written before it, and
     * notifyPropertyChanged(49) informs property listeners before the rebind is requested.
     */
    @Override
    public void setSportFacility(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility SportFacility) {
        this.mSportFacility = SportFacility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together means that a setter called during binding
            // sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility sportFacility = mSportFacility;
        java.lang.Integer sportFacilityUserVoteDataRank = null;
        java.lang.String sportFacilityName = null;
        float userVoteDataRank = 0.0f;
        cz.zenrorio.sportnectcities.core.newapi.domain.Data<cz.zenrorio.sportnectcities.core.newapi.domain.SportFacilityRank> sportFacilityUserVoteData = null;
        cz.zenrorio.sportnectcities.core.newapi.domain.SportFacilityRank sportFacilityUserVoteDataRank1 = null;

        // Each read checks for null, so a missing facility, vote or vote data leaves the rank
        // null, and safeUnbox turns that null into 0. Example: a facility whose userVote has data
        // with rank 3 gives unitsToFloat(3), while one with no userVote gives unitsToFloat(0). The
        // name becomes null when the facility is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sportFacility != null) {
                // read sportFacility.userVote
                sportFacilityUserVoteData = sportFacility.getUserVote();
                // read sportFacility.name
                sportFacilityName = sportFacility.getName();
            }
            // read sportFacility.userVote.data
            sportFacilityUserVoteDataRank1 = (sportFacilityUserVoteData != null) ? sportFacilityUserVoteData.getData() : null;
            // read sportFacility.userVote.data.rank
            sportFacilityUserVoteDataRank = (sportFacilityUserVoteDataRank1 != null) ? sportFacilityUserVoteDataRank1.getRank() : null;
            // read cz.zenrorio.sportnectcities.core.util.UnitConverter.unitsToFloat(sportFacility.userVote.data.rank)
            userVoteDataRank = cz.zenrorio.sportnectcities.core.util.UnitConverter.unitsToFloat(androidx.databinding.ViewDataBinding.safeUnbox(sportFacilityUserVoteDataRank));
        }
        // Same mask as above, so the views are written exactly when the values were computed;
        // otherwise the defaults null and 0.0f would overwrite them.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, sportFacilityName);
                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, userVoteDataRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) sportFacility
        flag 1 (0x2L): null
    flag mapping end*/
}
