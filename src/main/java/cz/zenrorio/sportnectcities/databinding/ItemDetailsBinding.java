/*
 * Binds five values to a details card: a logo URL shown in two image views, a cover URL in a
 * third, a title shown in two text views, a details text, and a Boolean that switches between two
 * layouts. Each setter stores its value in an ImageStripBinding field, ORs in its own bit (logo
 * 0x1, visible 0x2, cover 0x4, title 0x8, details 0x10) and requests a rebind, while invalidateAll
 * sets 0x20. executeBindings tests each group of views against its own bit plus 0x20, so a setter
 * refreshes only the views that depend on it and a full refresh updates them all.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;
import cz.sportnect.R;

public class ItemDetailsBinding extends ImageStripBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the description view has an explicit id mapping, at slot 9; the views in slots 0 to
        // 8 are found by binding tags, for 10 slots in all.
        viewIdMap.put(R.id.description, 9);
    }

    @NonNull
    private final LinearLayout layoutPrimary;
    @NonNull
    private final LinearLayout layoutSecondary;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView detailsText;
    @NonNull
    private final LinearLayout layoutHeader;

    private long dirtyFlags = -1L;

    public ItemDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private ItemDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[9]
                , (RemoteImageView) bindings[2]
                , (RemoteImageView) bindings[5]
                , (RemoteImageView) bindings[7]);
        // Slots 2, 5 and 7 are the three image views; the text views at 3, 6 and 8 and the layouts
        // at 0, 1 and 4 are held in this class's own fields.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.layoutPrimary = (LinearLayout) bindings[0];
        this.layoutPrimary.setTag(null);
        this.layoutSecondary = (LinearLayout) bindings[1];
        this.layoutSecondary.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.layoutHeader = (LinearLayout) bindings[4];
        this.layoutHeader.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.detailsText = (TextView) bindings[8];
        this.detailsText.setTag(null);
        this.setRootTag(view);

        invalidateAll();
    }

    public void setLogoUrl(@Nullable String logoUrl) {
        // The logo URL is stored in firstText; firstImage and secondImage both load it, at LOGO_MD
        // and LOGO size.
        this.firstText = logoUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setCoverUrl(@Nullable String coverUrl) {
        this.secondText = coverUrl;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * A null value counts as false in executeBindings, which shows layoutSecondary and hides
     * layoutHeader.
     */
    public void setVisible(@Nullable Boolean value) {
        this.flag = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * The same title goes to both titleText and subtitleText.
     */
    public void setTitle(@Nullable String title) {
        this.thirdText = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setDetails(@Nullable String details) {
        this.fourthText = details;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String logoUrl = this.firstText;
        Boolean flag = this.flag;
        String coverUrl = this.secondText;
        String title = this.thirdText;
        String details = this.fourthText;

        boolean visibleBoolean = false;
        int visibleLayoutPrimaryViewVISIBLEViewGONE = 0;
        int visibleLayoutSecondaryViewGONEViewVISIBLE = 0;

        // Example: setVisible(true) sets bit 0x2, and 0x2 & 0x22 is non-zero, so visibleBoolean is
        // true, layoutHeader becomes VISIBLE and layoutSecondary GONE. setTitle alone sets 0x8 and
        // skips this block.
        if ((dirtyFlags & 0x22L) != 0) {
            visibleBoolean = safeUnbox(flag);
            if ((dirtyFlags & 0x22L) != 0) {
                if(visibleBoolean) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // The two layouts always get opposite visibilities, so exactly one of them is shown
            // after this block runs.
            visibleLayoutPrimaryViewVISIBLEViewGONE = ((visibleBoolean) ? (View.VISIBLE) : (View.GONE));
            visibleLayoutSecondaryViewGONEViewVISIBLE = ((visibleBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x21: a new logo URL or a full refresh reloads both logo images.
        if ((dirtyFlags & 0x21L) != 0) {
            RemoteImageView.bindImage(this.firstImage, logoUrl, ImageSize.LOGO_MD);
            RemoteImageView.bindImage(this.secondImage, logoUrl, ImageSize.LOGO);
        }
        // The cover URL goes only to thirdImage, at LOGO size.
        if ((dirtyFlags & 0x24L) != 0) {
            RemoteImageView.bindImage(this.thirdImage, coverUrl, ImageSize.LOGO);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.layoutSecondary.setVisibility(visibleLayoutSecondaryViewGONEViewVISIBLE);
            this.layoutHeader.setVisibility(visibleLayoutPrimaryViewVISIBLEViewGONE);
        }
        // Mask 0x28: a new title or a full refresh rewrites both title views.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        // Mask 0x30: only setDetails or a full refresh rewrites the details text.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.detailsText, details);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so the first pass after construction binds
            // all views, with null values for any setter not yet called.
            dirtyFlags =  0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true if any {@link ViewDataBinding}s have been updated with new data but the new
     * values have not been pushed to {@link View}s.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 29, 36, 30, 37 and 38 select logo, visibility, cover, title and details; other ids
        // return false, and a value of the wrong type fails with a ClassCastException at the cast.
        if (29 == variableId) {
            setLogoUrl((String) variable);
        }
        else
        if (36 == variableId) {
            setVisible((Boolean) variable);
        }
        else
        if (30 == variableId) {
            setCoverUrl((String) variable);
        }
        else
        if (37 == variableId) {
            setTitle((String) variable);
        }
        else
        if (38 == variableId) {
            setDetails((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
