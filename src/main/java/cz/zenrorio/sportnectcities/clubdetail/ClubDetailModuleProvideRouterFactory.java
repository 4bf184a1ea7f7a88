/*
 * Supplies ContactAndLocationAdapter instances by calling ClubDetailModule.provideRouter on every
 * get. The static method serves callers that hold only a module, and checkNotNull turns a null
 * result into a NullPointerException with the given message.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubDetailModuleProvideRouterFactory implements Provider<ContactAndLocationAdapter> {
  private final ClubDetailModule module;

  public ClubDetailModuleProvideRouterFactory(ClubDetailModule module) {
    this.module = module;
  }

  @Override
  public ContactAndLocationAdapter get() {
    return provideRouter(module);
  }

  public static ClubDetailModuleProvideRouterFactory create(ClubDetailModule module) {
    return new ClubDetailModuleProvideRouterFactory(module);
  }

  public static ContactAndLocationAdapter provideRouter(ClubDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
