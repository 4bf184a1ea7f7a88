/*
 * Section view, built on ConditionalDataView, that lists groups as clickable rows under a selector
 * header. Title, image and spinner calls are delegated to the selector bound in bindViews. Once
 * any non-empty data has been seen, the section stays visible. setData rebuilds one GroupItemView
 * per group inside the container's first child.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.databinding.ViewSelectableSectionBinding;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public class SelectableSectionView extends ConditionalDataView<List<Group>> {

    /**
     * Assigned in bindViews, so every method that delegates to it works only after binding.
     */
    private MyContentSelectorView contentSelector;
    /**
     * Applied to rows only when setData builds them, so it must be set before data arrives; rows
     * that already exist keep their previous listener.
     */
    protected View.OnClickListener onItemClickListener;
    /**
     * Latches: once true it is never reset.
     */
    private boolean hasSelection = false;

    public SelectableSectionView(Context context) {
        super(context);
    }

    private List<IIdEntity> spinnerItems = new ArrayList<>();
    private List<IIdEntity> selectedItems = new ArrayList<>();

    public IIdEntity getSelectedItem() {
        return contentSelector.getSelectedItem();
    }
    @Override
    public String getTitle() {
        return contentSelector.getTitle();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_selectable_section;
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_contact_section;
    }


    /**
     * layoutBinding must come from the layout named in getLayoutResource, because it is cast to
     * ViewSelectableSectionBinding.
     */
    @Override
    protected void bindViews() {
        ViewSelectableSectionBinding binding = (ViewSelectableSectionBinding) layoutBinding;
        titleView = binding.mContentTitle;
        container = binding.mContentContainer;
        contentSelector = binding.mContentSelector;
    }

    /**
     * Null or empty data before any real data returns false. After one non-empty list, later empty
     * or null data still returns true.
     */
    @Override
    protected boolean shouldShow(List<Group> data) {

        if(data != null && !data.isEmpty()){
            hasSelection = true;
        }
        return hasSelection;
    }

    @Override
    public void setImage(int resource) {
        contentSelector.setImageResource(resource);
    }

    public void setOnItemClickListener(View.OnClickListener callback) {
        this.onItemClickListener = callback;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        contentSelector.setOnItemSelectedListener(listener);
    }

    public void setSpinnerItems(List<IIdEntity> items) {
        contentSelector.setSpinnerItems(items);
    }

    @Override
    public void setTitle(String title) {
        contentSelector.setTitle(title);
    }

    /**
     * Old rows are always removed. With null data the section is just cleared; otherwise each
     * group gets a new row that shares the same click listener.
     */
    @Override
    protected void setData(List<Group> clubs) {
        // The container's first child, from the content layout, must be a LinearLayout, and this
        // local shadows the field of the same name.
        LinearLayout container = (LinearLayout) this.container.getChildAt(0);
        container.removeAllViews();
            GroupItemView giv;
            if (clubs != null) {
                for (IGroup c : clubs) {
                    giv = new GroupItemView(getContext());
                    giv.setGroup(c);
                    giv.setOnClickListener(onItemClickListener);
                    container.addView(giv);
                }
            }
    }

}
