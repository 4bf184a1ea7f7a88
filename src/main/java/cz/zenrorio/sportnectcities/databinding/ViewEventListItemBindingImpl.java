package cz.zenrorio.sportnectcities.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.enums.EventState;
import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.Image;
import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;
import cz.zenrorio.sportnectcities.core.newapi.domain.Team;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.util.EventDateFormatter;
import cz.zenrorio.sportnectcities.core.widget.ButtonsBaseView;
import cz.zenrorio.sportnectcities.core.widget.DateMonthView;
import cz.zenrorio.sportnectcities.core.widget.HtmlTextView;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;
import cz.zenrorio.sportnectcities.core.widget.SportsStripeView;
import cz.sportnect.R;

import java.util.Date;
import java.util.List;

/**
 * Binds one event list row: the date, competition, teams, address, attendance, sports stripe,
 * cover image and action buttons, all from the event plus a Context for the start-date text.
 */
public class ViewEventListItemBindingImpl extends EventItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no binding expression, mapped to slots 17 to 19 of the bindings
        // array.
        sViewsWithIds.put(R.id.home_layout, 17);
        sViewsWithIds.put(R.id.view_divider, 18);
        sViewsWithIds.put(R.id.layout_info, 19);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout root;
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.TextView attendanceText;
    @NonNull
    private final android.widget.TextView opponentName;

    public ViewEventListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size: tagged views use slots 0 to 16, and the id-only views use
        // 17 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root FrameLayout, 1 the item layout, 6 the opponent name and 16 the attendance
     * text. The remaining slots follow the base class constructor order.
     */
    private ViewEventListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (cz.zenrorio.sportnectcities.core.widget.SportsStripeView) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (cz.zenrorio.sportnectcities.core.widget.EventListHorizontalCircleButtonsView) bindings[15]
            , (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[7]
            , (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[2]
            , (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (cz.zenrorio.sportnectcities.core.widget.HtmlTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (cz.zenrorio.sportnectcities.core.widget.DateMonthView) bindings[8]
            , (android.view.View) bindings[18]
            );
        this.canceledText.setTag(null);
        this.groupPathText.setTag(null);
        this.sportsStripe.setTag(null);
        this.homeName.setTag(null);
        this.actionButtons.setTag(null);
        this.coverImage.setTag(null);
        this.homeLogo.setTag(null);
        this.opponentLogo.setTag(null);
        this.startDateTextView.setTag(null);
        this.competitionTextView.setTag(null);
        this.addressHtml.setTag(null);
        this.opponentContainer.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.attendanceText = (android.widget.TextView) bindings[16];
        this.attendanceText.setTag(null);
        this.opponentName = (android.widget.TextView) bindings[6];
        this.opponentName.setTag(null);
        this.dateMonth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 is the event, 0x2 the context and 0x4 a full rebind. Bits from 0x8 upward
     * are only set in the local copy inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (34 == variableId) {
            setEvent((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent) variable);
        }
        else if (11 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only the event bit. All event-derived views are recomputed under mask 0x5.
     */
    public void setEvent(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Marks only the context bit. That alone re-runs just the start-date text, which needs both
     * the event and the context.
     */
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes the bound event into the row. A null event leaves every derived value null, false or
     * 0, which hides the cover, address, opponent, attendance and canceled text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made while binding lead to
        // another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataList<Sport> eventSports = null;
        List<Sport> eventSportsData = null;
        EventState eventStateEnum = null;
        String eventHeaderImagePath = null;
        Integer eventStateId = null;
        String eventApproxDate = null;
        String eventAdditionalInfoDataHomeName = null;
        boolean eventSportsDataNull = false;
        String eventAdditionalInfoDataFormattedAttendance = null;
        Context context = mContext;
        Data<Image> eventHeaderImage = null;
        Image eventHeaderImageData = null;
        DataList<Location> eventLocations = null;
        List<Location> eventLocationsData = null;
        List<Group> groupPath = null;
        AdditionalInfo eventAdditionalInfoData = null;
        String eventAdditionalInfoDataGroupPathString = null;
        String eventAdditionalInfoDataOrganiser = null;
        String eventStartDate = null;
        int eventCanUserInteractVisibility = 0;
        IEvent event = mEvent;
        String eventCompetition = null;
        boolean eventCanUserInteract = false;
        String eventLocationFirstLocationNameAddressHtml = null;
        String eventLocationFirstLocationFormattedAddress = null;
        String eventAdditionalInfoDataAwayImage = null;
        Location eventLocationFirstLocation = null;
        boolean eventApproxDateBool = false;
        boolean eventHeaderImageNull = false;
        int eventHeaderImageMissingVisibility = 0;
        String eventAdditionalInfoDataHomeImage = null;
        String eventAdditionalInfoDataAwayName = null;
        boolean eventAdditionalInfoDataAddressNull = false;
        int eventAdditionalInfoDataAddressMissingVisibility = 0;
        Date parsedEventDate = null;
        boolean eventAdditionalInfoDataAwayNameNull = false;
        boolean eventAdditionalInfoDataHomeNameNull = false;
        Data<AdditionalInfo> eventAdditionalInfo = null;
        Team eventAdditionalInfoDataHome = null;
        Team eventAdditionalInfoDataAway = null;
        boolean eventAdditionalInfoDataGroupPathStringMissing = false;
        boolean eventStateCanceled = false;
        int eventStateCanceledVisibility = 0;
        int eventAdditionalInfoDataAwayNameMissingVisibility = 0;
        int eventAdditionalInfoDataAwayNameMissingMaxLines = 0;
        int eventAdditionalInfoDataHomeNameMissingVisibility = 0;
        boolean eventSportsStripeHidden = false;
        int eventSportsStripeVisibility = 0;
        String eventGroupPathOrOrganiser = null;
        String startDateText = null;

        // 0x7 covers the event, context and full-rebind bits. The start date needs both variables,
        // so it is computed for any of them.
        if ((dirtyFlags & 0x7L) != 0) {


            // Everything read from the event alone is guarded by 0x5 (the event bit or the
            // full-rebind bit). A context-only change skips this whole block.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (event != null) {
                        // read event.sports
                        eventSports = event.getSports();
                        // read event.canUserInteract()
                        eventCanUserInteract = event.canUserInteract();
                        // read event.headerImage
                        eventHeaderImage = event.getHeaderImage();
                        // read event.stateId
                        eventStateId = event.getStateId();
                        // read event.locations
                        eventLocations = event.getLocations();
                        // read event.startDate
                        eventStartDate = event.getStartDate();
                        // read event.additionalInfo
                        eventAdditionalInfo = event.getAdditionalInfo();
                        // read event.approxDate
                        eventApproxDate = event.getApproxDate();
                    }
                // The bits set here and below only record branch outcomes in the local copy.
                // 0x100000 means the user can interact and 0x80000 means they cannot.
                if((dirtyFlags & 0x5L) != 0) {
                    if(eventCanUserInteract) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read EventDateFormatter.describeEventCompetition(event)
                    eventCompetition = EventDateFormatter.describeEventCompetition(event);
                    if (eventSports != null) {
                        // read event.sports.data
                        eventSportsData = eventSports.getData();
                    }
                    // read event.canUserInteract() ? View.VISIBLE : View.GONE
                    eventCanUserInteractVisibility = eventCanUserInteract ? View.VISIBLE : View.GONE;
                    // read EventState.fromId(event.stateId)
                    eventStateEnum = EventState.fromId(eventStateId);
                    // read DateUtils.parseDateTime(event.startDate)
                    parsedEventDate = DateUtils.parseDateTime(eventStartDate);
                    if (eventHeaderImage != null) {
                        // read event.headerImage.data
                        eventHeaderImageData = eventHeaderImage.getData();
                    }
                    if (eventLocations != null) {
                        // read event.locations.data
                        eventLocationsData = eventLocations.getData();
                    }
                    if (eventAdditionalInfo != null) {
                        // read event.additionalInfo.data
                        eventAdditionalInfoData = eventAdditionalInfo.getData();
                    }
                    // read event.approxDate.contentEquals("true")
                    eventApproxDateBool = eventApproxDate != null ? eventApproxDate.contentEquals("true") : false;
                    // read event.sports.data == null
                    eventSportsDataNull = eventSportsData == null;
                    // read EventState.fromId(event.stateId) == EventState.CANCELED
                    eventStateCanceled = eventStateEnum == EventState.CANCELED;
                    // read event.headerImage.data == null
                    eventHeaderImageNull = eventHeaderImageData == null;
                if((dirtyFlags & 0x5L) != 0) {
                    if(eventSportsDataNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(eventStateCanceled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(eventHeaderImageNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read event.headerImage.data.path
                    eventHeaderImagePath = eventHeaderImageData != null ? eventHeaderImageData.getPath() : null;
                    // getFromList gives null when the index is out of range, so an empty location
                    // list hides the address just like a null list does.
                    if (eventLocationsData != null) {
                        // read event.locations.data.get(0)
                        eventLocationFirstLocation = ViewDataBinding.getFromList(eventLocationsData, 0);
                    }
                    if (eventAdditionalInfoData != null) {
                        // read eventAdditionalInfoData.formattedAttendance
                        eventAdditionalInfoDataFormattedAttendance = eventAdditionalInfoData.getFormattedAttendance();
                        // read eventAdditionalInfoData.opponent
                        eventAdditionalInfoDataAway = eventAdditionalInfoData.getOpponent();
                        // read eventAdditionalInfoData.home
                        eventAdditionalInfoDataHome = eventAdditionalInfoData.getHome();
                        // read eventAdditionalInfoData.organiserGroupPath
                        groupPath = eventAdditionalInfoData.getOrganiserGroupPath();
                    }
                    // read eventState == EventState.CANCELED ? View.VISIBLE : View.GONE
                    eventStateCanceledVisibility = eventStateCanceled ? View.VISIBLE : View.GONE;
                    // read event.headerImage.data == null ? View.GONE : View.VISIBLE
                    eventHeaderImageMissingVisibility = eventHeaderImageNull ? View.GONE : View.VISIBLE;
                    // read EventDateFormatter.groupPathText(groupPath)
                    eventAdditionalInfoDataGroupPathString = EventDateFormatter.groupPathText(groupPath);
                    if (eventLocationFirstLocation != null) {
                        // read eventLocationFirstLocation.nameAddressHtml
                        eventLocationFirstLocationNameAddressHtml = eventLocationFirstLocation.getNameAddressHtml();
                        // read eventLocationFirstLocation.formattedAddress
                        eventLocationFirstLocationFormattedAddress = eventLocationFirstLocation.getFormattedAddress();
                    }
                    if (eventAdditionalInfoDataAway != null) {
                        // read eventAdditionalInfoDataAway.name
                        eventAdditionalInfoDataAwayName = eventAdditionalInfoDataAway.getName();
                        // read eventAdditionalInfoDataAway.image
                        eventAdditionalInfoDataAwayImage = eventAdditionalInfoDataAway.getImage();
                    }
                    if (eventAdditionalInfoDataHome != null) {
                        // read eventAdditionalInfoDataHome.name
                        eventAdditionalInfoDataHomeName = eventAdditionalInfoDataHome.getName();
                        // read eventAdditionalInfoDataHome.image
                        eventAdditionalInfoDataHomeImage = eventAdditionalInfoDataHome.getImage();
                    }
                    // read EventDateFormatter.groupPathText(groupPath) == null
                    eventAdditionalInfoDataGroupPathStringMissing = eventAdditionalInfoDataGroupPathString == null;
                    // read eventLocationFirstLocation.formattedAddress == null
                    eventAdditionalInfoDataAddressNull = eventLocationFirstLocationFormattedAddress == null;
                    // read eventAdditionalInfoDataAway.name == null
                    eventAdditionalInfoDataAwayNameNull = eventAdditionalInfoDataAwayName == null;
                    // read eventAdditionalInfoDataHome.name == null
                    eventAdditionalInfoDataHomeNameNull = eventAdditionalInfoDataHomeName == null;
                if((dirtyFlags & 0x5L) != 0) {
                    // Bit 0x40 is set only when the group-path text is null. The organiser is read
                    // under that bit further down.
                    if(eventAdditionalInfoDataGroupPathStringMissing) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(eventAdditionalInfoDataAddressNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A missing opponent name sets two branch bits: one for the opponent container
                // visibility and one for the home name line limit.
                if((dirtyFlags & 0x5L) != 0) {
                    if(eventAdditionalInfoDataAwayNameNull) {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(eventAdditionalInfoDataHomeNameNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read eventLocationFirstLocation.formattedAddress == null ? View.GONE : View.VISIBLE
                    eventAdditionalInfoDataAddressMissingVisibility = eventAdditionalInfoDataAddressNull ? View.GONE : View.VISIBLE;
                    // read eventAdditionalInfoDataAway.name == null ? View.GONE : View.VISIBLE
                    eventAdditionalInfoDataAwayNameMissingVisibility = eventAdditionalInfoDataAwayNameNull ? View.GONE : View.VISIBLE;
                    // the home name may take two lines when there is no opponent
                    eventAdditionalInfoDataAwayNameMissingMaxLines = eventAdditionalInfoDataAwayNameNull ? 2 : 1;
                    // read eventAdditionalInfoDataHome.name == null ? View.INVISIBLE : View.VISIBLE
                    eventAdditionalInfoDataHomeNameMissingVisibility = eventAdditionalInfoDataHomeNameNull ? View.INVISIBLE : View.VISIBLE;
            }
                // read EventDateFormatter.formatEventStartDate(event, context)
                startDateText = EventDateFormatter.formatEventStartDate(event, context);
        }
        // The organiser is only read when there is no group path (bit 0x40), because only then is
        // it displayed.
        if ((dirtyFlags & 0x40L) != 0) {
                if (eventAdditionalInfoData != null) {
                    // read eventAdditionalInfoData.organiser
                    eventAdditionalInfoDataOrganiser = eventAdditionalInfoData.getOrganiser();
                }
        }
        // Runs after the organiser read, because the group-path or organiser choice below depends
        // on it.
        if ((dirtyFlags & 0x5L) != 0) {
                // the sports stripe is hidden for events without sports and for canceled events
                eventSportsStripeHidden = eventSportsDataNull || eventStateCanceled;
            if((dirtyFlags & 0x5L) != 0) {
                if(eventSportsStripeHidden) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                eventSportsStripeVisibility = eventSportsStripeHidden ? View.GONE : View.VISIBLE;
                // the organiser is shown when there is no group path
                eventGroupPathOrOrganiser = eventAdditionalInfoDataGroupPathStringMissing ? eventAdditionalInfoDataOrganiser : eventAdditionalInfoDataGroupPathString;
        }

        // Event-derived views are all updated together whenever the event or a full rebind is
        // pending.
        if ((dirtyFlags & 0x5L) != 0) {
            this.canceledText.setVisibility(eventStateCanceledVisibility);
            TextViewBindingAdapter.setText(this.groupPathText, eventGroupPathOrOrganiser);
            this.sportsStripe.setVisibility(eventSportsStripeVisibility);
            SportsStripeView.bindSports(this.sportsStripe, eventSportsData);
            // The line limit is set before the text: 2 lines when there is no opponent name, 1
            // line otherwise.
            this.homeName.setMaxLines(eventAdditionalInfoDataAwayNameMissingMaxLines);
            TextViewBindingAdapter.setText(this.homeName, eventAdditionalInfoDataHomeName);
            this.homeName.setVisibility(eventAdditionalInfoDataHomeNameMissingVisibility);
            this.actionButtons.setSportnectEntity(event);
            this.coverImage.setVisibility(eventHeaderImageMissingVisibility);
            RemoteImageView.bindImage(this.coverImage, eventHeaderImagePath, ImageSize.COVER);
            RemoteImageView.bindImage(this.homeLogo, eventAdditionalInfoDataHomeImage, ImageSize.LOGO);
            RemoteImageView.bindImage(this.opponentLogo, eventAdditionalInfoDataAwayImage, ImageSize.LOGO);
            TextViewBindingAdapter.setText(this.competitionTextView, eventCompetition);
            this.addressHtml.setVisibility(eventAdditionalInfoDataAddressMissingVisibility);
            HtmlTextView.bindHtmlText(this.addressHtml, eventLocationFirstLocationNameAddressHtml);
            this.opponentContainer.setVisibility(eventAdditionalInfoDataAwayNameMissingVisibility);
            TextViewBindingAdapter.setText(this.attendanceText, eventAdditionalInfoDataFormattedAttendance);
            this.attendanceText.setVisibility(eventCanUserInteractVisibility);
            TextViewBindingAdapter.setText(this.opponentName, eventAdditionalInfoDataAwayName);
            DateMonthView.bindApproxDate(this.dateMonth, eventApproxDateBool);
            DateMonthView.bindDate(this.dateMonth, parsedEventDate);
        }
        // Runs only on full rebind. The buttons are marked as the list variant and the rounded
        // background is applied once, not on every event change.
        if ((dirtyFlags & 0x4L) != 0) {
            ButtonsBaseView.bindListVersion(this.actionButtons, Boolean.TRUE);
            ViewBindingAdapter.setBackground(this.itemLayout, AppCompatResources.getDrawable(this.itemLayout.getContext(), R.drawable.bg_list_item_rounded));
        }
        // Also runs for a context-only change, which is the only view update that such a change
        // makes.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.startDateTextView, startDateText);
        }
    }
}
