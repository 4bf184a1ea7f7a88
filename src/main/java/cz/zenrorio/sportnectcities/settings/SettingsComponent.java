/*
 * Injection contract that SettingsFragment.inject calls, fragment first.
 */
package cz.zenrorio.sportnectcities.settings;

public interface SettingsComponent {
  void injectFragment(SettingsFragment fragment);

  void injectViewModel(SettingsViewModel viewModel);
}
