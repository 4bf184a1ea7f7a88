/*
 * Lays out one SportCategoryView per sport, wrapping them across lines. Each call replaces all
 * children. A null list is stored as it is, so getSportCategories then returns null.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.nex3z.flowlayout.FlowLayout;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISport;

import java.util.List;

public class SportsView extends FlowLayout {

    protected List<ISport> sportCategories;

    public SportsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public List<ISport> getSportCategories() {
        return sportCategories;
    }

    public void setSportCategories(List<ISport> sportCategories) {
        this.sportCategories = sportCategories;
        // Old views are removed before the null check, so a null list leaves the layout empty.
        removeAllViews();
        if (sportCategories == null) {
            return;
        }

        for (ISport item : sportCategories) {
            SportCategoryView categoryView = new SportCategoryView(getContext());
            categoryView.setSportCategory(item);
            addView(categoryView);
        }
    }
}
