/*
 * Row view that shows one sport's name and logo image from a layout inflated through data binding.
 * setSportCategory stores the item for the getter, loads the image at LOGO size and hides it when
 * there is no URL.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISport;
import cz.zenrorio.sportnectcities.databinding.ViewSportCategoryBinding;
import cz.sportnect.R;

public class SportCategoryView extends LinearLayout {

    private ISport sportCategory;
    private ViewSportCategoryBinding binding;

    public SportCategoryView(Context context) {
        super(context);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_sport_category,
                this,
                true
        );
    }

    /**
     * Returns the item from the last setSportCategory call, or null before any.
     */
    public ISport getSportCategory() {
        return sportCategory;
    }

    /**
     * item must be non-null. The loader is called even when the URL is null, and the visibility
     * line then hides the image view.
     */
    public void setSportCategory(ISport item) {
        sportCategory = item;
        String image = item.getImageUrl();
        binding.textView.setText(item.getName());
            binding.image.loadTypedImage(image, ImageSize.LOGO);
        binding.image.setVisibility(image != null ? VISIBLE : GONE);
    }


}
