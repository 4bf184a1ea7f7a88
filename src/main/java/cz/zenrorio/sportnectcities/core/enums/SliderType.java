/*
 * Kinds of home row sliders, each pairing an index from 0 to 5 with the view class that renders
 * that row.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.roweventslider.RowEventsSliderView;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowfunctionslider.RowFunctionsSliderView;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupslider.RowGroupsSliderView;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowrunningeventslider.RowRunningEventsSliderView;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueslider.RowSportVenuesSliderView;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowuserslider.RowUsersSliderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum SliderType {

    RUNNING_EVENTS(0,RowRunningEventsSliderView.class),
    EVENTS(1, RowEventsSliderView.class),
    GROUPS(2, RowGroupsSliderView.class),
    SPORT_VENUES(3, RowSportVenuesSliderView.class),
    USERS(4, RowUsersSliderView.class),
    FUNCTIONS(5, RowFunctionsSliderView.class);

    private final int index;
    /**
     * Raw Class, so callers instantiating the view must cast the result themselves.
     */
    private final Class viewClass;

    SliderType(int id, Class c) {
        this.index = id;
        viewClass = c;
    }

    /**
     * Returns a new modifiable list in declaration order, so callers can add or remove entries
     * without affecting values().
     */
    public static List<SliderType> getAllSliders() {
        return new ArrayList<>(Arrays.asList(SliderType.values()));
    }

    /**
     * Scans values for a matching index and returns null for anything outside 0 to 5, unlike
     * ScreenType.fromCode, so callers must check the result.
     */
    public static SliderType fromIndex(int i) {
        for(SliderType w : SliderType.values()) {
            if(w.getIndex() == i) {
                return w;
            }
        }
        return null;
    }

    public Class getViewClass() {
        return viewClass;
    }

    public int getIndex() {
        return index;
    }
}
