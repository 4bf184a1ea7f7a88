package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

/**
 * Binds the guide screen: each guide button opens its topic through the fragment variable's
 * onGuideItemClick.
 */
public class HomeGridBindingImpl extends GuideButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Header views without expressions are mapped by id. The six buttons at slots 4 to 9 come
        // from their binding tags.
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.notification_image, 2);
        sViewsWithIds.put(R.id.guide_search_view, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mRoot;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.GuideButtonView mButtonIAmOrganizator;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.GuideButtonView mButtonIWantToLook;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.GuideButtonView mButtonSportForChilds;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.GuideButtonView mButtonIWantToBeInformed;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.GuideButtonView mButtonIWantSport;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.GuideButtonView mButtonTopEvents;
    // variables
    @Nullable
    private cz.zenrorio.sportnectcities.viewmodel.GuideFragment mFragment;
    /**
     * Bit 0x1 is a new fragment and 0x2 a full invalidation. Mask 0x3 rebinds on either.
     */
    private long mDirtyFlags = -1L;

    public HomeGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the three header views and the six guide buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.BadgeImageView) bindings[1]
            , (cz.zenrorio.sportnectcities.core.widget.BadgeImageView) bindings[2]
            , (cz.zenrorio.sportnectcities.core.widget.GuideSearchButtonView) bindings[3]
            );
        this.mRoot = (android.widget.ScrollView) bindings[0];
        this.mRoot.setTag(null);
        this.mButtonIAmOrganizator = (cz.zenrorio.sportnectcities.core.widget.GuideButtonView) bindings[4];
        this.mButtonIAmOrganizator.setTag(null);
        this.mButtonIWantToLook = (cz.zenrorio.sportnectcities.core.widget.GuideButtonView) bindings[5];
        this.mButtonIWantToLook.setTag(null);
        this.mButtonSportForChilds = (cz.zenrorio.sportnectcities.core.widget.GuideButtonView) bindings[6];
        this.mButtonSportForChilds.setTag(null);
        this.mButtonIWantToBeInformed = (cz.zenrorio.sportnectcities.core.widget.GuideButtonView) bindings[7];
        this.mButtonIWantToBeInformed.setTag(null);
        this.mButtonIWantSport = (cz.zenrorio.sportnectcities.core.widget.GuideButtonView) bindings[8];
        this.mButtonIWantSport.setTag(null);
        this.mButtonTopEvents = (cz.zenrorio.sportnectcities.core.widget.GuideButtonView) bindings[9];
        this.mButtonTopEvents.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setFragment((cz.zenrorio.sportnectcities.viewmodel.GuideFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the fragment and schedules a rebind. The listeners change on the next
     * executeBindings.
     */
    public void setFragment(@Nullable cz.zenrorio.sportnectcities.viewmodel.GuideFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
        cz.zenrorio.sportnectcities.viewmodel.GuideFragment fragment = mFragment;
        GuideItemClickListener guideItemClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a fragment the buttons lose their click handling.
            if (fragment != null) {
                // One listener is created lazily and reused. Later fragments only replace the
                // value it holds.
                if (mGuideItemClickListener == null) {
                    mGuideItemClickListener = new GuideItemClickListener();
                }
                // For a non-null fragment, setValue returns the listener itself.
                guideItemClickListener = mGuideItemClickListener.setValue(fragment);
            }
            // All six buttons share one listener. Each click passes the clicked view to the
            // fragment.
            this.mButtonIAmOrganizator.setOnClickListener(guideItemClickListener);
            this.mButtonIWantToLook.setOnClickListener(guideItemClickListener);
            this.mButtonSportForChilds.setOnClickListener(guideItemClickListener);
            this.mButtonIWantToBeInformed.setOnClickListener(guideItemClickListener);
            this.mButtonIWantSport.setOnClickListener(guideItemClickListener);
            this.mButtonTopEvents.setOnClickListener(guideItemClickListener);
        }
    }

    private GuideItemClickListener mGuideItemClickListener;

    // Listener Stub Implementations
    public static class GuideItemClickListener implements android.view.View.OnClickListener {
        private cz.zenrorio.sportnectcities.viewmodel.GuideFragment value;

        /**
         * Returns null for a null fragment, so callers can set no listener instead of one with no
         * fragment.
         */
        public GuideItemClickListener setValue(cz.zenrorio.sportnectcities.viewmodel.GuideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged.
            this.value.onGuideItemClick(arg0);
        }
    }
}
