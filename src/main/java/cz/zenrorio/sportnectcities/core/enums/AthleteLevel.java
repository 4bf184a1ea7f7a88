package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IStringResource;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Four athlete levels, each with a numeric id from 1 to 4 and a string resource for its label,
 * exposed as IIdEntity and IStringResource items. Ids and labels are final, so setId and setName
 * leave a constant unchanged, and getName always returns null; display text comes from
 * getStringRes.
 */
public enum AthleteLevel implements IStringResource {
    BEGINNER(1, "beginner", R.string.athlete_level_begginer),
    ADVANCED(2, "advanced", R.string.athlete_level_slightly_advanced),
    PERFORMANT(3, "performant", R.string.athlete_level_really_advanced),
    PRO(4, "pro", R.string.athlete_level_schwarzenegger),
    ;

    private final int typeId;
    private final int labelRes;

    AthleteLevel(int typeId, String key, int labelRes) {
        this.typeId = typeId;
        this.labelRes = labelRes;
    }

    /**
     * Builds a new mutable ArrayList in declaration order, BEGINNER to PRO, on each call, so
     * callers may add or remove items without touching the enum.
     */
    public static List<IIdEntity> toLevelEntities() {
        List<IIdEntity> list = new ArrayList<>();
        list.addAll(Arrays.asList(AthleteLevel.values()));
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
