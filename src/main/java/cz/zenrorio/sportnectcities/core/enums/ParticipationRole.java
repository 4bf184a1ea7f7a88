package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IStringResource;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Four participation roles, each with an id from 1 to 4, a lowercase key and a label resource; the
 * keys can be joined into one comma-separated string or looked up by id.
 */
public enum ParticipationRole implements IStringResource {

    ATTENDED(1, "attending", R.string.im_member),
    CHEERS(2, "cheers", R.string.im_cheering),
    INVITED(3, "invited", R.string.i_am_invited),
    ORGANIZED(4, "organized", R.string.i_organize),
    ;

    private final int typeId;
    private final String key;
    private final int labelRes;

    ParticipationRole(int typeId, String key, int labelRes) {
        this.typeId = typeId;
        this.key = key;
        this.labelRes = labelRes;
    }

    /**
     * Adds a comma before every key except the first, so the result is
     * "attending,cheers,invited,organized" with no leading or trailing comma, in declaration
     * order.
     */
    public static String joinKeys() {
        StringBuilder builder = new StringBuilder();
        for (ParticipationRole role : ParticipationRole.values()) {
            if (builder.length() > 0) {
            builder.append(',');
            }
            builder.append(role.getKey());
        }
        return builder.toString();
    }

    /**
     * Fresh mutable list in declaration order on each call.
     */
    public static List<IIdEntity> toRoleEntities() {
        List<IIdEntity> list = new ArrayList<>();
        list.addAll(Arrays.asList(ParticipationRole.values()));
        return list;
    }

    /**
     * Returns the key of the first role with this id, or an empty string when none matches, e.g.
     * keyForId(2) gives "cheers" and keyForId(0) gives "".
     */
    public static String keyForId(int id) {
        for (ParticipationRole role : values()) {
            if (role.typeId == id) return role.key;
        }
        return "";
    }

    public String getKey() {
        return key;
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
