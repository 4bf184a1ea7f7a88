/*
 * Clickable button with an optional icon, a label, a badge and a background, inflated from a
 * data-bound layout. init reads the styled attributes once and attaches a click listener that
 * passes the stored link to UrlBuilder.openLink. The setters change the icon, label and link
 * afterwards, and the click handler reads the link at click time, so later changes apply.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.Styleable;
import cz.zenrorio.sportnectcities.core.util.TextAppearanceUtils;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.databinding.ImageOverlayBinding;
import cz.sportnect.R;

public class LinkButtonView extends RelativeLayout {

    private ImageView iconView;
    private TextView textView;
    private String link;

    public LinkButtonView(Context context) {
        super(context);
        // With null attrs, every attribute takes its default: no icon, no label, no background
        // change, and a visible badge.
        init(null, 0);
    }


    public LinkButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        ImageOverlayBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_link_button, this, true);
        iconView = binding.icon;
        textView = binding.label;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleable.LINK_BUTTON, defStyle, 0);

        try {
            // attribute indices: 0 background, 1 icon, 2 link, 3 badge visible, 4 label, 5 text appearance
            int iconId = typedArray.getResourceId(1, 0);
            String label = typedArray.getString(4);
            link = typedArray.getString(2);
            int textAppearance = typedArray.getResourceId(5, 0);
            int background = typedArray.getResourceId(0, 0);
            // The badge is shown unless the attribute is explicitly false.
            boolean badgeVisible = typedArray.getBoolean(3, true);

            // A resource id of 0 means the attribute is absent, so each optional value is applied
            // only when non-zero.
            if (iconId != 0)
                iconView.setImageResource(iconId);

            if (textAppearance != 0)
                TextAppearanceUtils.applyTextAppearance(textView, textAppearance, getContext());

            if (background != 0)
                binding.container.setBackgroundResource(background);

            // The icon view is collapsed when no icon resource was given.
            iconView.setVisibility(iconId != 0 ? VISIBLE : GONE);
            textView.setText(label);
            binding.badge.setVisibility(badgeVisible ? VISIBLE : GONE);

        } finally {
            typedArray.recycle();
        }

        setOnClickListener(new LinkClickListener());
    }

    public String getLink() {
        return link;
    }

    /**
     * Passing 0 hides the icon view.
     */
    public void setIcon(@DrawableRes int icon) {
        iconView.setImageResource(icon);
        iconView.setVisibility(icon != 0 ? VISIBLE : GONE);
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setText(@StringRes int text) {
        setText(getResources().getString(text));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    class LinkClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (v instanceof LinkButtonView) {
                // The link is read from the clicked view when the click happens. It may be null
                // when neither the attribute nor setLink supplied one.
                String link = ((LinkButtonView) v).getLink();
                UrlBuilder.openLink(getContext(), link);
            }
        }
    }
}
