package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

/**
 * Nine join states with ids 0 to 8 and lowercase keys, looked up by id through fromId.
 */
public enum JoinState implements IIdEntity {
    CANNOT_JOIN(0, "cannot_join"),
    CAN_JOIN(1, "can_join"),
    I_INVITED(2, "i_invited"),
    I_DECLINED(3, "i_declined"),
    A_REQUEST(4, "a_request"),
    A_SIGNEDIN(5, "a_signedin"),
    A_SUBSTITUTE(6, "a_substitute"),
    A_SIGNEDOUT(7, "a_signedout"),
    A_MISSED(8, "a_missed"),
    ;
    private int typeId;
    private String key;

    JoinState(int typeId, String key) {
        this.typeId = typeId;
        this.key = key;
    }

    /**
     * Linear scan over values() in declaration order; returns the first constant whose current id
     * equals the argument, or null when none does, e.g. fromId(5) gives A_SIGNEDIN and fromId(9)
     * gives null.
     */
    public static JoinState fromId(int identity) {

        for (JoinState i : JoinState.values()) {
            if (i.getId() == identity) return i;
        }
        return null;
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
     * The fields are not final, so setId and setName change the single shared constant for the
     * whole process, and fromId then matches the new id instead of the declared one.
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
