/*
 * Which of a user row's two buttons was clicked, positive or negative.
 */
package cz.zenrorio.sportnectcities.friends;

enum ButtonAction {
    POSITIVE,
    NEGATIVE
}
