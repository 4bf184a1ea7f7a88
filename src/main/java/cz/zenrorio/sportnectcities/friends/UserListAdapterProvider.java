package cz.zenrorio.sportnectcities.friends;

import cz.zenrorio.sportnectcities.userlist.UserItemAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a UserItemAdapter from FriendsModule.createAdapter and rejects null with
 * NullPointerException. Each get builds a new adapter, so DaggerFriendsComponent wraps this
 * provider in DoubleCheck to keep one.
 */
public final class UserListAdapterProvider implements Provider<UserItemAdapter> {
  private final FriendsModule module;

  public UserListAdapterProvider(FriendsModule module) {
    this.module = module;
  }

  public static UserListAdapterProvider create(FriendsModule module) {
    return new UserListAdapterProvider(module);
  }

  public static UserItemAdapter provideAdapter(FriendsModule instance) {
    return Preconditions.checkNotNull(instance.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserItemAdapter get() {
    // Uncached: every call reaches createAdapter.
    return provideAdapter(module);
  }
}
