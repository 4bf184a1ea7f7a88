/*
 * Abstract binding that exposes four views of a layout as public final fields, each set once in
 * the constructor: a DateMonthView, an HtmlTextView and two TextViews.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.DateMonthView;
import cz.zenrorio.sportnectcities.core.widget.HtmlTextView;

public abstract class DateMonthBinding extends ViewDataBinding {
    @NonNull
    public final DateMonthView dateMonthView;

    @NonNull
    public final HtmlTextView htmlTextView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * The parameters do not follow the order of the field declarations, so a subclass must pass
     * the title, subtitle, HTML text and date-month views in exactly this sequence.
     */
    protected DateMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, TextView subtitleView, HtmlTextView htmlTextView,
        DateMonthView dateMonthView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.htmlTextView = htmlTextView;
    this.dateMonthView = dateMonthView;
    }

}
