/*
 * Abstract binding for a layout with a FrameLayout and a TextView, exposing them as the public
 * frame and label fields, set once in the constructor.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding { 


    @NonNull 
    public final android.widget.FrameLayout frame;
    @NonNull 
    public final android.widget.TextView label;


    protected FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frame, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);

        this.frame = frame;
        this.label = label;

    }

}
