package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.NestedWebView;
import cz.sportnect.R;

/**
 * Binds the web page screen: the page's web view, the one a page's pop-up window opens in, and
 * the progress bar. The layout has no variables.
 */
public class WebViewBinding extends PlainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.primary_web_view, 1);
        sViewsWithIds.put(R.id.secondary_web_view, 2);
        sViewsWithIds.put(R.id.web_view_progress, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;
    @NonNull
    public final NestedWebView primaryWebView;
    @NonNull
    public final NestedWebView secondaryWebView;
    @NonNull
    public final ProgressBar progressBar;
    private long mDirtyFlags = -1L;

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, both web views and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PlainBinding takes no views, so this class holds the web views and progress bar itself.
        super(bindingComponent, root, 0
            );
        // Only the root's tag is cleared; the other three views are found by id and exposed as
        // public fields.
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.primaryWebView = (NestedWebView) bindings[1];
        this.secondaryWebView = (NestedWebView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is rejected.
        return false;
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
            // Only clears the flags so that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
