/*
 * Dagger-style component that wires the cheer button's view and view model from an AppComponent.
 * The Builder checks that an AppComponent was given, and the constructor then runs initialize
 * before any inject call is possible. initialize wraps AppComponent getters in small providers,
 * which call the getter and reject a null result only when get() runs. The CheerService is built
 * from those providers by CheerServiceFactory and memoised by DoubleCheck, so every
 * injectViewModel on one component instance receives the same service. injectView skips the
 * providers and reads session storage from the AppComponent directly.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview;

import javax.inject.Provider;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.di.module.CheerServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.CheerService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class CheerViewComponentImpl implements CheerViewComponent {
  // Kept for injectCircleCheerButtonView, which asks the AppComponent for session storage on each
  // injection.
  private final AppComponent appComponent;

  private Provider<ApiInterface> apiInterfaceProvider;

  private Provider<SessionStorage> authManagerProvider;

  private Provider<ExceptionRegistry> resourceProvider;

  private Provider<EventChannel> managerProvider;

  private Provider<ThrowableChannel> stateProvider;

  private Provider<CheerService> cheerServiceProvider;

  // Private, so instances come only from Builder.build, after the AppComponent requirement has
  // been checked.
  private CheerViewComponentImpl(ServiceModuleStub serviceModuleStubParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(serviceModuleStubParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each of the first five providers defers its AppComponent getter until get() is called.
  // DoubleCheck.provider makes the CheerService get built on the first get() and reused after
  // that, so no service exists until the first injectViewModel.
  @SuppressWarnings("unchecked")
  private void initialize(final ServiceModuleStub serviceModuleStubParam,
      final AppComponent appComponentParam) {
    this.apiInterfaceProvider = new ApiInterfaceProvider(appComponentParam);
    this.authManagerProvider = new AuthManagerProvider(appComponentParam);
    this.resourceProvider = new ResourceProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.stateProvider = new StateProvider(appComponentParam);
    this.cheerServiceProvider = DoubleCheck.provider(CheerServiceFactory.create(serviceModuleStubParam, apiInterfaceProvider, authManagerProvider, resourceProvider, managerProvider, stateProvider));
  }

  @Override
  public void injectViewModel(CheerViewModel cheerViewModel) {
    injectCheerViewModel(cheerViewModel);
  }

  @Override
  public void injectView(CircleCheerButtonView cheerButtonView) {
    injectCircleCheerButtonView(cheerButtonView);
  }

  // The first call builds the shared CheerService; later calls on this component return that same
  // instance.
  private CheerViewModel injectCheerViewModel(CheerViewModel instance) {
    CheerViewModelInjector.injectService(instance, cheerServiceProvider.get());
    return instance;
  }

  // Fetches session storage afresh on each call and throws NullPointerException with the given
  // message if the AppComponent returns null.
  private CircleCheerButtonView injectCircleCheerButtonView(CircleCheerButtonView instance) {
    CircleCheerButtonInjector.injectAuthManager(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Nothing in this builder sets serviceModuleStub, so build always supplies a new
  // ServiceModuleStub.
  public static final class Builder {
    private ServiceModuleStub serviceModuleStub;

    private AppComponent appComponent;

    private Builder() {
    }
    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, before build is ever reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CheerViewComponent build() {
      if (serviceModuleStub == null) {
        this.serviceModuleStub = new ServiceModuleStub();
      }
      // Throws IllegalStateException when setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CheerViewComponentImpl(serviceModuleStub, appComponent);
    }
  }

  // Like the four provider classes below it, this calls its single AppComponent getter on every
  // get() and throws NullPointerException on a null result, so nothing is cached at this level.
  private static final class ApiInterfaceProvider implements Provider<ApiInterface> {
    private final AppComponent appComponent;

    ApiInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class AuthManagerProvider implements Provider<SessionStorage> {
    private final AppComponent appComponent;

    AuthManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ResourceProvider implements Provider<ExceptionRegistry> {
    private final AppComponent appComponent;

    ResourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExceptionRegistry get() {
      return Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ManagerProvider implements Provider<EventChannel> {
    private final AppComponent appComponent;

    ManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class StateProvider implements Provider<ThrowableChannel> {
    private final AppComponent appComponent;

    StateProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
