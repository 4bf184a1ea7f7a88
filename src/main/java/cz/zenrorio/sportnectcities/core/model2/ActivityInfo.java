/*
 * Serializable holder for an activity's display texts, actions and watermarks, filled through the
 * constructor and only read afterwards, since it has no setters. Only startDate is transformed on
 * the way in; every other argument, lists included, is stored by reference.
 */
package cz.zenrorio.sportnectcities.core.model2;

import cz.zenrorio.sportnectcities.core.enums.WatermarkType;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;
import cz.zenrorio.sportnectcities.core.util.DateUtils;

import java.io.Serializable;
import java.util.List;

public class ActivityInfo implements Serializable {
    private String title;
    private String subtitle;
    private String description;
    private String location;
    private String label;
    private String startDate;
    private String date;
    /**
     * The wildcard bound means code holding this list can read items as IActionListItem but cannot
     * add to it, except null, without a cast.
     */
    private List<? extends IActionListItem> actions;
    private String footer;
    private List<WatermarkType> watermarks;

    public ActivityInfo(String title, String subtitle, String description, String location, String label, String startDate, String date, List<? extends IActionListItem> actions, String footer, List<WatermarkType> watermarks) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.location = location;
        this.label = label;
        // startDate is passed through DateUtils.formatCzechDate before storage; a null argument
        // leaves the field null.
        if (startDate != null) {
            this.startDate = DateUtils.formatCzechDate(startDate);
        }
        // date is kept exactly as passed, unlike startDate, so the two fields may differ in
        // format.
        this.date = date;
        this.actions = actions;
        this.footer = footer;
        this.watermarks = watermarks;
    }

    /**
     * Returns the formatted value, or null when the constructor got null.
     */
    public String getStartDate() {
        return startDate;
    }

    public String getFooter() {
        return footer;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLocation() {
        return location;
    }

    public String getLabel() {
        return label;
    }

    public String getDate() {
        return date;
    }

    public List<? extends IActionListItem> getActions() {
        return actions;
    }

    public List<WatermarkType> getWatermarks() {
        return watermarks;
    }
}
