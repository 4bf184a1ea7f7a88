/*
 * Shows watermark types as a horizontal list. setWatermarks builds a new adapter on each call, so
 * setOnItemClickListener only takes effect after it and has to be called again after every later
 * setWatermarks. Subclasses can swap the layout through getLayoutResource, and the layout must
 * provide a recyclerView.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cz.zenrorio.sportnectcities.core.adapter.WatermarkAdapter;
import cz.zenrorio.sportnectcities.core.enums.WatermarkType;
import cz.zenrorio.sportnectcities.databinding.RecyclerBinding;
import cz.sportnect.R;

import java.util.List;

public class WatermarksListRowView extends LinearLayout {

    protected RecyclerBinding binding;
    protected WatermarkAdapter adapter;

    public WatermarksListRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindLayout(attrs, 0);
    }

    protected void bindLayout(AttributeSet attrs, int defStyleAttr) {
        // Runs from the constructor, so a subclass's getLayoutResource is called before that
        // subclass's own fields are set.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResource(), this, true);
    }

    protected int getLayoutResource() {
        return R.layout.view_watermarks_list_row;
    }

    public void setOnItemClickListener(ValueCallback<WatermarkType> clickListener) {
        // Without an adapter the listener is dropped, and a later setWatermarks replaces the
        // adapter that holds it.
        if (adapter != null) {
            adapter.setClickListener(clickListener);
        }
    }

    public void setWatermarks(List<WatermarkType> watermarks) {
        this.adapter = new WatermarkAdapter();
        adapter.setItems(watermarks);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }
}
