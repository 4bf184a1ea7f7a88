/*
 * Row view that inflates a list-item layout and shows one group through data binding. The
 * accessors read the id, name and slug from the stored group.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.sportnect.R;

public class GroupItemView extends LinearLayout {

    private ViewDataBinding binding;
    private IGroup group;

    public GroupItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_user_club_list_item,
                this,
                true
        );
    }

    /**
     * setGroup must have been called first, because every accessor dereferences the stored group.
     */
    public int getGroupId() {
        return group.getId();
    }

    public String getGroupName() {
        return group.getName();
    }

    public String getGroupSlug() {
        return group.getSlug();
    }

    public void setGroup(IGroup item) {
        group = item;
        // 33 is the binding variable id of the group
        binding.setVariable(33, item);
    }

}
