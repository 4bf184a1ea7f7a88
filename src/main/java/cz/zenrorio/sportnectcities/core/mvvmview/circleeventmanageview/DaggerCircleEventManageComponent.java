/*
 * Builds the object graph for the event-management button from an AppComponent. Five plain
 * providers read app-level objects (API, session storage, exception registry, event channel,
 * throwable channel) from the component on every get, and three DoubleCheck-wrapped factories
 * combine them with the module into the cancel, renew and delete services. DoubleCheck keeps one
 * instance of each service per component, so repeated injectViewModel calls hand out the same
 * services. The Builder requires an AppComponent and supplies a default ServiceModuleStub.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventmanageview;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.factory.RankingServiceProvider;
import cz.zenrorio.sportnectcities.core.di.module.CancelEventServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.factory.DeleteEventServiceFactory;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.CancelEventService;
import cz.zenrorio.sportnectcities.core.newapi.service.DeleteEventService;
import cz.zenrorio.sportnectcities.core.newapi.service.RenewEventService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.SessionStorage;

public final class DaggerCircleEventManageComponent implements CircleEventManageComponent {
	private final AppComponent appComponent;

	private Provider<ApiInterface> apiInterfaceProvider;

	private Provider<SessionStorage> authManagerProvider;

	/**
	 * Supplies the ExceptionRegistry, taken from the component's getTaskRunner.
	 */
	private Provider<ExceptionRegistry> apiCallHandlerProvider;

	/**
	 * Holds the EventChannel provider, which is the SessionProvider class reading getSession.
	 */
	private Provider<EventChannel> settingsProvider;

	/**
	 * Holds the ThrowableChannel provider, which is the SettingsProvider class reading
	 * getThrowableChannel.
	 */
	private Provider<ThrowableChannel> sessionProvider;

	/**
	 * Supplies the CancelEventService.
	 */
	private Provider<CancelEventService> viewModelProvider;

	/**
	 * Supplies the RenewEventService, created through RankingServiceProvider.create.
	 */
	private Provider<RenewEventService> groupServiceProvider;

	/**
	 * Supplies the DeleteEventService.
	 */
	private Provider<DeleteEventService> eventServiceProvider;

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The plain providers have to be assigned before the factories, because each factory captures
	 * the provider fields as they are when it is created; swapping the order would hand the
	 * factories nulls.
	 */
	private void initialize(final ServiceModuleStub serviceModuleStub, final AppComponent appComponent) {
		this.apiInterfaceProvider = new ApiInterfaceProvider(appComponent);
		this.authManagerProvider = new AuthManagerProvider(appComponent);
		this.apiCallHandlerProvider = new ApiCallHandlerProvider(appComponent);
		this.settingsProvider = new SessionProvider(appComponent);
		this.sessionProvider = new SettingsProvider(appComponent);
		// DoubleCheck builds the service on the first get and returns that cached instance
		// afterwards; all three factories take their inputs in the same order.
		this.viewModelProvider = DoubleCheck.provider(CancelEventServiceFactory.create(serviceModuleStub, apiInterfaceProvider, authManagerProvider, apiCallHandlerProvider, settingsProvider, sessionProvider));
		this.groupServiceProvider = DoubleCheck.provider(RankingServiceProvider.create(serviceModuleStub, apiInterfaceProvider, authManagerProvider, apiCallHandlerProvider, settingsProvider, sessionProvider));
		this.eventServiceProvider = DoubleCheck.provider(DeleteEventServiceFactory.create(serviceModuleStub, apiInterfaceProvider, authManagerProvider, apiCallHandlerProvider, settingsProvider, sessionProvider));
	}

	private CircleEventManageButtonView injectCircleEventManageButtonView(CircleEventManageButtonView instance) {
		// Reads the session storage directly from the component at injection time and fails with a
		// NullPointerException if the component returns null.
		CircleEventManageViewInjector.injectAuthManager(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	private CircleEventManageViewModel injectCircleEventManageViewModel(CircleEventManageViewModel instance) {
		// Each get returns the cached service after the first call, so every view model injected
		// by this component shares the same three services.
		CircleEventManageInjector.setCancelService(instance, viewModelProvider.get());
		CircleEventManageInjector.setRenewService(instance, groupServiceProvider.get());
		CircleEventManageInjector.setDeleteService(instance, eventServiceProvider.get());
		return instance;
	}

	@Override
	public void injectViewModel(CircleEventManageViewModel viewModel) {
		injectCircleEventManageViewModel(viewModel);
	}

	@Override
	public void injectView(CircleEventManageButtonView view) {
		injectCircleEventManageButtonView(view);
	}

	/**
	 * Private, so instances come only from Builder.build, which guarantees a module and a non-null
	 * AppComponent.
	 */
	private DaggerCircleEventManageComponent(ServiceModuleStub serviceModuleStub, AppComponent appComponent) {
		this.appComponent = appComponent;
		initialize(serviceModuleStub, appComponent);
	}

	public static final class Builder {
		private ServiceModuleStub modules;

		private AppComponent appComponent;

		private Builder() {
		}

		public Builder appComponent(AppComponent appComponent) {
			// Rejects a null AppComponent immediately instead of at build time.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		public CircleEventManageComponent build() {
			// With no module supplied, a new ServiceModuleStub is used.
			if (modules == null) {
				this.modules = new ServiceModuleStub();
			}
			// Throws an IllegalStateException if appComponent was never called on this builder.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerCircleEventManageComponent(modules, appComponent);
		}
	}

	/**
	 * Each nested provider asks the component again on every get and keeps nothing itself; caching
	 * happens only where DoubleCheck wraps a provider.
	 */
	private static class ApiInterfaceProvider implements Provider<ApiInterface> {
		private final AppComponent component;

		ApiInterfaceProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public ApiInterface get() {
			return Preconditions.checkNotNull(component.getApi(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class AuthManagerProvider implements Provider<SessionStorage> {
		private final AppComponent component;

		AuthManagerProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public SessionStorage get() {
			return Preconditions.checkNotNull(component.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
		}
	}


	private static class ApiCallHandlerProvider implements Provider<ExceptionRegistry> {
		private final AppComponent component;

		ApiCallHandlerProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public ExceptionRegistry get() {
			return Preconditions.checkNotNull(component.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
		}
	}


	private static class SessionProvider implements Provider<EventChannel> {
		private final AppComponent component;

		SessionProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public EventChannel get() {
			return Preconditions.checkNotNull(component.getSession(), "Cannot return null from a non-@Nullable component method");
		}
	}


	private static class SettingsProvider implements Provider<ThrowableChannel> {
		private final AppComponent component;

		SettingsProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public ThrowableChannel get() {
			return Preconditions.checkNotNull(component.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
