/*
 * Wrapper around the view_filter_indicator layout that pushes a filter count and a clear-button
 * label into its data binding. The binding is inflated in the constructor and attached to this
 * LinearLayout, so both setters work right after construction.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class FilterIndicatorView extends LinearLayout {

    private ViewDataBinding binding;

    public FilterIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initBinding();
    }

    private void initBinding(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(
                inflater, R.layout.view_filter_indicator, this, true);
    }

    public void setFilterCount(int filterCount) {
        this.binding.setVariable(22, filterCount);
    }

    public void setIndicatorClearButtonText(String text) {
        this.binding.setVariable(21, text);
    }
}
