/*
 * Dagger-style component that wires the attendance view and view model from an AppComponent. The
 * builder requires an AppComponent and creates a default ServiceModuleStub. The constructor then
 * builds one memoized AttendanceService provider from five adapter providers, each of which reads
 * a dependency from the AppComponent. injectView gives the button view its session storage, and
 * injectViewModel gives the view model the shared AttendanceService.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventattendanceview;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.di.module.AttendanceServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.AttendanceService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCircleEventAttendanceComponent implements CircleEventAttendanceComponent {
    /**
     * Kept for injectButtonViewMembers, which reads the session storage directly rather than
     * through a provider.
     */
    private final AppComponent appComponent;

    private Provider<AttendanceService> attendanceServiceProvider;

    private DaggerCircleEventAttendanceComponent(ServiceModuleStub serviceModuleStub,
                                                 AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        initialize(serviceModuleStub, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ServiceModuleStub serviceModuleStub, final AppComponent appComponentParam) {
        // DoubleCheck caches the first service it builds, so every injectViewModel call on this
        // component instance gets the same AttendanceService, while a new component builds a new
        // one.
        this.attendanceServiceProvider =
                DoubleCheck.provider(
                        AttendanceServiceFactory.create(serviceModuleStub, new ApiProvider(appComponentParam), new AuthManagerProvider(appComponentParam), new SchedulerProvider(appComponentParam), new StatusProvider(appComponentParam), new StateProvider(appComponentParam)));
    }

    @Override
    public void injectView(CircleEventAttendanceButtonView circleEventAttendanceButtonView) {
        injectButtonViewMembers(circleEventAttendanceButtonView);
    }

    @Override
    public void injectViewModel(CircleEventAttendanceViewModel viewModel) {
        injectViewModelMembers(viewModel);
    }

    private CircleEventAttendanceButtonView injectButtonViewMembers(
            CircleEventAttendanceButtonView instance) {
        // A null session storage from the AppComponent fails here with NullPointerException
        // instead of leaving authManager null.
        ButtonViewInjector.injectAuthManager(
                instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    private CircleEventAttendanceViewModel injectViewModelMembers(
            CircleEventAttendanceViewModel instance) {
        // get() on the memoized provider builds the service on its first use.
        AttendanceViewModelInjector.injectAttendanceService(instance, attendanceServiceProvider.get());

        return instance;
    }

    public static final class Builder {
        /**
         * Builder has no setter for module, so build always creates a new ServiceModuleStub.
         */
        private ServiceModuleStub module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponentParam) {
            // A null argument is rejected at once with NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public CircleEventAttendanceComponent build() {
            if (module == null) {
                this.module = new ServiceModuleStub();
            }
            // Throws IllegalStateException if appComponent was never set, so build fails before
            // any injection takes place.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCircleEventAttendanceComponent(module, appComponent);
        }
    }

    /**
     * Adapter providers: each get() asks the AppComponent again, rejects a null result with
     * NullPointerException and keeps no value of its own.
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

    private static class AuthManagerProvider implements Provider<SessionStorage> {
        private final AppComponent appComponent;

        AuthManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionStorage get() {
            return Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the result of getTaskRunner, typed as ExceptionRegistry.
     */
    private static class SchedulerProvider implements Provider<ExceptionRegistry> {
        private final AppComponent appComponent;

        SchedulerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ExceptionRegistry get() {
            return Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the result of getSession, typed as EventChannel.
     */
    private static class StatusProvider implements Provider<EventChannel> {
        private final AppComponent appComponent;

        StatusProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventChannel get() {
            return Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class StateProvider implements Provider<ThrowableChannel> {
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
