/*
 * Returns the first group of the first path in a group's path data, or null when the group, its
 * path wrapper, or the path data is missing or empty.
 */
package cz.zenrorio.sportnectcities.core.util;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;

public final class GroupPathUtils {

    public static IGroup getRootGroup(final IGroup group) {
        if (group != null &&
                group.getGroupPath() != null &&
                group.getGroupPath().getData() != null &&
                !group.getGroupPath().getData().isEmpty()) {
            return group.getGroupPath().getData().get(0).getPath().get(0);
        }
        return null;
    }
}
