package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a titled horizontal list; the title view is accepted but not kept.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The title view parameter is dropped; only the list is stored, under the name recyclerView.
     */
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView watermarksRowList
        , android.widget.TextView watermarksRowListTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = watermarksRowList;
    }
}
