package cz.zenrorio.sportnectcities.core.fragment;

/**
 * One tab of a TabbedPagerFragment: the slug (key) that selects it and picks its page, and the
 * title its tab shows.
 */
public class TabItem {

    private final String slug;
    private final String title;

    public TabItem(String slug, String title) {
        this.slug = slug;
        this.title = title;
    }

    public String getSlug() {
        return slug;
    }

    /** The same slug; detail screens read it as the key of the page to build. */
    public String getKey() {
        // Returns the same field as getSlug(), so a tab's selection key and its page key can never
        // differ.
        return slug;
    }

    public String getTitle() {
        return title;
    }
}
