/*
 * Renders an HTML fragment in a WebView, wrapped in a page that links a stylesheet loaded from the
 * app's assets.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Nullable;

public class HtmlContentView extends WebView {


    public HtmlContentView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
    }

    private String buildHtmlPage(String htmlContent) {
        // The relative stylesheet href resolves against the base URL given at load time, so the
        // CSS file is read from the assets folder.
        return "<link rel=\"stylesheet\" type=\"text/css\" href=\"web_view_style.css\" />" + "<body>" + htmlContent + "</body>";
    }
    public void setHtmlContent(String htmlContent) {
        // Null content is ignored, leaving whatever page was last loaded.
        if(htmlContent != null) {
            String encodedHtml  = buildHtmlPage(htmlContent);

            loadDataWithBaseURL("file:///android_asset/", encodedHtml,"text/html", "UTF-8", null);
        }

    }
}
