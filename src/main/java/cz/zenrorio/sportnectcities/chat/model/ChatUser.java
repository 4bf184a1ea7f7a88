package cz.zenrorio.sportnectcities.chat.model;

import b.f.a.h.d.c_2;

/**
 * The fullName argument is accepted but never stored.
 */
public class ChatUser implements c_2 {

    private String id;
    private String image ;

    public ChatUser(String id, String fullName, String image) {
        this.id = id;
        this.image = image;
    }

    @Override
    public String a() {
        return image;
    }

    @Override
    public String getId() {
        return id;
    }
}
