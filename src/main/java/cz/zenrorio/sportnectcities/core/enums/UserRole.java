/*
 * User roles with a numeric id and lowercase name, plus a lookup from id back to a role.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

public enum UserRole implements IIdEntity {
    TOP(1, "top"),
    CHILD(2, "child"),
    SPECTATOR(3, "spectator"),
    ATHLETE(4, "athlete");

    private int roleId;
    private String roleName;

    UserRole(int id, String roleName){
        this.roleId = id;
        this.roleName = roleName;
    }

    /**
     * getId returns a boxed Integer that unboxes for the comparison. The lookup matches the
     * current id, including one changed through setId, and returns null when no role matches.
     */
    public static UserRole fromId(int roleId) {
        UserRole[] roles = UserRole.values();
        for(UserRole r : roles)
            if(r.getId() == roleId) return r;

        return null;
    }

    @Override
    public Integer getId() {
        return roleId;
    }
    @Override
    public String getName() {
        return roleName;
    }
    @Override
    public void setId(Integer id) {
        this.roleId = id;
    }
    @Override
    public void setName(String name) {
        this.roleName = name;
    }
}
