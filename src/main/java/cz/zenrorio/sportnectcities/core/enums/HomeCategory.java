/*
 * Home screen categories, each pairing a numeric category id with a title string resource and a
 * drawable. Two static builders split them into four event categories and two group categories.
 * Ids repeat across the two sets: 2 for the children categories and 4 for the sport categories. An
 * id alone therefore identifies a category only within one of the two lists.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IImageResourceEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IStringResource;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public enum HomeCategory implements IImageResourceEntity, IStringResource {
    TOP_EVENTS(1, R.string.top_events_title, R.drawable.ic_star_gray),
    EVENTS_FOR_CHILDREN(2, R.string.children_events_title, R.drawable.ic_childs_gray),
    I_WANT_TO_LOOK(3, R.string.spectators_events_title, R.drawable.ic_cheers_gray),
    EVENT_SPORT(4, R.string.athletes_events_title, R.drawable.ic_sports_gray),
    GROUPS_FOR_CHILDREN(2, R.string.children_groups_title, R.drawable.ic_childs_gray),
    GROUP_SPORT(4, R.string.athletes_groups_title, R.drawable.ic_sports_gray);

    private final int stringRes;
    private int categoryId;
    private int imageResource;

    HomeCategory(int id, int sringRes, int imageResource) {
        this.categoryId = id;
        this.stringRes = sringRes;
        this.imageResource = imageResource;
    }

    /**
     * Builds a new mutable list on each call, in the order top, children, spectators, sport.
     */
    public static List<IIdEntity> getEventCategories(){
        List<IIdEntity> categories = new ArrayList<>();
        categories.add(HomeCategory.TOP_EVENTS);
        categories.add(HomeCategory.EVENTS_FOR_CHILDREN);
        categories.add(HomeCategory.I_WANT_TO_LOOK);
        categories.add(HomeCategory.EVENT_SPORT);
        return categories;
    }

    public static List<IIdEntity> getGroupCategories(){
        List<IIdEntity> categories = new ArrayList<>();
        categories.add(HomeCategory.GROUPS_FOR_CHILDREN);
        categories.add(HomeCategory.GROUP_SPORT);
        return categories;
    }

    @Override
    public Integer getId() {
        return categoryId;
    }

    @Override
    public String getName() {
        return null;
    }

    /**
     * Enum constants are process-wide singletons, so this changes the id seen by every holder of
     * the constant.
     */
    @Override
    public void setId(Integer id) {
        this.categoryId = id;
    }

    @Override
    public void setName(String name) {
    }

    @Override
    public int getImageResource() {
        return imageResource;
    }

    @Override
    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    @Override
    public int getStringRes() {
        return this.stringRes;
    }
}
