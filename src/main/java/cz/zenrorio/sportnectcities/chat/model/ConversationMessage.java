/*
 * Message model that the chat adapter lists. ChatKit reads its text, user, date and id, while the
 * local id and body let the adapter find a sent message again, and status drives the outgoing
 * row's label. Only status and user can change after construction, and the adapter changes both in
 * place.
 */
package cz.zenrorio.sportnectcities.chat.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.Date;

public class ConversationMessage implements IMessage {

    private String id;
    private String body ;
    private IUser user ;
    private Date createdAt ;
    /**
     * The outgoing holder shows labels for 2 and 4; the fragment sets 3 when a sent message's live
     * copy arrives.
     */
    private int status;
    private String slug;
    private String locId;

    public ConversationMessage(String id, String body, IUser user, Date createdAt, int status, String slug, String locId) {
        this.id = id;
        this.body = body;
        this.user = user;
        this.createdAt = createdAt;
        this.status = status;
        this.slug = slug;
        this.locId = locId;
    }

    @Override
    public String getText() {
        return body;
    }

    @Override
    public IUser getUser() {
        return user;
    }

    public String getLocId() {
        return locId;
    }

    public int getStatus() {
        return status;
    }

    public String getSlug() {
        return slug;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getId() {
        return id;
    }
}
