package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

public abstract class FlowBinding extends ViewDataBinding {

    @NonNull
    public final FlowLayout flowLayout;

    /**
     * Keeps the FlowLayout so children can be added from code.
     */
    protected FlowBinding(Object bindingComponent, View root, int localFieldCount, FlowLayout flowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.flowLayout = flowLayout;
    }
}
