/*
 * Concrete binding for the chat layout, which has no bindable variables. The constructor finds the
 * empty-content view, message list, input container and input field by id through mapBindings and
 * hands them to ChatBaseBinding. executeBindings only clears the dirty flags that invalidateAll
 * sets.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class ChatBinding extends ChatBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        // Ids take slots 1 to 4 after the root at slot 0, which is why mapBindings is given a size
        // of 5.
        sparseIntArray.put(R.id.content_empty, 1);
        sparseIntArray.put(R.id.list_of_messages, 2);
        sparseIntArray.put(R.id.layout_for_input, 3);
        sparseIntArray.put(R.id.input_new_message, 4);
    }

    public ChatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only resets the flags, which makes
            // hasPendingBindings false.
            this.dirtyFlags = 0;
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id, ignores the value and reports it as set.
            return true;
    }

    private ChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match ChatBaseBinding's parameters: slot 4 is the input field and
        // slot 2 the message list.
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.SpareMessageView) bindings[1]
            , (com.stfalcon.chatkit.messages.MessageInput) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.stfalcon.chatkit.messages.MessagesList) bindings[2]
            );
            this.rootLayout = (android.widget.RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
