/*
 * Concrete binding for a LinearLayout of membership controls: a message row with an icon and text,
 * a group of cancel buttons and a group of join buttons. The constructor fills a ten-slot array
 * from the static id table and passes the nine non-root views to MainMenuBinding. Nothing is
 * bound, so the dirty flag only tracks the initial pending rebind.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class MembershipButtonsBinding extends MainMenuBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot indices 1 to 9 for the child views; slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set at the start, so the binding reads as pending before the first
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public MembershipButtonsBinding(@Nullable DataBindingComponent context, @NonNull View root) {
        // Ten slots: the root plus the nine registered ids.
        this(context, root, ViewDataBinding.mapBindings(context, root, 10, includedLayouts, viewIds));
    }

    private MembershipButtonsBinding(DataBindingComponent context, View root, Object[] args) {
        // Casts follow the static table. args[9] is button_accept_invitation, args[5] and args[6]
        // are the two cancel buttons, and args[8] is the join button. args[4] and args[7] are the
        // two button groups, args[1] is the message layout, args[3] its text and args[2] its icon.
        super(context, root, 0, (Button) args[9], (Button) args[5], (Button) args[6], (Button) args[8], (LinearLayout) args[4], (LinearLayout) args[7], (LinearLayout) args[1], (TextView) args[3], (ImageView) args[2]);
        this.rootLayout = (LinearLayout) args[0];
        // Clears the layout tag that mapBindings used on the root.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only clears the flag; no view is written here.
     */
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Marks one rebind pending and schedules it; executeBindings then clears the flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    /**
     * Accepts any id without storing it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includedLayouts = null;
        viewIds.put(R.id.layout_message, 1);
        viewIds.put(R.id.state_message_icon, 2);
        viewIds.put(R.id.state_message, 3);
        viewIds.put(R.id.layout_cancel_buttons, 4);
        viewIds.put(R.id.button_cancel_membership, 5);
        viewIds.put(R.id.button_cancel_request, 6);
        viewIds.put(R.id.layout_join_buttons, 7);
        viewIds.put(R.id.button_join, 8);
        viewIds.put(R.id.button_accept_invitation, 9);
    }
}
