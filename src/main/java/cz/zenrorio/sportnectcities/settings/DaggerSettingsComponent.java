/*
 * Wires the settings screen's objects together. The builder collects a SettingsModule and an
 * AppComponent, adds default ServiceModule and ServiceModuleStub instances, and the constructor
 * then builds a graph of providers. Most leaf providers are small adapters that call an
 * AppComponent getter on every get() and reject null. The view model, the InstanceIdResetTask, the
 * logout service and the conversation service are wrapped in DoubleCheck, so each is created once
 * per component. injectFragment and injectViewModel push those shared instances into
 * SettingsFragment and SettingsViewModel through the injector helper classes.
 */
package cz.zenrorio.sportnectcities.settings;

import cz.zenrorio.sportnectcities.core.CredentialSaver;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.factory.ClubServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.di.AuthServiceFactory;
import cz.zenrorio.sportnectcities.core.di.CacheFactory;
import cz.zenrorio.sportnectcities.core.di.ServiceModule;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.LogoutService;
import cz.zenrorio.sportnectcities.core.newapi.service.StartConversationService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.task.InstanceIdResetTask;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider<SessionStorage> credentialStoreProvider;

  private Provider<CredentialSaver> sessionProvider;

  // DoubleCheck-wrapped, so the SettingsViewModel handed to the fragment is the same instance the
  // fragment later passes back to injectViewModel.
  private Provider<SettingsViewModel> viewModelProvider;

  private Provider<ApiInterface> apiServiceProvider;

  private Provider<ExceptionRegistry> loadableProvider;

  private Provider<EventChannel> repositoryProvider;

  private Provider<ThrowableChannel> userRepositoryProvider;

  // Built by CacheFactory from the network module and two channel providers; it is only used as an
  // input to AuthServiceFactory.
  private Provider<InstanceIdResetTask> loadableFactoryProvider;

  private Provider<LatestItemChannel> sessionRepositoryProvider;

  // Scoped, so every get() returns the same LogoutService to the fragment and to the view model.
  private Provider<LogoutService> serviceProvider;

  private Provider<StartConversationService> userServiceProvider;

  // Kept because injectSettingsFragment calls AppComponent getters directly instead of going
  // through the adapter providers.
  private final AppComponent appComponent;

  private DaggerSettingsComponent(SettingsModule settingsModuleParam,
      ServiceModule networkModuleParam, ServiceModuleStub databaseModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(settingsModuleParam, networkModuleParam, databaseModuleParam, appComponentParam);

  }

  // Entry point; build() fails unless both settingsModule and appComponent were set first.
  public static SettingsComponentBuilder settingsComponentBuilder() {
    return new SettingsComponentBuilder();
  }

  // Order matters: each provider field must be assigned before it is passed to a factory, because
  // Java passes the field's current value and a factory built earlier would capture null.
  @SuppressWarnings("unchecked")
  private void initialize(final SettingsModule settingsModuleParam,
      final ServiceModule networkModuleParam, final ServiceModuleStub databaseModuleParam,
      final AppComponent appComponentParam) {
    this.credentialStoreProvider = new CredentialStoreProvider(appComponentParam);
    this.sessionProvider = new SessionProvider(appComponentParam);
    // DoubleCheck caches the first result of SettingsViewModelFactory.get(), so the view model is
    // built lazily on the first injection and reused afterwards.
    this.viewModelProvider = DoubleCheck.provider(SettingsViewModelFactory.create(settingsModuleParam, credentialStoreProvider, sessionProvider));
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    this.loadableProvider = new LoadableProvider(appComponentParam);
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.userRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    this.loadableFactoryProvider = DoubleCheck.provider(CacheFactory.create(networkModuleParam, repositoryProvider, userRepositoryProvider));
    this.sessionRepositoryProvider = new SessionRepositoryProvider(appComponentParam);
    // AuthServiceFactory takes the network module plus seven providers, including the scoped
    // loadableFactoryProvider built two lines earlier.
    this.serviceProvider = DoubleCheck.provider(AuthServiceFactory.create(networkModuleParam, apiServiceProvider, credentialStoreProvider, loadableProvider, loadableFactoryProvider, sessionRepositoryProvider, repositoryProvider, userRepositoryProvider));
    // The conversation service comes from the database module and five of the same
    // AppComponent-backed providers.
    this.userServiceProvider = DoubleCheck.provider(ClubServiceProvider.create(databaseModuleParam, apiServiceProvider, credentialStoreProvider, loadableProvider, repositoryProvider, userRepositoryProvider));
  }

  // Fills the four fragment dependencies. The SessionStorage and LatestItemChannel are fetched
  // straight from AppComponent on each call, and a null result throws NullPointerException with
  // the given message.
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragmentInjector.setViewModel(instance, viewModelProvider.get());
    SessionStorage credentialStore = appComponent.getSessionStorage();
    Preconditions.checkNotNull(credentialStore, "Cannot return null from a non-@Nullable component method");
    SettingsFragmentInjector.setCredentialStore(instance, credentialStore);
    SettingsFragmentInjector.setService(instance, serviceProvider.get());
    LatestItemChannel store = appComponent.getStore();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    SettingsFragmentInjector.setSession(instance, store);
    return instance;
  }

  // Gives the view model both scoped services; without this, its logout and sendMessage calls
  // would have no service to run.
  private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
    SettingsViewModelInjector.injectService(instance, serviceProvider.get());
    SettingsViewModelInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  @Override
  public void injectFragment(SettingsFragment fragment) {
    // The returned instance is discarded, because the fragment is filled in place.
    injectSettingsFragment(fragment);
  }

  @Override
  public void injectViewModel(SettingsViewModel viewModel) {
    injectSettingsViewModel(viewModel);
  }

  // Unscoped: every get() asks AppComponent.getApi() again, so any sharing of the instance depends
  // on AppComponent.
  private static class ApiServiceProvider implements Provider<ApiInterface> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      ApiInterface provided = appComponent.getApi();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  // Supplies the ExceptionRegistry that AppComponent returns from getTaskRunner.
  private static class LoadableProvider implements Provider<ExceptionRegistry> {
    private final AppComponent appComponent;

    LoadableProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExceptionRegistry get() {
      ExceptionRegistry provided = appComponent.getTaskRunner();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  // Supplies the EventChannel that AppComponent returns from getSession.
  private static class RepositoryProvider implements Provider<EventChannel> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventChannel get() {
      EventChannel provided = appComponent.getSession();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  // Supplies the ThrowableChannel from AppComponent.getThrowableChannel.
  private static class UserRepositoryProvider implements Provider<ThrowableChannel> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThrowableChannel get() {
      ThrowableChannel provided = appComponent.getThrowableChannel();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  // Uses the same getStore() getter that injectSettingsFragment calls for the fragment's session
  // channel.
  private static class SessionRepositoryProvider implements Provider<LatestItemChannel> {
    private final AppComponent appComponent;

    SessionRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LatestItemChannel get() {
      LatestItemChannel provided = appComponent.getStore();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  // Supplies the CredentialSaver from AppComponent.getCredentialSaver.
  private static class SessionProvider implements Provider<CredentialSaver> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CredentialSaver get() {
      CredentialSaver provided = appComponent.getCredentialSaver();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  // Supplies the SessionStorage from AppComponent.getSessionStorage, which also feeds the view
  // model and both services.
  private static class CredentialStoreProvider implements Provider<SessionStorage> {
    private final AppComponent appComponent;

    CredentialStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      SessionStorage provided = appComponent.getSessionStorage();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  // SettingsModule and AppComponent are required; the two service modules have no setters, so
  // build() creates default instances for them.
  public static final class SettingsComponentBuilder {
    /**
     * Despite its name, this field holds the SettingsModule; the AppComponent goes into
     * appComponentField.
     */
    private SettingsModule appComponent;

    private ServiceModule networkModule;

    private ServiceModuleStub databaseModule;

    private AppComponent appComponentField;

    private SettingsComponentBuilder() {
    }

    /**
     * A null argument throws NullPointerException at once, not later in build().
     */
    public SettingsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponentField = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when a
     * required setter was never called.
     */
    public SettingsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, SettingsModule.class);
      if (networkModule == null) {
        this.networkModule = new ServiceModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new ServiceModuleStub();
      }
      Preconditions.checkBuilderRequirement(appComponentField, AppComponent.class);
      return new DaggerSettingsComponent(appComponent, networkModule, databaseModule, appComponentField);
    }

    /**
     * Stores the module into the field named appComponent, which build() passes on as the
     * SettingsModule.
     */
    public SettingsComponentBuilder settingsModule(SettingsModule settingsModule) {
      this.appComponent = Preconditions.checkNotNull(settingsModule);
      return this;
    }
  }
}
