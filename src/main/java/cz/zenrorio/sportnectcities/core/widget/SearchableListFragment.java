/*
 * Selection dialog with a search box. When options carry total counts they are sorted by count,
 * highest first. The full option list is stored as the adapter's selected items and serves as the
 * source for each query. Each query change filters that source and replaces the adapter's items,
 * and an empty query restores the whole list.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.INameEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ITotalCountEntity;
import cz.zenrorio.sportnectcities.core.util.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SearchableListFragment extends SelectableListDialog {

    /**
     * setSearchableItems uses adapter, so the adapter must already exist when create calls it.
     */
    public static final SearchableListFragment create(List<IIdEntity> options, List<IIdEntity> selectedOptions) {
        SearchableListFragment fragment = new SearchableListFragment();
        fragment.addItems(options);
        fragment.setSearchableItems(options);
        fragment.setItems(selectedOptions);

        return fragment;
    }

    /**
     * Only a non-empty list whose first element is an ITotalCountEntity is sorted in place and
     * passed to super. Null, empty and other lists are not added. Example: counts 5, 12 and 3 are
     * ordered 12, 5, 3. Entries with a missing count compare as equal.
     */
    @Override
    protected void addItems(List<IIdEntity> items) {
        if (items != null && !items.isEmpty() && items.get(0) instanceof ITotalCountEntity) {
            Collections.sort((List) items, new Comparator<ITotalCountEntity>() {
                @Override
                public int compare(ITotalCountEntity a, ITotalCountEntity b) {
                    if (a == null || a.getTotalCount() == null || a.getTotalCount().getData() == null || b == null || b.getTotalCount() == null || b.getTotalCount().getData() == null) {
                        return 0;
                    } else {
                        return b.getTotalCount().getData().getTotalCount().compareTo(a.getTotalCount().getData().getTotalCount());
                    }
                }
            });
            super.addItems(items);
        }
    }

    @Override
    protected CheckableListAdapter createAdapter() {
        return new LastSearchedAdapter();
    }

    /**
     * Stores the full list in the adapter's selectedItems, which onQueryTextChange reads as its
     * search source.
     */
    public void setSearchableItems(List<IIdEntity> items) {
        adapter.setSelectedItems(items);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener());
        // Clears focus so the dialog does not open with the search field focused.
        binding.searchView.clearFocus();
        return view;
    }

    public class SearchQueryListener implements androidx.appcompat.widget.SearchView.OnQueryTextListener {

        /**
         * Matching ignores case and accents and checks each space-separated word of the name. A
         * word matches when it contains the query or is within edit distance 2 of it. Example: the
         * word "tennis" matches the query "tenis" by containment. An empty query restores the full
         * list and shows the last-searched section.
         */
        @Override
        public boolean onQueryTextChange(String s) {
            List<IIdEntity> entities = adapter.getSelectedItems();
            List<IIdEntity> result = new ArrayList<>();
            boolean lastSearched = adapter instanceof LastSearchedAdapter;

            if (s.length() == 0) {
                if (lastSearched) {
                    ((LastSearchedAdapter)adapter).setSearchedVisible(true);
                }
                result.addAll(entities);
            } else {
                if (lastSearched) {
                    ((LastSearchedAdapter)adapter).setSearchedVisible(false);
                }
                for (IIdEntity idEntity : entities) {
                    // Every searchable entity must implement INameEntity, or this cast throws.
                    INameEntity nameEntity = (INameEntity) idEntity;
                    String name = StringHelper.stripAccents(nameEntity.getName().toLowerCase(Locale.getDefault()));
                    String terms = StringHelper.stripAccents(s.toLowerCase(Locale.getDefault()));
                    String[] words = name.split(" ");
                    for (String word : words) {
                        if (word.contains(terms) || StringHelper.isWithinEditDistance(word, terms, 2)) {
                            result.add(idEntity);
                            break;
                        }
                    }
                }
            }
            // Replaces the shown items with the matches, and returning true marks the change as
            // handled.
            adapter.setItems(result);
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String s) {
            return false;
        }
    }
}
