/*
 * Connects the force-email layout's submit button to a SubmitClickHandler. setViewModel, or
 * setVariable with id 26, stores the handler and sets dirty bit 0x1. On the next rebind,
 * executeBindings wraps the handler in a reused EmailClickListener and installs it on the button,
 * or clears the click listener when the handler is null. The email field is only located here,
 * never bound.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class ForceEmailBindingImpl extends ForceEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the email field is found by id, in slot 2. The submit button fills slot 1 through
        // its binding tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_input, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    // listeners
    private EmailClickListener mViewModelOnSubmitAndroidViewViewOnClickListener;

    @Override
    public void setViewModel(@Nullable cz.zenrorio.sportnectcities.forceemail.ForceEmailFragment.SubmitClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 26, the same id that setVariable accepts for the handler,
        // and then schedules executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public ForceEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ForceEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (26 == variableId) {
            setViewModel((cz.zenrorio.sportnectcities.forceemail.ForceEmailFragment.SubmitClickHandler) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.zenrorio.sportnectcities.forceemail.ForceEmailFragment.SubmitClickHandler viewModel = mViewModel;
        // Mask 0x3 covers both the handler bit and the invalidateAll bit. The listener is
        // therefore rebuilt on the first bind and again after every handler change.
        if ((dirtyFlags & 0x3L) != 0) {

            EmailClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;
            if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // The wrapper is created on the first bind with a non-null handler and reused
                // afterwards. Later rebinds only swap the handler inside it.
                if (mViewModelOnSubmitAndroidViewViewOnClickListener == null) {
                    mViewModelOnSubmitAndroidViewViewOnClickListener = new EmailClickListener();
                }
                // setValue returns null for a null handler, so the button's listener is cleared
                // rather than set to an empty wrapper. For example, setViewModel(null) followed by
                // a rebind leaves the button with no click listener.
                viewModelOnSubmitAndroidViewViewOnClickListener = mViewModelOnSubmitAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x3L) != 0) {

                this.submitButton.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
            }
        }
    }
    // Listener Stub Implementations
    public static class EmailClickListener implements android.view.View.OnClickListener{
        private cz.zenrorio.sportnectcities.forceemail.ForceEmailFragment.SubmitClickHandler value;
        /**
         * Stores the handler and returns this wrapper, or null when the handler is null. The
         * caller can pass the result straight to setOnClickListener.
         */
        public EmailClickListener setValue(cz.zenrorio.sportnectcities.forceemail.ForceEmailFragment.SubmitClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Note: value cannot be null.
            this.value.onSubmit(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
