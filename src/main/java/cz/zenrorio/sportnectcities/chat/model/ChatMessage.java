package cz.zenrorio.sportnectcities.chat.model;

import b.f.a.h.d.a_2;
import b.f.a.h.d.c_2;

import java.util.List;

/**
 * Conversation list item; the mutable last message and unread count let a row be updated in place
 * without rebuilding the whole item.
 */
public class ChatMessage implements a_2<ConversationMessage> {

    private String id;
    private String slug;
    private String body;
    private String locId;
    private List<? extends c_2> users;
    private ConversationMessage lastMessage;
    private int unreadCount;

    /**
     * Every argument is stored as given, so users may be null or shared with the caller.
     */
    public ChatMessage(String id, String slug, String body, String locId, List<? extends c_2> users, ConversationMessage lastMessage, int unreadCount) {
        this.id = id;
        this.slug = slug;
        this.body = body;
        this.locId = locId;
        this.users = users;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    @Override
    public String a() {
        return body;
    }

    @Override
    public List<? extends c_2> b() {
        return users;
    }

    @Override
    public int d() {
        return unreadCount;
    }

    @Override
    public String e() {
        return slug;
    }

    public String getLocId() {
        return locId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public ConversationMessage f() {
        return lastMessage;
    }

    @Override
    public void c(ConversationMessage message) {
        this.lastMessage = message;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
