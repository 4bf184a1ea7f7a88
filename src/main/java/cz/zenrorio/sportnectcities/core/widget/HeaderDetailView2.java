/*
 * Inflates a three-image strip header and sets a default image for every slot from XML. Five data
 * binding adapters (image, imageOpponent, match, name, nameOpponent) each forward one value to a
 * private setter. Each setter writes into the binding with a fixed numeric variable id. When an id
 * is not used by this layout, setVariable returns false and the value is ignored. The layout
 * expressions then decide which images and names show.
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
import cz.zenrorio.sportnectcities.databinding.ImageStripBinding;
import cz.sportnect.R;

public class HeaderDetailView2 extends LinearLayout {
	private ImageStripBinding binding;

	public HeaderDetailView2(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		applyAttributes(attrs, 0);
	}

	private void applyAttributes(AttributeSet attrs, int defStyleAttr) {
		TypedArray a = getContext().obtainStyledAttributes(
				attrs, StyleableAttrs.headerDetailView2, defStyleAttr, 0);
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
				R.layout.view_detail_header2, this, true);


		// All three image views read the same index 0 of the styleable array, so they share one
		// default resource, or -1 when the attribute is absent.
		binding.firstImage.setDefaultImageId(
				a.getResourceId(0, -1));

		binding.secondImage.setDefaultImageId(
				a.getResourceId(0, -1));

		binding.thirdImage.setDefaultImageId(
				a.getResourceId(0, -1));

		a.recycle();
	}


	@BindingAdapter("image")
	public static void bindImage(HeaderDetailView2 view, String image) {
		view.setImage(image);
	}
	@BindingAdapter("imageOpponent")
	public static void bindImageOpponent(HeaderDetailView2 view, String image) {
		view.setImageOpponent(image);
	}
	@BindingAdapter("match")
	public static void bindMatch(HeaderDetailView2 view, Boolean image) {
		view.setMatch(image);
	}
	@BindingAdapter("name")
	public static void bindName(HeaderDetailView2 view, String image) {
		view.setName(image);
	}
	@BindingAdapter("nameOpponent")
	public static void bindNameOpponent(HeaderDetailView2 view, String image) {
		view.setNameOpponent(image);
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

	private void setName(String string) {
		binding.setVariable(37, string);
	}

	private void setNameOpponent(String string) {
		binding.setVariable(38, string);
	}
}
