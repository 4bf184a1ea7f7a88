/*
 * Binds each IIdEntity from items to a full-width CheckboxFilterItemView and keeps filteredItems
 * in step with taps. Binding fills the label, value, optional colour icon and count, then checks
 * the row by id. Each bind installs a listener bound to that position. The listener adds or
 * removes the entity and then notifies clickListener.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IColorResourceEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ITotalCountEntity;

/**
 * Adapter of checkbox rows. The checked state comes from matching ids in filteredItems, the
 * selection the dialogs read back.
 */
public class CheckableListAdapter extends IdEntityAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        View itemView = holder.itemView;
        // Rows that are not checkbox views, such as subclass headers, are left untouched, and so
        // are all rows while items is empty.
        if (!(itemView instanceof CheckboxFilterItemView) || items.isEmpty())
            return;

        CheckboxFilterItemView filterItem = (CheckboxFilterItemView) itemView;
        IIdEntity item = items.get(pos);

        String name = getDisplayName(item, itemView.getContext());
        filterItem.setText(name);
        filterItem.setValue(String.valueOf(item.getId()));

        if (item instanceof IColorResourceEntity)
            filterItem.setIconColor(((IColorResourceEntity) item).getColorResource());

        if (item instanceof ITotalCountEntity) {
            ITotalCountEntity countEntity = (ITotalCountEntity) item;
            // The count is shown only when both the total-count wrapper and its data are present.
            if (countEntity.getTotalCount() != null && countEntity.getTotalCount().getData() != null) {
                filterItem.setTotalCount(countEntity.getTotalCount().getData().getTotalCount());
            }
        }

        // Matching is by id equality rather than identity, so a selection built from other object
        // instances still checks the row.
        boolean checked = false;
        for (IIdEntity selectedItem : filteredItems)
            if (item.getId().equals(selectedItem.getId())) {
                filterItem.setChecked(true);
                checked = true;
                break;
            }

        if (!checked)
            filterItem.setChecked(false);

        // The row already toggled itself before calling this listener, since the view forwards
        // clicks after its own toggle.
        filterItem.setOnClickListener(new ItemClickListener(pos));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        CheckboxFilterItemView itemView = new CheckboxFilterItemView(parent.getContext());
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so rows are not recycled across positions, and
        // subclasses can read the type in onCreateViewHolder.
        return position;
    }

    private class ItemClickListener implements View.OnClickListener {
        private int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (!(view instanceof CheckboxFilterItemView))
                return;

            CheckboxFilterItemView checkboxFilterItemView = (CheckboxFilterItemView) view;
            IIdEntity item = items.get(position);
            // isChecked already reflects the state after the tap. Unchecking removes the first
            // saved entity with the same id.
            if (!checkboxFilterItemView.isChecked()) {
                IIdEntity toRemove = null;
                for (IIdEntity savedItem : filteredItems)
                    if (savedItem.getId().equals(item.getId())) {
                        toRemove = savedItem;
                        break;
                    }

                if (toRemove != null)
                    filteredItems.remove(toRemove);
            } else {
                // The bound entity itself is appended; there is no check for an existing entry
                // with the same id.
                filteredItems.add(item);
            }

            if (clickListener != null)
                clickListener.onAction();
        }
    }

}
