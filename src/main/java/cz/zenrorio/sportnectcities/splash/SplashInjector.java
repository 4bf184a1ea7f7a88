/*
 * Contract returned by SplashComponentBuilder.build, so callers use injection without the concrete
 * component type.
 */
package cz.zenrorio.sportnectcities.splash;

public interface SplashInjector {
  void inject(BaseSplashActivity target);
}
