package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

/**
 * Two list kinds, EVENTS with id 1 and key "events" and GROUPS with id 2 and key "groups",
 * readable through IIdEntity.
 */
public enum ListType implements IIdEntity {
    EVENTS(1, "events"),
    GROUPS(2, "groups");

    private int typeId;
    private String key;

    ListType(int typeId, String key) {
        this.typeId = typeId;
        this.key = key;
    }

    @Override
    public Integer getId() {
        return typeId;
    }

    @Override
    public String getName() {
        return key;
    }

    /**
     * The setters change the shared constant itself, so a new id or name holds for every user of
     * that constant.
     */
    @Override
    public void setId(Integer id) {
        this.typeId = id;
    }

    @Override
    public void setName(String name) {
        this.key = name;
    }
}
