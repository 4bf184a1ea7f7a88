/*
 * Shows a bottom sheet that lists action items, built only through the static show factory. The
 * constructor inflates the list layout, attaches an ActionListAdapter and configures the window.
 * show then sets the inflated root as content, passes the items to the adapter, and hands the
 * click callback to the adapter. Item filtering and click handling both go through that single
 * adapter.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import cz.zenrorio.sportnectcities.core.adapter.ActionListAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;
import cz.zenrorio.sportnectcities.databinding.MessageListBinding;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public final class ActionListDialog extends BottomSheetDialog {

    private MessageListBinding binding;
    private ActionListAdapter adapter;

    private ActionListDialog(@NonNull Context context) {
        super(context);

        setupViews();
    }

    public static ActionListDialog show(Context context, List<? extends IActionListItem> items, ValueCallback<Integer> actionCallback) {
        ActionListDialog dialog = new ActionListDialog(context);
        // Content is attached after construction, so the window feature request in setupViews
        // comes before setContentView, as Android requires.
        dialog.attachContent();
        dialog.setItems(items);
        dialog.setSelectedId(actionCallback);

        return dialog;
    }

    private void setupViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_multi_list, null, false);

        binding.firstList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ActionListAdapter();
        binding.firstList.setAdapter(adapter);

        // requestFeature must run before any content is set on the window, or the framework
        // throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void attachContent() {
        setContentView(binding.getRoot());
    }

    /**
     * Click handling is owned by the adapter; this only passes the callback on to it.
     */
    public void setSelectedId(ValueCallback<Integer> clickCallback) {
        adapter.setClickListener(clickCallback);
    }

    /**
     * Null items, or an adapter not yet created, leave the list unchanged. Items with action id -1
     * are dropped, so ids 3, -1, 5 reach the adapter as 3, 5.
     */
    protected void setItems(List<? extends IActionListItem> items) {
        if (items == null || adapter == null)
            return;

        List<IActionListItem> filteredItems = new ArrayList<>();
        for (IActionListItem item : items)
            if (item.getActionId() != -1)
                filteredItems.add(item);
        adapter.setItems(filteredItems);
    }
}
