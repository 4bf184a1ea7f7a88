package cz.zenrorio.sportnectcities.core;

import androidx.databinding.ViewDataBinding;

/**
 * Custom {@link io.reactivex.Observer} that resets the variable with given id on the specified
 * {@link ViewDataBinding} to null whenever a value is observed.
 */
public class BindingVariableObserver extends SilentObserver<Boolean> {
    private ViewDataBinding binding;
    private int variableId;

    public BindingVariableObserver(ViewDataBinding binding, int variableId){
        this.binding = binding;
        this.variableId = variableId;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        // The value itself is ignored: true and false both clear the variable.
        if(binding != null){
            binding.setVariable(variableId, null);
        } else {
            aBoolean.booleanValue();
        }
    }
}
