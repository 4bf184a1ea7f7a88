/*
 * Contract through which CircleFamilyButtonView receives its dependencies;
 * DaggerCircleFamilyComponent implements it.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlefamilyview;

/**
 * Injector for {@link CircleFamilyButtonView}.
 */
public interface CircleFamilyButtonInjector {

  void injectMembers(CircleFamilyButtonView view);
}
