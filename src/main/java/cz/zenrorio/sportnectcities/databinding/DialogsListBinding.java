/*
 * Base binding for the dialogs list screen. The constructor receives five views: the empty-content
 * message, the filter indicator and its card, the dialogs list and the swipe-refresh layout. It
 * stores only the dialogs list, in mDialogsList, and the other four are kept in no field here.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogsListBinding extends ViewDataBinding {
    @NonNull
    public final com.stfalcon.chatkit.dialogs.DialogsList mDialogsList;

    protected DialogsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.SpareMessageView contentEmpty, cz.zenrorio.sportnectcities.core.widget.FilterIndicatorView filterIndicator
        , androidx.cardview.widget.CardView filterIndicatorContainer, com.stfalcon.chatkit.dialogs.DialogsList listOfDialogs
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDialogsList = listOfDialogs;
    }
}
