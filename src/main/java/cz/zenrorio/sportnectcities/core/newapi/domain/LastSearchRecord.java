/*
 * Plain holder for one recent search entry: a slug, a name, image text, the ScreenType to navigate
 * to and a long timestamp. It has no JSON annotations. It is filled either through setters after
 * the empty constructor or all at once through the five-argument constructor.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import cz.zenrorio.sportnectcities.core.enums.ScreenType;

public class LastSearchRecord {

    private String slug;
    private String name;
    private String image;
    private ScreenType navigationType;
    /**
     * A primitive long, so an unset record reads 0 rather than null.
     */
    private long timeStamp;

    public LastSearchRecord() {
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public ScreenType getNavigationType() {
        return navigationType;
    }

    public String getSlug() {
        return slug;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavigationType(ScreenType navigationType) {
        this.navigationType = navigationType;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Assigns every field in one call and stores the arguments as given, with no null checks.
     */
    public LastSearchRecord(String slug, String name, String image, ScreenType navigationType, long timeStamp) {
        super();
        this.slug = slug;
        this.name = name;
        this.image = image;
        this.navigationType = navigationType;
        this.timeStamp = timeStamp;
    }
}
