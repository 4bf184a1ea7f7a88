/*
 * Binds a caption pair to a past-events row. setCaption stores the pair and schedules a rebind,
 * and executeBindings writes the pair's second element into statusText. The first full pass after
 * construction also sets the root's background to a gradient drawable. The constructor maps five
 * views, passes four of them to StatusPairBinding, and clears the tags of the views found by tag.
 * Dirty bits, updated under a lock on this, tell each pass which of these steps to repeat.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class PastEventsBindingImpl extends StatusPairBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_past_events, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
        sViewsWithIds.put(R.id.label_show, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PastEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PastEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the only bound text view, and its tag is cleared next. Slots 2 to 4 come from
        // the id map.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.statusText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only id 34 is accepted. A value that is not a Pair throws ClassCastException at the
        // cast, and any other id returns false.
        if (34 == variableId) {
            setCaption((android.util.Pair<java.lang.Integer,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCaption(@Nullable android.util.Pair<java.lang.Integer,java.lang.String> Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            // Bit 0x1 marks the caption as changed and leaves the invalidate-all bit 0x2
            // untouched, so a pending first pass still sets the background.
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
        java.lang.String captionSecond = null;
        android.util.Pair<java.lang.Integer,java.lang.String> caption = mCaption;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null pair leaves captionSecond null. Only the second element is read: for
                // example, a pair (3, "Two events") shows "Two events".
                if (caption != null) {
                    // read caption.second


                    captionSecond = caption.second;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, captionSecond);
        }
        // Only invalidate all sets the background, so a later setCaption, which sets flag 0x1,
        // updates the text without reloading the drawable.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_gradient_cell));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caption
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
