package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog;
import cz.zenrorio.sportnectcities.core.widget.SearchFilterView;

public abstract class FragmentListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView resultView;

    @NonNull
    public final SearchFilterView searchFilter;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout emptyFrame;

    @Bindable
    protected BaseSelectDialog filter;

    /**
     * filterBar, sortContainer, filterActions and filterContainer are accepted but not stored.
     */
    protected FragmentListBinding(Object bindingComponent, View root, int localFieldCount, View filterBar,
                                 LinearLayout sortContainer, LinearLayout container, FrameLayout contentFrame, TextView titleView, Button firstButton,
                                 Button secondButton, TextView resultView, FrameLayout filterActions, LinearLayout filterContainer, SearchFilterView searchFilter,
                                 RecyclerView list, ProgressBar progressBar, FrameLayout layoutContent) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.contentFrame = contentFrame;
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.resultView = resultView;
        this.searchFilter = searchFilter;
        this.list = list;
        this.progressBar = progressBar;
        // The view passed as layoutContent is exposed under the name emptyFrame.
        this.emptyFrame = layoutContent;
    }

    /**
     * Subclasses must store the dialog in filter and request a rebind for it to show.
     */
    public abstract void setFilter(@Nullable BaseSelectDialog filter);
}
