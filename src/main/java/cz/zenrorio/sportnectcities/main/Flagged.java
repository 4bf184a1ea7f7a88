/*
 * Marks an object that can report one boolean flag through isFlagged.
 */
package cz.zenrorio.sportnectcities.main;

public interface Flagged {
    boolean isFlagged();
}
