package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.CounterView;
import cz.sportnect.R;

/**
 * Wires the increment and decrement buttons of a counter to a StepButtonListener.
 */
public class ViewCounterBindingImpl extends CounterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private OnClickListenerImpl incrementClickListener;
    private OnClickListenerImpl1 decrementClickListener;
    private long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.input_number, 3);
    }

    public ViewCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void setCounter(@Nullable CounterView.StepButtonListener counter) {
        this.counter = counter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        CounterView.StepButtonListener counter = this.counter;
        long counterDirtyFlags = dirtyFlags & 0x3L;
        OnClickListenerImpl incrementListener = null;
        OnClickListenerImpl1 decrementListener;
        // Listener objects are created once and reused; with a null counter both click listeners
        // are cleared from the buttons.
        if (counterDirtyFlags != 0L && counter != null) {
            OnClickListenerImpl incrementImpl = this.incrementClickListener;
            if (incrementImpl == null) {
                incrementImpl = new OnClickListenerImpl();
                this.incrementClickListener = incrementImpl;
            }
            // setValue returns null for a null listener, so the button never keeps a handler that
            // points at nothing.
            incrementListener = incrementImpl.setValue(counter);
            OnClickListenerImpl1 decrementImpl = this.decrementClickListener;
            if (decrementImpl == null) {
                decrementImpl = new OnClickListenerImpl1();
                this.decrementClickListener = decrementImpl;
            }
            decrementListener = decrementImpl.setValue(counter);
        } else {
            decrementListener = null;
        }
        if (counterDirtyFlags != 0L) {
            this.incrementButton.setOnClickListener(incrementListener);
            this.decrementButton.setOnClickListener(decrementListener);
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
            // Bit 0x2 means invalidate all; together with the counter bit 0x1 it is tested through
            // the mask & 3.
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
        // 26 is the id of the counter variable.
        if (26 == variableId) {
            setCounter((CounterView.StepButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ViewCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order of the views: decrement (1), increment (2), input_number (3, by id) and the root
        // layout (0).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.incrementButton.setTag(null);
        this.decrementButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CounterView.StepButtonListener value;
        public OnClickListenerImpl setValue(CounterView.StepButtonListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reachable after setValue with a non-null value, because executeBindings
            // attaches null instead.
            this.value.onIncrementClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CounterView.StepButtonListener value;
        public OnClickListenerImpl1 setValue(CounterView.StepButtonListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDecrementClick(arg0); 
        }
    }
}
