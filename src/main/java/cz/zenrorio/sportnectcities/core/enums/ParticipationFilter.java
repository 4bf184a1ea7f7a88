package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IStringResource;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Five participation filters with ids 0 to 4 and label string resources, exposed as
 * IStringResource items; getName always returns null, so the label must come from getStringRes.
 */
public enum ParticipationFilter implements IStringResource {
    /**
     * ALL (0) has no ParticipationRole counterpart, so ParticipationRole.keyForId(0) returns an
     * empty string; ids 1 to 4 carry the same ids and label resources as ATTENDED, CHEERS, INVITED
     * and ORGANIZED there.
     */
    ALL(0, R.string.all),
    MEMBER(1, R.string.im_member),
    CHEERS(2, R.string.im_cheering),
    INVITED(3, R.string.i_am_invited),
    ORGANIZED(4, R.string.i_organize),
    ;

    private final int typeId;
    private final int labelRes;

    ParticipationFilter(int typeId, int labelRes) { this.typeId = typeId; this.labelRes = labelRes; }

    /**
     * New mutable list in declaration order, ALL first, built anew on each call.
     */
    public static List<IIdEntity> toFilterEntities() {
        List<IIdEntity> list = new ArrayList<>();
        list.addAll(Arrays.asList(ParticipationFilter.values()));
        return list;
    }

    @Override
    public Integer getId() {
        return typeId;
    }

    @Override
    public int getStringRes() {
        return labelRes;
    }

    @Override
    public void setId(Integer id) {

    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void setName(String name) {

    }
}
