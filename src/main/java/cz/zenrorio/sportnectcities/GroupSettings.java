package cz.zenrorio.sportnectcities;

/**
 * App-wide group settings.
 */
public final class GroupSettings {
    /**
     * Id of the group tree that event lists are limited to; null lists events of every group.
     */
    public static Integer groupTree;

    private GroupSettings() {
    }
}
