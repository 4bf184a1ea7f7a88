/*
 * Summarizes a list of sports in one line of text that is ellipsized at the end. A styled boolean
 * chooses between two forms. The first lists every name, separated by commas. The second shows
 * just the one name for a single sport, or a fixed "more sports" string for several. The last
 * non-null list is kept for getSportCategories.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISport;
import cz.sportnect.R;

import java.util.List;

public class SportsStripeView extends AppCompatTextView {

    /**
     * Read once at construction from the styleable and false unless the layout sets it.
     */
    private boolean listAll;
    private List<ISport> sportCategories;

    public SportsStripeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initStyle(attrs, 0);
    }

    @BindingAdapter("sports")
    public static void bindSports(SportsStripeView view, List<Sport> sportCategories) {
        // The raw cast passes a List<Sport> as List<ISport> without copying.
        view.setSportCategories((List) sportCategories);
    }

    private void initStyle(AttributeSet attrs, int defStyleAttr) {
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        setSingleLine(true);
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                cz.zenrorio.sportnectcities.Styleable.SportsStripeView, defStyleAttr, 0);
        try {
            this.listAll = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    public List<ISport> getSportCategories() {
        return sportCategories;
    }

    public void setSportCategories(List<ISport> sportCategories) {
        // A null list is ignored, so the previous list and text stay in place.
        if (sportCategories != null) {
            this.sportCategories = sportCategories;
            if (listAll) {
                // For example, sports named Tennis and Golf give "Tennis, Golf", and an empty list
                // sets empty text.
                StringBuilder categuoriesNamesConcated = new StringBuilder();
                for (ISport categoryName : sportCategories) {
                    if (categuoriesNamesConcated.length() > 0) {
                        categuoriesNamesConcated.append(", ");
                    }
                    categuoriesNamesConcated.append(categoryName.getName());
                }
                setText(categuoriesNamesConcated);
            } else {
                // An empty list in this mode stores the list but leaves the old text shown.
                if (sportCategories.size() > 1) {
                    setText(getContext().getString(R.string.more_sports));
                } else if (sportCategories.size() == 1) {
                    setText(sportCategories.get(0).getName());
                }
            }
        }
    }
}
