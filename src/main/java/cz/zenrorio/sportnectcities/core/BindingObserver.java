package cz.zenrorio.sportnectcities.core;

import androidx.databinding.ViewDataBinding;

public class BindingObserver<E> extends PausableObserver<E> implements BindingConsumer {
    protected ViewDataBinding binding;
    protected int variableId;

    public BindingObserver(ViewDataBinding binding, int variableId) {
        this.binding = binding;
        this.variableId = variableId;
        if(binding != null){
            buffering = false;
        }
    }

    @Override
    public void bind(ViewDataBinding binding) {
        this.binding = binding;
        resume();
    }

    @Override
    protected void emit(E item) {
        binding.setVariable(variableId, item);
    }
}
