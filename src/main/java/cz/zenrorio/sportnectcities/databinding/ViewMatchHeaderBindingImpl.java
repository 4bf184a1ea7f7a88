package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.sportnect.R;

/**
 * Binds a logo URL, a secondary logo URL and a sports list onto a layout whose root is a
 * LinearLayout. Each variable owns one dirty bit, and bit 0x8 means a full rebind.
 */
public class ViewMatchHeaderBindingImpl extends SportsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are listed here. Slot 4 of the bindings
        // array becomes the description TextView.
        sViewsWithIds.put(R.id.description, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewMatchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills. The private constructor reads indices 0
        // to 4 and casts each one, so a layout change must keep these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMatchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (cz.zenrorio.sportnectcities.core.widget.SportsStripeView) bindings[1]
            , (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[2]
            , (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[3]
            );
        // Clearing the tags the layout used for mapping lets these views be treated as plain views
        // afterwards.
        this.sportsStripe.setTag(null);
        this.leftLogo.setTag(null);
        this.rightLogo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit is enough, because every block in
                // executeBindings also tests 0x8.
                mDirtyFlags = 0x8L;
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
        // Only ids 29, 30 and 51 are accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (29 == variableId) {
            setLogoUrl((String) variable);
        }
        else if (30 == variableId) {
            setSecondaryLogoUrl((String) variable);
        }
        else if (51 == variableId) {
            setSports((java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.Sport>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogoUrl(@Nullable String LogoUrl) {
        this.logoUrl = LogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setSecondaryLogoUrl(@Nullable String SecondaryLogoUrl) {
        this.secondaryLogoUrl = SecondaryLogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setSports(@Nullable java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.Sport> Sports) {
        this.sports = Sports;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Dirty bits are copied and cleared under the lock. A setter called during binding
        // therefore marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logoUrl = this.logoUrl;
        java.lang.String secondaryLogoUrl = this.secondaryLogoUrl;
        java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.Sport> sports = this.sports;
        // 0xc is sports (0x4) or full rebind (0x8). A null list hides the stripe, but an empty
        // list still shows it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.sportsStripe.setVisibility(sports == null ? android.view.View.GONE : android.view.View.VISIBLE);
            cz.zenrorio.sportnectcities.core.widget.SportsStripeView.bindSports(this.sportsStripe, sports);
        }
        // 0x9 is logoUrl or full rebind. 0xa below is secondaryLogoUrl or full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            cz.zenrorio.sportnectcities.core.widget.RemoteImageView.bindImage(this.leftLogo, logoUrl, cz.zenrorio.sportnectcities.core.enums.ImageSize.LOGO_LG);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            cz.zenrorio.sportnectcities.core.widget.RemoteImageView.bindImage(this.rightLogo, secondaryLogoUrl, cz.zenrorio.sportnectcities.core.enums.ImageSize.LOGO_LG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoUrl
        flag 1 (0x2L): secondaryLogoUrl
        flag 2 (0x4L): sports
        flag 3 (0x8L): null
    flag mapping end*/
}
