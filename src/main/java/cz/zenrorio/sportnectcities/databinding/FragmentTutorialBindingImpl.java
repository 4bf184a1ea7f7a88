package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.sportnect.R;

/**
 * Binds the tutorial's next button to a page listener. The pager and indicator are mapped only by
 * id and carry no bindings.
 */
public class FragmentTutorialBindingImpl extends TutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager and indicator have no binding expressions, so they are found through their
        // ids. Slots 2 and 3 must match the casts passed to super below.
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private cz.zenrorio.sportnectcities.databinding.FragmentTutorialBindingImpl.TutorialClickListener mTutorialPageOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout (0), the next button (1), the pager (2) and the indicator (3).
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit. Mask 0x3 below covers it together with the
                // tutorialPage bit 0x1.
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
        // Id 26 must match the generated id for tutorialPage. Any other id is rejected.
        if (26 == variableId) {
            setTutorialPage((cz.zenrorio.sportnectcities.tutorial.TutorialFragment.NextButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorialPage(@Nullable cz.zenrorio.sportnectcities.tutorial.TutorialFragment.NextButtonListener TutorialPage) {
        this.mTutorialPage = TutorialPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
        // localize variables for thread safety
        // tutorialPage
        cz.zenrorio.sportnectcities.tutorial.TutorialFragment.NextButtonListener tutorialPage = mTutorialPage;
        // click listener for the next button
        TutorialClickListener tutorialPageOnClickListener = null;

        if((dirtyFlags & 0x3L) != 0) {
            if(tutorialPage != null) {
                // Reuses a single listener. A null page leaves the local value null, so the
                // button's listener is cleared.
                tutorialPageOnClickListener = ((mTutorialPageOnClickAndroidViewViewOnClickListener == null) ? (mTutorialPageOnClickAndroidViewViewOnClickListener = new TutorialClickListener()) : mTutorialPageOnClickAndroidViewViewOnClickListener).setValue(tutorialPage);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.nextButton.setOnClickListener(tutorialPageOnClickListener);
        }
    }

    public static class TutorialClickListener implements android.view.View.OnClickListener{
        private cz.zenrorio.sportnectcities.tutorial.TutorialFragment.NextButtonListener value;
        public TutorialClickListener setValue(cz.zenrorio.sportnectcities.tutorial.TutorialFragment.NextButtonListener value) {
            this.value = value;
            // Null in gives null out, so a button is never handed a listener that would throw on
            // click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

}
