/*
 * Club list screen built on the group list base. Factory methods put the label, list type and
 * filter values into its arguments. initLoader subscribes the list to the paged state of each
 * presenter section.
 */
package cz.zenrorio.sportnectcities.groups;

import android.os.Bundle;

import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.MultiItemListFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;

import java.util.HashMap;
import java.util.Map;

public class ClubListFragment extends BaseGroupListFragment {

    public static ClubListFragment newInstance(final int labelResource) {
        // Uses list type 0 and no filter values.
        return newInstanceWithFilters(labelResource, 0, null);
    }

    public static ClubListFragment newInstanceWithFilters(final int labelResource, final int listType, final Map<String, String> filterValues) {
        final ClubListFragment fragment = new ClubListFragment();
        final Bundle arguments = new Bundle();
        arguments.putInt("fragmentLabelResource", labelResource);
        arguments.putInt("fragmentListType", listType);
        // filterValues must be null or a HashMap, because the cast fails for any other Map.
        arguments.putSerializable("filterValues", (HashMap<String, String>) filterValues);
        fragment.setArguments(arguments);
        return fragment;
    }

    // Subscribes to the list state of every section the presenter holds.
    @Override
    protected void initLoader() {
        super.initLoader();
        BaseItemListPresenter presenter = getListPresenter();
        for (Section section : presenter.getItems().keySet()) {
            PagedStateSubject viewState = presenter.getViewState(section);
            // Each section's state feeds its items to the list, and errors on retry are ignored.
            // GroupPresenter has only the COMMON section, so with it this runs once.
            trackLifecycleRequest(viewState, new MultiItemListFragment.ListItemsObserver<>(section));
            trackRequestRetry(viewState, new BaseContentFragment.IgnoreErrorObserver());
        }
    }
}
