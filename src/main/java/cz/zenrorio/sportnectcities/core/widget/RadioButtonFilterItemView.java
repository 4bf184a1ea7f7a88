/*
 * A tappable filter row with a label and an optional image that toggles its checked state on each
 * tap. A second tap therefore unchecks it. The state shows only as text style and background,
 * since refreshState only calls updateTextStyle. Click listeners work as in the checkbox row: the
 * first registered listener is the row's own toggle. Any listener set later is forwarded after the
 * toggle.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.databinding.ImageTextBinding;
import cz.sportnect.R;

public class RadioButtonFilterItemView extends LinearLayout implements View.OnClickListener {

    private TextView label;
    private RemoteImageView icon;
    private View.OnClickListener clickListener;

    private boolean checked = false;
    private String value = "";


    public RadioButtonFilterItemView(Context context) {
        super(context);

        init();
    }


    /**
     * Checked rows get bold blue_dark text and the selected background; unchecked rows get normal
     * gray_dark text on a transparent background.
     */
    private void updateTextStyle() {
        if (isChecked()) {
            label.setTextColor(getResources().getColor(R.color.blue_dark));
            label.setTypeface(Typeface.DEFAULT_BOLD);

            setBackgroundResource(R.drawable.bg_filter_item_view_selected);
        }
        else {
            label.setTextColor(getResources().getColor(R.color.gray_dark));
            label.setTypeface(Typeface.DEFAULT);

            setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
    }

    private void refreshState() {
        updateTextStyle();
    }

    private void init() {
        ImageTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_radio_button_filter_item, this, true);

        icon = binding.avatar;
        label = binding.nameText;

        // The image stays hidden until setImgRes supplies one.
        icon.setVisibility(GONE);

        // Registered first so this row becomes the real View listener; later listeners are only
        // forwarded.
        setOnClickListener(this);

        refreshState();
    }

    public boolean isChecked() { return checked; }
    public String getText() { return label.getText().toString(); }
    public String getValue() { return value; }


    @Override
    public void onClick(View v) {
        setChecked(!isChecked());

        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    /**
     * Updates only the style, and does not call the forwarded listener.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;

        refreshState();
    }

    /**
     * Setting an image also makes it visible; nothing here hides it again.
     */
    public void setImgRes(int resId) {
        icon.setImageResource(resId);

        icon.setVisibility(VISIBLE);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        if (!hasOnClickListeners()) {
            super.setOnClickListener(l);
        }
        else {
            this.clickListener = l;
        }
    }

    public void setText(String text) {
        this.label.setText(text);
    }

    public void setValue(String value) {
        this.value = value;
    }


}
