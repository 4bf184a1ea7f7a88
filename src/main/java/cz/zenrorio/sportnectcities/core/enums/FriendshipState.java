/*
 * Stored states of a friendship request, ids 1 to 4, with a name exposed through IIdEntity and a
 * reverse lookup by id.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

public enum FriendshipState implements IIdEntity {
    CREATED(1, "created"),
    ACCEPTED(2, "accepted"),
    REJECTED(3, "rejected"),
    REMOVED(4, "removed");

    private int id;
    private String name;

    FriendshipState(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Linear scan in which the boxed Integer from getId is unboxed before == compares it with the
     * int, so the match is by value. Unknown ids, including 0, return null.
     */
    public static FriendshipState fromId(int id){
        for (FriendshipState f : values()){
            if (f.getId() == id){
                return f;
            }
        }
        return null;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }
}
