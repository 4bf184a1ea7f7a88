/*
 * List adapter that shows id entities as radio rows and allows at most one selection, held in
 * filteredItems. Binding sets each row's text, id value, optional image and checked state.
 * Clicking a row either selects it alone or clears it if it was already selected, then tells the
 * listener and rebinds every row.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IImageResourceEntity;

public class SingleChoiceIdEntityAdapter extends IdEntityAdapter {
    /**
     * Rows that are not RadioButtonFilterItemView are left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View v = holder.itemView;
        if (v instanceof RadioButtonFilterItemView) {
            RadioButtonFilterItemView administrableItemView = (RadioButtonFilterItemView) v;
            IIdEntity item = items.get(position);
            administrableItemView.setText(getDisplayName(item, v.getContext()));
            administrableItemView.setValue(String.valueOf(item.getId()));
            if(item instanceof IImageResourceEntity) {
                IImageResourceEntity i = (IImageResourceEntity)item;
                // -1 means the entity has no image.
                if(i.getImageResource() != -1){
                    administrableItemView.setImgRes(i.getImageResource());
                }
            }
            // Reset first because holders are recycled and would otherwise keep another row's
            // checked state.
            administrableItemView.setChecked(false);
            for (IIdEntity ientity: filteredItems) {
                // Matches by id with equals, so a different object with the same id still counts
                // as selected.
                if(item.getId().equals(ientity.getId())){
                    administrableItemView.setChecked(true);
                    break;
                }
            }
            // A new listener per bind captures the position at bind time.
            administrableItemView.setOnClickListener(new ItemClickListener(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = new RadioButtonFilterItemView(parent.getContext());
        v.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        return new ItemViewHolder(v);
    }

    private class ItemClickListener implements View.OnClickListener {
        private int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            if (v instanceof RadioButtonFilterItemView) {
                IIdEntity entity = items.get(position);
                // Uses the entity's own equals rather than comparing ids. For example, with A
                // selected, clicking A leaves nothing selected, while clicking B replaces A with
                // B.
                boolean alreadySelected = filteredItems.contains(entity);
                filteredItems.clear();
                if (!alreadySelected) {
                    filteredItems.add(entity);
                }
                if (clickListener != null) {
                    clickListener.onAction();
                }
                // Rebinds every row so that the previously checked radio turns off.
                notifyDataSetChanged();
            }
        }
    }
}
