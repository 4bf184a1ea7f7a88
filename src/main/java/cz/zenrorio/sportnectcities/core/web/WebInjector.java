package cz.zenrorio.sportnectcities.core.web;

/**
 * Field injection entry points of the web pages.
 */
public interface WebInjector {

    /** Must run before injectPresenter, which fills the presenter this sets. */
    void injectFragment(WebFragment fragment);

    /**
     * Fills the presenter's access check service.
     */
    void injectPresenter(WebPresenter presenter);

    /**
     * Shared content-fragment dependencies only, with no presenter.
     */
    void injectWebViewFragment(WebViewFragment fragment);
}
