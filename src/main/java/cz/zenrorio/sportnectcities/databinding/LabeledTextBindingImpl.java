/*
 * Concrete binding that shows a StringPair in two text views inside a label container with a
 * rounded background. setItem marks bit 0x1 and invalidateAll marks bit 0x2; executeBindings takes
 * a copy of the flags, clears them, refreshes the texts and visibility when either bit is set, and
 * loads the background only on a full invalidation. The first text view shows the pair's second
 * value and is hidden whenever that value is empty, while the second text view shows the first
 * value.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LabeledTextBindingImpl extends TwoTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed, because all four slots are filled from views tagged for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.LinearLayout labelContainer;
    // set bits mark bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LabeledTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the container, 1 the label container, and 2 and 3 the
        // two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LabeledTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes firstText and slot 2 becomes secondText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once it is mapped; setRootTag then attaches this binding to
        // the root.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.labelContainer = (android.widget.LinearLayout) bindings[1];
        this.labelContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the background bit, because 0x1 belongs to setItem. The next pass
                // still matches the 0x3 mask, so the texts are refreshed as well.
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
        // 34 is the data-binding id of the item variable, the same id setItem reports through
        // notifyPropertyChanged; any other id returns false.
        if (34 == variableId) {
            setItem((cz.zenrorio.sportnectcities.core.actions.StringPair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the pair, marks bit 0x1 under the lock, notifies observers of property 34 and
     * schedules a rebind; the views change only on the next executeBindings.
     */
    public void setItem(@Nullable cz.zenrorio.sportnectcities.core.actions.StringPair Item) {
        this.mItem = Item;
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
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass marks a new rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.zenrorio.sportnectcities.core.actions.StringPair detailItem = this.mItem;
        java.lang.String detailItemSecond = null;
        java.lang.String detailItemFirst = null;
        int detailItemSecondEmptyViewGONEViewVISIBLE = 0;
        boolean detailItemSecondEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the second value counts as empty and
                // the first text view is hidden.
                if (detailItem != null) {
                    // read detailItem.second
                    detailItemSecond = detailItem.getSecond();
                    // read detailItem.first
                    detailItemFirst = detailItem.getFirst();
                }


                // read TextUtils.isEmpty(detailItem.second)
                detailItemSecondEmpty = android.text.TextUtils.isEmpty(detailItemSecond);
            // Bit 0x8 records the empty branch and 0x4 the non-empty one, and both are set only on
            // the local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailItemSecondEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(detailItem.second) ? View.GONE : View.VISIBLE
                detailItemSecondEmptyViewGONEViewVISIBLE = ((detailItemSecondEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: the pair ("a", "") makes the second value empty, so firstText gets "" and is
        // set to GONE, while secondText shows "a".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, detailItemSecond);
            this.firstText.setVisibility(detailItemSecondEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, detailItemFirst);
        }
        // Only a full invalidation (bit 0x2) reloads the background, which depends on no variable;
        // AppCompatResources resolves it through the label container's context, so theme
        // attributes apply.
        if ((dirtyFlags & 0x2L) != 0) {

            android.graphics.drawable.Drawable labelContainerAndroidDrawableDrawableLabelContainerContextCppAndroidResDrawableBgRoundCornerLightBlue = null;
            android.content.Context labelContainerContext = null;

                labelContainerContext = labelContainer.getContext();

                labelContainerAndroidDrawableDrawableLabelContainerContextCppAndroidResDrawableBgRoundCornerLightBlue = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelContainerContext, cz.sportnect.R.drawable.bg_round_corner_light_blue);

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelContainer, labelContainerAndroidDrawableDrawableLabelContainerContextCppAndroidResDrawableBgRoundCornerLightBlue);
        }
    }
}
