/*
 * Supplies ContactListViewModel instances by calling ClubDetailModule.provideController on every
 * get. The static method does the same for callers that hold only a module, and a null result
 * makes checkNotNull throw a NullPointerException with the given message.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubDetailModuleProvideControllerFactory implements Provider<ContactListViewModel> {
  private final ClubDetailModule module;

  public ClubDetailModuleProvideControllerFactory(ClubDetailModule module) {
    this.module = module;
  }

  @Override
  public ContactListViewModel get() {
    return provideController(module);
  }

  public static ClubDetailModuleProvideControllerFactory create(ClubDetailModule module) {
    return new ClubDetailModuleProvideControllerFactory(module);
  }

  public static ContactListViewModel provideController(ClubDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
