/*
 * Extends the sectioned list adapter so that Group items use the cheer group row layout and their
 * own holder type. On every bind of such a row, the cheer button is given the lifecycle owner
 * stored on the adapter. Items that are not Group fall back to the base adapter's view types and
 * holders.
 */
package cz.zenrorio.sportnectcities.di;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.zenrorio.sportnectcities.core.multiitemlist.ItemViewHolder;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.GroupCheerBinding;
import cz.sportnect.R;

import java.util.List;

public class CheerDivisionsAdapter extends SectionedAdapter {

    /**
     * This stays null until setLifecycleOwner is called, and rows bound before then pass null to
     * observeLifecycle.
     */
    private LifecycleOwner lifecycleOwner;

    public CheerDivisionsAdapter(List<Section> items) {
        super(items);
    }

    @Override
    protected ItemViewHolder createViewHolder(ViewDataBinding binding, ValueCallback callback) {
        // The view type from getItemViewType picks the layout, and the resulting binding class is
        // what selects the group holder here.
        if (binding instanceof GroupCheerBinding) {
            return new GroupViewHolder(binding, callback);
        }
        return super.createViewHolder(binding, callback);
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof Group) {
            return R.layout.view_cheer_group_item;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The base adapter binds the item first. The cheer button is attached afterwards on every
        // bind, including for recycled rows.
        super.onBindViewHolder(holder, position);
        ViewDataBinding b = holder.getBinding();
        if (b instanceof GroupCheerBinding) {
            ((GroupCheerBinding) b).cheerButton.observeLifecycle(lifecycleOwner);
        }
    }

    public class GroupViewHolder extends ItemViewHolder {
        /**
         * Adds nothing to ItemViewHolder and only gives group rows a holder type of their own.
         */
        public GroupViewHolder(ViewDataBinding binding, ValueCallback callback) {
            super(binding, callback);
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
