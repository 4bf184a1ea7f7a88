package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

/**
 * Five membership states, ids 1 to 5 in declaration order, each with a lowercase key returned by
 * getName.
 */
public enum MembershipStatus implements IIdEntity {

    JOINED(1, "joined"),
    APPLICANT(2, "applicant"),
    ALTERNATE(3, "alternate"),
    CANCELED(4, "canceled"),
    NOT_COME(5, "not_come");

    private int typeId;
    private String key;

    MembershipStatus(int typeId, String key) {
        this.typeId = typeId;
        this.key = key;
    }

    @Override
    public Integer getId() {
        return typeId;
    }

    /**
     * Id and key are mutable fields of a shared constant: calling setId or setName changes them
     * for all code that reads this constant afterwards.
     */
    @Override
    public void setId(Integer id) {
        this.typeId = id;
    }

    @Override
    public String getName() {
        return key;
    }

    @Override
    public void setName(String name) {
        this.key = name;
    }
}
