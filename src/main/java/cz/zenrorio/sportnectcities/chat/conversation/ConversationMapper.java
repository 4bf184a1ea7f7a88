/*
 * Maps thread message items onto conversation messages: toConversations walks the list in order
 * and sends each item through toConversation, so the result has the same length and order as the
 * input.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

import cz.zenrorio.sportnectcities.chat.mapper.ThreadMessageItem;
import cz.zenrorio.sportnectcities.chat.model.ConversationMessage;

import java.util.LinkedList;
import java.util.List;

public final class ConversationMapper {
    public static ConversationMessage toConversation(ThreadMessageItem threadMessageItem) {
        // The fifth argument is fixed at 1 for every mapped message, whatever the source item
        // holds.
        return new ConversationMessage(
                threadMessageItem.getId(),
                threadMessageItem.getText(),
                threadMessageItem.getUser(),
                threadMessageItem.getCreatedAt(),
                1,
                threadMessageItem.getUserSlug(),
                threadMessageItem.getLocId());
    }

    public static List<ConversationMessage> toConversations(List<ThreadMessageItem> threadMessages) {
        // A null list throws NullPointerException at the loop; an empty list gives an empty
        // LinkedList.
        List<ConversationMessage> res = new LinkedList<>();

        for (ThreadMessageItem tm : threadMessages) {
            res.add(toConversation(tm));
        }

        return res;
    }
}
