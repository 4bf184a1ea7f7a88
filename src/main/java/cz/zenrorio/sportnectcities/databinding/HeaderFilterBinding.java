/*
 * Abstract binding for the view_header_filter layout that exposes its FrameLayout and leaves the
 * setting of the HeaderFilterView to subclasses. The static inflate methods are the entry points:
 * the three-argument form fills in the default DataBindingComponent and delegates to the
 * four-argument form, which inflates the layout and returns its binding.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.HeaderFilterView;
import cz.sportnect.R;

public abstract class HeaderFilterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;


    protected HeaderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linearLayout, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

  /**
   * Abstract so the concrete binding decides how the header filter view is stored and applied;
   * callers may pass null.
   */
  public abstract void setHeaderFilterView(@Nullable HeaderFilterView headerFilterView);

    @NonNull
    public static HeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
    @NonNull
    public static HeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource into root, attaching it only when
        // attachToRoot is true, and returns the binding typed as HeaderFilterBinding.
        return ViewDataBinding.<HeaderFilterBinding>inflateInternal(inflater, R.layout.view_header_filter, root, attachToRoot, component);
    }

}
