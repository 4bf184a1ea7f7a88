/*
 * Provider that gets a group presenter from a GroupModule. Each get builds a new presenter, and
 * GroupComponentImpl wraps this provider so that one component reuses a single presenter.
 */
package cz.zenrorio.sportnectcities.groups;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupPresenterFactory implements Provider<GroupPresenter> {
    private final GroupModule module;

    public GroupPresenterFactory(GroupModule module) {
        this.module = module;
    }

    public static GroupPresenterFactory create(GroupModule module) {
        return new GroupPresenterFactory(module);
    }

    public static GroupPresenter providePresenter(GroupModule instance) {
        GroupPresenter presenter = instance.providePresenter();
        // A null presenter from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupPresenter get() {
        return providePresenter(module);
    }
}
