/*
 * Participation states, each with a numeric id and lowercase name exposed through the IIdEntity
 * accessors.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

public enum ParticipationStatus implements IIdEntity {
    ACTIVE(1, "active"),
    CONFIRMED(2, "confirmed"),
    DECLINED(3, "declined");

    /**
     * Held as a boxed Integer, unlike the int ids of the sibling enums, so setId can store null
     * and getId would then return null.
     */
    private Integer typeId;
    private String statusName;

    ParticipationStatus(Integer id, String statusName){
        this.typeId = id;
        this.statusName = statusName;
    }

    @Override
    public Integer getId() {
        return typeId;
    }
    @Override
    public String getName() {
        return statusName;
    }
    @Override
    public void setId(Integer id) {
        this.typeId = id;
    }
    @Override
    public void setName(String name) {
        this.statusName = name;
    }
}
