/*
 * Frame view holding a main list, a recent-search list and a placeholder, and showing one of them.
 * setAdapter puts a SectionedAdapter on the main list and creates a scroll listener for paging.
 * updateState derives a state from the adapter's counts, and setState applies it: the list in
 * state 0, the placeholder in states 1 and 2, with each change reported to the PositionListener.
 * showLastSearch swaps the main list for stored recent searches filtered by screen type.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.adapter.LastSearchAdapter;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.newapi.domain.LastSearchRecord;
import cz.zenrorio.sportnectcities.core.util.KeyboardUtils;
import cz.zenrorio.sportnectcities.core.util.LastSearchStore;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.MessageListBinding;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public class MultiItemListView extends FrameLayout {

    /**
     * Starts at 0, so a first setState(0) returns early and visibility stays as the inflated
     * layout sets it.
     */
    protected int state = 0;
    protected PositionListener stateListener;

    protected ListPlaceholder emptyConfig;
    private MessageListBinding binding;
    protected ScrollLoadListener scrollListener;
    private LastSearchAdapter lastSearchAdapter;

    public MultiItemListView(Context context, @Nullable AttributeSet attrs) {
        // initViews runs inside this constructor, so overrides of getLayoutResource and
        // createLayoutManager run before a subclass's own fields are initialized.
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attached to this view as its child; the layout must provide firstList, secondList and
        // emptyMessage, which the binding uses.
        binding = DataBindingUtil.inflate(inflater, getLayoutResource(), this, true);
        binding.firstList.setLayoutManager(createLayoutManager());
        binding.firstList.setHasFixedSize(true);

        binding.firstList.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (context instanceof AppCompatActivity)
                    KeyboardUtils.hideKeyboard((AppCompatActivity) context);

                // Returning false leaves the touch to the list, so scrolling still works after the
                // keyboard is hidden.
                return false;
            }
        });

        lastSearchAdapter = new LastSearchAdapter();
        binding.secondList.setLayoutManager(createLayoutManager());
        binding.secondList.setAdapter(lastSearchAdapter);

        if (emptyConfig != null) {
            binding.emptyMessage.setEmptyMessage(emptyConfig);
        }
    }

    public void addSectionItems(Section section, List<Object> items) {
        if (getAdapter() != null) getAdapter().addSectionItems(section, items);
    }

    protected void notifyStateChanged(int state) {
        if (stateListener != null) {
            stateListener.onItemVisible(state);
        }
    }

    public void updateState() {
        SectionedAdapter adapter = getAdapter();
        if (adapter == null) {
            // No adapter yet counts as empty.
            setState(1);
        } else if (adapter.isFooterLoading() && adapter.getDataCount() == 0) {
            setState(2);
        } else if (!adapter.isFooterLoading() && adapter.getDataCount() == 0) {
            setState(1);
        } else {
            // Example: header and footer on with 3 data rows gives getItemCount 5; subtracting 2
            // leaves 3, so state 0.
            int count = adapter.getItemCount();
            if (adapter.hasHeader()) count--;
            if (adapter.hasFooter()) count--;
            if (count > 0) {
                setState(0);
            } else {
                setState(1);
            }
        }
    }

    /**
     * Shows the placeholder (state 1) whatever the adapter holds.
     */
    public void showEmpty() {
        setState(1);
    }

    public void clearSection(Section section) {
        if (getAdapter() == null) return;
        getAdapter().clearSection(section);
    }

    /**
     * Called once per list, so overrides must return a new instance each time; a RecyclerView
     * cannot share a layout manager with another.
     */
    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public void showLastSearch(boolean show, List<ScreenType> types) {
        if (show) {
            // Each early return leaves both lists' visibility as it was.
            List<LastSearchRecord> records = LastSearchStore.getLastSearches(getContext());
            if (records == null) return;
            if (types == null) return;

            List<LastSearchRecord> results = new ArrayList<>();
            for (LastSearchRecord item : records) {
                if (types.contains(item.getNavigationType()))
                    results.add(item);
            }

            if (results.isEmpty()) return;

            binding.firstList.setVisibility(GONE);
            binding.secondList.setVisibility(VISIBLE);

            lastSearchAdapter.setItems(results);
        } else {
            binding.firstList.setVisibility(VISIBLE);
            binding.secondList.setVisibility(GONE);
        }
    }

    public SectionedAdapter getAdapter() {
        // Casts whatever adapter the main list holds; one set directly through getRecyclerView()
        // that isn't a SectionedAdapter makes this throw.
        return (SectionedAdapter) binding.firstList.getAdapter();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return binding.firstList.getLayoutManager();
    }

    protected RecyclerView.OnScrollListener getOnScrollListener() {
        // Captures the layout manager and the current adapter, and replaces the scrollListener
        // field, so setOnEndScrollingListener targets the newest listener.
        scrollListener = new ScrollLoadListener(
                (LinearLayoutManager) binding.firstList.getLayoutManager(), getAdapter());
        return scrollListener;
    }

    public RecyclerView getRecyclerView() {
        return binding.firstList;
    }

    public int getState() {
        return state;
    }

    @LayoutRes
    protected int getLayoutResource() {
        return R.layout.view_multi_list;
    }

    public void setAdapter(SectionedAdapter adapter) {
        binding.firstList.setAdapter(adapter);
        // Each call attaches another scroll listener; ones added earlier stay on the list.
        binding.firstList.addOnScrollListener(getOnScrollListener());
    }

    public void setEmptyConfiguration(ListPlaceholder config) {
        emptyConfig = config;
        if (binding.emptyMessage != null) binding.emptyMessage.setEmptyMessage(config);
    }

    public void setOnEndScrollingListener(Refreshable listener) {
        // scrollListener is null until setAdapter runs, so this must be called after it.
        scrollListener.setLoadListener(listener);
    }

    public void setOnLastSearchItemClickListener(ValueCallback<LastSearchRecord> listener) {
        if (lastSearchAdapter == null) return;
        lastSearchAdapter.setClickListener(listener);
    }

    public void setOnStateChangedListener(PositionListener listener) {
        stateListener = listener;
    }

    public void setState(int state) {
        // Repeating the current state returns before any view change or listener call.
        if (this.state == state) return;
        this.state = state;
        switch (state) {
            // Covers 0 and any other value outside 1 and 2: placeholder hidden, list shown.
            default: {
                binding.emptyMessage.setVisibility(GONE);
                binding.firstList.setVisibility(VISIBLE);
                notifyStateChanged(state);
                break;
            }
            case 1: {
                // States 1 and 2 both show the placeholder and hide the list, differing only in
                // the mode passed to emptyMessage.
                binding.emptyMessage.setState(1);
                binding.emptyMessage.setVisibility(VISIBLE);
                binding.firstList.setVisibility(GONE);
                notifyStateChanged(state);
                break;
            }
            case 2: {
                binding.emptyMessage.setState(0);
                binding.emptyMessage.setVisibility(VISIBLE);
                binding.firstList.setVisibility(GONE);
                notifyStateChanged(state);
                break;
            }
        }
    }
}
