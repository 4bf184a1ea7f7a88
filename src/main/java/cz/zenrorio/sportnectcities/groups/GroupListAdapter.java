/*
 * Sectioned list adapter for groups. Group items use the group row layout as their view type.
 * Every row is bound by a GroupViewHolder, which connects the header buttons of top-image rows to
 * the adapter's cheer callback. That callback is set after construction through setActionListener
 * and is read when a row is bound.
 */
package cz.zenrorio.sportnectcities.groups;

import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.enums.CheerEventType;
import cz.zenrorio.sportnectcities.core.multiitemlist.ItemViewHolder;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.TopImageBinding;
import cz.sportnect.R;

import java.util.List;

public class GroupListAdapter extends SectionedAdapter {

    /**
     * Read each time a row is bound, so changing it affects only rows bound afterwards.
     */
    private ValueCallback<CheerEventType> actionListener;

    public GroupListAdapter(final List<Section> sections) {
        super(sections);
    }

    @Override
    protected ItemViewHolder createViewHolder(final ViewDataBinding binding, final ValueCallback buttListener) {
        // The view holder is an inner class because it reads the adapter's actionListener.
        return this.new GroupViewHolder(binding, buttListener);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id serves as the view type. Items that are not groups fall back to
        // the base adapter's type.
        Object item = getItem(position);
        if (item instanceof IGroup)
            return R.layout.view_group_list_item;
        return super.getItemViewType(position);
    }

    public void setActionListener(final ValueCallback<CheerEventType> actionListener) {
        this.actionListener = actionListener;
    }

    class GroupViewHolder extends ItemViewHolder {

        public GroupViewHolder(final ViewDataBinding binding, final ValueCallback buttListener) {
            super(binding, buttListener);
        }

        @Override
        public void bind(final Object item) {
            super.bind(item);
            // Only TopImageBinding rows have a cheer button. Rows bound before setActionListener
            // is called receive null.
            if (binding instanceof TopImageBinding)
                ((TopImageBinding) binding).groupHeader.buttons.setOnClickCompleteListener(actionListener);
        }
    }
}
