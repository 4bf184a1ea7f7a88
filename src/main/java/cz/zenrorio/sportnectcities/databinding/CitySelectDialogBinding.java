package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

/**
 * Binds the select dialog: the clear and confirm buttons call the dialog variable's onClearClick
 * and onConfirmClick.
 */
public class CitySelectDialogBinding extends SelectItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 8. Slots 9 and 10 hold the two buttons, which have no entry in
        // this table. With slot 0 for the root that makes eleven.
        sViewsWithIds.put(R.id.select_header, 1);
        sViewsWithIds.put(R.id.select_title, 2);
        sViewsWithIds.put(R.id.select_search, 3);
        sViewsWithIds.put(R.id.select_list, 4);
        sViewsWithIds.put(R.id.select_content_frame, 5);
        sViewsWithIds.put(R.id.select_progress, 6);
        sViewsWithIds.put(R.id.select_result, 7);
        sViewsWithIds.put(R.id.select_clear_frame, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public CitySelectDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CitySelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cz.zenrorio.sportnectcities.core.widget.SearchFilterView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // These two buttons are the ones that get click listeners in executeBindings.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind and 0x1 a new dialog. executeBindings tests both with the
            // mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the variable id of dialog. A value of any other type fails the cast.
        if (26 == variableId) {
            setDialog((cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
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
        cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog dialog = mDialog;
        ClearClickListener clearClickListener = null;
        ConfirmClickListener confirmClickListener = null;
        // This runs only on a new dialog or a full rebind; otherwise the listeners stay as they
        // were.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a dialog both buttons lose their click handling.
            if (dialog != null) {
                // Each listener object is created once and reused. setValue points it at the
                // current dialog.
                if (mClearClickListener == null) {
                    mClearClickListener = new ClearClickListener();
                }
                clearClickListener = mClearClickListener.setValue(dialog);
                if (mConfirmClickListener == null) {
                    mConfirmClickListener = new ConfirmClickListener();
                }
                confirmClickListener = mConfirmClickListener.setValue(dialog);
            }
            // firstButton calls onClearClick and secondButton calls onConfirmClick. A null
            // listener replaces the previous one.
            this.firstButton.setOnClickListener(clearClickListener);
            this.secondButton.setOnClickListener(confirmClickListener);
        }
    }

    private ClearClickListener mClearClickListener;
    private ConfirmClickListener mConfirmClickListener;

    // Listener Stub Implementations
    public static class ClearClickListener implements android.view.View.OnClickListener {
        private cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog value;

        /**
         * Returns null for a null dialog, so the button gets no listener rather than one that
         * would fail when clicked.
         */
        public ClearClickListener setValue(cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null dialog, so a listener it has
            // attached holds one.
            this.value.onClearClick(arg0);
        }
    }

    public static class ConfirmClickListener implements android.view.View.OnClickListener {
        private cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog value;

        public ConfirmClickListener setValue(cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
}
