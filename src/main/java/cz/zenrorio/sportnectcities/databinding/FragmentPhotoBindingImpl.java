package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

/**
 * Binding for an event item layout with twenty-one views and no variables or expressions; it only
 * maps views for the superclass.
 */
public class FragmentPhotoBindingImpl extends EventItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 20 must match the casts given to the superclass; index 0 is the root.
        sViewsWithIds.put(R.id.photo_layout, 1);
        sViewsWithIds.put(R.id.image_photo, 2);
        sViewsWithIds.put(R.id.bottom_gradient, 3);
        sViewsWithIds.put(R.id.image_app_logo, 4);
        sViewsWithIds.put(R.id.match_layout, 5);
        sViewsWithIds.put(R.id.event_home_name, 6);
        sViewsWithIds.put(R.id.photo_vs, 7);
        sViewsWithIds.put(R.id.event_opponent_name, 8);
        sViewsWithIds.put(R.id.images_layout, 9);
        sViewsWithIds.put(R.id.image_home, 10);
        sViewsWithIds.put(R.id.image_opponent, 11);
        sViewsWithIds.put(R.id.logo_layout, 12);
        sViewsWithIds.put(R.id.image_logo, 13);
        sViewsWithIds.put(R.id.event_name, 14);
        sViewsWithIds.put(R.id.event_custom_text, 15);
        sViewsWithIds.put(R.id.dummy_edit_text, 16);
        sViewsWithIds.put(R.id.event_info_layout, 17);
        sViewsWithIds.put(R.id.event_time, 18);
        sViewsWithIds.put(R.id.event_organised, 19);
        sViewsWithIds.put(R.id.watermarks_row_list_view, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total view count: the root plus twenty id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[4]
                , (cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView) bindings[10]
                , (cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView) bindings[13]
                , (cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (cz.zenrorio.sportnectcities.core.widget.WatermarksListRowView) bindings[20]
        );
        // The root layout has no id, so it is kept here and its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; executeBindings clears it and binds nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id, even though this layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole job; it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
