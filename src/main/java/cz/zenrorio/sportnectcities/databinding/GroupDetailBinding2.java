/*
 * Abstract data-binding base for a group detail screen: a swipe-to-refresh layout around sections
 * for formatted text, sports, locations and contact, plus a frame container. Two bindable values,
 * an IGroup and a SessionStorage named locationInfo, are declared for a subclass to bind into
 * these sections. The constructor assigns each exposed view once, so the section references stay
 * fixed for the life of the binding.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;

public abstract class GroupDetailBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.LocationsSectionView locationsSection;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.ContactSectionView contactSection;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.FormattedTextSectionView textSection;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.SportsSectionView sportsSection;
    @Bindable
    protected IGroup group;
    /**
     * A second bindable value of type SessionStorage, which can be set independently of the group.
     */
    @Bindable
    protected cz.zenrorio.sportnectcities.core.SessionStorage locationInfo;

    /**
     * The argument order must match the order in which the concrete subclass passes its resolved
     * views.
     */
    protected GroupDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.LocationsSectionView locationsSection
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , cz.zenrorio.sportnectcities.core.widget.ContactSectionView contactSection
        , android.widget.FrameLayout container
        , cz.zenrorio.sportnectcities.core.widget.FormattedTextSectionView textSection
        , androidx.core.widget.NestedScrollView scrollView
        , cz.zenrorio.sportnectcities.core.widget.SportsSectionView sportsSection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationsSection = locationsSection;
        this.refreshLayout = refreshLayout;
        this.contactSection = contactSection;
        this.container = container;
        this.textSection = textSection;
        this.sportsSection = sportsSection;
    }
}
