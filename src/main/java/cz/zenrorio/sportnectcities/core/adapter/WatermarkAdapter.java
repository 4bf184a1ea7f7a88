/*
 * Lists watermark types, inflating each row from the watermark row layout, with a holder that
 * reports the clicked type and toggles its own selected background.
 */
package cz.zenrorio.sportnectcities.core.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.enums.WatermarkType;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.WatermarkItemBaseBinding;
import cz.sportnect.R;

public class WatermarkAdapter extends GenericListAdapter<WatermarkType> {

	@Override
	protected WatermarkViewHolder createViewHolder(ViewDataBinding binding, ValueCallback<WatermarkType> clickListener) {
		return new WatermarkViewHolder(binding, clickListener);
	}

	@Override
	public int getItemViewType(int position) {
		Object item = getItem(position);
		if (item instanceof WatermarkType) {
			return R.layout.view_watermark_list_row_item;
		} else {
			return super.getItemViewType(position);
		}
	}

	class WatermarkViewHolder extends GenericViewHolder {
		/**
		 * Selection belongs to the holder rather than the item, and it starts unselected for each
		 * new holder.
		 */
		boolean selected = false;

		public WatermarkViewHolder(ViewDataBinding binding, ValueCallback<WatermarkType> clickListener) {
			super(binding, clickListener);
		}

		@Override
		public void onClick(View v) {
			// The listener hears of the click before the background flips, and the flip happens
			// even when there is no listener; the binding must be a WatermarkItemBaseBinding or
			// the cast throws.
			if (listener != null) {
				listener.onValue((WatermarkType) item);
			}

			selected = !selected;
			int backResId = selected ? R.drawable.bg_photo_settings_item_selected : R.drawable.bg_photo_settings_item_unselected;
			((WatermarkItemBaseBinding)binding).root.setBackgroundResource(backResId);

		}
	}
}
