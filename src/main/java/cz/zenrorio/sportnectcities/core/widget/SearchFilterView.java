/*
 * Restyles the AppCompat SearchView's built-in query field, search icon and close icon: white 15sp
 * query text, the white_transparent_50 hint colour, a replacement search icon, a close icon tinted
 * with the text colour and a custom background.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import cz.sportnect.R;

public class SearchFilterView extends SearchView {
	
	public SearchFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		//projit obrazky a texty a zmenit styl
		/**CONTENT*/
		EditText src = findViewById(R.id.search_src_text);
		/**ICON*/
		ImageView searchIcon = findViewById(R.id.search_mag_icon);
		/**CLOSE ICON*/
		ImageView closeIcon = findViewById(R.id.search_close_btn);
		
		int textColor = getResources().getColor(R.color.white);
		int hintColor = getResources().getColor(R.color.white_transparent_50);
		
		src.setTextColor(textColor);
		src.setHintTextColor(hintColor);
		src.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
		
		searchIcon.setImageResource(R.drawable.ic_search_white);
		closeIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
		
		setBackgroundResource(R.drawable.bg_search_filter_view);
		// Both calls keep the query field open instead of collapsing the view to an icon.
		setIconified(false);
		setIconifiedByDefault(false);
	}

}
