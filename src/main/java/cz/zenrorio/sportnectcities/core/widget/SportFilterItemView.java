/*
 * A sport filter that opens a searchable multi-select list of sports and keeps a history of
 * recently used sports in the default SharedPreferences. A click opens SearchableListFragment with
 * all options and the current selection, and its callback replaces the selection and emits whether
 * anything is selected. refreshList moves recently searched sports forward when the list uses a
 * LastSearchedAdapter, and saveLastSearchedSports writes the current selection into that history.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.util.IdListUtils;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SportFilterItemView extends FilterableItemView {
    private SharedPreferences preferences;

    public SportFilterItemView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void readStyle(AttributeSet attrs, int defStyle) {
        super.readStyle(attrs, defStyle);
        // The "sports" option list starts empty so the click listener has a list to pass under
        // that key.
        options.put("sports", new ArrayList<IIdEntity>());
        setOnClickListener(new SportClickListener());
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    @Override
    @Nullable
    public String getDefaultHintLabel(){
        return getContext().getString(R.string.filter_label_all_sports);
    }

    @Override
    @Nullable
    public String getDefaultAllSelectedHintLabel() {
        return getContext().getString(R.string.filter_label_all_sports);
    }

    @Override
    @Nullable
    public String getDefaultMoreSelectedHintLabel() {
        return getContext().getString(R.string.filter_label_more_sports);
    }

    @Override
    protected void refreshList() {
        super.refreshList();
        if(listView != null){
            IdEntityAdapter adapter = listView.adapter;
            if(adapter instanceof LastSearchedAdapter){
                LastSearchedAdapter lastAdapter = (LastSearchedAdapter)adapter;
                lastAdapter.prioritizeSearched(getLastSearchedSports());
                lastAdapter.setSelectedItems(options.get("sports"));
            }
        }
    }

    private List<IIdEntity> getLastSearchedSports() {
        String lastSearchedIds = preferences.getString("lastSearchedSportsKey", null);
        return IdListUtils.parseIdList(lastSearchedIds);
    }

    /**
     * Selected sports are reversed and placed ahead of the stored history, duplicates removed and
     * at most 5 ids joined back. E.g. selection [A, B] with history [C, A] gives [B, A, C, A]
     * before duplicate removal. A missing or empty selection returns early and leaves the history
     * untouched.
     */
    public void saveLastSearchedSports() {
        if(selectedOptions == null) return;
        List<IIdEntity> selectedSports = selectedOptions.get("sports");
        if(selectedSports == null) return;

        List<IIdEntity> lastSearched = new LinkedList<>(selectedSports);
        if(lastSearched.isEmpty()) return;
        Collections.reverse(lastSearched);

        lastSearched.addAll(getLastSearchedSports());
        IdListUtils.removeDuplicateIds(lastSearched);

        String lastSearchedStr = IdListUtils.joinIds(lastSearched, 5);
        preferences.edit()
                .putString("lastSearchedSportsKey", lastSearchedStr)
                .apply();
    }


    @Override
    protected String getFilterKey() {
        return "sports";
    }

    public class SportClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            listView = SearchableListFragment.create(options.get("sports"), selectedOptions.get("sports"));
            listView.setListener(new SportSelectionCallback());
            // The cast requires this view to live in a BaseActivity context, otherwise it throws
            // ClassCastException. The title is set after show, and clearSelection runs once the
            // list has been opened.
            listView.show(((BaseActivity) getContext()).getSupportFragmentManager(), "selectSports");
            listView.setTitle(getResources().getString(R.string.sport));
            clearSelection();
        }
    }

    public class SportSelectionCallback implements ListCallback<IIdEntity> {
        @Override
        public void onList(List<IIdEntity> selected) {
            // Every key is cleared, then the list is stored only when non-empty, so an empty
            // choice leaves no "sports" entry at all.
            selectedOptions.clear();

            if (!selected.isEmpty()){
                selectedOptions.put("sports", selected);
            }

            selectionSubject.onNext(!selected.isEmpty());
            SportFilterItemView.this.refreshUi();
        }
    }
}
