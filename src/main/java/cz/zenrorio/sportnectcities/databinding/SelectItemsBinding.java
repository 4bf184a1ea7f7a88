package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the select dialog: a header with the title and search field, the item list
 * with its progress bar, a frame for extra content, the clear button in its own frame, a result
 * bar and the confirm button. The subclass wires the buttons to the dialog variable.
 */
public abstract class SelectItemsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.FrameLayout emptyFrame;
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView resultView;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.SearchFilterView searchView;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * The dialog is kept in a protected field, so subclasses write it in their setDialog.
     */
    @Bindable
    protected cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog mDialog;

    /**
     * Views are stored in parameter order. Several share a type: the two frames, the two buttons,
     * and resultView with titleView. A swapped argument compiles and binds the wrong view.
     */
    protected SelectItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.FrameLayout contentFrame
        , android.widget.FrameLayout emptyFrame
        , android.widget.Button firstButton
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.ProgressBar progressBar
        , android.widget.TextView resultView
        , cz.zenrorio.sportnectcities.core.widget.SearchFilterView searchView
        , android.widget.Button secondButton
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentFrame = contentFrame;
        this.emptyFrame = emptyFrame;
        this.firstButton = firstButton;
        this.list = list;
        this.progressBar = progressBar;
        this.resultView = resultView;
        this.searchView = searchView;
        this.secondButton = secondButton;
        this.titleView = titleView;
    }

    /**
     * Accepts null; what a null dialog means for the buttons is left to the subclass.
     */
    public abstract void setDialog(@Nullable cz.zenrorio.sportnectcities.core.widget.BaseSelectDialog dialog);
}
