/*
 * Builds a card wrapping an inflated search button layout and lets callers attach a click listener
 * to that inner button.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.databinding.SingleButtonBinding;
import cz.sportnect.R;

public class GuideSearchButtonView extends CardView {
	private SingleButtonBinding binding;

	public GuideSearchButtonView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		inflateBinding();
	}

	/**
	 * Lines to inflate layout
	 */
	private void inflateBinding() {

		// Inflation runs in the constructor, so binding is set before any caller can reach
		// setClickListener.
		binding = DataBindingUtil.inflate(
				(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
				R.layout.view_guide_search_button,
				this,
				true
		);

	}

	public void setClickListener(OnClickListener listener) {
		// The listener is registered on the inner actionButton, not on the card view itself.
		binding.actionButton.setOnClickListener(listener);
	}

}
