package cz.zenrorio.sportnectcities.contacts;

/**
 * Empty interface; it declares no methods or constants.
 */
public interface ContactsScope {
}
