/*
 * A filter row with a checkbox icon, a label, a count and an optional colour icon that toggles
 * itself when tapped. checked and value are its only state, and every change to checked goes
 * through updateCheckbox, which restyles both the text and the box. The click override keeps the
 * row's own handler as the real View listener. Any listener set later is stored and called after
 * the toggle, so outside code sees the new state.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.databinding.ImageTextBinding2;
import cz.sportnect.R;

public class CheckboxFilterItemView extends LinearLayout implements View.OnClickListener {

    private TextView labelView;
    private TextView countView;

    private RemoteImageView checkboxIcon;
    private RemoteImageView iconView;
    private View.OnClickListener clickListener;

    private boolean checked = false;
    private String value = "";


    public CheckboxFilterItemView(Context context) {
        super(context);

        init();
    }

    /**
     * Checked rows get bold blue_dark text and the selected background; unchecked rows get normal
     * gray_dark text on a transparent background.
     */
    private void updateTextStyle() {
        if (isChecked()) {
            labelView.setTextColor(getResources().getColor(R.color.blue_dark));
            labelView.setTypeface(Typeface.DEFAULT_BOLD);

            setBackgroundResource(R.drawable.bg_filter_item_view_selected);
        }
        else {
            labelView.setTextColor(getResources().getColor(R.color.gray_dark));
            labelView.setTypeface(Typeface.DEFAULT);

            setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
    }

    private void updateCheckbox() {
        updateTextStyle();

        if (isChecked()) {
            checkboxIcon.setBackgroundResource(R.drawable.checkbox_checked);
            checkboxIcon.setImageResource(R.drawable.ic_check);
        }
        else {
            checkboxIcon.setBackgroundResource(R.drawable.checkbox_unchecked);
            // Resource id 0 clears the tick image.
            checkboxIcon.setImageResource(0);
        }
    }

    private void init() {
        // Inflated with attachToRoot true, so the layout's views become children of this row.
        ImageTextBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_checkbox_filter_item, this, true);

        checkboxIcon = binding.leftImage;
        iconView = binding.rightImage;
        labelView = binding.rightText;
        countView = binding.leftText;

        // The colour icon stays hidden until setIconColor or applyIconColor makes it visible.
        setIconVisible(false);
        // Must be the first registration: while no listener exists, the override hands this one to
        // the View itself.
        setOnClickListener(this);

        updateCheckbox();
    }

    public boolean isChecked() { return checked; }
    /**
     * mutate keeps the colour change from reaching other views that share the same drawable. The
     * string must be a format Color.parseColor accepts, such as "#RRGGBB".
     */
    public void applyIconColor(String color, boolean visible) {
        iconView.setBackgroundResource(R.drawable.bg_event_filter_event_type);
        iconView.setImageResource(0);

        GradientDrawable shapeDrawable = (GradientDrawable) iconView.getBackground().mutate();
        shapeDrawable.setColor(Color.parseColor(color));

        setIconVisible(visible);
    }
    public String getText() { return labelView.getText().toString(); }
    public String getValue() { return value; }




    @Override
    public void onClick(View v) {
        setChecked(!isChecked());

        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

        updateCheckbox();
    }

    public void setIconColor(String color) {
        applyIconColor(color, true);
    }

    public void setIconVisible(boolean visible) {
        iconView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Once a listener exists, later listeners replace only the forwarded clickListener, never the
     * row's own toggle handler.
     */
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
        this.labelView.setText(text);
    }

    /**
     * A count of 5 shows "(5)". A count of 0 disables the row, so taps no longer reach onClick and
     * it cannot be toggled.
     */
    public void setTotalCount(Integer totalCount) {
        String text = "(" + totalCount + ")";
        countView.setText(text);

        setEnabled(totalCount != 0);
    }

    /**
     * Stored as-is and returned by getValue; it does not affect the display.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
