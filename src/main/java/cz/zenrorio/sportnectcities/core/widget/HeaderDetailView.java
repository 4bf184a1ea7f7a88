/*
 * Inflates a detail header layout and sets the default image of its image view from an XML
 * resource attribute. A data binding adapter for the "image" attribute forwards strings into the
 * layout binding. Each private setter writes into the binding with a fixed numeric variable id. If
 * an id does not match a variable used by this layout, setVariable returns false and the value is
 * dropped without error.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISport;
import cz.zenrorio.sportnectcities.databinding.ViewDetailHeaderBindingImpl;
import cz.sportnect.R;

import java.util.List;

public class HeaderDetailView extends LinearLayout {
	private ViewDetailHeaderBindingImpl binding;

	public HeaderDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		applyAttributes(attrs, 0);
	}

	private void applyAttributes(AttributeSet attrs, int defStyleAttr) {
		// Reads the styleable array before inflating, but only uses it after the binding exists.
		TypedArray a = getContext().obtainStyledAttributes(
				attrs, StyleableAttrs.headerDetailView, defStyleAttr, 0);
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
				R.layout.view_detail_header, this, true);

		// Index 0 of the styleable array holds the default image resource; -1 is passed on when
		// the attribute is missing.
		binding.image.setDefaultImageId(
				a.getResourceId(0, -1));

		a.recycle();
	}

	@BindingAdapter("image")
	public static void bindImage(HeaderDetailView view, String image) {
		view.setImage(image);
	}

	private void setCompetition(String string) {
		binding.setVariable(9, string);
	}

	private void setImage(String image) {
		binding.setVariable(29, image);
	}

	private void setImageOpponent(String string) {
		binding.setVariable(30, string);
	}

	private void setMatch(Boolean match) {
		binding.setVariable(36, match);
	}

	private void setSports(List<ISport> list) {
		binding.setVariable(51, list);
	}
}
