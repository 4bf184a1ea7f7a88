package cz.zenrorio.sportnectcities.core.model2;

/**
 * A change of a group membership: the group's slug, the membership id and the action
 * (1 connect the signed-in user, 2 disconnect, 3 cancel the request).
 */
public class MembershipRequest {
    private String groupId;
    private Integer id;
    private int action;

    /**
     * Nothing is validated here. The id may be null, and action may be any int, including values
     * outside the documented 1 to 3.
     */
    public MembershipRequest(String groupId, Integer id, int action) {
        this.groupId = groupId;
        this.id = id;
        this.action = action;
    }

    public String getGroupId() {
        return groupId;
    }

    public Integer getId() {
        return id;
    }

    public int getAction() {
        return action;
    }
}
