/*
 * Base binding for a pull-to-refresh list layout. The constructor accepts the list and the
 * SwipeRefreshLayout and exposes the refresh layout through a public final field.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected SwipeListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
