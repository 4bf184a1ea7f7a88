/*
 * Abstract binding for the force-email form. It exposes the email EditText and the submit Button
 * and holds a SubmitClickHandler in the bindable mViewModel. setViewModel is left to
 * ForceEmailBindingImpl, which stores the handler, marks it dirty and, on the next rebind,
 * connects it to clicks on the submit button.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.forceemail.ForceEmailFragment.SubmitClickHandler;

public abstract class ForceEmailBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final Button submitButton;
    @Bindable
    protected SubmitClickHandler mViewModel;
    protected ForceEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText emailInput
        , Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.submitButton = submitButton;
    }
    public abstract void setViewModel(@Nullable SubmitClickHandler viewModel);

}
