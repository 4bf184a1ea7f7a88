/*
 * Supplies a new WebPresenter on each call, for WebPresenterFactory.
 */
package cz.zenrorio.sportnectcities.core.web;

public class WebPresenterModule {

    public WebPresenter providePresenter() {
        return new WebPresenter();
    }
}
