/*
 * Abstract binding for a sport facility screen with locations, contact and sports sections inside
 * a swipe-to-refresh container. It keeps public references to those views and holds two bindable
 * fields, a SessionStorage and the facility itself. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding before it assigns the view fields.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SportFacilityBinding extends ViewDataBinding {
  @NonNull
  public final cz.zenrorio.sportnectcities.core.widget.LocationsSectionView locationsSection;
  @NonNull
  public final cz.zenrorio.sportnectcities.core.widget.ContactSectionView contactSection;
  @NonNull
  public final android.widget.FrameLayout container;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final cz.zenrorio.sportnectcities.core.widget.SportsSectionView sportsSection;
  /**
   * Both bindable fields are protected and start null, and only subclasses assign them.
   */
  @Bindable
  protected cz.zenrorio.sportnectcities.core.SessionStorage mViewModel;
  @Bindable
  protected cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility mSportFacility;

  protected SportFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cz.zenrorio.sportnectcities.core.widget.LocationsSectionView locationsSection,
      cz.zenrorio.sportnectcities.core.widget.ContactSectionView contactSection,
      android.widget.FrameLayout container,
      androidx.core.widget.NestedScrollView nestedScrollView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      cz.zenrorio.sportnectcities.core.widget.SportsSectionView sportsSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationsSection = locationsSection;
    this.contactSection = contactSection;
    this.container = container;
    this.swipeRefresh = swipeRefresh;
    this.sportsSection = sportsSection;
  }
}
