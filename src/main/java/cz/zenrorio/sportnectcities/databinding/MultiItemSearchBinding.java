/*
 * Abstract binding that receives a layout's toolbar image, toolbar container, MultiItemListView,
 * SwipeRefreshLayout and SearchView. It exposes only the toolbar container RelativeLayout, as a
 * public final field set in the constructor.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.zenrorio.sportnectcities.core.multiitemlist.MultiItemListView;

public abstract class MultiItemSearchBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionToolbarLayout;

    protected MultiItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView actionToolbar, RelativeLayout actionToolbarLayout, MultiItemListView listView,
        SwipeRefreshLayout swipeRefresh, SearchView toolbarSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        // The other views passed in are not kept.
        this.actionToolbarLayout = actionToolbarLayout;
        }

}
