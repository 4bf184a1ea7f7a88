package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IImageResourceEntity;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Six link kinds, ids 1 to 6, each paired with an icon drawable and exposed as
 * IImageResourceEntity items; getName always returns null and setName ignores its argument.
 */
public enum LinkType implements IImageResourceEntity {
    WEB(1, R.drawable.ic_globe),
    FACEBOOK(2, R.drawable.ic_facebook),
    INSTAGRAM(3, R.drawable.ic_instagram),
    PRICE(4, R.drawable.ic_price),
    OPENING_HOURS(5, R.drawable.ic_clock),
    RESERVATION(6, R.drawable.ic_reservation),
    ;
    private int typeId;
    private int imageRes;
    LinkType(int typeId, int imageRes) {
        this.typeId = typeId;
        this.imageRes = imageRes;
    }

    /**
     * Returns a fresh mutable list of all six constants in declaration order, WEB first and
     * RESERVATION last, on every call.
     */
    public static List<IImageResourceEntity> toImageEntities() {
        List<IImageResourceEntity> list = new ArrayList<>();
        list.addAll(Arrays.asList(LinkType.values()));
        return list;
    }

    @Override
    public Integer getId() {
        return typeId;
    }

    @Override
    public int getImageResource() {
        return imageRes;
    }

    /**
     * setId and setImageResource write to the shared enum constant, so the new value is seen by
     * every later reader of that constant, including lists built by toImageEntities.
     */
    @Override
    public void setId(Integer id) {
        this.typeId = id;
    }

    @Override
    public void setImageResource(int image) {
        this.imageRes = image;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void setName(String name) {

    }
}
