package cz.zenrorio.sportnectcities.chat.model;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * The fullName argument is accepted but never stored.
 */
public class ChatUser implements IUser {

    private String id;
    private String image ;

    public ChatUser(String id, String fullName, String image) {
        this.id = id;
        this.image = image;
    }

    @Override
    public String getAvatar() {
        return image;
    }

    @Override
    public String getId() {
        return id;
    }
}
