/*
 * Provider that gets a group list adapter from a GroupModule. Each get builds a new adapter, and
 * GroupComponentImpl wraps this provider so that one component reuses a single adapter.
 */
package cz.zenrorio.sportnectcities.groups;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupAdapterFactory implements Provider<GroupListAdapter> {
    private final GroupModule module;

    public GroupAdapterFactory(GroupModule module) {
        this.module = module;
    }

    public static GroupAdapterFactory create(GroupModule module) {
        return new GroupAdapterFactory(module);
    }

    public static GroupListAdapter provideAdapter(GroupModule instance) {
        GroupListAdapter adapter = instance.provideAdapter();
        // A null adapter from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupListAdapter get() {
        return provideAdapter(module);
    }
}
