/*
 * Flattens an Event into an Android Parcel and rebuilds it field by field, so the object can be
 * passed between components through Parceler. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection. They hand it to the static write and read, which also pass it into
 * DataList$$Parcelable for every list field. That shared map lets an object met twice be written
 * once and restored as a single instance. The parcel carries no field names, so read must consume
 * values in exactly the order write produces them. Only the fields written here travel; owner,
 * team, links, additionalInfo and the other Data-wrapped fields come back at their defaults.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one Event so the Android framework can treat it as Parcelable, while getParcel hands the
 * plain Event back to Parceler callers.
 */
public class Event$$Parcelable
    implements Parcelable, ParcelWrapper<cz.zenrorio.sportnectcities.core.newapi.domain.Event>
{

    /**
     * The Event written by writeToParcel and returned by getParcel; the constructor stores the
     * reference it is given without copying it.
     */
    private cz.zenrorio.sportnectcities.core.newapi.domain.Event event;

    public Event$$Parcelable(cz.zenrorio.sportnectcities.core.newapi.domain.Event event) {
        this.event = event;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map for each call means shared objects are only recognised within this
        // one write; flags are passed unchanged to the nested list writers.
        write(event, parcel, flags, new IdentityCollection());
    }

    public static void write(cz.zenrorio.sportnectcities.core.newapi.domain.Event event, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 when this event has not yet been written in the current pass; otherwise
        // it yields the key it was given earlier.
        int identity = identityMap .getKey(event);
        if (identity != -1) {
            // Already written: only its key goes out, and read returns the instance it built for
            // that key, so a second reference neither duplicates the fields nor recurses without
            // end.
            parcel .writeInt(identity);
        } else {
            // First sighting: put assigns a fresh key, written as a header ahead of the fields,
            // which read later uses to register the rebuilt instance.
            parcel .writeInt(identityMap .put(event));
            // Encoding used for every nullable Integer: null is the single int -1, otherwise 1
            // followed by the value. For example, 42 becomes 1, 42. read tells the two cases apart
            // with readInt() < 0.
            if (event .getOrganisedByUserId() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getOrganisedByUserId());
            }
            // List fields go through DataList$$Parcelable with the same identity map, so a list or
            // item that is reachable again later in this event is written only once.
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getPreviewCheers(), parcel, flags, identityMap);
            parcel .writeString(event .getNote());
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getRosterPositions(), parcel, flags, identityMap);
            parcel .writeString(event .getEndDate());
            parcel .writeString(event .getTimezone());
            parcel .writeString(event .getFee());
            parcel .writeString(event .getTypeName());
            if (event .getRosterPositionsCount() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getRosterPositionsCount());
            }
            parcel .writeString(event .getLink());
            parcel .writeString(event .getDescription());
            if (event .getIsPrivate() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                // Boolean uses the same marker, then 1 or 0; for example, false is written as 1, 0
                // and null as -1.
                parcel .writeInt((event .getIsPrivate())?1 :0);
            }
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getDescriptions(), parcel, flags, identityMap);
            parcel .writeString(event .getShowOnClubHomepage());
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getPreviewAttendance(), parcel, flags, identityMap);
            parcel .writeString(event .getAllDay());
            parcel .writeString(event .getFeeDescription());
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getInvitations(), parcel, flags, identityMap);
            parcel .writeString(event .getOpponent());
            // isUserCheers is a primitive boolean, so it has no null marker and is written as a
            // bare 1 or 0.
            parcel .writeInt((event .isUserCheers())?1 :0);
            if (event .getId() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getId());
            }
            parcel .writeString(event .getApproxDate());
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getWebResources(), parcel, flags, identityMap);
            if (event .getSubstitutesCount() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getSubstitutesCount());
            }
            parcel .writeString(event .getHomeMatch());
            parcel .writeString(event .getSlug());
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getCheers(), parcel, flags, identityMap);
            parcel .writeString(event .getTypeColor());
            if (event .getCompetitionId() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getCompetitionId());
            }
            if (event .getVisibilityId() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getVisibilityId());
            }
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getSports(), parcel, flags, identityMap);
            if (event .getStateId() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getStateId());
            }
            if (event .getCheersCount() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getCheersCount());
            }
            if (event .getOrganisedByGroupId() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getOrganisedByGroupId());
            }
            if (event .getAttendeesCount() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getAttendeesCount());
            }
            parcel .writeString(event .getRepeatKey());
            if (event .getTeamId() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getTeamId());
            }
            parcel .writeString(event .getTicketsSaleUrl());
            parcel .writeString(event .getName());
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getMessages(), parcel, flags, identityMap);
            if (event .getTypeId() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getTypeId());
            }
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getLocations(), parcel, flags, identityMap);
            if (event .getMessagesCount() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(event .getMessagesCount());
            }
            parcel .writeString(event .getStartDate());
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getContacts(), parcel, flags, identityMap);
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getManagers(), parcel, flags, identityMap);
            // Last field written. Every write above must mirror the reads in read() one for one,
            // because adding or moving a field on one side only shifts every later value on the
            // other.
            cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.write(event .getAttendance(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public cz.zenrorio.sportnectcities.core.newapi.domain.Event getParcel() {
        return event;
    }

    /**
     * Android locates this static CREATOR field by name to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<cz.zenrorio.sportnectcities.core.newapi.domain.Event$$Parcelable> CREATOR = new Parcelable.Creator<cz.zenrorio.sportnectcities.core.newapi.domain.Event$$Parcelable>() {


        @Override
        public cz.zenrorio.sportnectcities.core.newapi.domain.Event$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity map for each parcel read, mirroring writeToParcel, so keys from one
            // parcel never resolve against another.
            return new cz.zenrorio.sportnectcities.core.newapi.domain.Event$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public cz.zenrorio.sportnectcities.core.newapi.domain.Event$$Parcelable[] newArray(int size) {
            // Array factory required by Parcelable.Creator; every slot starts as null.
            return new cz.zenrorio.sportnectcities.core.newapi.domain.Event$$Parcelable[size] ;
        }
    }
    ;

    public static cz.zenrorio.sportnectcities.core.newapi.domain.Event read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is always the identity key written by write, whether the event's fields
        // follow or not.
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // The key is known but has only been reserved, so there is no finished instance to
            // return. Reading stops with ParcelerRuntimeException instead of handing back an
            // incomplete object.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The key was seen before, so the instance already built for it is returned, and
            // shared references come back as one object.
            return ((cz.zenrorio.sportnectcities.core.newapi.domain.Event) identityMap .get(identity));
        }
        // A slot is reserved and the new empty Event is stored in it before any nested list is
        // read, so the map already holds this event while the DataList reads below run.
        int reservation = (identityMap .reserve());
        cz.zenrorio.sportnectcities.core.newapi.domain.Event event = new cz.zenrorio.sportnectcities.core.newapi.domain.Event();
        identityMap .put(reservation, event);
        // Mirrors the write encoding: a negative marker means null; otherwise the next int is the
        // value.
        if (parcel .readInt() < 0) {
            event .setOrganisedByUserId(null);
        } else {
            event .setOrganisedByUserId(parcel .readInt());
        }
        event .setPreviewCheers(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        event .setNote(parcel .readString());
        event .setRosterPositions(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        event .setEndDate(parcel .readString());
        event .setTimezone(parcel .readString());
        event .setFee(parcel .readString());
        event .setTypeName(parcel .readString());
        if (parcel .readInt() < 0) {
            event .setRosterPositionsCount(null);
        } else {
            event .setRosterPositionsCount(parcel .readInt());
        }
        event .setLink(parcel .readString());
        event .setDescription(parcel .readString());
        if (parcel .readInt() < 0) {
            event .setIsPrivate(null);
        } else {
            // Only 1 reads as true; any other value after the marker reads as false.
            event .setIsPrivate((parcel .readInt() == 1));
        }
        event .setDescriptions(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        event .setShowOnClubHomepage(parcel .readString());
        event .setPreviewAttendance(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        event .setAllDay(parcel .readString());
        event .setFeeDescription(parcel .readString());
        event .setInvitations(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        event .setOpponent(parcel .readString());
        // setCheers, called further down, recomputes this flag from the cheers list. After read,
        // the flag therefore reflects whether cheers has data, not the value written here.
        event .setUserCheers((parcel .readInt() == 1));
        if (parcel .readInt() < 0) {
            event .setId(null);
        } else {
            event .setId(parcel .readInt());
        }
        event .setApproxDate(parcel .readString());
        event .setWebResources(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        if (parcel .readInt() < 0) {
            event .setSubstitutesCount(null);
        } else {
            event .setSubstitutesCount(parcel .readInt());
        }
        event .setHomeMatch(parcel .readString());
        event .setSlug(parcel .readString());
        event .setCheers(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        event .setTypeColor(parcel .readString());
        if (parcel .readInt() < 0) {
            event .setCompetitionId(null);
        } else {
            event .setCompetitionId(parcel .readInt());
        }
        if (parcel .readInt() < 0) {
            event .setVisibilityId(null);
        } else {
            event .setVisibilityId(parcel .readInt());
        }
        event .setSports(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        if (parcel .readInt() < 0) {
            event .setStateId(null);
        } else {
            event .setStateId(parcel .readInt());
        }
        if (parcel .readInt() < 0) {
            event .setCheersCount(null);
        } else {
            event .setCheersCount(parcel .readInt());
        }
        if (parcel .readInt() < 0) {
            event .setOrganisedByGroupId(null);
        } else {
            event .setOrganisedByGroupId(parcel .readInt());
        }
        if (parcel .readInt() < 0) {
            event .setAttendeesCount(null);
        } else {
            event .setAttendeesCount(parcel .readInt());
        }
        event .setRepeatKey(parcel .readString());
        if (parcel .readInt() < 0) {
            event .setTeamId(null);
        } else {
            event .setTeamId(parcel .readInt());
        }
        event .setTicketsSaleUrl(parcel .readString());
        event .setName(parcel .readString());
        event .setMessages(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        if (parcel .readInt() < 0) {
            event .setTypeId(null);
        } else {
            event .setTypeId(parcel .readInt());
        }
        event .setLocations(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        if (parcel .readInt() < 0) {
            event .setMessagesCount(null);
        } else {
            event .setMessagesCount(parcel .readInt());
        }
        event .setStartDate(parcel .readString());
        event .setContacts(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        event .setManagers(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        event .setAttendance(cz.zenrorio.sportnectcities.core.newapi.domain.DataList$$Parcelable.read(parcel, identityMap));
        // Registers the finished event under the key from the parcel, so later entries that carry
        // only this key resolve to the same instance.
        identityMap .put(identity, event);
        return event;
    }

}
