/*
 * Footer for lists that inflates a data-bound progress/text layout into itself. It forwards a
 * loading flag to that binding, either directly through setLoading or through the "listItem"
 * binding attribute.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.databinding.ProgressTextBinding;
import cz.sportnect.R;

public class ListFooterView extends FrameLayout {

    private ProgressTextBinding binding;

    public ListFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the footer layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_list_footer, this, true);
    }

    public void setLoading(boolean loading) {
        // 31 is the binding variable id of the footer's loading flag
        binding.setVariable(31, loading);
    }

    @BindingAdapter("listItem")
    public static void bindLoading(ListFooterView view, Boolean loading) {
        view.setLoading(loading);
    }
}
