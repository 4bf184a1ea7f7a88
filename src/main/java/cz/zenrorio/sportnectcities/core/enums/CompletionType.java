/*
 * Two completion modes, finish and redirect, each with an id and a lowercase name exposed through
 * IIdEntity. The setters mutate the shared enum constant, so a change is seen by every user of it.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

public enum  CompletionType implements IIdEntity {
    FINISH(0, "finish"),
    REDIRECT(1, "redirect");

    private int id;
    private String name;

    CompletionType(int id, String name) {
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
