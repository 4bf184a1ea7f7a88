package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;

/**
 * Holds the event detail views and the bindable event. Subclasses bind the event through setEvent,
 * which implementations are expected to route to mEvent and to a rebind.
 */
public abstract class ViewEventDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.EventHorizontalCircleButtonsView mCircleButtons;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.EventDateAndOrganizerView mDateOrganizer;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.HeaderDetailView2 mHeaderDetail;
    @Bindable
    protected IEvent mEvent;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.LocationBarView mLocationBar;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.SportnectionsBarView mSportnectionsBar;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView mLogo;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.EventAttendanceSportnectionsBarView mAttendanceBar;

    protected ViewEventDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.EventDateAndOrganizerView dateAndOrganizerView, cz.zenrorio.sportnectcities.core.widget.HeaderDetailView2 eventDetailBaseInfo
        , cz.zenrorio.sportnectcities.core.widget.EventHorizontalCircleButtonsView eventDetailCircleButtons, cz.zenrorio.sportnectcities.core.widget.RemoteImageView eventLogo
        , cz.zenrorio.sportnectcities.core.widget.LocationBarView eventLocationBar, cz.zenrorio.sportnectcities.core.widget.EventAttendanceSportnectionsBarView eventSportnectionsBarAttendance
        , cz.zenrorio.sportnectcities.core.widget.SportnectionsBarView eventSportnectionsBarGoToSportnectionsList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDateOrganizer = dateAndOrganizerView;
        this.mHeaderDetail = eventDetailBaseInfo;
        this.mCircleButtons = eventDetailCircleButtons;
        this.mLogo = eventLogo;
        this.mLocationBar = eventLocationBar;
        this.mAttendanceBar = eventSportnectionsBarAttendance;
        this.mSportnectionsBar = eventSportnectionsBarGoToSportnectionsList;
    }

    /**
     * A null event is allowed; what the views show for it depends on the implementing binding.
     */
    public abstract void setEvent(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent event);
}
