/*
 * Wires the submit button of an email input layout to a CardActions.CalendarDayItem.
 * setActionListener (variable id 26) stores the item in selectedItem and sets bit 0x1, and
 * invalidateAll sets bit 0x2. On either bit, executeBindings wraps the item in a ClickListener,
 * created once and reused, and sets it on submitButton. A null item leaves the button with a null
 * click listener. The EditText goes to ActionInputBinding, but no value is bound to it here.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.cards.CardActions;
import cz.sportnect.R;

public class EmailInputBinding extends ActionInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the input field has an explicit id mapping, at slot 2; the root at slot 0 and the
        // button at slot 1 are found by binding tags, for 3 slots in all.
        viewIdMap.put(R.id.email_input, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on the first bind with a non-null item and then kept, so later binds only swap the
     * action it forwards to.
     */
    private ClickListener clickListener;
    private long dirtyFlags = -1L;

    public EmailInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private EmailInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the email input and slot 1 is the submit button.
        super(bindingComponent, view, 0, (EditText) bindings[2], (Button) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the button's tag is cleared here; the input field's tag is not touched.
        this.submitButton.setTag(null);
        this.setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes the first executeBindings set the button listener, or null, even if
            // setActionListener was never called.
            dirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setActionListener((CardActions.CalendarDayItem) variable);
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

    public void setActionListener(@Nullable CardActions.CalendarDayItem ActionListener) {
        this.selectedItem = ActionListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardActions.CalendarDayItem actionListener = selectedItem;
        // Stays null when no item is set, so the button's setOnClickListener call below removes
        // any earlier listener.
        ClickListener actionListenerMOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (actionListener != null) {
                if (this.clickListener == null) {
                    this.clickListener = new ClickListener();
                }
                // bind returns the same ClickListener instance each time, so the button keeps one
                // listener object whose action is replaced.
                actionListenerMOnClickAndroidViewViewOnClickListener = this.clickListener.bind(actionListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(actionListenerMOnClickAndroidViewViewOnClickListener);
        }
    }

    public static class ClickListener implements android.view.View.OnClickListener{
        private CardActions.CalendarDayItem action;

        // Returns null when there is no action, so that the button gets no listener.
        public ClickListener bind(CardActions.CalendarDayItem action) {
            this.action = action;
            return action == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to the item bound most recently; executeBindings attaches this
            // listener only after binding a non-null item.
            action.onClick(view);
        }
    }
}
