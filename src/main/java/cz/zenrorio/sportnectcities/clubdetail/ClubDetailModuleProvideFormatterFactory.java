/*
 * Supplies EventLoadablesHolder instances by calling ClubDetailModule.provideFormatter on every
 * get. The static method serves callers that hold only a module, and checkNotNull turns a null
 * result into a NullPointerException with the given message.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubDetailModuleProvideFormatterFactory implements Provider<EventLoadablesHolder> {
  private final ClubDetailModule module;

  public ClubDetailModuleProvideFormatterFactory(ClubDetailModule module) {
    this.module = module;
  }

  @Override
  public EventLoadablesHolder get() {
    return provideFormatter(module);
  }

  public static ClubDetailModuleProvideFormatterFactory create(ClubDetailModule module) {
    return new ClubDetailModuleProvideFormatterFactory(module);
  }

  public static EventLoadablesHolder provideFormatter(ClubDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
