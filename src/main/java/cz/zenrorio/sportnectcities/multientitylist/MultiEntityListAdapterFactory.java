/*
 * Supplies the list adapter by asking the module for a new one on each get, and throws a
 * NullPointerException if the module returns null. The component wraps this provider in
 * DoubleCheck, so one adapter is created per component.
 */
package cz.zenrorio.sportnectcities.multientitylist;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiEntityListAdapterFactory implements Provider<MultiEntityListAdapter> {
  private final MultiEntityListModule module;

  public MultiEntityListAdapterFactory(MultiEntityListModule module) {
    this.module = module;
  }

  @Override
  public MultiEntityListAdapter get() {
    return provideInstance(module);
  }

  public static MultiEntityListAdapterFactory create(MultiEntityListModule module) {
    return new MultiEntityListAdapterFactory(module);
  }

  public static MultiEntityListAdapter provideInstance(MultiEntityListModule module) {
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
