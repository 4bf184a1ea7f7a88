package cz.zenrorio.sportnectcities.core;

import androidx.databinding.ViewDataBinding;

/**
 * Writes each value into one binding variable and remembers the last value written, so bind() can
 * replay it onto a new binding.
 */
public class BindingObserver<E> extends PausableObserver<E> implements BindingConsumer {
    protected ViewDataBinding binding;
    protected int variableId;
    private E shown;

    public BindingObserver(ViewDataBinding binding, int variableId) {
        this.binding = binding;
        this.variableId = variableId;
        // With a binding present, values are written at once. Without one they are buffered until
        // bind() resumes.
        if(binding != null){
            buffering = false;
        }
    }

    @Override
    public void bind(ViewDataBinding binding) {
        this.binding = binding;
        // A new binding (a recreated view) gets the value the old one showed, unless a newer waits.
        if (pending == null) {
            pending = shown;
        }
        resume();
    }

    @Override
    protected void emit(E item) {
        shown = item;
        binding.setVariable(variableId, item);
    }
}
