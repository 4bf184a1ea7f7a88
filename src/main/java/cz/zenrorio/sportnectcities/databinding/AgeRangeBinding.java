/*
 * Binds an IGroup's age bounds to four views inside a LinearLayout root. setGroup or setVariable
 * stores the group, marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the object lock and pushes texts and visibilities to the views. The
 * private constructor ends with invalidateAll, so the first pass refreshes every view.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;

public class AgeRangeBinding extends GroupInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first, so hasPendingBindings reports true before the first pass. Bit 1
     * means the group changed and bit 2 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public AgeRangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public void setGroup(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup group) {
        this.group = group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the same lock that setGroup and invalidateAll use,
        // so a change arriving during this pass sets a bit the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        IGroup group = this.group;
        long groupDirtyFlags = dirtyFlags & 3L;
        Integer ageTo = null;
        String ageFromText = null;
        int rangeVisibility = 0;
        int groupVisibility;
        String ageToText;
        if (groupDirtyFlags != 0L) {
            Integer ageFrom;
            if (group != null) {
                ageTo = group.getAgeTo();
                ageFrom = group.getAgeFrom();
            } else {
                ageFrom = null;
            }
            int noAgeFrom = 1;
            int groupMissing;
            if (group == null) {
                groupMissing = 1;
            } else {
                groupMissing = 0;
            }
            if (groupDirtyFlags != 0L) {
                dirtyFlags |= groupMissing != 0 ? 32L : 16L;
            }
            // safeUnbox turns a null bound into 0. A group with ageFrom null and ageTo 12
            // therefore gets the texts "0" and "12", and by the rule below its range stays hidden.
            int ageToValue = safeUnbox(ageTo);
            int ageFromValue = safeUnbox(ageFrom);
            // A null group hides the whole root, and its null ageFrom also leaves the range views
            // GONE.
            groupVisibility = groupMissing != 0 ? View.GONE : View.VISIBLE;
            ageToText = String.valueOf(ageToValue);
            // the age range is hidden when no lower bound is set
            if (ageFromValue != 0) {
                noAgeFrom = 0;
            }
            ageFromText = String.valueOf(ageFromValue);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noAgeFrom != 0 ? 8L : 4L;
            }
            if (noAgeFrom != 0) {
                rangeVisibility = View.GONE;
            }
        } else {
            ageToText = null;
            groupVisibility = 0;
        }
        // When neither bit is set, the null and zero values from the else branch are never
        // applied, so the views keep what the previous pass gave them.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.ageFromView, ageFromText);
            this.ageFromView.setVisibility(rangeVisibility);
            TextViewBindingAdapter.setText(this.ageToView, ageToText);
            this.ageToView.setVisibility(rangeVisibility);
            this.separatorView.setVisibility(rangeVisibility);
            this.suffixView.setVisibility(rangeVisibility);
            this.mboundView0.setVisibility(groupVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 2 alone makes executeBindings redo all the
            // work a group change would.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id setGroup passes to notifyPropertyChanged. Any other id returns false, and a
        // value that is not an IGroup fails the cast with a ClassCastException.
        if (24 == variableId) {
            setGroup((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private AgeRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ageFromView.setTag(null);
        this.ageToView.setTag(null);
        this.separatorView.setTag(null);
        this.suffixView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because the requested rebind reads
        // those fields.
        invalidateAll();
    }

}
