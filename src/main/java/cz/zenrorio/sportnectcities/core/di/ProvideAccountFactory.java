/*
 * Supplies AnalyticsTracker objects by delegating to AppModule.provideAccount, through either get
 * or the static helper. Every call creates a new tracker. If the module returns null, checkNotNull
 * throws with the given message instead of passing null on.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.integrations.analytics.AnalyticsTracker;

public final class ProvideAccountFactory implements javax.inject.Provider<AnalyticsTracker> {
    private final AppModule module;

    public ProvideAccountFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsTracker get() {
        return provideAccount(module);
    }

    public static ProvideAccountFactory create(AppModule module) {
        return new ProvideAccountFactory(module);
    }

    public static AnalyticsTracker provideAccount(AppModule instance) {
        AnalyticsTracker tracker = instance.provideAccount();
        dagger.internal.Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }
}
