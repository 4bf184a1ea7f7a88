/*
 * Shows a fee line, a description and a buy button, each hidden when its value is null or empty.
 * The layout is inflated in the constructor, and three binding adapters feed the values. The
 * button opens the stored URL in WebViewActivity with the tickets title. The URL is read at click
 * time, so the last bound value is the one used.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.core.web.WebViewActivity;
import cz.zenrorio.sportnectcities.databinding.ButtonTextBinding;
import cz.sportnect.R;

public class TicketView extends LinearLayout {

    private Button buyTicketsButton;
    private TextView descriptionView;
    private TextView feeView;
    /**
     * Stored for the click listener; the button's visibility follows it.
     */
    private String buyTicketsUrl;

    @BindingAdapter("buyTicketsUrl")
    public static void bindBuyTicketsUrl(TicketView view, String url) {
        view.setBuyTicketsUrl(url);
    }

    @BindingAdapter("description")
    public static void bindDescription(TicketView view, String description) {
        view.setDescription(description);
    }

    @BindingAdapter("fee")
    public static void bindFee(TicketView view, String fee) {
        view.setFee(fee);
    }

    public TicketView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    private void bindViews() {
        // Inflated and attached to this view in the constructor, so the view fields exist before
        // any binding setter runs.
        ButtonTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ticket, this, true);
        // The subtitle shows the fee and the title shows the description.
        feeView = binding.subtitleText;
        descriptionView = binding.titleText;
        buyTicketsButton = binding.actionButton;
        buyTicketsButton.setOnClickListener(new WebsiteClickListener());
    }

    public void setBuyTicketsUrl(String buyTicketsUrl) {
        this.buyTicketsUrl = buyTicketsUrl;
        if (this.buyTicketsButton != null) {
            // Null and "" both hide the button, but the URL is still stored.
            int visibility = buyTicketsUrl == null || buyTicketsUrl.isEmpty() ? GONE : VISIBLE;
            buyTicketsButton.setVisibility(visibility);
        }
    }

    public void setDescription(String description) {
        if (descriptionView != null) {
            descriptionView.setText(description);
            // The text is set even when the view is then hidden.
            descriptionView.setVisibility(description == null || description.isEmpty() ? GONE : VISIBLE);
        }
    }

    public void setFee(String fee) {
        if (feeView != null) {
            feeView.setText(fee);
            feeView.setVisibility(fee == null || fee.isEmpty() ? GONE : VISIBLE);
        }
    }

    private class WebsiteClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // The button is hidden for a null or empty URL, so a tap normally carries a real
            // address.
            Intent intent = WebViewActivity.createIntent(getContext(), buyTicketsUrl, getContext().getString(R.string.tickets));
            getContext().startActivity(intent);
        }
    }
}
