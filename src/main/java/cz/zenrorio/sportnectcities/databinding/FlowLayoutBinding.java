/*
 * Abstract binding for a layout with an add button, a tag input, its container and a FlowLayout;
 * the constructor only forwards the component, root view and local field count to ViewDataBinding.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

public abstract class FlowLayoutBinding extends ViewDataBinding {
    protected FlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addButton, AutoCompleteTextView addTagsInput,
        RelativeLayout addTagsLayout, FlowLayout flowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        }

}
