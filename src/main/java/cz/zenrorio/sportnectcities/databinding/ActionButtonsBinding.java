/*
 * Binds one ActionSpec to the action-buttons layout. The setter stores the item and sets a dirty
 * bit, and on the next pass executeBindings writes its title, description and icon resources into
 * the views. A synchronized dirtyFlags word links the setter, invalidateAll, hasPendingBindings
 * and executeBindings. Bit 0x1 means the item changed, and 0x2 means a full refresh was requested.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.enums.ActionSpec;
import cz.sportnect.R;

public class ActionButtonsBinding extends ActionButtonsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // Maps the two button ids to slots 4 and 5 of the array mapBindings fills; the constructor
        // reads those slots as firstButton and secondButton.
        sparseIntArray.put(R.id.button_first_action, 4);
        sparseIntArray.put(R.id.button_second_action, 5);
    }

    public ActionButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, and 1 to 5 are the child views read by the
        // private constructor.
        this(bindingComponent,root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }
    public void setActionItem(@Nullable ActionSpec ActionItem) {
        this.actionItem = ActionItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }    
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under one lock. A flag set after this point therefore
        // survives for another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int actionItemDescriptionResId = 0;
        int actionItemIconDrawableId = 0;
        int actionItemTitleResId = 0;
        ActionSpec actionItem = this.actionItem;

        // 0x3 covers both a new item and invalidateAll. With a null item, all three resource ids
        // stay 0 and are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (actionItem != null) {
                // read actionItem.getContentRes()
                actionItemDescriptionResId = actionItem.getContentRes();
                // read actionItem.getIconDrawableId()
                actionItemIconDrawableId = actionItem.getIconDrawableId();
                // read actionItem.getTitleRes()
                actionItemTitleResId = actionItem.getTitleRes();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setText(actionItemTitleResId);
            this.iconView.setImageResource(actionItemIconDrawableId);
            this.labelView.setText(actionItemDescriptionResId);
        }
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 2, the one passed to notifyPropertyChanged, is handled; other ids return
            // false. A value that is not an ActionSpec makes the cast throw.
            if (2 == variableId) {
                setActionItem((ActionSpec) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    private ActionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (cz.zenrorio.sportnectcities.core.widget.ActionButtonView) bindings[4]
            , (cz.zenrorio.sportnectcities.core.widget.ActionButtonView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
            // Clears the tags that mapBindings used to find these views; the buttons, found by id,
            // keep theirs.
            this.titleView.setTag(null);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.iconView.setTag(null);
            this.labelView.setTag(null);
            setRootTag(root);
            invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
