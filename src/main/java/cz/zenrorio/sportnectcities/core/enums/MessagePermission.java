/*
 * Whether messaging is allowed, each constant carrying a numeric id and a lowercase name exposed
 * through the IIdEntity accessors.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

public enum  MessagePermission implements IIdEntity {
    CAN_MESSAGE(1, "can_message"),
    NOT_MESSAGE(2, "not_message");

    private int typeId;
    private String typeName;

    MessagePermission(int id, String name) {
        this.typeId = id;
        this.typeName = name;
    }

    @Override
    public Integer getId() {
        return typeId;
    }
    @Override
    public String getName() {
        return typeName;
    }
    /**
     * The setters overwrite fields of a shared enum constant, so the change is seen everywhere
     * that constant is used.
     */
    @Override
    public void setId(Integer id) {
        this.typeId = id;
    }
    @Override
    public void setName(String name) {
        this.typeName = name;
    }
}
