/*
 * Base for section views whose visibility follows their data. bindData first hands the data to the
 * subclass through setData, then shows the view or sets it to GONE according to shouldShow.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public abstract class ConditionalDataView<T> extends SectionView {

    public ConditionalDataView(Context context) {
        super(context);
    }

    public void bindData(T data) {
        setData(data);
        setVisibility(shouldShow(data) ? VISIBLE : GONE);
    }

    public ConditionalDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void setData(T data);

    protected abstract boolean shouldShow(T data);

}
