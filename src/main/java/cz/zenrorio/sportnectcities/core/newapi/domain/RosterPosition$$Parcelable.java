/*
 * Moves a RosterPosition across Android Parcels by hand, one field at a time, and uses Parceler's
 * IdentityCollection to track instances already written or read. The CREATOR and writeToParcel
 * each start a fresh IdentityCollection and pass it to the static read and write methods. Those
 * two methods must visit the fields in the same order: name, limit, questions, description, id,
 * substitutes count, attendance permission id, attendees count. Question lists go through
 * DataList$$Parcelable with the same cache, so an object met twice in one parcel is written in
 * full once and afterwards only as its key.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class RosterPosition$$Parcelable implements Parcelable {

    /**
     * Each call decodes a whole object graph with its own new cache, so shared instances are kept
     * shared only within one parcel.
     */
    public static final Parcelable.Creator<RosterPosition$$Parcelable> CREATOR = new Parcelable.Creator<RosterPosition$$Parcelable>() {
        @Override
        public RosterPosition$$Parcelable createFromParcel(Parcel parcel) {
            return new RosterPosition$$Parcelable(RosterPosition$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RosterPosition$$Parcelable[] newArray(int size) {
            return new RosterPosition$$Parcelable[size];
        }
    };
    private RosterPosition rosterPosition$$1;

    public RosterPosition$$Parcelable(RosterPosition rosterPosition$$2) {
        this.rosterPosition$$1 = rosterPosition$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the position handed to the constructor, or the one rebuilt by read when this wrapper
     * came from CREATOR.
     */
    public RosterPosition getParcel() {
        return this.rosterPosition$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RosterPosition$$Parcelable.write(this.rosterPosition$$1, parcel, flags, new IdentityCollection());
    }

    /**
     * The leading int is the cache key that write assigned. If that key is already stored, the
     * object was read earlier in this parcel and the cached instance is returned instead of a
     * copy. If the key is only reserved, the method throws ParcelerRuntimeException rather than
     * return a half-built object.
     */
    public static RosterPosition read(Parcel parcel, IdentityCollection parcelCache) {
        Integer attendeesCount;
        int readInt = parcel.readInt();
        if (parcelCache.containsKey(readInt)) {
            if (parcelCache.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RosterPosition) parcelCache.get(readInt);
        }
        // Reserve a slot before reading fields so nested references can resolve
        int reservation = parcelCache.reserve();
        RosterPosition rosterPosition$$2 = new RosterPosition();
        parcelCache.put(reservation, rosterPosition$$2);
        rosterPosition$$2.setName(parcel.readString());
        // A nullable Integer is a flag int, followed by the value only when the flag is not
        // negative. A limit of 5 is read as 1 and then 5, while a null limit is a single -1 and
        // the next field starts right after it.
        Integer valueOf = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        rosterPosition$$2.setLimit(valueOf);
        // Reading the list with the shared cache means an object it repeats from earlier in the
        // parcel comes back as the same instance.
        rosterPosition$$2.setQuestions(DataList$$Parcelable.read(parcel, parcelCache));
        rosterPosition$$2.setDescription(parcel.readString());
        Integer id = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        rosterPosition$$2.setId(id);
        Integer substitutesCount = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        rosterPosition$$2.setSubstitutesCount(substitutesCount);
        Integer attendancePermissionId = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        rosterPosition$$2.setAttendancePermissionId(attendancePermissionId);
        if (parcel.readInt() < 0) {
            attendeesCount = null;
        } else {
            attendeesCount = Integer.valueOf(parcel.readInt());
        }
        rosterPosition$$2.setAttendeesCount(attendeesCount);
        // Stores the finished instance under the writer's key, so a later back-reference with that
        // key in the same parcel resolves to this object.
        parcelCache.put(readInt, rosterPosition$$2);
        return rosterPosition$$2;
    }

    /**
     * When getKey finds the object already written with this cache, only its key goes out and the
     * reader resolves it from its own cache. Otherwise put registers the object, and the returned
     * key is written ahead of its fields.
     */
    public static void write(RosterPosition rosterPosition, Parcel parcel, int flags, IdentityCollection parcelCache) {
        int hashCode = parcelCache.getKey(rosterPosition);
        if (hashCode != -1) {
            parcel.writeInt(hashCode);
            return;
        }
        parcel.writeInt(parcelCache.put(rosterPosition));
        parcel.writeString(rosterPosition.getName());
        // Null is written as -1 alone and a value as 1 followed by the value, which is the layout
        // read expects; changing one side without the other shifts every later field.
        if (rosterPosition.getLimit() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rosterPosition.getLimit().intValue());
        }
        DataList$$Parcelable.write(rosterPosition.getQuestions(), parcel, flags, parcelCache);
        parcel.writeString(rosterPosition.getDescription());
        if (rosterPosition.getId() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rosterPosition.getId().intValue());
        }
        if (rosterPosition.getSubstitutesCount() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rosterPosition.getSubstitutesCount().intValue());
        }
        if (rosterPosition.getAttendancePermissionId() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rosterPosition.getAttendancePermissionId().intValue());
        }
        if (rosterPosition.getAttendeesCount() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(rosterPosition.getAttendeesCount().intValue());
        }
    }
}
