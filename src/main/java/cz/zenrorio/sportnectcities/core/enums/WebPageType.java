/*
 * Kinds of web page, ids 0 to 4 with lowercase names, exposed through IIdEntity. There is no
 * reverse lookup here, and the setters alter the shared constant for every caller.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

public enum WebPageType implements IIdEntity {
    OTHER(0, "other"),
    REGISTRATION(1, "registration"),
    ATTENDANCE(2, "attendance"),
    FAMILY(3, "family"),
    NAVIGATION(4, "navigation");

    private int id;
    private String name;

    WebPageType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }
}
