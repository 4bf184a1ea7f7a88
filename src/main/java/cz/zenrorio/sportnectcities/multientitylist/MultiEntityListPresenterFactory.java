/*
 * Supplies the list presenter by asking the module for a new one on each get, and throws a
 * NullPointerException if the module returns null. The component wraps this provider in
 * DoubleCheck, so one presenter is created per component.
 */
package cz.zenrorio.sportnectcities.multientitylist;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiEntityListPresenterFactory implements Provider<MultiEntityListPresenter> {
  private final MultiEntityListModule module;

  public MultiEntityListPresenterFactory(MultiEntityListModule module) {
    this.module = module;
  }

  @Override
  public MultiEntityListPresenter get() {
    return provideInstance(module);
  }

  public static MultiEntityListPresenterFactory create(MultiEntityListModule module) {
    return new MultiEntityListPresenterFactory(module);
  }

  public static MultiEntityListPresenter provideInstance(MultiEntityListModule module) {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
