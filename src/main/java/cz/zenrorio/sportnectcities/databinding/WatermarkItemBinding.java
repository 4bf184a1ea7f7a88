package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a watermark choice of the photo screen: the watermark type's icon and title; the adapter
 * swaps the background when it is selected.
 */
public class WatermarkItemBinding extends WatermarkItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mIcon;
    @NonNull
    private final android.widget.TextView mTitle;
    // variables
    @Nullable
    private cz.zenrorio.sportnectcities.core.enums.WatermarkType mItem;
    /**
     * Starts with every bit set, so the first bind counts as pending.
     */
    private long mDirtyFlags = -1L;

    public WatermarkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the RelativeLayout root at 0, the icon at 1 and the title at 2. With no id
        // table, all three are found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WatermarkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mIcon = (android.widget.ImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[2];
        this.mTitle.setTag(null);
        // root is the superclass field taken from slot 0; its tag is cleared like the others.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means "rebind everything" and 0x1 means "item changed"; the 0x3 mask in
            // executeBindings covers both.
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
        // 34 is the item's variable id; other ids return false.
        if (34 == variableId) {
            setItem((cz.zenrorio.sportnectcities.core.enums.WatermarkType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable cz.zenrorio.sportnectcities.core.enums.WatermarkType item) {
        this.mItem = item;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.zenrorio.sportnectcities.core.enums.WatermarkType item = mItem;
        // A null item leaves the icon and title untouched, so they keep whatever they showed
        // before.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.mIcon.setImageResource(item.getIconDrawableId());
            // getTitleId is passed to setText(int), so it must be a string resource id.
            this.mTitle.setText(item.getTitleId());
        }
    }
}
