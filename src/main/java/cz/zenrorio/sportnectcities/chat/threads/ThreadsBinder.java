/*
 * Static setters that place the adapter and the presenter into a threads fragment while it is
 * being injected.
 */
package cz.zenrorio.sportnectcities.chat.threads;

public final class ThreadsBinder {
  public static void setAdapter(ThreadsFragment instance, ThreadsAdapter adapter) {
    instance.setThreadsAdapter(adapter);
  }

  public static void setPresenter(ThreadsFragment instance, ThreadsPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
