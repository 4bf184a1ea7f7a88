/*
 * Abstract binding that receives a layout's empty-message view, filter indicator, RecyclerView and
 * SwipeRefreshLayout. It exposes only the SwipeRefreshLayout, as a public final field set once in
 * the constructor.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.zenrorio.sportnectcities.core.widget.FilterIndicatorView;
import cz.zenrorio.sportnectcities.core.widget.SpareMessageView;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;


    protected SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SpareMessageView emptyMessageView, FilterIndicatorView filterIndicator,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
    }

}
