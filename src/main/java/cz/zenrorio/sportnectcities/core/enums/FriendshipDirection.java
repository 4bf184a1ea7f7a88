/*
 * Direction of a friendship record, out or in, with its id and name exposed through IIdEntity.
 * FriendshipRelation compares a direction string against OUT's name "out", so the setters here
 * also change what that comparison matches.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

public enum FriendshipDirection implements IIdEntity {
    OUT(1, "out"),
    IN(2, "in");

    private int id;
    private String name;

    FriendshipDirection(int id, String name) {
        this.id = id;
        this.name = name;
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
