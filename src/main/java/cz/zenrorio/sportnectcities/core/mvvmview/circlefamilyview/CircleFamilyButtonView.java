/*
 * Circle button that opens a family web page for an event or a club. authManager must be set
 * before setSportnectEntity is called, normally by setupComponent, because it is used there
 * without a null check. setSportnectEntity stores the entity and then either switches the button
 * to the family state or turns clicks off. performAction later turns the stored entity into a URL
 * and starts WebViewActivity. render ignores its state, so the button's look is set only by
 * setSportnectEntity.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlefamilyview;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleButtonMvvmView;
import cz.zenrorio.sportnectcities.core.mvvmview.DefaultStateHolder;
import cz.zenrorio.sportnectcities.core.mvvmview.DefaultViewState;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.web.WebViewActivity;

public class CircleFamilyButtonView extends CircleButtonMvvmView<DefaultViewState, DefaultStateHolder> {

  public CircleFamilyButtonView(Context context) {
    super(context);
  }

  /**
   * Holds the entity from the last non-null setSportnectEntity call. It stays null until that
   * call, and while it is null performAction does nothing.
   */
  private ISportnectEntity entity;

  protected SessionStorage authManager;

  public void setAuthManager(SessionStorage authManager) {
    this.authManager = authManager;
  }

  @Override
  protected DefaultStateHolder createViewModel() {
    return new DefaultStateHolder();
  }

  @Override
  protected void render(DefaultViewState state) {

  }

  @Override
  public void setSportnectEntity(@Nullable ISportnectEntity item) {
    if(item == null){
      return;
    }
    this.entity  = item;
    // The family state needs both a logged-in session (a non-null auth response) and an entity
    // with children. In every other case clicks are switched off.
    if(authManager.getAuthResponse() != null  && this.entity.hasChildren()) {
      this.setCircleState(EventAction.EVENT_FAMILY);
    }else {
      clickEnabled = false;
    }
  }

  @Override
  protected void setupComponent(AppComponent appComponent) {
   DaggerCircleFamilyComponent.builder().appComponent(appComponent).build().injectMembers(this);
  }

  @Override
  protected void performAction(Integer id) {

    // The id argument is not used; the target page depends only on the stored entity.
    if(this.entity != null){
      String url;
      // Events get the event family URL, and any other entity type falls back to the club family
      // URL. Both URLs are built from the entity slug and the session.
      if(this.entity instanceof  Event){
        url = UrlBuilder.eventFamilyUrl(getContext(), this.entity.getSlug(), authManager);
      }else{
        url = UrlBuilder.clubFamilyUrl(getContext(), this.entity.getSlug(), authManager);
      }

      // The entity name and the FAMILY page type name go to WebViewActivity along with the URL.
      Intent intent = WebViewActivity.createIntent(getContext(), url, this.entity.getName(), WebPageType.FAMILY.getName());
      getContext().startActivity(intent);
    }
  }
}
