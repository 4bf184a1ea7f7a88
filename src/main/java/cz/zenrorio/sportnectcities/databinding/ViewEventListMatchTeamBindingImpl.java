package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a logo with a title and subtitle; a null title or subtitle hides its view.
 */
public class ViewEventListMatchTeamBindingImpl extends InfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ViewEventListMatchTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: the root, the image and the two texts, none with an id mapping.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEventListMatchTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[1]
        );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is "all dirty"; masks combine it with 0x1 logo, 0x2 subtitle, 0x4 title.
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
        // Variable ids: 29 logo URL, 52 subtitle, 41 title; others return false.
        if (29 == variableId) {
            setLogoUrl((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogoUrl(@Nullable java.lang.String LogoUrl) {
        this.logoUrl = LogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logoUrl = this.logoUrl;
        java.lang.String subtitle = this.subtitle;
        int subtitleViewVISIBLEViewGONE = 0;
        java.lang.String titleText = this.titleText;
        int titleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {

                // read (subtitle) == (null)
                boolean subtitleJavaLangObjectNull = (subtitle) == (null);

            if ((dirtyFlags & 0xaL) != 0) {
                if(subtitleJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (subtitle) == (null) ? (View.GONE) : (View.VISIBLE)
                subtitleViewVISIBLEViewGONE = ((subtitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read (titleText) == (null)
                boolean titleTextJavaLangObjectNull = (titleText) == (null);

            if ((dirtyFlags & 0xcL) != 0) {
                if(titleTextJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (titleText) == (null) ? (View.GONE) : (View.VISIBLE)
                titleViewVISIBLEViewGONE = ((titleTextJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setVisibility(titleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The logo is loaded at the LOGO_MD size whenever the URL or all flags change, even
            // for a null URL.
            cz.zenrorio.sportnectcities.core.widget.RemoteImageView.bindImage(this.image, logoUrl, cz.zenrorio.sportnectcities.core.enums.ImageSize.LOGO_MD);
        }
    }
}
