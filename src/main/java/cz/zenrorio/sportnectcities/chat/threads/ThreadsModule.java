/*
 * Creates the threads screen's adapter, image loader and presenter, each as a new object per call.
 * The stored context is used only for the image loader.
 */
package cz.zenrorio.sportnectcities.chat.threads;

import android.content.Context;

import cz.zenrorio.sportnectcities.chat.conversation.ConversationImageLoader;

public class ThreadsModule {

    private Context mContext;

    public ThreadsModule(Context mContext) {
        this.mContext = mContext;
    }

    public ThreadsAdapter createAdapter(ConversationImageLoader imageLoader) {
        return new ThreadsAdapter(imageLoader);
    }

    public ConversationImageLoader createConversation() {
        return new ConversationImageLoader(mContext);
    }

    public ThreadsPresenter createPresenter() {
        return new ThreadsPresenter();
    }
}
