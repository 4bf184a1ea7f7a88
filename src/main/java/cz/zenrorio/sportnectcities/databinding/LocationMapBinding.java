/*
 * Exposes the views of a location layout: a Google Maps MapView, address and coordinates
 * TextViews, and an ActionButtonView. It also declares a bindable ILocation that subclasses store
 * through setLocation.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ILocation;
import cz.zenrorio.sportnectcities.core.widget.ActionButtonView;

public abstract class LocationMapBinding extends ViewDataBinding {
  /**
   * As a Google Maps MapView, this view must receive the host's lifecycle callbacks, such as
   * onCreate and onResume, before it renders a map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView coordinatesView;

  @NonNull
  public final ActionButtonView actionButton;

  @Bindable
  protected ILocation mLocation;

  protected LocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, MapView mapView, FrameLayout mapContainer, TextView addressView,
      TextView coordinatesView, ActionButtonView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.addressView = addressView;
    this.coordinatesView = coordinatesView;
    this.actionButton = actionButton;
  }

  public abstract void setLocation(@Nullable ILocation location);
}
