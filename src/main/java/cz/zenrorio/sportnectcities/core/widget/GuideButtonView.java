/*
 * Builds a card holding a label and an icon and fills both once from XML attributes at
 * construction time. Nothing is updated after that.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.databinding.ImageTextBaseBinding;
import cz.sportnect.R;

public class GuideButtonView extends CardView {
	public GuideButtonView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(attrs, 0);
	}

	private void applyAttributes(AttributeSet attrs, int defStyleAttr) {

		// Passing this card as parent with attach set to true places the inflated layout inside
		// the card itself.
		ImageTextBaseBinding binding = DataBindingUtil.inflate(
				(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
				R.layout.view_guide_button,
				this,
				true
		);

		// Reads the styleable array with no default style resource. The label comes from index 1
		// and the icon from index 0; an attribute missing from the XML yields null text or a null
		// drawable.
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				StyleableAttrs.guideButtonView,
				defStyleAttr, 0);
		try {
			binding.label.setText(a.getText(1));
			binding.icon.setImageDrawable(a.getDrawable(0));
		} finally {
			// Recycling inside finally returns the TypedArray even when setting the text or
			// drawable throws.
			a.recycle();
		}
	}
}
