/*
 * Renders one action item as a row with an icon and a text label over a rounded white background.
 * setItem stores the item and sets bit 0x1; invalidateAll sets 0x2. executeBindings reads the
 * item's image and text resource ids and writes them into the two views. The background is set
 * only under bit 0x2, so it is applied on the first pass and not again when the item changes.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cz.sportnect.R;

public class ViewBottomSheetActionListItemBinding extends ActionListItemBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * All four views are kept here because the base constructor receives no views.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout separatorLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView textView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ViewBottomSheetActionListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 4 slots are filled from tagged views only; the layout has no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBottomSheetActionListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorLayout = (android.widget.LinearLayout) bindings[1];
        this.separatorLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both the 0x3 mask and the 0x2 background check, so a full pass
                // sets the background as well as the icon and text.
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
        // Id 34 is the only variable this row accepts.
        if (34 == variableId) {
            setItem((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem Item) {
        this.actionListItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int actionListItemTextResource = 0;
        int actionListItemImageResource = 0;
        cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem actionListItem = this.actionListItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both resource ids at 0, and these zeros are still written to
                // the views below.
                if (actionListItem != null) {
                    // read actionListItem.textResource
                    actionListItemTextResource = actionListItem.getTextResource();
                    // read actionListItem.imageResource
                    actionListItemImageResource = actionListItem.getImageResource();
                }
        }
        // Example: setItem alone gives dirty = 0x1, which skips this block, so the drawable is
        // applied only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // The drawable is loaded through AppCompatResources using the separator's own context.
            ViewBindingAdapter.setBackground(this.separatorLayout, AppCompatResources.getDrawable(this.separatorLayout.getContext(), R.drawable.bg_white_rounded_list_item));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image id is read as a drawable resource and the text id as a string resource.
            this.imageView.setImageResource(actionListItemImageResource);
            this.textView.setText(actionListItemTextResource);
        }
    }
    
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
