package cz.zenrorio.sportnectcities.databinding;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFutureEventsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Holds an integer with a text; subclasses decide how both reach textView.
     */
    @Bindable
    protected Pair<Integer, String> pairValue;

    protected ViewFutureEventsHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
