package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility;

public abstract class FacilityImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Both bindable fields are written only through subclasses that rebind the image.
     */
    @Bindable
    protected ISportFacility facility;

    @Bindable
    protected String text;

    protected FacilityImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
