package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a single HTML content view.
 */
public abstract class ViewFormattedTextSectionBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.HtmlContentView htmlContent;

    protected ViewFormattedTextSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.HtmlContentView htmlContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htmlContent = htmlContent;
    }
}
