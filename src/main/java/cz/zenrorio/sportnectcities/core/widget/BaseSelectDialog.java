/*
 * Bottom-anchored dialog that lists IIdEntity options through an adapter, tracks which ones are
 * selected and passes that selection to a ListCallback on confirm or clear. The adapter is built
 * in the constructor, so static create helpers in subclasses can load options and selection before
 * any view exists. onCreateView later inflates the shared layout, attaches the adapter and
 * re-applies the title and button state. Subclasses change it by overriding the layout id, the
 * three visibility switches and createAdapter. Every adapter click runs updateSelectionState,
 * which relabels and enables the two buttons from the current selection.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.databinding.SelectItemsBinding;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSelectDialog extends DialogFragment {

    protected ViewDataBinding contentBinding;
    protected SelectItemsBinding binding;
    private String title;
    protected ListCallback listener;
    protected List<IIdEntity> items = new ArrayList<>();
    protected IdEntityAdapter adapter;

    /**
     * Calls the overridable createAdapter here, so a subclass override runs before that subclass's
     * own field initializers; the overrides shown only build a new adapter and read no fields.
     */
    public BaseSelectDialog() {
        adapter = createAdapter();
    }

    /**
     * -1 means there is no extra content; any other id is inflated into contentFrame by
     * setupViews.
     */
    protected int getLayoutResId() {
        return -1;
    }

    protected boolean showHeader() {
        return true;
    }

    protected boolean showBottomBar() {
        return false;
    }

    protected boolean showClearButton() {
        return true;
    }

    private void updateTitle() {
        if (binding != null) {
            binding.titleView.setText(title);
        }
    }

    private void configureWindow() {
        Window window = getDialog().getWindow();
        if (window == null) return;

        // anchor to the bottom with width=match_parent and height=wrap_content
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setupViews(LayoutInflater inflater) {
        if (getLayoutResId() != -1) {
            contentBinding = DataBindingUtil.inflate(inflater,
                    getLayoutResId(),
                    binding.contentFrame, true);
        }

        binding.emptyFrame.setVisibility(showClearButton() ? View.VISIBLE : View.GONE);
        binding.container.setVisibility(showHeader() ? View.VISIBLE : View.GONE);
        binding.resultView.setVisibility(showBottomBar() ? View.VISIBLE : View.GONE);
    }

    public void setListener(ListCallback listener) {
        this.listener = listener;
    }

    /**
     * Each batch is appended to items, while the adapter receives only the batch passed in; null
     * is ignored.
     */
    protected void addItems(List<IIdEntity> options) {
        if (options != null) {
            items.addAll(options);
            if (adapter != null) {
                adapter.setItems(options);
            }
        }
    }


    /**
     * Null keeps the adapter's current selection but still refreshes the buttons. Before the view
     * exists that refresh returns early, and onCreateView repeats it.
     */
    protected void setItems(List<IIdEntity> selectedItems) {

        if (adapter == null) return;

        if (selectedItems != null) {
            adapter.setFilteredItems(selectedItems);
        }
        updateSelectionState();
    }

    /**
     * May be called before the view exists: the title is stored and applied when onCreateView
     * calls updateTitle.
     */
    public void setTitle(String title) {
        this.title = title;

        updateTitle();
    }

    /**
     * Needs the binding, so only call it after onCreateView. With a selection the first button
     * reads cancel_selection and the second is enabled and green; without one the first reads
     * close and the second is disabled and gray.
     */
    protected void updateSelectButtons(boolean isAnySelected) {
        if (isAnySelected) {
            binding.firstButton.setText(R.string.cancel_selection);
            binding.secondButton.setEnabled(true);
            binding.secondButton.setBackgroundResource(R.drawable.bg_green_button);
        } else {
            binding.firstButton.setText(R.string.close);
            binding.secondButton.setEnabled(false);
            binding.secondButton.setBackgroundResource(R.drawable.bg_gray_button);
        }

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bottom anchoring and full width are applied once the activity is created, after
        // onCreateView has already run.
        configureWindow();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_select_items,
                container, false);

        // Gives the layout access to this dialog through its binding variable.
        binding.setDialog(this);

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        // Each item click refreshes the buttons from the adapter's current selection.
        adapter.setClickListener(new ActionCallback() {
            @Override
            public void onAction() {
                updateSelectionState();
            }
        });


        updateTitle();

        setupViews(inflater);

        // Window.requestFeature has to come before the window's content is set, which is why the
        // title bar is removed here in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        updateSelectionState();

        return binding.getRoot();
    }

    protected IdEntityAdapter createAdapter() {
        return new CheckableListAdapter();
    }

    /**
     * Clears the adapter's selection first, so the listener then receives the emptied filtered
     * list before the dialog closes.
     */
    public void onClearClick(View v) {
        adapter.clearFiltered();
        onConfirmClick(null);
    }

    /**
     * Without a listener the dialog just closes; the View argument is not read, so code callers
     * pass null.
     */
    public void onConfirmClick(View v) {
        if (listener != null) {
            listener.onList(adapter.getFilteredItems());
        }

        dismiss();
    }

    /**
     * A null or empty selection counts as nothing selected; returns early until the view exists.
     */
    protected void updateSelectionState() {
        if (binding == null) return;

        List<IIdEntity> selectedItems = adapter.getFilteredItems();
        updateSelectButtons(selectedItems != null && !selectedItems.isEmpty());
     }

}
