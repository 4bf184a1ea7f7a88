package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

/**
 * Binds a filterable select list: filter bar with sorting, header with title and buttons, search
 * field, list with progress bar, and the content and empty frames. The clear and confirm buttons
 * call the filter dialog variable.
 */
public class FilterListBinding extends FragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_bar, 1);
        sViewsWithIds.put(R.id.sort_container, 2);
        sViewsWithIds.put(R.id.list_header, 3);
        sViewsWithIds.put(R.id.list_title, 4);
        sViewsWithIds.put(R.id.list_first_button, 5);
        sViewsWithIds.put(R.id.list_second_button, 6);
        sViewsWithIds.put(R.id.filter_actions, 7);
        sViewsWithIds.put(R.id.filter_container, 8);
        sViewsWithIds.put(R.id.search_filter, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.list_progress, 11);
        sViewsWithIds.put(R.id.list_content_frame, 12);
        sViewsWithIds.put(R.id.list_empty_frame, 13);
        sViewsWithIds.put(R.id.list_result, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (cz.zenrorio.sportnectcities.core.widget.SearchFilterView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setFilter((cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog filter) {
        this.filter = filter;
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
        cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog filter = this.filter;
        ClearClickListener clearClickListener = null;
        ConfirmClickListener confirmClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a filter dialog both buttons lose their click handling.
            if (filter != null) {
                if (mClearClickListener == null) {
                    mClearClickListener = new ClearClickListener();
                }
                clearClickListener = mClearClickListener.setValue(filter);
                if (mConfirmClickListener == null) {
                    mConfirmClickListener = new ConfirmClickListener();
                }
                confirmClickListener = mConfirmClickListener.setValue(filter);
            }
            this.firstButton.setOnClickListener(clearClickListener);
            this.secondButton.setOnClickListener(confirmClickListener);
        }
    }

    private ClearClickListener mClearClickListener;
    private ConfirmClickListener mConfirmClickListener;

    // Listener Stub Implementations
    public static class ClearClickListener implements android.view.View.OnClickListener {
        private cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog value;

        public ClearClickListener setValue(cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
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
