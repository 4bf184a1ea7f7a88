/*
 * Abstract binding that holds a start text view and an end text view, together with bindable start
 * and end dates that subclasses can read when they bind.
 */
package cz.zenrorio.sportnectcities.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class DateRangeBinding extends ViewDataBinding {
    protected DateRangeBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView startText, android.widget.TextView endText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.startText = startText;
        this.endText = endText;
    }
        @NonNull
        public final android.widget.TextView startText;
        @NonNull
        public final android.widget.TextView endText;
    /**
     * These fields are protected and start null, so only subclasses assign them, and nothing here
     * checks for a missing date.
     */
    @Bindable
    protected java.util.Date startDate;
    @Bindable
    protected java.util.Date endDate;
}
