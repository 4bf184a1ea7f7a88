/*
 * Injection entry points: one fills a threads presenter, the other a threads fragment.
 */
package cz.zenrorio.sportnectcities.chat.threads;

public interface ThreadsComponent {
  void injectPresenter(ThreadsPresenter presenter);

  void injectFragment(ThreadsFragment fragment);
}
