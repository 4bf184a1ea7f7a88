package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.enums.EventState;
import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Image;
import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.PositionsStat;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportnectionPreview;
import cz.zenrorio.sportnectcities.core.newapi.domain.Team;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.widget.ButtonsBaseView;
import cz.zenrorio.sportnectcities.core.widget.EventAttendanceSportnectionsBarView;
import cz.zenrorio.sportnectcities.core.widget.EventAttendanceStateView;
import cz.zenrorio.sportnectcities.core.widget.EventDateAndOrganizerView;
import cz.zenrorio.sportnectcities.core.widget.HeaderDetailView2;
import cz.zenrorio.sportnectcities.core.widget.LocationBarView;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;
import cz.zenrorio.sportnectcities.core.widget.SportnectionsBarView;
import cz.sportnect.R;

import java.util.List;

/**
 * Binds one event to the detail layout; the flag bit 0x1 means the event changed and 0x2 means a
 * full rebind, so most blocks test 0x3 and run for either.
 */
public class ViewEventDetailHeaderBindingImpl extends ViewEventDetailHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final EventAttendanceStateView stateView;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewEventDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of bound views; it must match the highest index used in the
        // bindings array plus one, since indices 0 to 9 are all read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewEventDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.EventDateAndOrganizerView) bindings[5]
            , (cz.zenrorio.sportnectcities.core.widget.HeaderDetailView2) bindings[1]
            , (cz.zenrorio.sportnectcities.core.widget.EventHorizontalCircleButtonsView) bindings[3]
            , (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[9]
            , (cz.zenrorio.sportnectcities.core.widget.LocationBarView) bindings[8]
            , (cz.zenrorio.sportnectcities.core.widget.EventAttendanceSportnectionsBarView) bindings[7]
            , (cz.zenrorio.sportnectcities.core.widget.SportnectionsBarView) bindings[6]
            );
        // Clearing the tags set on the views during mapping keeps them from being mapped again as
        // binding markers later.
        this.mDateOrganizer.setTag(null);
        this.mHeaderDetail.setTag(null);
        this.mCircleButtons.setTag(null);
        this.mLogo.setTag(null);
        this.mLocationBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateView = (cz.zenrorio.sportnectcities.core.widget.EventAttendanceStateView) bindings[2];
        this.stateView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mAttendanceBar.setTag(null);
        this.mSportnectionsBar.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view, including the buttons,
        // which are set only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, not 0x1; executeBindings still runs all event-driven work
                // because it tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the binding id of the event variable
        if (33 == variableId) {
            setEvent((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Setting only the event bit leaves the buttons' list-version setter unrun on this
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IEvent event = mEvent;
        boolean eventStateCanceled = false;
        String coverPath = null;
        Location locationDataListget = null;
        String opponentName = null;
        String teamImage = null;
        boolean teamOpponentNull = false;
        String stateText = null;
        String homeImage = null;
        String homeName = null;
        int locationBarVisibility = 0;
        PositionsStat AdditionalInfoPositionsStat = null;
        int cheersCount = 0;
        int attendeesCount = 0;
        DataList<SportnectionPreview> eventPreviewAttendance = null;
        DataList<SportnectionPreview> eventPreviewCheers = null;
        int logoVisibility = 0;
        int CheersVisibility = 0;
        int attendeesVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                Data<AdditionalInfo> eventAdditionalInfo = null;
                Data<Image> eventHeaderImage = null;
                Integer eventCheersCount = null;
                DataList<Location> eventLocations = null;
                Integer eventAttendeesCount = null;
                Integer eventStateId = null;

                // A null event leaves every value at its default, so counts become 0 and all
                // optional bars and the logo are hidden.
                if (event != null) {
                    // read event.additionalInfo
                    eventAdditionalInfo = event.getAdditionalInfo();
                    // read event.headerImage
                    eventHeaderImage = event.getHeaderImage();
                    // read event.cheersCount
                    eventCheersCount = event.getCheersCount();
                    // read event.locations
                    eventLocations = event.getLocations();
                    // read event.attendeesCount
                    eventAttendeesCount = event.getAttendeesCount();
                    // read event.previewAttendance
                    eventPreviewAttendance = event.getPreviewAttendance();
                    // read event.previewCheers
                    eventPreviewCheers = event.getPreviewCheers();
                    // read event.stateId
                    eventStateId = event.getStateId();
                }

                AdditionalInfo eventAdditionalInfoData = null;
                if (eventAdditionalInfo != null) {
                    // read event.additionalInfo.data
                    eventAdditionalInfoData = eventAdditionalInfo.getData();
                }
                Image headerImageImage = null;
                if (eventHeaderImage != null) {
                    // read event.headerImage.data
                    headerImageImage = eventHeaderImage.getData();
                }
                // read safeUnbox(event.cheersCount)
                cheersCount = ViewDataBinding.safeUnbox(eventCheersCount);
                // read safeUnbox(event.attendeesCount)
                attendeesCount = ViewDataBinding.safeUnbox(eventAttendeesCount);
                // read EventState.fromId(event.stateId)
                EventState eventState = EventState.fromId(eventStateId);
                List<Location> locationDataList = null;
                if (eventLocations != null) {
                    // read event.locations.data
                    locationDataList = eventLocations.getData();
                }

                Team teamOpponent = null;
                Team teamHome = null;
                if (eventAdditionalInfoData != null) {
                    // read event.additionalInfo.data.opponent
                    teamOpponent = eventAdditionalInfoData.getOpponent();
                    // read event.additionalInfo.data.home
                    teamHome = eventAdditionalInfoData.getHome();
                    // read event.additionalInfo.data.positionsStat
                    AdditionalInfoPositionsStat = eventAdditionalInfoData.getPositionsStat();
                }
                boolean AdditionalInfoNull2 = (headerImageImage) == (null);
                boolean safeUnboxCheersCount0 = (cheersCount) == (0);
                boolean safeUnboxAttendeesCount0 = (attendeesCount) == (0);
                // This label marks nothing and has no effect on control flow.
                EventStateSTATECANCELEDCheck:
                eventStateCanceled = (eventState) == (EventState.CANCELED);
                // These extra bits record which branch each value took; the shown code never reads
                // them back after they are set.
                if((dirtyFlags & 0x3L) != 0) {
                    if(AdditionalInfoNull2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxCheersCount0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxAttendeesCount0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(eventStateCanceled) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read event.headerImage.data.path
                coverPath = headerImageImage != null ? headerImageImage.getPath() : null;
                if(locationDataList != null) {
                    // read locationDataList.get(0)
                    locationDataListget = ViewDataBinding.getFromList(locationDataList, 0);
                }
                if(teamOpponent != null) {
                    // read event.additionalInfo.data.opponent.name
                    opponentName = teamOpponent.getName();
                    // read event.additionalInfo.data.opponent.image
                    teamImage = teamOpponent.getImage();
                }
                // True when an opponent exists, that is, when the header shows a match; the name
                // reads the opposite way.
                teamOpponentNull = (teamOpponent) != (null);
                logoVisibility = AdditionalInfoNull2 ? View.GONE : View.VISIBLE;
                CheersVisibility = safeUnboxCheersCount0 ? View.GONE : View.VISIBLE;
                attendeesVisibility = safeUnboxAttendeesCount0 ? View.GONE : View.VISIBLE;
                // Chosen whenever the state is not CANCELED, even if the event has not ended; it
                // is hidden in that case by stateTextVisibility.
                stateText = eventStateCanceled ? mboundView4.getResources().getString(R.string.event_detail_cancel)
                        : mboundView4.getResources().getString(R.string.event_detail_passed);
                boolean LocationNull2 = (locationDataListget) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(LocationNull2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if(teamHome != null) {
                    // read event.additionalInfo.data.home.image
                    homeImage = teamHome.getImage();
                    // read event.additionalInfo.data.home.name
                    homeName = teamHome.getName();
                }
                locationBarVisibility = LocationNull2 ? View.GONE : View.VISIBLE;
        }
        boolean EventStatePASTEventEndDate = false;
        // the end date is only checked when the event is not canceled
        if ((dirtyFlags & 0x4L) != 0) {
            // read DateUtils.isPast(event.endDate)
            EventStatePASTEventEndDate = DateUtils.isPast(event != null ? event.getEndDate() : null);
        }
        int stateTextVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            // A canceled event is treated as ended so its state text is shown regardless of the
            // end date.
            if(eventStateCanceled) {
                    EventStatePASTEventEndDate = true;
            }
                if((dirtyFlags & 0x3L) != 0) {
                    if(EventStatePASTEventEndDate) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: a non-canceled event whose end date has passed shows the passed text;
                // one still running hides the text.
                if(EventStatePASTEventEndDate) {
                        stateTextVisibility = View.VISIBLE;
                }
                else {
                        stateTextVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            EventDateAndOrganizerView.bindEvent(this.mDateOrganizer, event);
            HeaderDetailView2.bindImage(this.mHeaderDetail, homeImage);
            HeaderDetailView2.bindImageOpponent(this.mHeaderDetail, teamImage);
            HeaderDetailView2.bindMatch(this.mHeaderDetail, teamOpponentNull);
            HeaderDetailView2.bindName(this.mHeaderDetail, homeName);
            HeaderDetailView2.bindNameOpponent(this.mHeaderDetail, opponentName);
            this.mLogo.setVisibility(logoVisibility);
            RemoteImageView.bindImage(this.mLogo, coverPath, ImageSize.COVER);
            this.mLocationBar.setVisibility(locationBarVisibility);
            LocationBarView.bindLocation(this.mLocationBar, locationDataListget);
            EventAttendanceStateView.bindEvent(this.stateView, event);
            TextViewBindingAdapter.setText(this.mboundView4, stateText);
            this.mboundView4.setVisibility(stateTextVisibility);
            this.mAttendanceBar.setVisibility(attendeesVisibility);
            EventAttendanceSportnectionsBarView.bindPositionsStat(this.mAttendanceBar, AdditionalInfoPositionsStat);
            // The attendance bar gets both the positions stat and the preview list, while the
            // cheers bar gets only the preview list.
            SportnectionsBarView.bindSportnections(this.mAttendanceBar, eventPreviewAttendance);
            SportnectionsBarView.bindUsersCount(this.mAttendanceBar, attendeesCount);
            this.mSportnectionsBar.setVisibility(CheersVisibility);
            SportnectionsBarView.bindSportnections(this.mSportnectionsBar, eventPreviewCheers);
            SportnectionsBarView.bindUsersCount(this.mSportnectionsBar, cheersCount);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Done only on a full rebind, since the value never depends on the event.
            ButtonsBaseView.bindListVersion(this.mCircleButtons, Boolean.FALSE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
