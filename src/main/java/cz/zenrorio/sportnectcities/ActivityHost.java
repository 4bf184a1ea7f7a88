package cz.zenrorio.sportnectcities;

/**
 * Marks a screen that hosts list fragments in its own pages (such as a pager); list presenters
 * keep such a view as their activity host. It declares no members.
 */
public interface ActivityHost {
}
