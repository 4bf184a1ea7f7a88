/*
 * Notification kinds with a numeric id and lowercase name, plus a static mapping from a raw
 * notification id to the page section that should open.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

public enum NotificationType implements IIdEntity {
    INVITATION(1, "invitation"),
    MESSAGE(2, "message"),
    NOTIFICATION(3, "notification"),
    OTHER(4, "other"),
    WEB(5, "web");

    private int typeId;
    private String typeName;

    NotificationType(int id, String name){
        this.typeId = id;
        this.typeName = name;
    }

    /**
     * The case labels are literals equal to the constructor ids of invitation, message and web. Id
     * 1 gives members (2), 2 gives hot news (1) and 5 gives web (6), while 3, 4 or any unknown id
     * falls back to other (0). setId does not change this mapping.
     */
    public static int toPageSection(int notificationType) {
        switch (notificationType) {
            case 1:
                return PageSection.MEMBERS.getCode();
            case 2:
                return PageSection.HOTNEWS.getCode();
            case 5:
                return PageSection.WEB.getCode();
            default:
                return PageSection.OTHER.getCode();
        }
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
        this.typeId = id;
    }
    @Override
    public void setName(String name) {
        this.typeName = name;
    }
}
