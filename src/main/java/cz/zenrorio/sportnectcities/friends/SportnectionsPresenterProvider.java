/*
 * Supplies a SportnectionsPresenter from FriendsModule.createPresenter and rejects null with
 * NullPointerException. Each get creates a new presenter, so DaggerFriendsComponent wraps this
 * provider in DoubleCheck to keep one.
 */
package cz.zenrorio.sportnectcities.friends;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportnectionsPresenterProvider implements Provider<SportnectionsPresenter> {
  private final FriendsModule module;

  public SportnectionsPresenterProvider(FriendsModule module) {
    this.module = module;
  }

  public static SportnectionsPresenterProvider create(FriendsModule module) {
    return new SportnectionsPresenterProvider(module);
  }

  public static SportnectionsPresenter providePresenter(FriendsModule instance) {
    return Preconditions.checkNotNull(instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SportnectionsPresenter get() {
    // Uncached: every call reaches createPresenter.
    return providePresenter(module);
  }
}
