/*
 * Conditionally shown section that renders a list of IdEntity names as styled Material chips,
 * bound from layouts through the idEntities attribute. shouldShow accepts only a non-empty list,
 * and setData rebuilds the chip group from scratch. A null or empty list leaves the existing chips
 * untouched.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.google.android.material.chip.Chip;

import cz.zenrorio.sportnectcities.core.newapi.domain.IdEntity;
import cz.zenrorio.sportnectcities.databinding.ChipGroupBinding;
import cz.sportnect.R;

import java.util.List;

public class ChipsSectionView extends ConditionalDataView<List<IdEntity>> {

    public ChipsSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    private ChipGroupBinding getContentBinding() {
        return (ChipGroupBinding) contentBinding;
    }

    @BindingAdapter("idEntities")
    public static void bindIdEntities(ChipsSectionView view,  List<IdEntity> data) {
        view.bindData(data);
    }

    @Override
    protected boolean shouldShow(List<IdEntity> data) {
        return data != null && !data.isEmpty();
    }


    @Override
    protected void setData(List<IdEntity> data) {

        if(data != null && !data.isEmpty()) {

            ViewGroup chipGroup = getContentBinding().chipGroup;
            // Removes old chips first so repeated binds don't pile up.
            chipGroup.removeAllViews();
            for (IdEntity item : data) {
                Chip chip = new Chip(getContext());
                chip.setText(item.getName());
                // The corner radius is in pixels, while the text size below is in sp.
                chip.setChipCornerRadius(12);
                chip.setChipBackgroundColorResource(R.color.gray_lighter);
                chip.setTextColor(getResources().getColor(R.color.gray_dark));
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                chip.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                chipGroup.addView(chip);
            }
        }
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_chips_section;
    }
}
