/*
 * Builds the conversation screen's adapter, image loader and presenter from the context and sender
 * id given at construction. Every adapter receives the sender id, and each method returns a new
 * object per call.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

import android.content.Context;

public class ConversationModule {

    private Context context;
    private String senderId;

    public ConversationModule(Context context, String senderId) {
        this.senderId = senderId;
        this.context = context;
    }

    public ConversationAdapter provideAdapter(ConversationImageLoader loader) {
        return new ConversationAdapter(senderId, loader);
    }

    public ConversationImageLoader provideLoader() {
        return new ConversationImageLoader(context);
    }

    public ConversationPresenter providePresenter() {
        return new ConversationPresenter();
    }
}
