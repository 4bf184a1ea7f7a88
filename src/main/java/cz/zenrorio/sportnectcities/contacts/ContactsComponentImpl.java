/*
 * Builds the dependencies for the sport-place detail screen and its child fragments, then writes
 * them into each target through setter helpers. The builder needs a SportPlaceModule and an
 * AppComponent. initialize wires the providers once and wraps module-made objects in DoubleCheck,
 * so each one is created lazily and then shared by every fragment this component injects. The view
 * model, presenter and adapter given to the contact list are therefore the same objects the parent
 * and info fragments receive. Providers backed by AppComponent ask it again on every get and fail
 * fast on null.
 */
package cz.zenrorio.sportnectcities.contacts;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleProvideSportFacilityServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ScheduleServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilityRankService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilityService;
import cz.zenrorio.sportnectcities.clubdetail.ContactAndLocationAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsComponentImpl implements  ContactsInjector {
  /**
   * Only the AppComponent is kept after construction; the module parameters are used only inside
   * initialize.
   */
  private final AppComponent appComponent;

  /**
   * Also passed to both service factories; it is assigned inside the first initialize statement.
   */
  private Provider<SessionStorage> clientProvider;

  /**
   * Single view model shared by the detail, info and contact list fragments of one component.
   */
  private Provider<SportPlaceViewModel> sportFacilityProvider;

  private Provider<ApiInterface> apiProvider;

  private Provider<ExceptionRegistry> configProvider;

  private Provider<EventChannel> sessionProvider;

  private Provider<ThrowableChannel> settingsProvider;

  private Provider<SportFacilityService> repositoryProvider;

  private Provider<SportFacilityRankService> serviceProvider;

  /**
   * Each get returns the same presenter within one component, so the contact list reads the same
   * section subjects every time.
   */
  private Provider<ContactsPresenter> presenterProvider;

  /**
   * Single adapter instance, given to the contact list as its listBinder.
   */
  private Provider<ContactAndLocationAdapter> listAdapterProvider;

  /**
   * Single events holder, given only to the info fragment.
   */
  private Provider<EventsLoadableHolder> eventHandlerProvider;

  /**
   * Entry point; build fails unless contactsModule and appComponent were set.
   */
  public static ContactsComponentBuilder builder() {
    return new ContactsComponentBuilder();
  }


  private ContactsComponentImpl(SportPlaceModule contactsModuleParam,
      ServiceModuleStub presentationModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Providers are wired here, before any inject method can run, so every inject call finds them
    // set.
    initialize(contactsModuleParam, presentationModuleParam, appComponentParam);
  }

  private void initialize(final SportPlaceModule contactsModuleParam,
      final ServiceModuleStub presentationModuleParam, final AppComponent appComponentParam) {
    // clientProvider is assigned as a side effect of this argument. The two service factories
    // further down receive it, so this statement must stay above them or they would get null.
    this.sportFacilityProvider = DoubleCheck.provider(SportPlaceModuleViewModelFactory.create(contactsModuleParam, clientProvider = new ClientProvider(appComponentParam)));
    this.eventHandlerProvider = DoubleCheck.provider(SportPlaceModuleRankFactory.create(contactsModuleParam));
    this.presenterProvider = DoubleCheck.provider(SportPlaceModuleDetailLoadableFactory.create(contactsModuleParam));
    this.listAdapterProvider = DoubleCheck.provider(SportPlaceModuleLocationFactory.create(contactsModuleParam));
    // These four providers are not wrapped in DoubleCheck, so each get calls the AppComponent
    // again.
    this.apiProvider = new ApiProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.settingsProvider = new SettingsProvider(appComponentParam);
    // Needs apiProvider, clientProvider, configProvider, sessionProvider and settingsProvider
    // already assigned, which is why it follows the assignments above; the service is created on
    // first use and then reused.
    this.repositoryProvider = DoubleCheck.provider(ServiceModuleProvideSportFacilityServiceFactory.create(presentationModuleParam, apiProvider, clientProvider, configProvider, sessionProvider, settingsProvider));
    // Takes the same inputs as the repository factory, and the rank service it yields is shared
    // the same way.
    this.serviceProvider = DoubleCheck.provider(ScheduleServiceProvider.create(presentationModuleParam, apiProvider, clientProvider, configProvider, sessionProvider, settingsProvider));
    // The result is not kept.
    DoubleCheck.provider(SportPlaceModuleEventsFactory.create(contactsModuleParam));
  }

  @Override
  public void injectEvents(EventsLoadableHolder fragment) {
  }

  @Override
  public void injectHostFragment(SportPlaceDetailFragment fragment) {
    injectSportPlaceDetailFragment(fragment);
  }

  @Override
  public void injectDetails(SportPlaceInfoFragment fragment) {
    injectSportplaceInfoFragment(fragment);
  }

  /**
   * Sets the fields common to content fragments plus the three contact-list fields.
   */
  @Override
  public void injectContactList(ContactListFragment fragment) {
    injectComponentFragment(fragment);
  }

  /**
   * Gives the shared view model its two services. sportFacilityProvider does not set them, so they
   * stay unset until this method is called.
   */
  @Override
  public void injectDetail(SportPlaceViewModel fragment) {
    injectViewModel(fragment);
  }

  /**
   * Sets the nine fields common to content fragments, then the view model. Each checkNotNull
   * throws NullPointerException with the given message if the AppComponent returns null, so a
   * missing dependency fails during injection instead of later.
   */
  private SportPlaceDetailFragment injectSportPlaceDetailFragment(
      SportPlaceDetailFragment instance) {
    FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(appComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(appComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    SportPlaceDetailInjector.injectViewModel(instance, sportFacilityProvider.get());
    return instance;
  }

  /**
   * Same nine common fields as the detail fragment, plus the shared view model and the single
   * events holder.
   */
  private SportPlaceInfoFragment injectSportplaceInfoFragment(SportPlaceInfoFragment instance) {
    FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(appComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(appComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    SportPlaceInfoInjector.injectViewModel(instance, sportFacilityProvider.get());
    SportPlaceInfoInjector.injectEventsHolder(instance, eventHandlerProvider.get());
    return instance;
  }

  /**
   * Same nine common fields, then the contact list's view model, presenter and adapter; the view
   * model is the instance the parent detail fragment already holds.
   */
  private ContactListFragment injectComponentFragment(ContactListFragment instance) {
    FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(appComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(appComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    ContactListFragmentInjector.setItemProvider(instance, sportFacilityProvider.get());
    ContactListFragmentInjector.setPresenter(instance, presenterProvider.get());
    ContactListFragmentInjector.setAdapterProvider(instance, listAdapterProvider.get());
    return instance;
  }

  private SportPlaceViewModel injectViewModel(SportPlaceViewModel instance) {
    // Both providers are DoubleCheck-wrapped, so every view model this component injects gets the
    // same two service instances.
    SportPlaceViewModelInjector.injectDataService(instance, repositoryProvider.get());
    SportPlaceViewModelInjector.injectRankService(instance, serviceProvider.get());
    return instance;
  }


  /**
   * Collects modules before build. The setters reject null at once, so a null value is caught at
   * the setter and a value never set is caught at build.
   */
  public static final class ContactsComponentBuilder {
    /**
     * No setter exists for this field, so build always supplies a new ServiceModuleStub.
     */
    private ServiceModuleStub presentationModule;

    private SportPlaceModule contactsModule;

    private AppComponent appComponent;

    private ContactsComponentBuilder() {
    }

    /**
     * Throws NullPointerException right away on null.
     */
    public ContactsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing module. For example,
     * calling build after only appComponent(...) fails on contactsModule before the AppComponent
     * is checked.
     */
    public ContactsInjector build() {
      Preconditions.checkBuilderRequirement(contactsModule, SportPlaceModule.class);
      if (presentationModule == null) {
        this.presentationModule = new ServiceModuleStub();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // presentationModule is never null here because of the default above.
      return new ContactsComponentImpl(contactsModule, presentationModule, appComponent);
    }

    public ContactsComponentBuilder contactsModule(SportPlaceModule contactsModule) {
      this.contactsModule = Preconditions.checkNotNull(contactsModule);
      return this;
    }
  }

  /**
   * Asks the AppComponent for its session storage on each get; the same call feeds setRouter in
   * the inject helpers.
   */
  private static class ClientProvider implements Provider<SessionStorage> {
    private final AppComponent appComponent;

    ClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the API from getApi; only the two service factories use it.
   */
  private static class ApiProvider implements Provider<ApiInterface> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the ExceptionRegistry dependency from getTaskRunner, the same call that feeds
   * setScreenAction.
   */
  private static class ConfigProvider implements Provider<ExceptionRegistry> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExceptionRegistry get() {
      return Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves EventChannel from getSession, the call that also feeds setScreenListener.
   */
  private static class SessionProvider implements Provider<EventChannel> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves ThrowableChannel from getThrowableChannel, which also feeds setViewModel in the inject
   * helpers.
   */
  private static class SettingsProvider implements Provider<ThrowableChannel> {
    private final AppComponent appComponent;

    SettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
