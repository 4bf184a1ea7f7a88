package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.enums.EventState;
import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo;
import cz.zenrorio.sportnectcities.core.newapi.domain.Competition;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;
import cz.zenrorio.sportnectcities.core.newapi.domain.Team;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.util.EventDateFormatter;
import cz.zenrorio.sportnectcities.core.widget.IndicatorPanelEventRowView;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;
import cz.zenrorio.sportnectcities.core.widget.SportsStripeView;
import cz.sportnect.R;

import java.util.List;

/**
 * Binds one event row: sports stripe, home team label, cancel status, competition name, team
 * logos, date and organiser, all taken from the bound IEvent, the current group id and the
 * selected flag.
 */
public class ViewEventsRowMatchBindingImpl extends SportsStripeBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.IndicatorPanelEventRowView eventRow;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.RemoteImageView homeLogo;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.RemoteImageView awayLogo;
    @NonNull
    private final android.widget.TextView opponentText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView organiserText;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x8;
     * bits 0x1, 0x2 and 0x4 mark event, currentGroupId and selected, and 0x8 marks the one-time
     * full bind.
     */
    private  long mDirtyFlags = -1;

    public ViewEventsRowMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots match bindings[0] to bindings[10] cast in the private constructor; with no
        // ids and no includes, every view is found by its binding tag.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewEventsRowMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cz.zenrorio.sportnectcities.core.widget.SportsStripeView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // Tags are cleared after mapping so the binding tags don't stay on the views once each one
        // is held in a field.
        this.stripe.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.eventRow = (cz.zenrorio.sportnectcities.core.widget.IndicatorPanelEventRowView) bindings[10];
        this.eventRow.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.homeLogo = (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[4];
        this.homeLogo.setTag(null);
        this.awayLogo = (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[5];
        this.awayLogo.setTag(null);
        this.opponentText = (android.widget.TextView) bindings[7];
        this.opponentText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[8];
        this.dateText.setTag(null);
        this.organiserText = (android.widget.TextView) bindings[9];
        this.organiserText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set every view, including the background that is
        // only applied under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidate replaces pending bits, and 0x8 alone
                // is enough because each block tests a mask that contains 0x8.
                mDirtyFlags = 0x8L;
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
        // The ids 34, 42 and 48 must match the ids passed to notifyPropertyChanged in the setters
        // below; an unknown id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (34 == variableId) {
            setEvent((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent) variable);
        }
        else if (42 == variableId) {
            setCurrentGroupId((java.lang.Integer) variable);
        }
        else if (48 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then clears the texts and images and hides the parts that
     * depend on a null field.
     */
    public void setEvent(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent event) {
        this.mEvent = event;
        synchronized(this) {
            // The field is written before the flag is set, so a rebind that sees the bit also sees
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setCurrentGroupId(@Nullable java.lang.Integer currentGroupId) {
        this.mCurrentGroupId = currentGroupId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setter running during the bind marks a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IEvent event = mEvent;
        Integer currentGroupId = mCurrentGroupId;
        Boolean selected = mSelected;

        AdditionalInfo eventAdditionalInfoData = null;
        boolean eventSportsDataNull = false;
        boolean eventStateEqualsEventStateCanceled = false;
        String eventCompetitionDataName = null;
        String additionalInfoFormattedDate = null;
        boolean eventCompetitionDataNameNull = false;
        String additionalInfoGroupPathText = null;
        String additionalInfoOpponentImage = null;
        boolean additionalInfoGroupPathTextNull = false;
        List<Sport> eventSportsData = null;
        String additionalInfoHomeImage = null;
        int eventStateEqualsEventStateCanceledViewVisibleViewGone = 0;
        int additionalInfoFormattedDateNullViewGoneViewVisible = 0;
        String additionalInfoOpponentName = null;
        String additionalInfoHomeName = null;
        int additionalInfoOpponentNameNullViewInvisibleViewVisible = 0;
        int additionalInfoHomeNameNullViewInvisibleViewVisible = 0;
        // Mask 0x9 means the event changed or this is the full bind; everything derived only from
        // the event is worked out here, and null links at any level simply leave the outputs null.
        if ((dirtyFlags & 0x9L) != 0) {
            DataList<Sport> eventSports = null;
            Integer eventStateId = null;
            Data<Competition> eventCompetition = null;
            Data<AdditionalInfo> eventAdditionalInfo = null;
            if (event != null) {
                eventSports = event.getSports();
                eventStateId = event.getStateId();
                eventCompetition = event.getCompetition();
                eventAdditionalInfo = event.getAdditionalInfo();
            }
            if (eventSports != null) {
                eventSportsData = eventSports.getData();
            }
            // fromId is always called, even with a null state id, so the cancel check relies on it
            // returning something other than CANCELED for null or unknown ids.
            EventState eventState = EventState.fromId(eventStateId);
            Competition eventCompetitionData = null;
            if (eventCompetition != null) {
                eventCompetitionData = eventCompetition.getData();
            }
            if (eventAdditionalInfo != null) {
                eventAdditionalInfoData = eventAdditionalInfo.getData();
            }

            eventSportsDataNull = (eventSportsData) == (null);
            eventStateEqualsEventStateCanceled = (eventState) == (EventState.CANCELED);
            // The bits OR-ed into dirtyFlags from 0x10 upward record which branch each null check
            // took; in this method only 0x20 and 0x800000 are read back later.
            if((dirtyFlags & 0x9L) != 0) {
                if (eventSportsDataNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if (eventStateEqualsEventStateCanceled) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }

            if (eventCompetitionData != null) {
                eventCompetitionDataName = eventCompetitionData.getName();
            }
            Team additionalInfoOpponent = null;
            Team additionalInfoHome = null;
            List<Group> additionalInfoOrganiserGroupPath = null;
            if (eventAdditionalInfoData != null) {
                additionalInfoFormattedDate = eventAdditionalInfoData.getFormattedDate();
                additionalInfoOpponent = eventAdditionalInfoData.getOpponent();
                additionalInfoHome = eventAdditionalInfoData.getHome();
                additionalInfoOrganiserGroupPath = eventAdditionalInfoData.getOrganiserGroupPath();
            }

            eventStateEqualsEventStateCanceledViewVisibleViewGone = eventStateEqualsEventStateCanceled ? View.VISIBLE : View.GONE;
            eventCompetitionDataNameNull = (eventCompetitionDataName) == (null);
            boolean additionalInfoFormattedDateNull = (additionalInfoFormattedDate) == (null);
            // Called even with a null path list; a null result makes the organiser name the
            // fallback below.
            additionalInfoGroupPathText = EventDateFormatter.groupPathText(additionalInfoOrganiserGroupPath);
            if((dirtyFlags & 0x9L) != 0) {
                if (eventCompetitionDataNameNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if (additionalInfoFormattedDateNull) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }

            if (additionalInfoOpponent != null) {
                additionalInfoOpponentName = additionalInfoOpponent.getName();
                additionalInfoOpponentImage = additionalInfoOpponent.getImage();
            }
            if (additionalInfoHome != null) {
                additionalInfoHomeName = additionalInfoHome.getName();
                additionalInfoHomeImage = additionalInfoHome.getImage();
            }

            additionalInfoFormattedDateNullViewGoneViewVisible = additionalInfoFormattedDateNull ? View.GONE : View.VISIBLE;
            additionalInfoGroupPathTextNull = (additionalInfoGroupPathText) == (null);
            boolean additionalInfoOpponentNameNull = (additionalInfoOpponentName) == (null);
            boolean additionalInfoHomeNameNull = (additionalInfoHomeName) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if (additionalInfoGroupPathTextNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if (additionalInfoOpponentNameNull) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if (additionalInfoHomeNameNull) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }

            // INVISIBLE rather than GONE keeps the space for a missing team name, so the row
            // layout does not move; a missing date uses GONE and frees its space.
            additionalInfoOpponentNameNullViewInvisibleViewVisible = additionalInfoOpponentNameNull ? View.INVISIBLE : View.VISIBLE;
            additionalInfoHomeNameNullViewInvisibleViewVisible = additionalInfoHomeNameNull ? View.INVISIBLE : View.VISIBLE;
        }
        boolean currentGroupIdNotNull = false;
        // Mask 0xb also covers currentGroupId changes, because organiser visibility depends on
        // both the event and the current group.
        if ((dirtyFlags & 0xbL) != 0) {

                currentGroupIdNotNull = (currentGroupId) != (null);
            if((dirtyFlags & 0xbL) != 0) {
                if (currentGroupIdNotNull) {
                    // Bit 0x800000 is the only thing that allows the organiser group lookup below,
                    // so a null current group never compares ids.
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        boolean safeUnboxHighlighted = false;
        int safeUnboxHighlightedInt1Int2 = 0;
        if ((dirtyFlags & 0xcL) != 0) {

                // A null selected becomes false, giving two lines that wrap rather than a single
                // line.
                safeUnboxHighlighted = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0xcL) != 0) {
                if (safeUnboxHighlighted) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
            }

            // Selected gives 1 line, unselected 2; this value is used with setSingleLine in the
            // same pass.
            safeUnboxHighlightedInt1Int2 = safeUnboxHighlighted ? 1 : 2;
        }

        boolean organisedByCurrentGroupId = false;
        // Read only when currentGroupId is non-null; a null organiser group id leaves this false,
        // so the organiser text stays visible.
        if ((dirtyFlags & 0x800000L) != 0) {
            Integer eventOrganisedByGroupId = null;
            if (event != null) {
                eventOrganisedByGroupId = event.getOrganisedByGroupId();
            }
            if (eventOrganisedByGroupId != null) {
                organisedByCurrentGroupId = eventOrganisedByGroupId.equals(currentGroupId);
            }
        }
        int eventCompetitionDataNameNullOrCanceledViewInvisibleViewVisible = 0;
        int eventSportsDataNullOrCanceledViewGoneViewVisible = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // A cancelled event hides the competition name (INVISIBLE) and the sports stripe
            // (GONE) whatever their data.
            boolean eventCompetitionDataNameNullOrCanceled = eventCompetitionDataNameNull || eventStateEqualsEventStateCanceled;
            boolean eventSportsDataNullOrCanceled = eventSportsDataNull || eventStateEqualsEventStateCanceled;
            if((dirtyFlags & 0x9L) != 0) {
                if (eventCompetitionDataNameNullOrCanceled) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if (eventSportsDataNullOrCanceled) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }

            eventCompetitionDataNameNullOrCanceledViewInvisibleViewVisible = eventCompetitionDataNameNullOrCanceled ? View.INVISIBLE : View.VISIBLE;
            eventSportsDataNullOrCanceledViewGoneViewVisible = eventSportsDataNullOrCanceled ? View.GONE : View.VISIBLE;
        }
        String additionalInfoOrganiser = null;
        // Bit 0x20 is set only when the group path text is null, so the organiser name is fetched
        // only when it will be shown.
        if ((dirtyFlags & 0x20L) != 0 && eventAdditionalInfoData != null) {
            additionalInfoOrganiser = eventAdditionalInfoData.getOrganiser();
        }
        // the group path text wins, the organiser name is the fallback
        String additionalInfoGroupPathTextOrOrganiser = null;
        if ((dirtyFlags & 0x9L) != 0) {
            additionalInfoGroupPathTextOrOrganiser = additionalInfoGroupPathTextNull ? additionalInfoOrganiser : additionalInfoGroupPathText;
        }
        int organisedByCurrentGroupIdViewInvisibleViewVisible = 0;
        if ((dirtyFlags & 0xbL) != 0) {
            // Clears a value that can only be left over from a previous step, since no lookup
            // happened without a current group.
            if (!currentGroupIdNotNull) {
                organisedByCurrentGroupId = false;
            }
            if((dirtyFlags & 0xbL) != 0) {
                if (organisedByCurrentGroupId) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The organiser text is hidden when the event belongs to the current group, as naming
            // the organiser would repeat the group already being viewed.
            organisedByCurrentGroupIdViewInvisibleViewVisible = organisedByCurrentGroupId ? View.INVISIBLE : View.VISIBLE;
        }
        // All views that depend on the event are written together; with a null event the texts get
        // null and the stripe is hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            this.stripe.setVisibility(eventSportsDataNullOrCanceledViewGoneViewVisible);
            SportsStripeView.bindSports(this.stripe, eventSportsData);
            TextViewBindingAdapter.setText(this.label, additionalInfoHomeName);
            this.label.setVisibility(additionalInfoHomeNameNullViewInvisibleViewVisible);
            this.statusText.setVisibility(eventStateEqualsEventStateCanceledViewVisibleViewGone);
            IndicatorPanelEventRowView.bindEvent(this.eventRow, event);
            TextViewBindingAdapter.setText(this.nameText, eventCompetitionDataName);
            this.nameText.setVisibility(eventCompetitionDataNameNullOrCanceledViewInvisibleViewVisible);
            RemoteImageView.bindImage(this.homeLogo, additionalInfoHomeImage, ImageSize.LOGO_MD);
            RemoteImageView.bindImage(this.awayLogo, additionalInfoOpponentImage, ImageSize.LOGO_MD);
            TextViewBindingAdapter.setText(this.opponentText, additionalInfoOpponentName);
            this.opponentText.setVisibility(additionalInfoOpponentNameNullViewInvisibleViewVisible);
            TextViewBindingAdapter.setText(this.dateText, additionalInfoFormattedDate);
            this.dateText.setVisibility(additionalInfoFormattedDateNullViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.organiserText, additionalInfoGroupPathTextOrOrganiser);
        }
        // The background is set only on the full bind, because no variable affects it.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_list_item_rounded));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setLines is called before setSingleLine so the single-line setting applies last when
            // selected.
            this.organiserText.setLines(safeUnboxHighlightedInt1Int2);
            this.organiserText.setSingleLine(safeUnboxHighlighted);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.organiserText.setVisibility(organisedByCurrentGroupIdViewInvisibleViewVisible);
        }
    }
}
