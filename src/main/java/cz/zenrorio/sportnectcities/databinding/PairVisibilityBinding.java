/*
 * Shows or hides two icon-and-label pairs from two Boolean flags. setFirstFlag (id 27) sets bit
 * 0x1, setSecondFlag (id 28) sets 0x2 and invalidateAll sets 0x4. executeBindings handles the
 * first pair under mask 0x5 and the second under 0x6, so each setter touches only its own pair.
 * Hidden views are made INVISIBLE rather than GONE, so they keep their space in the
 * RelativeLayout.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PairVisibilityBinding extends ToggleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public PairVisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, views at 1 to 4, all found by binding tags because viewIdMap
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private PairVisibilityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);

        invalidateAll();
    }

    @Override
    public void setFirstFlag(@Nullable Boolean firstFlag) {
        // Passing null hides the first pair on the next pass, because safeUnbox turns null into
        // false.
        this.firstFlag = firstFlag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSecondFlag(@Nullable Boolean secondFlag) {
        this.secondFlag = secondFlag;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean secondFlag;
        Boolean firstFlag;
        secondFlag = this.secondFlag;
        firstFlag = this.firstFlag;
        boolean firstFlagBoolean = false;
        int firstFlagViewVISIBLEViewINVISIBLE = 0;
        boolean secondFlagBoolean = false;
        int secondFlagViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setFirstFlag(false) sets 0x1, and 0x1 & 0x5 is non-zero, so
            // firstFlagBoolean is false and firstIcon and firstLabel both become INVISIBLE, while
            // the second pair keeps its state.
            firstFlagBoolean = safeUnbox(firstFlag);
            if ((dirtyFlags & 0x5L) != 0) {
                if(firstFlagBoolean) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            firstFlagViewVISIBLEViewINVISIBLE = ((firstFlagBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Mask 0x6 pairs the second flag's bit with the full-refresh bit and does not depend on
        // the first pair.
        if ((dirtyFlags & 0x6L) != 0) {
            secondFlagBoolean = safeUnbox(secondFlag);
            if ((dirtyFlags & 0x6L) != 0) {
                if(secondFlagBoolean) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            secondFlagViewVISIBLEViewINVISIBLE = ((secondFlagBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon and label of a pair always share one visibility value.
            this.firstIcon.setVisibility(firstFlagViewVISIBLEViewINVISIBLE);
            this.firstLabel.setVisibility(firstFlagViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.secondIcon.setVisibility(secondFlagViewVISIBLEViewINVISIBLE);
            this.secondLabel.setVisibility(secondFlagViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so a full refresh applies both flags; a flag never set counts
            // as false and hides its pair.
            dirtyFlags =  0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true if any {@link ViewDataBinding}s have been updated with new data but the new
     * values have not been pushed to {@link View}s.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 selects the first flag and 28 the second; other ids return false.
        if (27 == variableId) {
            setFirstFlag((Boolean) variable);
        }
        else
        if (28 == variableId) {
            setSecondFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
