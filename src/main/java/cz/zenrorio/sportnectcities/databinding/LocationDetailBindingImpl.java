/*
 * Binds a location to a detail layout that shows its address and its name. setLocation stores the
 * value, marks it dirty and schedules a rebind; executeBindings later copies the formatted address
 * and the name into two text views and hides each view whose value is null. The constructor maps
 * the inflated view tree into an array, hands the views to LocationMapBinding, and forces a first
 * full pass through invalidateAll. A long of bit flags, guarded by synchronizing on this, records
 * which inputs changed between a setter call and the binding pass.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class LocationDetailBindingImpl extends LocationMapBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0 to 2 are found through their binding
     * tags instead, which is why the constructor clears those three tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_label_container, 3);
        sViewsWithIds.put(R.id.address_map_container, 4);
        sViewsWithIds.put(R.id.address_map, 5);
        sViewsWithIds.put(R.id.button_navigation, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LocationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: the root at 0, the two bound text views at 1 and 2, and the four
        // id-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (cz.zenrorio.sportnectcities.core.widget.ActionButtonView) bindings[6]
            );
        this.addressView.setTag(null);
        this.coordinatesView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all flag and requests a rebind, so the views are filled even if
        // setLocation is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 stands for every input and covers any
                // earlier partial flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including a bit that setLocation left before
            // the pass ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id this layout uses for the location variable. Any other id returns false and
        // changes nothing.
        if (35 == variableId) {
            setLocation((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ILocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ILocation Location) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads the field after it has taken the flags.
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 35, then schedules the binding pass instead of updating
        // the views at once.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this path never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setLocation that arrives during
            // the pass sets new bits and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationName = null;
        java.lang.String locationAddress = null;
        int addressVisibility = 0;
        int coordinatesVisibility = 0;
        cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ILocation location = mLocation;

        boolean locationNameEmpty = false;
        boolean locationAddressEmpty = false;

        // The mask 0x3 covers both the location bit and invalidate all, so the texts are
        // recomputed on either. For example, right after construction the flags are 0x2, and 0x2 &
        // 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null location leaves both strings null, which hides both views below.
                if (location != null) {
                    // read location.address
                    locationAddress = location.getFormattedAddress();
                    // read location.name
                    locationName = location.getName();
                }


                // read location.name null
                locationNameEmpty = (locationName) == (null);
                // read location.address null
                locationAddressEmpty = (locationAddress) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(locationAddressEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(locationNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read location.address null ? View.GONE : View.VISIBLE
                addressVisibility = ((locationAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read location.name null ? View.GONE : View.VISIBLE
                coordinatesVisibility = ((locationNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The views are touched only when an input changed, so a pass with neither bit set leaves
        // them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, locationAddress);
            this.addressView.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coordinatesView, locationName);
            this.coordinatesView.setVisibility(coordinatesVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): location.name != null
        flag 3 (0x8L): location.name == null
        flag 4 (0x10L): location.address != null
        flag 5 (0x20L): location.address == null
    flag mapping end*/
}
