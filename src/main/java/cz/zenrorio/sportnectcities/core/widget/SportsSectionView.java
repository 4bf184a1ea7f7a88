/*
 * Shows a section with a flowing set of sport categories whose display is handed to the SportsView
 * in its content layout. Binding passes the list to the inherited bindData. shouldShow treats null
 * or empty as nothing to show, and setData forwards the list.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISport;
import cz.zenrorio.sportnectcities.databinding.SportsItemBinding;
import cz.sportnect.R;

import java.util.List;

public class SportsSectionView extends ConditionalDataView<List<ISport>> {


    @BindingAdapter("sports")
    public static void bindSports(SportsSectionView view, List<Sport> sports) {
        // The raw cast lets a List<Sport> pass as List<ISport>; the elements are not converted.
        view.bindData((List) sports);
    }

    public SportsSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_sports_section;
    }

    private SportsItemBinding getContentBinding() {
        return (SportsItemBinding) contentBinding;
    }

    /**
     * Reads the list back from the inner SportsView instead of keeping a copy here.
     */
    public List<ISport> getSportCategories() {
        return getContentBinding().sportsView.getSportCategories();
    }

    @Override
    protected boolean shouldShow(List<ISport> sports) {
        // A null list and an empty list both count as nothing to show.
        return sports != null && !sports.isEmpty();
    }

    @Override
    protected void setData(List<ISport> sports) {
        getContentBinding().sportsView.setSportCategories(sports);
    }
}
