/*
 * Abstract binding for a tutorial screen with a ViewPager, a circle page indicator and a next
 * button. Its single bindable variable is a NextButtonListener, which a subclass assigns through
 * the abstract setTutorialPage. The three views are fixed by the protected constructor.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cz.zenrorio.sportnectcities.tutorial.TutorialFragment.NextButtonListener;
import me.relex.circleindicator.CircleIndicator;

public abstract class TutorialBinding extends ViewDataBinding {
    @Bindable
    protected NextButtonListener mTutorialPage;
    @NonNull
    public final CircleIndicator pageIndicator;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final Button nextButton;

    protected TutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator pageIndicator, ViewPager viewPager, Button nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
        this.nextButton = nextButton;
    }

    /**
     * Marked Nullable, so callers may pass null to clear the listener.
     */
    public abstract void setTutorialPage(@Nullable NextButtonListener tutorialPage);
}
