/*
 * Adapts a server ThreadMessage to ChatKit's IMessage by reading the wrapped message on every call
 * instead of copying its fields. The fragment wraps each loaded, live or newly typed message in it
 * before mapping it to a ConversationMessage. getUser and getUserSlug both handle a missing user
 * wrapper or missing user data.
 */
package cz.zenrorio.sportnectcities.chat.mapper;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import cz.zenrorio.sportnectcities.chat.model.ChatUser;
import cz.zenrorio.sportnectcities.core.newapi.domain.ThreadMessage;
import cz.zenrorio.sportnectcities.core.newapi.domain.ThreadMessageUser;
import cz.zenrorio.sportnectcities.core.util.DateUtils;

import java.util.Date;

public class ThreadMessageItem implements IMessage {

    private ThreadMessage message;

    public ThreadMessageItem(ThreadMessage message) {
        this.message = message;
    }

    @Override
    public String getText() {
        return message.getBody();
    }

    @Override
    public IUser getUser() {
        // Like getUserSlug, this tolerates a message that carries no user data.
        ThreadMessageUser user = message.getUser() == null ? null : message.getUser().getData();
        if (user == null) {
            // Without user data the name is empty and the avatar null, but the id still comes from
            // getUserId, so whether the message is outgoing is unaffected.
            return new ChatUser(String.valueOf(message.getUserId()), "", null);
        }

        return new ChatUser(String.valueOf(message.getUserId()), user.getFullName(), user.getImage());
    }

    /**
     * Null for messages that were never given a local id, which the adapter's findItem can never
     * match.
     */
    public String getLocId() {
        return message.getLocId();
    }

    public String getUserSlug() {
        if(message.getUser() == null || message.getUser().getData() == null) {
            // A message without user data gives an empty slug, which the avatar click then uses to
            // build the profile address.
            return "";
        } else {
            return message.getUser().getData().getSlug();
        }

    }

    @Override
    public Date getCreatedAt() {
        return DateUtils.parseDateTime(message.getCreatedAt());
    }

    @Override
    public String getId() {
        return String.valueOf(message.getId());
    }
}
