/*
 * Assigns each page section a fixed integer code, 0 through 9 in declaration order, returned boxed
 * by getCode.
 */
package cz.zenrorio.sportnectcities.core.enums;

public enum PageSection {
    OTHER(0),
    HOTNEWS(1),
    MEMBERS(2),
    FOR_CHILDREN(3),
    FOR_ATHLETES(4),
    RECRUITMENT(5),
    WEB(6),
    EVENTS(7),
    CONTACTS(8),
    PAGES(9);

    private final int code;

    PageSection(int code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
