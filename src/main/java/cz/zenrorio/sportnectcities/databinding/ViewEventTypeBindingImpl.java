/*
 * Colors four TypeIndicatorView children with fixed color resources. It takes no real input:
 * setEvent accepts an Event for id 34 but ignores it. The only work is therefore done when
 * invalidateAll sets bit 0x2, which the constructor does once. executeBindings then reads each
 * color from its view's resources and passes it to TypeIndicatorView.bindColor.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.sportnect.R;

public class ViewEventTypeBindingImpl extends ViewOnlyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null, so the root and the four indicators in slots 0 to 4 are all found by
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView mboundView1;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView mboundView2;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView mboundView3;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView mboundView4;

    public ViewEventTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewEventTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields and no views handed to the superclass, so this class keeps its own
        // references to all five views.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView) bindings[4];
        this.mboundView4.setTag(null);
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
        // Id 34 is accepted and reported as set even though nothing is stored, and any other id
        // returns false.
        if (34 == variableId) {
            setEvent((cz.zenrorio.sportnectcities.core.newapi.domain.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the event is not used by this layout
    public void setEvent(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.Event Event) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The colors depend on no variable, so they are applied only after invalidateAll, because
        // setEvent never marks a bit or requests a rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // In layout order the indicators get calendar_signed_in_circle, purple,
            // colorButtonPrimary and black.
            cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView.bindColor(this.mboundView1, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.calendar_signed_in_circle));
            cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView.bindColor(this.mboundView2, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.purple));
            cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView.bindColor(this.mboundView3, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, R.color.colorButtonPrimary));
            cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView.bindColor(this.mboundView4, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.black));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
