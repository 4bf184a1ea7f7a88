/*
 * Plain IDialog model for a conversation list entry: it stores the constructor values and returns
 * them unchanged. Only lastMessage and unreadCount can change after construction.
 */
package cz.zenrorio.sportnectcities.chat.model;

import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.List;

public class ChatMessage implements IDialog<ConversationMessage> {

    private String id;
    private String slug;
    private String body;
    private String locId;
    private List<? extends IUser> users;
    private ConversationMessage lastMessage;
    private int unreadCount;

    public ChatMessage(String id, String slug, String body, String locId, List<? extends IUser> users, ConversationMessage lastMessage, int unreadCount) {
        this.id = id;
        this.slug = slug;
        this.body = body;
        this.locId = locId;
        this.users = users;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    /**
     * ChatKit gets the body value as the dialog name; there is no separate title field.
     */
    @Override
    public String getDialogName() {
        return body;
    }

    @Override
    public List<? extends IUser> getUsers() {
        return users;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * The slug string is handed to ChatKit as the dialog photo, so an image loader given this
     * value receives the slug.
     */
    @Override
    public String getDialogPhoto() {
        return slug;
    }

    /**
     * Not part of IDialog; it is read only by callers that know this concrete type.
     */
    public String getLocId() {
        return locId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public ConversationMessage getLastMessage() {
        return lastMessage;
    }

    @Override
    public void setLastMessage(ConversationMessage message) {
        this.lastMessage = message;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
