/*
 * Supplies GroupViewModel instances by asking the SessionStorage provider for a value and passing
 * it to ClubDetailModule.providePresenter.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubDetailModuleProvidePresenterFactory implements Provider<GroupViewModel> {
  private final ClubDetailModule module;

  private final Provider<SessionStorage> dataSourceProvider;

  public ClubDetailModuleProvidePresenterFactory(ClubDetailModule module, Provider<SessionStorage> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GroupViewModel get() {
    // The storage is fetched on each get, so every view model receives what the provider yields at
    // that moment.
    return providePresenter(module, dataSourceProvider.get());
  }

  public static ClubDetailModuleProvidePresenterFactory create(ClubDetailModule module, Provider<SessionStorage> dataSourceProvider) {
    return new ClubDetailModuleProvidePresenterFactory(module, dataSourceProvider);
  }

  /**
   * checkNotNull turns a null result into a NullPointerException carrying the message shown.
   */
  public static GroupViewModel providePresenter(ClubDetailModule instance, SessionStorage dataSource) {
    return Preconditions.checkNotNull(instance.providePresenter(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
