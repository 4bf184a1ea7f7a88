/*
 * A scrollable tab strip with one tab per option, each tagged with the option's id so it can be
 * found again by entity. setOptions copies the list and rebuilds all tabs. selectTab and hideTab
 * look a tab up by id, then select it or hide its view.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IStringResource;

import java.util.LinkedList;
import java.util.List;

public class DateRangesView extends TabLayout {

    /**
     * Holds a copy of the last non-null list given to setOptions; getOptions returns this list
     * itself.
     */
    private List<IIdEntity> options = new LinkedList<>();

    public DateRangesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initTabMode();
    }

    @Nullable
    private Tab findTabByEntity(IIdEntity entity) {
        for (int loop = 0; loop < getTabCount(); loop++) {
            Tab tab = getTabAt(loop);

            // Tags are compared to ids with equals, so values of different boxed types never
            // match.
            if (tab != null && tab.getTag() != null && tab.getTag().equals(entity.getId())) {
                return tab;
            }
        }
        return null;
    }

    private void initTabMode() {
        setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private void rebuildTabs() {
        // All tabs are removed first, so the tab order always matches the options list.
        removeAllTabs();

        for (IIdEntity option : options) {
            Tab newTab = newTab();
            newTab.setTag(option.getId());

            // Options backed by a string resource are labelled from it; others use their name.
            if (option instanceof IStringResource) {
                newTab.setText(getContext().getString(((IStringResource) option).getStringRes()));
            } else {
                newTab.setText(option.getName());
            }

            addTab(newTab);
        }
    }

    public void hideTab(IIdEntity entity) {
        Tab tab = findTabByEntity(entity);
        if (tab != null) {
            if (this.getChildCount() > 0) {
                int index = tab.getPosition();
                // Hides the tab's view inside the layout's first child, found by the tab's
                // position. The tab itself stays in the layout and can still be selected.
                View parent = this.getChildAt(0);
                if (parent instanceof ViewGroup) {
                    View v = ((ViewGroup) parent).getChildAt(index);
                    if (v != null) {
                        v.setVisibility(GONE);
                    }
                }
            }
        }
    }

    public void selectTab(IIdEntity entity) {
        Tab tab = findTabByEntity(entity);
        if (tab != null) {
            tab.select();
        }
    }

    public List<IIdEntity> getOptions() {
        return options;
    }

    public void setOptions(List<IIdEntity> options) {
        // A null list is ignored and leaves the current tabs.
        if (options != null) {
            this.options.clear();
            this.options.addAll(options);
            rebuildTabs();
        }
    }
}
