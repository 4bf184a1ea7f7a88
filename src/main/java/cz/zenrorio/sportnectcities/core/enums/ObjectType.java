/*
 * Kinds of objects a notification or link can refer to, each with a numeric id and lowercase name.
 * A static mapping turns a raw object id into the screen code to open.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

public enum ObjectType implements IIdEntity {

    EVENT(1, "event"),
    GROUP(2, "group" ),
    USER(3, "user"),
    OTHER(4, "other"),
    MESSENGER(5, "messenger");

    private int typeId;
    private String typeName;

    ObjectType(int id, String typeName){
        this.typeId = id;
        this.typeName = typeName;
    }

    @Override
    public Integer getId() {
        return typeId;
    }

    @Override
    public String getName() {
        return typeName;
    }

    @Override
    public void setId(Integer id) {
        typeId = id;
    }

    @Override
    public void setName(String name) {
        typeName = name;
    }

    /**
     * Literal ids follow the constructor ids. 1 gives event detail (3), 2 gives group detail (5)
     * and 5 gives messenger thread (10). User (3), other (4) and any unknown id all give the other
     * screen (0).
     */
    public static int toScreenType(int objectType) {
        switch (objectType){
            case 1:
                return ScreenType.EVENT_DETAIL.getCode();
            case 2:
                return ScreenType.GROUP_DETAIL.getCode();
            case 3:
                return ScreenType.OTHER.getCode();
            case 4:
                return ScreenType.OTHER.getCode();
            case 5:
                return ScreenType.MESSENGER_THREAD.getCode();
            default:
                return ScreenType.OTHER.getCode();
        }
    }
}
