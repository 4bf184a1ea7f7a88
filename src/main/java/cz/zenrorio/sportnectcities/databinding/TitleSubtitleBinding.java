/*
 * Abstract binding with a title text view and a subtitle text view, plus bindable title and
 * subtitle strings that subclasses set.
 */
package cz.zenrorio.sportnectcities.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class TitleSubtitleBinding extends ViewDataBinding {
    protected TitleSubtitleBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView titleView, android.widget.TextView subtitleView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
        @NonNull
        public final android.widget.TextView titleView;
        @NonNull
        public final android.widget.TextView subtitleView;
    /**
     * These fields are protected and stay null until a subclass sets them; nothing in this class
     * copies them into the text views.
     */
    @Bindable
    protected java.lang.String title;
    @Bindable
    protected java.lang.String subtitle;
}
