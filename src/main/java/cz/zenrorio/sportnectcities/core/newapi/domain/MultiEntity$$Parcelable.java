/*
 * Packs a MultiEntity into an Android Parcel and back using Parceler's identity tracking, passing
 * its three DataList fields to DataList$$Parcelable. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. Within one write, an object reached twice is stored once and then referred
 * to by key, and read restores it as the same instance. Read and write must list fields in the
 * same order (groups, events, sportVenues), or every later value is read from the wrong position.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class MultiEntity$$Parcelable implements Parcelable
{
    private MultiEntity multiEntity;
    public static final Creator<MultiEntity$$Parcelable> CREATOR = new Creator<MultiEntity$$Parcelable>() {
        @Override
        public MultiEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new MultiEntity$$Parcelable(MultiEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }
        
        @Override
        public MultiEntity$$Parcelable[] newArray(final int n) {
            return new MultiEntity$$Parcelable[n];
        }
    };
    
    public MultiEntity$$Parcelable(final MultiEntity multiEntity) {
        this.multiEntity = multiEntity;
    }
    
    /**
     * Reads the identity key first. A key that is already resolved yields the earlier instance,
     * and a key still reserved means a cycle back into an object under construction, which aborts
     * with an exception. Otherwise a new instance is built from the following data.
     */
    public static MultiEntity read(final Parcel parcel, final IdentityCollection identityMap) {
        final int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (!identityMap.isReserved(identity)) {
                return (MultiEntity)identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        else {
            // The new instance is registered before its nested lists are read, so nested reads
            // that refer back to it can find it.
            final int reservation = identityMap.reserve();
            final MultiEntity multiEntity = new MultiEntity();
            identityMap.put(reservation, multiEntity);
            multiEntity.setGroups(DataList$$Parcelable.read(parcel, identityMap));
            multiEntity.setEvents(DataList$$Parcelable.read(parcel, identityMap));
            multiEntity.setSportVenues(DataList$$Parcelable.read(parcel, identityMap));
            // Records the instance under the key taken from the parcel, so later occurrences of
            // that key return this same object.
            identityMap.put(identity, multiEntity);
            return multiEntity;
        }
    }
    
    /**
     * getKey returns -1 for an object not yet written; put then assigns it a key, which is written
     * ahead of its fields. An object already written emits only its key: the second time the same
     * MultiEntity is reached, the parcel gets one int and no lists.
     */
    public static void write(final MultiEntity multiEntity, final Parcel parcel, final int n, final IdentityCollection identityMap) {
        final int existingKey = identityMap.getKey(multiEntity);
        if (existingKey == -1) {
            parcel.writeInt(identityMap.put(multiEntity));
            DataList$$Parcelable.write(multiEntity.getGroups(), parcel, n, identityMap);
            DataList$$Parcelable.write(multiEntity.getEvents(), parcel, n, identityMap);
            DataList$$Parcelable.write(multiEntity.getSportVenues(), parcel, n, identityMap);
            return;
        }
        parcel.writeInt(existingKey);
    }
    
    public int describeContents() {
        return 0;
    }
    
    public Object getParcel() {
        return this.getMultiEntity();
    }
    
    public MultiEntity getMultiEntity() {
        return this.multiEntity;
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        write(this.multiEntity, parcel, n, new IdentityCollection());
    }
}
