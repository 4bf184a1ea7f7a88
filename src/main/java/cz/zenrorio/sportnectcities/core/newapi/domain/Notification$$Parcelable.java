/*
 * Moves a Notification through an Android Parcel with Parceler's identity tracking. Each object
 * gets an int key on its first write, repeats write only that key, and read maps keys back to the
 * same instances. The nested NotificationData is handled by NotificationData$$Parcelable with the
 * same IdentityCollection, so references shared across the two stay shared. Fields are written as
 * createdAt, data, id, readAt and must be read back in exactly that order.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class Notification$$Parcelable implements Parcelable
{
    private Notification notification;
    public static final Creator<Notification$$Parcelable> CREATOR = new Creator<Notification$$Parcelable>() {
        @Override
        public Notification$$Parcelable createFromParcel(Parcel parcel) {
            return new Notification$$Parcelable(Notification$$Parcelable.read(parcel, new IdentityCollection()));
        }
        
        @Override
        public Notification$$Parcelable[] newArray(final int n) {
            return new Notification$$Parcelable[n];
        }
    };
    
    public Notification$$Parcelable(final Notification notification) {
        this.notification = notification;
    }
    
    /**
     * A key already resolved returns the existing instance, while a key that is only reserved
     * aborts with ParcelerRuntimeException instead of building a second copy.
     */
    public static Notification read(final Parcel parcel, final IdentityCollection identityMap) {
        final int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (!identityMap.isReserved(identity)) {
                return (Notification)identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        else {
            // Reserves a slot and stores the bare instance there before reading the nested data,
            // so that nested reader works against a collection that already holds this object.
            final int reservation = identityMap.reserve();
            final Notification notification = new Notification();
            identityMap.put(reservation, notification);
            // Each readString call consumes the next value in write order. Swapping any two lines
            // here without the same swap in write assigns values to the wrong fields.
            notification.setCreatedAt(parcel.readString());
            notification.setData(NotificationData$$Parcelable.read(parcel, identityMap));
            notification.setId(parcel.readString());
            notification.setReadAt(parcel.readString());
            // Registers the finished object under the parcel's key, so a later occurrence of that
            // key returns this instance.
            identityMap.put(identity, notification);
            return notification;
        }
    }
    
    public static void write(final Notification notification, final Parcel parcel, final int n, final IdentityCollection identityMap) {
        final int existingKey = identityMap.getKey(notification);
        // A value of -1 marks an object not yet in this collection. Writing a notification once
        // emits its new key and then its four values; if the same object is reached again in the
        // same call, only the key int follows.
        if (existingKey == -1) {
            parcel.writeInt(identityMap.put(notification));
            parcel.writeString(notification.getCreatedAt());
            NotificationData$$Parcelable.write(notification.getData(), parcel, n, identityMap);
            parcel.writeString(notification.getId());
            parcel.writeString(notification.getReadAt());
            return;
        }
        parcel.writeInt(existingKey);
    }
    
    public int describeContents() {
        return 0;
    }
    
    public Object getParcel() {
        return this.getNotification();
    }
    
    public Notification getNotification() {
        return this.notification;
    }
    
    /**
     * A new IdentityCollection per call means identity sharing holds only within one
     * writeToParcel, matching the fresh collection that CREATOR uses on read.
     */
    public void writeToParcel(final Parcel parcel, final int n) {
        write(this.notification, parcel, n, new IdentityCollection());
    }
}
