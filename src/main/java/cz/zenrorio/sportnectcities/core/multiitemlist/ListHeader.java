/*
 * Mutable int holder, starting at zero, that SectionedAdapter serves as its header row item.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

public class ListHeader {
    private int value;

    public ListHeader() {
        value = 0;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
