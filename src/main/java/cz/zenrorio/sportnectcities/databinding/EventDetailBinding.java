/*
 * Abstract binding for an event detail screen built from eight section views inside a
 * NestedScrollView. It exposes those views as final fields. It also declares three bindable
 * variables: a session storage, an organizer click handler and an event. Only the presenter has a
 * setter declared here, and a concrete subclass must implement it.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.widget.ContactSectionView;
import cz.zenrorio.sportnectcities.core.widget.EventTimeSectionView;
import cz.zenrorio.sportnectcities.core.widget.FormattedTextSectionView;
import cz.zenrorio.sportnectcities.core.widget.ImageTagSectionView;
import cz.zenrorio.sportnectcities.core.widget.LocationsSectionView;
import cz.zenrorio.sportnectcities.core.widget.OrganizerSectionView;
import cz.zenrorio.sportnectcities.core.widget.SportsSectionView;
import cz.zenrorio.sportnectcities.core.widget.TicketSectionView;
import cz.zenrorio.sportnectcities.di.OrganizerClickHandler;

public abstract class EventDetailBinding extends ViewDataBinding {
    /**
     * Protected rather than private so a subclass's binding code can read it; no setter for it is
     * declared in this class.
     */
    @Bindable
    protected SessionStorage mViewModel;
    /**
     * Assigned through the abstract setPresenter that a subclass implements.
     */
    @Bindable
    protected OrganizerClickHandler mPresenter;
    /**
     * Bindable event value; as with mViewModel, no setter is declared in this class.
     */
    @Bindable
    protected IEvent mEvent;
    @NonNull
    public final LocationsSectionView locationsSection;
    @NonNull
    public final ContactSectionView contactSection;
    @NonNull
    public final OrganizerSectionView organizerSection;
    @NonNull
    public final SportsSectionView sportsSection;
    @NonNull
    public final ImageTagSectionView imageTagSection;
    @NonNull
    public final TicketSectionView ticketSection;
    @NonNull
    public final EventTimeSectionView eventTimeSection;
    @NonNull
    public final FormattedTextSectionView formattedTextSection;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * After handing the component, root and observed field count to ViewDataBinding, stores each
     * of the nine views exactly as passed.
     */
    protected EventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LocationsSectionView locationsSection, ContactSectionView contactSection, OrganizerSectionView organizerSection, SportsSectionView sportsSection, ImageTagSectionView imageTagSection, TicketSectionView ticketSection, EventTimeSectionView eventTimeSection, FormattedTextSectionView formattedTextSection, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationsSection = locationsSection;
        this.contactSection = contactSection;
        this.organizerSection = organizerSection;
        this.sportsSection = sportsSection;
        this.imageTagSection = imageTagSection;
        this.ticketSection = ticketSection;
        this.eventTimeSection = eventTimeSection;
        this.formattedTextSection = formattedTextSection;
        this.scrollView = scrollView;
    }

    /**
     * Subclasses implement this to assign mPresenter; it is the only setter declared for the three
     * bindable values.
     */
    public abstract void setPresenter(@Nullable OrganizerClickHandler presenter);
}
