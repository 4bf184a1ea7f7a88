/*
 * Converts domain Thread objects into ChatMessage list items. Each item copies the thread's slug,
 * image, name, description and unread count. When the thread has a last message,
 * ConversationMapper turns it into a ConversationMessage, wrapped first in a ThreadMessageItem.
 */
package cz.zenrorio.sportnectcities.chat.threads;

import cz.zenrorio.sportnectcities.chat.conversation.ConversationMapper;
import cz.zenrorio.sportnectcities.chat.mapper.ThreadMessageItem;
import cz.zenrorio.sportnectcities.chat.model.ChatMessage;
import cz.zenrorio.sportnectcities.chat.model.ConversationMessage;
import cz.zenrorio.sportnectcities.core.newapi.domain.Thread;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class ThreadMapper {

    public static ChatMessage toItem(Thread thread) {
        ConversationMessage msg = null;
        // Both the last message and its data must be non-null; otherwise the item's last message
        // stays null.
        if (thread.getLastMessage() != null && thread.getLastMessage().getData() != null) {
            msg = ConversationMapper.toConversation(new ThreadMessageItem(thread.getLastMessage().getData()));
        }
        // The fifth argument is always a new empty LinkedList, so no message history is filled in
        // here.
        return new ChatMessage(thread.getSlug(),
                thread.getThreadImage(),
                thread.getThreadName(),
                thread.getThreadDescription(),
                new LinkedList<>(),
                msg,
                thread.getUnreadMessages());
    }

    public static List<ChatMessage> toItems(List<Thread> threads) {
        List<ChatMessage> messages = new ArrayList<ChatMessage>();
        // Keeps the input order.
        for(Thread t : threads) {
            messages.add(toItem(t));
        }
        return messages;
    }

}
