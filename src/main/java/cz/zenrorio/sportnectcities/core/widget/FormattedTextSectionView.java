/*
 * Conditional section that renders an HTML string and stays hidden when the string is null or
 * empty. The htmlText binding adapter passes the value to bindData of ConditionalDataView.
 * shouldShow rejects empty input, and setData hands the text to the content view's setHtmlContent
 * inside view_formatted_text_section.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.databinding.ViewFormattedTextSectionBinding;
import cz.sportnect.R;

public class FormattedTextSectionView extends ConditionalDataView<String> {
    public FormattedTextSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private ViewFormattedTextSectionBinding getContentBinding(){
        return (ViewFormattedTextSectionBinding)contentBinding;
    }

    @BindingAdapter("htmlText")
    public static void bindHtmlText(FormattedTextSectionView textSectionView, String htmlText) {
        textSectionView.bindData(htmlText);
    }

    @Override
    protected boolean shouldShow(String data) {
        return !TextUtils.isEmpty(data);
    }

    @Override
    protected void setData(String data) {
        getContentBinding().htmlContent.setHtmlContent(data);
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_formatted_text_section;
    }
}
