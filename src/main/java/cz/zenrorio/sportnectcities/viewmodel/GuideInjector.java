/*
 * Single injection entry point that GuideComponent implements for GuideFragment.
 */
package cz.zenrorio.sportnectcities.viewmodel;

public interface GuideInjector {

    void inject(GuideFragment guideFragment);
}
