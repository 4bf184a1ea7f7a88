/*
 * Selection dialog that treats an empty item list as still loading and shows its progress bar
 * until options arrive. addItems, reset and onCreateView each re-evaluate that state, which takes
 * effect only once the binding exists.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.List;

public abstract class SelectableListDialog extends BaseSelectDialog {

    private void updateEmptyState() {
        if (binding != null) {
            if (items != null && !items.isEmpty()) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void addItems(List<IIdEntity> options) {
        // Null or empty batches add nothing but still refresh the loading state. The first refresh
        // inside runs before the batch is added, so it reflects the earlier items; the last one
        // reflects the new total.
        if (options != null && !options.isEmpty()) {
            updateEmptyState();
            items.addAll(options);
            if (adapter != null) {
                adapter.setItems(options);
            }
        }
        updateEmptyState();
    }

    /**
     * Empties both the list and the adapter, which brings the progress bar back.
     */
    public void reset() {
        items.clear();
        adapter.clearAll();
        updateEmptyState();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        updateEmptyState();
        return v;
    }
}
