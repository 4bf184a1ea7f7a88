/*
 * ChatKit user holding an id, display name and avatar value, with no setters. The adapter also
 * uses it as a placeholder with id "0" for messages that lack a user id.
 */
package cz.zenrorio.sportnectcities.chat.model;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * The fullName argument is stored as the user's name.
 */
public class ChatUser implements IUser {

    private String id;
    private String image ;
    private String name;

    public ChatUser(String id, String fullName, String image) {
        this.id = id;
        this.image = image;
        this.name = fullName;
    }

    @Override
    public String getAvatar() {
        return image;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
