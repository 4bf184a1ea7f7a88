/*
 * View state carrying the conversation thread returned by the presenter; render opens a
 * conversation only when a thread is set.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlemessageview;

import cz.zenrorio.sportnectcities.core.mvvmview.ViewState;
import cz.zenrorio.sportnectcities.core.newapi.domain.Thread;

public class CircleMessageModel implements ViewState {

    private Thread thread;

    public Thread getThread() {
        return thread;
    }

    public void setThread(Thread thread) {
        this.thread = thread;
    }
}
