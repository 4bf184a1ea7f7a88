package cz.zenrorio.sportnectcities;

import cz.sportnect.R;

/**
 * Attribute arrays that custom views pass to obtainStyledAttributes. Each array lists its
 * attributes in the index order its view reads; res/values/attrs.xml declares them in that order,
 * so every array is also sorted by id, as obtainStyledAttributes requires.
 */
public final class Styleable {

    /** IdEntitySpinner: 0 centered, 1 hint. */
    public static final int[] ID_ENTITY_SPINNER = {R.attr.spinnerCentered, R.attr.spinnerHint};

    /** IndicatorPanelRowView: 0 divider, 1 row padding, 2 invited label, 3 joined icon, 4 member label. */
    public static final int[] INDICATOR_PANEL_ROW = {R.attr.rowDivider, R.attr.rowPadding,
            R.attr.showInvitedLabel, R.attr.showJoinedIcon, R.attr.showMemberLabel};

    /** LinkButtonView: 0 background, 1 icon, 2 link, 3 badge visible, 4 label, 5 text appearance. */
    public static final int[] LINK_BUTTON = {R.attr.linkBackground, R.attr.linkIcon, R.attr.link,
            R.attr.badgeVisible, R.attr.linkLabel, R.attr.linkTextAppearance};

    /** SportnectionsBarView: 0 label (plurals or string). */
    public static final int[] SportnectionsBarView = {R.attr.sportnectionsLabel};

    /** SportsStripeView: 0 list all. */
    public static final int[] SportsStripeView = {R.attr.listAll};

    /** TopRoundedRemoteImageView: 0 default image, 1 corner radius. */
    public static final int[] TopRoundedRemoteImageView = {R.attr.defaultImage, R.attr.topCornerRadius};

    /** TriangleView: 0 fill colour. */
    public static final int[] TriangleView = {R.attr.triangleColor};
}
