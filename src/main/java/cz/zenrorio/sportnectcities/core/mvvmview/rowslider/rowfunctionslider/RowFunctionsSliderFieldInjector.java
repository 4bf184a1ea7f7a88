/*
 * Static setters that write the router and tracker straight into RowFunctionsSliderView's
 * package-private fields, which is why this class must share its package.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowfunctionslider;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.main.DeepLinkRouter;

public final class RowFunctionsSliderFieldInjector {
  public static void injectActionTracker(RowFunctionsSliderView instance,
      SessionStorage actionTracker) {
    instance.actionTracker = actionTracker;
  }

  public static void injectActionRouter(RowFunctionsSliderView instance,
      DeepLinkRouter actionRouter) {
    instance.actionRouter = actionRouter;
  }
}
