/*
 * Date filter choices, each pairing an id with a label string resource, offered to callers through
 * getAll as a list of IIdEntity. Ids skip 2 (PAST is 1, FUTURE is 3), so an id is not the same as
 * the ordinal.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IStringResource;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum DateFilterType implements IStringResource {
    NONE(0, R.string.nothing), PAST(1, R.string.filter_date_label_past),
    FUTURE(3, R.string.filter_date_label_future), TODAY(4, R.string.date_label_today),
    TOMORROW(5, R.string.date_label_tomorrow), THIS_WEEK(6, R.string.date_filter_this_week),
    THIS_WEEKEND(7, R.string.date_filter_this_weekend);

    private int id;
    private int stringRes;

    DateFilterType(int id, int stringRes) {
        this.id = id;
        this.stringRes = stringRes;
    }

    public static List<IIdEntity> getAll() {
        List<IIdEntity> result = new ArrayList<>();
        result.addAll(Arrays.asList(DateFilterType.values()));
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
     * Rewrites the id on the single shared constant, which changes it for the whole app.
     */
    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns null because the label comes from getStringRes; setName below ignores its argument.
     */
    @Override
    public String getName() {
        return null;
    }

    @Override
    public void setName(String name) {

    }
}
