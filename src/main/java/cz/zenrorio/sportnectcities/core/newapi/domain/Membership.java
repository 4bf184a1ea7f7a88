package cz.zenrorio.sportnectcities.core.newapi.domain;

/**
 * Request object for processing a membership (accepting invitation, cancelling membership or request)
 */
public class Membership {

    /**
     * Allowed values for membershipType; the constructor and setter do not check the value against
     * them.
     */
    public final static int ACCEPT_INVITATION = 1;
    public final static int CANCEL_MEMBERSHIP = 2;
    public final static int CANCEL_REQUEST = 3;

    /**
     * A boxed Integer, so it may be null.
     */
    private Integer memberId; // ID of membership record (member invitation, membership request, or member relation)
    /**
     * A primitive int, so it is never null.
     */
    private int membershipType;

    public Membership(Integer memberId, int membershipType) {
        this.memberId = memberId;
        this.membershipType = membershipType;
    }

    public Integer getId() {
        return memberId;
    }

    public void setId(Integer memberId) {
        this.memberId = memberId;
    }

    public int getMembershipType() {
        return membershipType;
    }

    public void setMembershipType(int membershipType) {
        this.membershipType = membershipType;
    }
}
