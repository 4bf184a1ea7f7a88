/*
 * Concrete binding for a dialog layout with a title, a summary, a button row and cancel and
 * confirm buttons. The public constructor has mapBindings collect the root and the five views that
 * have ids into a six-slot array. The private constructor casts each slot to its widget type for
 * DialogConfirmMessageBinding. A long of dirty bits tracks pending work, and every read or write
 * of it holds the instance lock: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.sportnect.R;

public class MessageDialogBinding extends DialogConfirmMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root layout,
        // which has no entry here; this is why mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_dialog_title, 1);
        sViewsWithIds.put(R.id.message_dialog_summary, 2);
        sViewsWithIds.put(R.id.layout_buttons, 3);
        sViewsWithIds.put(R.id.message_dialog_cancel, 4);
        sViewsWithIds.put(R.id.message_dialog_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MessageDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index: bindings[3] becomes the RelativeLayout, 5 and 4 the confirm and
        // cancel buttons, and 1 and 2 the title and summary text views. The 0 is the local field
        // count, since no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves this binding attached to the root
        // view, so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, so hasPendingBindings reports true from construction until
                // executeBindings zeroes the flags.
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
        // Each known id is cast to the setter's type, so passing an object of the wrong type for
        // id 7 or 49 throws ClassCastException.
        if (7 == variableId) {
            setAuthResponse((cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse) variable);
        }
        else if (49 == variableId) {
            setSportFacility((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility) variable);
        }
        else {
            // Any other id yields false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthResponse(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse AuthResponse) {
    }
    public void setSportFacility(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility SportFacility) {
        // Stores the value in the inherited facility field. No dirty bit is set here, so
        // hasPendingBindings is unchanged by this call.
        this.facility = SportFacility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authResponse
        flag 1 (0x2L): sportFacility
        flag 2 (0x4L): null
    flag mapping end*/
}
