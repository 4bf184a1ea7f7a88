package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

/**
 * Binds the location bar content: the formatted address, and the name of the sport venue at that
 * address; the bar view loads the venue logo itself.
 */
public class SportFacilityItemBinding extends FacilityImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the logo has an id. The venue name and address views fill slots 2 and 3 without
        // ids, which is why four slots are mapped.
        sViewsWithIds.put(R.id.location_bar_logo, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mVenueName;
    @NonNull
    private final android.widget.TextView mAddress;
    // variables
    @Nullable
    private java.lang.String mAddressText;
    @Nullable
    private cz.zenrorio.sportnectcities.core.newapi.domain.SportFacility mSportVenue;
    private long mDirtyFlags = -1L;

    public SportFacilityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SportFacilityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives only the logo, as an ImageView; the name and address views stay
        // private here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mVenueName = (android.widget.TextView) bindings[2];
        this.mVenueName.setTag(null);
        this.mAddress = (android.widget.TextView) bindings[3];
        this.mAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 is the address, 0x2 the venue and 0x4 invalidate-all. executeBindings
            // masks 0x5 for the address and 0x6 for the venue. Setting one variable leaves the
            // other view alone, while invalidateAll rebinds both.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 50 match those the setters pass to notifyPropertyChanged. Any other id returns
        // false.
        if (4 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setSportVenue((cz.zenrorio.sportnectcities.core.newapi.domain.SportFacility) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddress(@Nullable java.lang.String address) {
        // The variable is named address but is stored in mAddressText.
        this.mAddressText = address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setSportVenue(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.SportFacility sportVenue) {
        this.mSportVenue = sportVenue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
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
            // Read and clear under the lock; a setter called meanwhile sets a new bit and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a view is set from one value for the whole
        // pass.
        java.lang.String address = mAddressText;
        cz.zenrorio.sportnectcities.core.newapi.domain.SportFacility sportVenue = mSportVenue;
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAddress, address);
        }
        // Visibility depends only on the venue being null. A venue whose name is null still shows
        // the line, just empty.
        if ((dirtyFlags & 0x6L) != 0) {
            // Without a venue the name line is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mVenueName, sportVenue != null ? sportVenue.getName() : null);
            this.mVenueName.setVisibility(sportVenue != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
