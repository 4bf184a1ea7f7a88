package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a last-search row: the record's image and name.
 */
public class SearchRecordBinding extends LastSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.RemoteImageView mImage;
    @NonNull
    private final android.widget.TextView mName;
    // variables
    @Nullable
    private cz.zenrorio.sportnectcities.core.newapi.domain.LastSearchRecord mRecord;
    /**
     * All bits start set, so nothing reads as clean before invalidateAll narrows the flags in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public SearchRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 is the root, 1 the image and 2 the name. The private
        // constructor reads exactly those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mImage = (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[1];
        this.mImage.setTag(null);
        this.mName = (android.widget.TextView) bindings[2];
        this.mName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit and 0x1 marks a changed record. executeBindings tests
            // 0x3, so either bit rebinds both views.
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
        // 34 is the record variable's id, the same id passed to notifyPropertyChanged. Any other
        // id returns false and sets nothing.
        if (34 == variableId) {
            setRecord((cz.zenrorio.sportnectcities.core.newapi.domain.LastSearchRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.LastSearchRecord record) {
        // Only the dirty flags are guarded by the lock; the record field is written outside it.
        this.mRecord = record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            // Flags are read and cleared in one locked step. A setter running during binding sets
            // a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.zenrorio.sportnectcities.core.newapi.domain.LastSearchRecord record = mRecord;
        java.lang.String recordImage = null;
        java.lang.String recordName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null record binds a null image and name, so the views are cleared rather than left
            // showing the previous record.
            if (record != null) {
                recordImage = record.getImage();
                recordName = record.getName();
            }
            cz.zenrorio.sportnectcities.core.widget.RemoteImageView.bindImage(this.mImage, recordImage, cz.zenrorio.sportnectcities.core.enums.ImageSize.LOGO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mName, recordName);
        }
    }
}
