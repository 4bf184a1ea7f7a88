/*
 * Filter view whose options for its own key are shown in a SelectableListDialog. Options are kept
 * per key in the inherited maps, and getFilterKey picks which entry fills the dialog and which
 * selection is marked.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.List;

public abstract class FilterableItemView extends FilterView {

    protected SelectableListDialog listView;
    protected SilentObserver<Void> clickObserver;

    public FilterableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelectedOptions(String key, List<IIdEntity> entities) {
        if (key != null && entities != null) {
            options.remove(key);
            options.put(key, entities);

            refreshUi();
            refreshList();
        }
    }

    /**
     * Needs both the dialog and the click observer to be set; the observer gets null as a bare
     * signal.
     */
    protected void clearSelection() {
        listView.reset();
        clickObserver.onNext(null);
    }

    /**
     * Does nothing until a dialog is attached.
     */
    protected void refreshList() {
        if (listView == null) return;

        listView.addItems(options.get(getFilterKey()));
        listView.setItems(selectedOptions.get(getFilterKey()));
    }

    public void setOnClickObserver(SilentObserver<Void> listener) {
       this.clickObserver = listener;
    }

    protected abstract String getFilterKey();
}
