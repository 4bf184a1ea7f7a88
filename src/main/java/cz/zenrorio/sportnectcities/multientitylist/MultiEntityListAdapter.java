/*
 * Supplies one row view per slider type to a RecyclerView and caches each row by its adapter
 * position, so a row is built once and then moved into whichever holder binds that position. Rows
 * are created through reflection from the view class of the slider type at that index. The current
 * filter map is handed to each new row and pushed into every cached row when it changes. The item
 * count follows the slider list, and each position is also its own view type.
 */
package cz.zenrorio.sportnectcities.multientitylist;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.enums.SliderType;
import cz.zenrorio.sportnectcities.core.multiitemlist.ItemViewHolder;
import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.RowEntitySliderView;
import cz.sportnect.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;

public class MultiEntityListAdapter extends SectionedAdapter {

    /**
     * Built rows keyed by adapter position; entries survive rebinds until clearAll empties the
     * cache.
     */
    public SparseArray<RowEntitySliderView> rowViews = new SparseArray<>();
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    /**
     * Last map passed to applyFilterValues; it stays null until the first call, which lets the
     * on-create call tell whether filters were already set.
     */
    private Map<String, String> filterValues;

    public MultiEntityListAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        Context context = itemViewHolder.itemView.getContext();
        View itemView = itemViewHolder.getBinding().getRoot();
        if (itemView instanceof FrameLayout) {
            FrameLayout rowsContainer = (FrameLayout) itemView;
            RowEntitySliderView rowView = rowViews.get(position);
            // A cache hit reuses the existing row. On a miss the row is built and given the
            // current filters, and if no row can be built the holder is left empty.
            if (rowView == null) {
                rowView = createRowView(position, context);
                if (rowView == null) {
                    return;
                }
                rowView.setFilterValues(filterValues);
            }
            rowViews.put(position, rowView);

            // A view can have only one parent, so the row is detached from the container it was
            // last bound into before it is added here; addView would otherwise throw.
            if (rowView.getParent() != null) {
                FrameLayout parent = (FrameLayout) rowView.getParent();
                parent.removeAllViews();
            }
            rowsContainer.addView(rowView);
        }
    }

    private RowEntitySliderView createRowView(int position, Context context) {
        // For example, position 2 maps to the slider type at index 2; an index with no type yields
        // null, and no row is shown.
        SliderType sliderType = SliderType.fromIndex(position);
        if (sliderType == null) {
            return null;
        }

        Class clazz = sliderType.getViewClass();
        Class[] argsClass = new Class[]{Context.class};
        Constructor constructor = null;
        try {
            // Only a public constructor taking a Context is looked up; if there is none, the
            // exception is printed and the method returns null.
            constructor = clazz.getConstructor(argsClass);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        Object[] arguments = new Object[]{context};

        if (constructor != null) {
            try {
                Object rowViewObj = constructor.newInstance(arguments);
                if(!(rowViewObj instanceof RowEntitySliderView))
                    return null;
                RowEntitySliderView rowView = (RowEntitySliderView) rowViewObj;
                rowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return rowView;
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    @Override
    public void clearAll() {
        super.clearAll();
        rowViews.clear();
    }

    @Override
    public int getItemCount() {
        return SliderType.getAllSliders().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder built for one row is only ever reused
        // at that same position.
        return position;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, R.layout.list_item_events_row_view);
    }


    public void setFilterValues(Map<String, String> filterValues) {
        applyFilterValues(filterValues, false);
    }

    /**
     * When onCreateCall is true and filters were already stored, nothing changes, so a call made
     * during view creation does not overwrite filters applied earlier. Otherwise every cached row
     * receives the map, and the map is kept for rows created later.
     */
    public void applyFilterValues(Map<String, String> filterValues, boolean onCreateCall){
        if (onCreateCall && this.filterValues != null) {
            return;
        }
        // This loop reads rowViews by index i, for i from 0 to size - 1, so every cached row is
        // visited whatever its key.
        for (int i = 0; i < rowViews.size(); i++) {
            RowEntitySliderView rowView = rowViews.valueAt(i);
            if (rowView != null) {
                rowView.setFilterValues(filterValues);
            }
        }
        this.filterValues = filterValues;
    }
}
