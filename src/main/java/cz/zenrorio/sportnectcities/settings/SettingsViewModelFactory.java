/*
 * Provider that builds a SettingsViewModel on each get() by pulling the SessionStorage and
 * CredentialSaver from their providers and calling SettingsModule.provideSettingsViewModel. It
 * does no caching itself; the component wraps it in DoubleCheck, so there is one view model per
 * component. A null result from the module method becomes a NullPointerException.
 */
package cz.zenrorio.sportnectcities.settings;

import cz.zenrorio.sportnectcities.core.CredentialSaver;
import cz.zenrorio.sportnectcities.core.SessionStorage;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModelFactory implements Provider {
  private final SettingsModule module;

  private final Provider<SessionStorage> credentialStoreProvider;

  private final Provider<CredentialSaver> sessionProvider;

  public SettingsViewModelFactory(SettingsModule module,
      Provider<SessionStorage> credentialStoreProvider, Provider<CredentialSaver> sessionProvider) {
    this.module = module;
    this.credentialStoreProvider = credentialStoreProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Calls both providers on every get(), so each new view model gets whatever AppComponent
    // returns at that moment.
    return proxyProvideSettingsViewModel(module, credentialStoreProvider.get(), sessionProvider.get());
  }

  public static SettingsViewModelFactory create(SettingsModule module,
      Provider<SessionStorage> credentialStoreProvider, Provider<CredentialSaver> sessionProvider) {
    return new SettingsViewModelFactory(module, credentialStoreProvider, sessionProvider);
  }

  // Checks the module's result for null and throws with the given message.
  public static SettingsViewModel proxyProvideSettingsViewModel(SettingsModule instance,
      SessionStorage store, CredentialSaver session) {
    return Preconditions.checkNotNull(instance.provideSettingsViewModel(store, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
