/*
 * Horizontal row that loads entities from two sources through its view model and shows them in one
 * list. Reaching either edge of the list asks the view model for more. Each pushed state is
 * rendered by adding its new batch to the adapter and clearing that batch from the state. A
 * placeholder covers the list until the needed sources have answered. Once they have, the row
 * either shows the list or collapses to zero height when nothing came back. A filter change clears
 * everything and starts both loads again.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.mvvmview.BaseMvvmView;
import cz.zenrorio.sportnectcities.core.multiitemlist.EdgeListener;
import cz.zenrorio.sportnectcities.core.multiitemlist.PaginationScrollListener;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.RowEntitySliderBinding;
import cz.sportnect.R;

import java.util.List;
import java.util.Map;

/**
 * Slider view that shows entities in a horizontal list.
 * Primary items are prepended to the list, spare items are appended.
 */
public abstract class RowEntitySliderView<ENTITY, VM extends EntitySliderViewModel<ENTITY>, ADAPTER extends EntityAdapter<ENTITY>>
        extends BaseMvvmView<EntitySliderState<ENTITY>, VM>
        implements ValueCallback<Object> {

    /**
     * Each flag is set the first time render gets a non-null batch from that source; only
     * setFilterValues resets them.
     */
    protected boolean primaryLoaded = false;
    protected boolean spareLoaded = false;

    protected boolean filterChanged = false;

    /**
     * These hold each source's latest batch, not the whole list. refreshContent uses their sizes
     * to decide whether the row is empty.
     */
    protected List<ENTITY> primaryItems;
    protected List<ENTITY> spareItems;
    protected ADAPTER adapter;

    protected RowEntitySliderBinding binding;

    public RowEntitySliderView(Context context) {
        super(context);
    }

    protected abstract int getTitle();

    protected abstract ADAPTER createAdapter();

    protected abstract boolean isSpareEnabled();

    @Override
    protected void initView(AttributeSet attrs, int defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_row_entity_slider, this, true);

        // Uses the inner manager below, which logs index errors during layout instead of letting
        // them propagate.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);

        adapter = createAdapter();
        // The listener must be set before the adapter creates holders, because each holder
        // receives the callback only once, when it is built.
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);

        PaginationScrollListener listener = new PaginationScrollListener(layoutManager, adapter);
        listener.setEdgeListener(new EdgeListener() {
            @Override
            public void onReachedEnd() {
                // Reaching the end asks for primary items, which render adds at the front.
                // Reaching the start asks for spare items, which render adds at the back.
                viewModel.loadPrimaryItems();
            }

            @Override
            public void onReachedStart() {
                viewModel.loadSpareItems();
            }
        });
        binding.recyclerView.addOnScrollListener(listener);

        setSectionTitle(getTitle());
        setupRetryButtons();
        // The view starts in the placeholder state, with the list hidden until data arrives.
        setSpareMessageState(0);
        binding.progressView.setEmptyMessage(ListPlaceholder.of(R.string.no_results));
    }

    public RowEntitySliderBinding getBinding() {
        return binding;
    }

    protected void reloadData() {
        // Puts the placeholder over the list again before both loads are requested.
        setSpareMessageState(0);

        viewModel.loadPrimaryItems();
        viewModel.loadSpareItems();
    }

    /**
     * Applies new filter values and reloads the slider.
     */
    public void setFilterValues(Map<String, String> filterValues) {
        // The local batches and loaded flags are cleared before the view model resets, so the next
        // renders start from nothing loaded. The adapter is emptied before reloading, so old items
        // are not mixed with new ones.
        filterChanged = false;
        spareItems = primaryItems = null;
        spareLoaded = primaryLoaded = false;
        viewModel.applyFilters(filterValues);
        adapter.clear();
        reloadData();
    }

    public void setSectionImage(int imgResId) {
        binding.sectionImage.setImageResource(imgResId);
        binding.sectionImage.setVisibility(View.VISIBLE);
    }

    public void setSectionTitle(int titleResId) {
        binding.sectionTitle.setText(titleResId);
    }

    /**
     * Collapses the row by setting the container's height to 0 rather than changing its
     * visibility; true restores the wrap-content height.
     */
    private void setVisible(boolean isVisible) {
        ViewGroup.LayoutParams params = binding.container.getLayoutParams();
        params.height = isVisible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        binding.container.setLayoutParams(params);
    }

    // State 0 shows the placeholder instead of the list, state 2 collapses the whole row
    protected void setSpareMessageState(int state) {
        // Values other than 0 and 2 change nothing.
        if (state == 0) {
            setVisible(true);
            // The placeholder receives the same state number, 0.
            binding.progressView.setState(state);
            binding.progressView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else if (state == 2) {
            setVisible(false);
        }
    }

    protected void setupRetryButtons() {

        OnClickListener retryClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The container and the button both call the same abstract handler.
                onRetryClicked();
            }
        };

        binding.retryContainer.setOnClickListener(retryClickListener);
        binding.retryButton.setOnClickListener(retryClickListener);
    }

    protected abstract void onRetryClicked();

    protected void refreshContent() {
        // Example: a primary batch of 0 and a spare batch of 3 give 3, so the list is shown. Two
        // null or empty batches give 0, and the row collapses.
        if (sizeOf(spareItems) + sizeOf(primaryItems) == 0) {
            setSpareMessageState(2);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.progressView.setVisibility(View.GONE);
            setVisible(true);
        }
    }

    private int sizeOf(List<ENTITY> entities) {
        return entities == null ? 0 : entities.size();
    }

    @Override
    protected void render(EntitySliderState<ENTITY> state) {
        // A null list means that source has sent nothing since the last render.
        if (state.getPrimaryItems() != null) {
            primaryItems = state.getPrimaryItems();
            primaryLoaded = true;
            // prependItems reverses this same list in place, so primaryItems also ends up in
            // reversed order.
            adapter.prependItems(state.getPrimaryItems());
            // The view model pushes the same state object again, so clearing the list here keeps a
            // later render from adding this batch twice.
            state.setPrimaryItems(null);
        }

        if (state.getSpareItems() != null) {
            spareItems = state.getSpareItems();
            spareLoaded = true;
            adapter.appendItems(state.getSpareItems());
            state.setSpareItems(null);
        }

        // When isSpareEnabled is true, content is refreshed only after both sources have loaded;
        // when it is false, only spareLoaded is checked.
        if (isSpareEnabled()) {
            if (spareLoaded && primaryLoaded) {
                refreshContent();
            }
        } else {
            if (spareLoaded) {
                refreshContent();
            }
        }
    }

    /**
     * Layout manager that catches IndexOutOfBoundsException thrown during a layout pass and logs
     * it, instead of letting the exception propagate.
     */
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {

        public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // When the exception is caught, the rest of that layout pass is skipped and only a log
            // line is written.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Log.e("probe", "meet a IOOBE in RecyclerView");
            }
        }
    }
}
