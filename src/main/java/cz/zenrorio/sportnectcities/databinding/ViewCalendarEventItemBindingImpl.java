package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.enums.EventState;
import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.Team;
import cz.zenrorio.sportnectcities.core.util.EventDateFormatter;
import cz.zenrorio.sportnectcities.core.widget.HtmlTextView;
import cz.zenrorio.sportnectcities.core.widget.RemoteCircularImageView;
import cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView;
import cz.sportnect.R;

import java.util.List;

/**
 * Binds an event to a list row: name, start date, organiser or group path, first location address,
 * home and opponent logos, a cancelled label and a colour on the type indicator.
 */
public class ViewCalendarEventItemBindingImpl extends EventItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.HtmlTextView mboundView5;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.RemoteCircularImageView mboundView6;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.RemoteCircularImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    private long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.event_logo, 9);
    }

    public ViewCalendarEventItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public void setEvent(@Nullable Event event) {
        this.event = event;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Event event = this.event;
        long eventDirtyFlags = dirtyFlags & 3L;
        String dateText;
        boolean userSigned;
        AdditionalInfo additionalInfo;
        int useOrganiser;
        int canceledVisibility;
        String groupPathText;
        String addressHtml;
        String opponentLogoUrl;
        String eventName;
        String homeLogoUrl;
        if (eventDirtyFlags != 0L) {
            dateText = EventDateFormatter.formatEventStartDate(event, getRoot().getContext());
            Integer stateId;
            Data<AdditionalInfo> additionalInfoData;
            DataList<Location> locations;
            if (event != null) {
                stateId = event.getStateId();
                additionalInfoData = event.getAdditionalInfo();
                eventName = event.getName();
                locations = event.getLocations();
                userSigned = event.isUserSigned();
            } else {
                stateId = null;
                additionalInfoData = null;
                eventName = null;
                locations = null;
                userSigned = false;
            }
            if (eventDirtyFlags != 0L) {
                if (userSigned) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            EventState state = EventState.fromId(stateId);
            if (additionalInfoData != null) {
                additionalInfo = additionalInfoData.getData();
            } else {
                additionalInfo = null;
            }
            List<Location> locationList;
            if (locations != null) {
                locationList = locations.getData();
            } else {
                locationList = null;
            }
            EventState canceledState = EventState.CANCELED;
            useOrganiser = 1;
            int canceled;
            if (state == canceledState) {
                canceled = 1;
            } else {
                canceled = 0;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Marks which branch of the cancelled-visibility choice was taken; the visibility
                // itself is computed from canceled just below.
                dirtyFlags |= canceled != 0 ? 2048L : 1024L;
            }
            List<Group> organiserGroupPath;
            Team opponent;
            Team home;
            if (additionalInfo != null) {
                organiserGroupPath = additionalInfo.getOrganiserGroupPath();
                opponent = additionalInfo.getOpponent();
                home = additionalInfo.getHome();
            } else {
                organiserGroupPath = null;
                opponent = null;
                home = null;
            }
            Location firstLocation;
            if (locationList != null) {
                firstLocation = getFromList(locationList, 0);
            } else {
                firstLocation = null;
            }
            canceledVisibility = canceled != 0 ? View.VISIBLE : View.GONE;
            groupPathText = EventDateFormatter.groupPathText(organiserGroupPath);
            opponentLogoUrl = opponent != null ? opponent.getImage() : null;
            homeLogoUrl = home != null ? home.getImage() : null;
            addressHtml = firstLocation != null ? firstLocation.getNameAddressHtml() : null;
            // the organiser name is only used when there is no group path
            if (groupPathText != null) {
                useOrganiser = 0;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (useOrganiser != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            canceledVisibility = 0;
            additionalInfo = null;
            addressHtml = null;
            groupPathText = null;
            opponentLogoUrl = null;
            dateText = null;
            useOrganiser = 0;
            userSigned = false;
            eventName = null;
            homeLogoUrl = null;
        }
        // Bit 8 is set only when there is no group path, so the organiser text is read only in
        // that case; otherwise it stays null here and is replaced at the next step.
        String organiserText = (8L & dirtyFlags) != 0L && additionalInfo != null ? additionalInfo.getOrganiser() : null;
        long notSignedFlags = dirtyFlags & 0x10L;
        boolean userOrganiser;
        // Bit 0x10 means the user is not signed up, so organiser and cheers status are read only
        // for unsigned users; a signed user always ends up with the signed-in colour.
        if (notSignedFlags != 0L) {
            // safeUnbox turns a null flag, or a null event, into false.
            userOrganiser = safeUnbox(event != null ? event.isUserOrganiser() : null);
            if (notSignedFlags != 0L) {
                if (userOrganiser) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            userOrganiser = false;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // When a group path exists it replaces the organiser text; with no event or no
            // additional info both are null, so the text is cleared.
            if (useOrganiser == 0) {
                organiserText = groupPathText;
            }
        } else {
            organiserText = null;
        }
        long notOrganiserFlags = 0x40L & dirtyFlags;
        int indicatorColor;
        // Bit 0x40 means not signed and not organiser; only then does the cheers flag pick primary
        // or black.
        if (notOrganiserFlags != 0L) {
            boolean userCheers;
            if (event != null) {
                userCheers = event.isUserCheers();
            } else {
                userCheers = false;
            }
            if (notOrganiserFlags != 0L) {
                dirtyFlags |= userCheers ? 512L : 256L;
            }
            TypeIndicatorView indicatorView;
            int colorRes;
            if (userCheers) {
                indicatorView = this.mboundView1;
                colorRes = R.color.colorButtonPrimary;
            } else {
                indicatorView = this.mboundView1;
                colorRes = R.color.black;
            }
            indicatorColor = getColorFromResource(indicatorView, colorRes);
        } else {
            indicatorColor = 0;
        }
        // Colours are layered in rising priority: cheers or black, then purple for an organiser,
        // then the signed-in colour, which wins over all the others.
        if ((0x10L & dirtyFlags) != 0L) {
            if (userOrganiser) {
                indicatorColor = getColorFromResource(this.mboundView1, R.color.purple);
            }
        } else {
            // Without the not-signed bit the earlier colour is reset to 0, and only the signed-in
            // colour can then be set.
            indicatorColor = 0;
        }
        long bindFlags = dirtyFlags & 3L;
        if (bindFlags != 0L) {
            if (userSigned) {
                indicatorColor = getColorFromResource(this.mboundView1, R.color.calendar_signed_in_circle);
            }
        } else {
            indicatorColor = 0;
        }
        if (bindFlags != 0L) {
            // All views are written together whenever the event changed or everything was
            // invalidated; no view is updated on its own.
            TypeIndicatorView.bindColor(this.mboundView1, indicatorColor);
            TextViewBindingAdapter.setText(this.mboundView2, eventName);
            TextViewBindingAdapter.setText(this.mboundView3, dateText);
            TextViewBindingAdapter.setText(this.mboundView4, organiserText);
            HtmlTextView.bindHtmlText(this.mboundView5, addressHtml);
            RemoteCircularImageView homeLogoView = this.mboundView6;
            ImageSize logoSize = ImageSize.LOGO;
            RemoteCircularImageView.bindImage(homeLogoView, homeLogoUrl, logoSize);
            RemoteCircularImageView.bindImage(this.mboundView7, opponentLogoUrl, logoSize);
            this.mboundView8.setVisibility(canceledVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit. The mask & 3 used in executeBindings covers both
            // it and the event bit 0x1.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the data binding id of the event variable; any other id is reported as not set.
        if (34 == variableId) {
            setEvent((Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ViewCalendarEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 9 is the event_logo view registered in the static block; indexes 0 to 8 are the
        // bound views read below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.zenrorio.sportnectcities.core.widget.TypeIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.zenrorio.sportnectcities.core.widget.HtmlTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cz.zenrorio.sportnectcities.core.widget.RemoteCircularImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cz.zenrorio.sportnectcities.core.widget.RemoteCircularImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Forces the first bind, so every view gets a value even if setEvent is never called.
        invalidateAll();
    }

}
