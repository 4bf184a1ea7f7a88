/*
 * Binds an EventsRowView.ClickNotifier to a section row, so taps on its icon and title call
 * notifyClick with the tapped view. setItem or setVariable stores the item, marks dirty bit 1 and
 * requests a rebind. executeBindings then attaches one shared SectionClickListener to both views,
 * and on a full refresh only it also sets the gradient background on the root.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.widget.EventsRowView;
import cz.sportnect.R;

public class SectionBinding extends ListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * The listener is created on the first pass that has a non-null item and is reused afterwards,
     * so a new item only changes the value it forwards to.
     */
    private SectionClickListener clickListener;
    /**
     * Bit 1 marks an item change and bit 2 a full refresh. Starting at -1 keeps hasPendingBindings
     * true before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        viewsWithIds.put(R.id.section_header, 3);
        viewsWithIds.put(R.id.section_image, 4);
        viewsWithIds.put(R.id.section_title, 5);
        viewsWithIds.put(R.id.section_content, 6);
    }

    public SectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public void setItem(@Nullable cz.zenrorio.sportnectcities.core.widget.EventsRowView.ClickNotifier item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventsRowView.ClickNotifier item = this.item;
        SectionClickListener itemClickListener = null;
        // Mask 3 means that invalidateAll, which sets only bit 2, also reattaches the listeners.
        long itemDirtyFlags = 3L & dirtyFlags;
        if (itemDirtyFlags != 0L && item != null) {
            SectionClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new SectionClickListener();
                this.clickListener = listener;
            }
            itemClickListener = listener.setValue(item);
        }
        // With a null item the listener stays null, so this clears any earlier click handling on
        // both views.
        if (itemDirtyFlags != 0L) {
            this.iconView.setOnClickListener(itemClickListener);
            this.titleView.setOnClickListener(itemClickListener);
        }
        // Only bit 2 reaches this, so setItem alone never reloads the background drawable.
        if ((dirtyFlags & 0x2L) != 0) {
            android.widget.LinearLayout root = this.mboundView0;
            ViewBindingAdapter.setBackground(root,
                    AppCompatResources.getDrawable(root.getContext(), R.drawable.bg_gradient_cell));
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
            // This assigns rather than ORs and so drops a pending bit 1. Nothing is lost, because
            // mask 3 in executeBindings covers both bits.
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
        // 26 is the id setItem reports. Other ids return false.
        if (26 == variableId) {
            setItem( (cz.zenrorio.sportnectcities.core.widget.EventsRowView.ClickNotifier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The id table fills slots 3 to 6. Slots 0 to 2 are the root and the two views whose tags are
     * cleared below.
     */
    private SectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static class SectionClickListener implements android.view.View.OnClickListener{
        private cz.zenrorio.sportnectcities.core.widget.EventsRowView.ClickNotifier value;
        public SectionClickListener setValue(cz.zenrorio.sportnectcities.core.widget.EventsRowView.ClickNotifier value) {
            this.value = value;
            // Returning null for a null value lets executeBindings pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue returns null
            // instead of itself for a null value.
            this.value.notifyClick(arg0); 
        }
    }
}
