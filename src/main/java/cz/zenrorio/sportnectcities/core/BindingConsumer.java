/*
 * A single callback that receives a data binding to attach to.
 */
package cz.zenrorio.sportnectcities.core;

import androidx.databinding.ViewDataBinding;

public interface BindingConsumer {
    void bind(ViewDataBinding binding);
}
