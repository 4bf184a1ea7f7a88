/*
 * Age filter dialog built on BaseSelectDialog around a CounterView. The preselection passed to
 * newInstance is kept in selectedItems and copied into the counter once the view exists. Counter
 * changes enable or disable the select buttons. Confirming reports either one IdEntity carrying
 * the age as its id, or an empty list after a clear, then dismisses.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.newapi.domain.IdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public class AgeFilterDialog extends BaseSelectDialog {

    private CounterView counterView;
    private boolean cleared = false;

    /**
     * Holds the preselection until onViewCreated can apply it to the counter.
     */
    private List<IIdEntity> selectedItems = new ArrayList<>();

    public static AgeFilterDialog newInstance(List<IIdEntity> items, List<IIdEntity> selectedItems) {
        AgeFilterDialog dialog = new AgeFilterDialog();
        dialog.addItems(items);
        dialog.setItems(selectedItems);
        return dialog;
    }

    /**
     * Applies only when exactly one entry was preselected; its id becomes the counter value.
     */
    private void restoreSelection() {
        if (selectedItems.size() == 1) {
            IIdEntity item = selectedItems.get(0);
            if (item != null)
                counterView.setValue(item.getId());
        }
    }

    @Override
    protected void setItems(List<IIdEntity> items) {
        // A null list keeps the previous selection; otherwise the contents are replaced, not
        // merged.
        if (items != null) {
            selectedItems.clear();
            selectedItems.addAll(items);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            counterView = view.findViewById(R.id.counter_view_age);
            // The select buttons follow whether the counter currently holds any text.
            counterView.setOnAgeChangeListener(new ActionCallback() {
                @Override
                public void onAction() {
                    String ageValue = counterView.getValue();
                    boolean ageChanged = !ageValue.isEmpty();

                    updateSelectButtons(ageChanged);
                }
            });
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Runs after super so that counterView, found in onCreateView, is already set.
        restoreSelection();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.filter_dialog_age;
    }

    @Override
    protected boolean showClearButton() { return false; }

    /**
     * Resets the counter and sets cleared, so the following confirm reports an empty list instead
     * of reading the counter.
     */
    @Override
    public void onClearClick(View v) {
        counterView.setValue(0);
        cleared = true;
        onConfirmClick(null);
    }

    @Override
    public void onConfirmClick(View v) {
        List<IIdEntity> entities = new ArrayList<>();
        if (!cleared) {
            String ageValue = counterView.getValue();
            // With no value entered, the dialog stays open and the listener is not called.
            if (ageValue.isEmpty())
                return;
            IdEntity item = new IdEntity();
            // The counter text is parsed as an integer, so "12" becomes id 12.
            item.setId(Integer.valueOf(ageValue));
            entities.add(item);
        }

        listener.onList(entities);
        dismiss();
    }
}
