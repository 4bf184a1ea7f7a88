/*
 * Injection contract that fills a CircleGroupManageButtonView's dependencies in one call.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlegroupmanageview;

public interface CircleGroupManageInjector {
    void inject(CircleGroupManageButtonView view);
}
