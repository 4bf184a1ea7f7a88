package cz.zenrorio.sportnectcities;

import cz.sportnect.R;

/**
 * Attribute arrays that custom views pass to obtainStyledAttributes. Each array lists its
 * attributes in the index order its view reads; res/values/attrs.xml declares them in that order,
 * so every array is also sorted by id, as obtainStyledAttributes requires.
 */
public final class StyleableAttrs {

    /** ActionButtonView: 0 background, 1 label string, 2 icon. */
    public static final int[] ACTION_BUTTON = {R.attr.actionBackground, R.attr.actionLabel, R.attr.actionIcon};

    /** BadgeImageView: 0 icon. */
    public static final int[] BADGE = {R.attr.badgeIcon};

    /** CircleButtonMvvmView: 0 icon, 1 label. */
    public static final int[] CIRCLE_BUTTON = {R.attr.circleIcon, R.attr.circleLabel};

    /** CounterView: 0 default value, 1 enabled, 2 max, 3 min. */
    public static final int[] COUNTER_VIEW = {R.attr.counterDefault, R.attr.counterActive,
            R.attr.counterMax, R.attr.counterMin};

    /** DateTimeView: 0 date text appearance, 1 state, 2 base text appearance, 3 time text appearance. */
    public static final int[] DATE_TIME_VIEW = {R.attr.dateTextAppearance, R.attr.dateTimeState,
            R.attr.baseTextAppearance, R.attr.timeTextAppearance};

    /** EventsRowView: 0 title, 1 icon, 2 user events, 3 empty text, 4 separator. */
    public static final int[] EventsRowView = {R.attr.eventsTitle, R.attr.eventsIcon, R.attr.userEvents,
            R.attr.emptyText, R.attr.showSeparator};

    /** FadeView: 0 initial image. */
    public static final int[] FadeView = {R.attr.fadeImage};

    /** FilterView: 0 all-selected hint, 1 icon (not read), 2 hint, 3 more-selected hint. */
    public static final int[] FilterView = {R.attr.allSelectedHint, R.attr.filterIcon, R.attr.filterHint,
            R.attr.moreSelectedHint};

    /** HeaderSectionView: 0 icon. */
    public static final int[] HeaderSectionView = {R.attr.sectionIcon};

    /** ImageTagView: 0 icon, 1 background colour, 2 text colour, 3 title. */
    public static final int[] ImageTagView = {R.attr.tagIcon, R.attr.tagBackground, R.attr.tagTextColor,
            R.attr.tagTitle};

    /** RemoteImageView, RemoteCircularImageView, RemoteImageCircleView: 0 default image. */
    public static final int[] REMOTE_IMAGE_VIEW = {R.attr.defaultImage};

    /** SectionView: 0 image, 1 title. */
    public static final int[] Section = {R.attr.sectionImage, R.attr.sectionTitle};

    /** GuideButtonView: 0 icon, 1 label. */
    public static final int[] guideButtonView = {R.attr.guideIcon, R.attr.guideLabel};

    /** HeaderDetailView: 0 default image. */
    public static final int[] headerDetailView = {R.attr.defaultImage};

    /** HeaderDetailView2: 0 default image. */
    public static final int[] headerDetailView2 = {R.attr.defaultImage};

    /** SearchFilterItemView, a FilterView: the same attributes; it reads 2, the hint. */
    public static final int[] searchFilterItemAttrs = {R.attr.allSelectedHint, R.attr.filterIcon,
            R.attr.filterHint, R.attr.moreSelectedHint};

    /** SpareMessageView: 0 empty icon, 1 empty message, 2 not-logged-in icon, 3 not-logged-in message. */
    public static final int[] spareMessageAttrs = {R.attr.emptyIcon, R.attr.emptyMessage,
            R.attr.notLoggedIcon, R.attr.notLoggedMessage};
}
