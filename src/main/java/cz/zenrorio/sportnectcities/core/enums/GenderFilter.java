/*
 * Gender filter choices, each with an id and a label string resource, listed through getAll as a
 * new mutable list of IIdEntity. The fields are final and both setters do nothing, so unlike
 * DateFilterType these constants cannot be changed.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IStringResource;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum GenderFilter implements IStringResource {
    MAN(24, R.string.gender_filer_man), WOMAN(35, R.string.gender_filer_woman);

    private final int id;
    private final int stringRes;

    GenderFilter(int id, int stringRes) {
        this.id = id;
        this.stringRes = stringRes;
    }

    public static List<IIdEntity> getAll() {
        List<IIdEntity> result = new ArrayList<>();
        result.addAll(Arrays.asList(GenderFilter.values()));
        return result;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public int getStringRes() {
        return stringRes;
    }

    /**
     * Returns null; the label is read through getStringRes instead.
     */
    @Override
    public String getName() {
        return null;
    }

    @Override
    public void setId(Integer id) {

    }

    @Override
    public void setName(String name) {

    }
}
