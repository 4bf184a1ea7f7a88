/*
 * Displays an HTML string as styled text in a TextView and offers a data binding adapter for the
 * htmlText attribute.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

public class HtmlTextView extends AppCompatTextView {
	public HtmlTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	@BindingAdapter("htmlText")
    public static void bindHtmlText(HtmlTextView view, String htmlString) {
        view.setHtmlText(htmlString);
    }

    public void setHtmlText(String htmlString) {
        // A null string is ignored, so the previously set text stays.
        if(htmlString != null) {
            setText(Html.fromHtml(htmlString));
        }
    }
}
