package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding { 



    /**
     * The icon and label are accepted but neither is kept on this binding.
     */
    protected ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
