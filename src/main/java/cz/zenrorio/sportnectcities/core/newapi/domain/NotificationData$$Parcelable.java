/*
 * Lets a NotificationData cross Android Parcel boundaries, using Parceler's IdentityCollection to
 * track instances already written or read. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and then call the static write or read. Nested helpers such as
 * Event$$Parcelable receive that same collection. read must consume values in exactly the order
 * write produces them: image, webLink, created, event object, action, id, threadSlug, message,
 * type, threadName. Adding a field means changing both methods in the same position.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class NotificationData$$Parcelable
    implements Parcelable {

  /**
   * The wrapped instance, set by the constructor and returned as is by getParcel.
   */
  private NotificationData notificationData$$0;

  public NotificationData$$Parcelable(NotificationData notificationData$$2) {
    notificationData$$0 = notificationData$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(notificationData$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * An int key always goes out first. If this instance was already written under the current
   * identity collection, only that key is written, so an object referenced twice is serialized
   * once.
   */
  public static void write(NotificationData notificationData$$2, Parcel parcel, int flags, IdentityCollection identity) {
    int identityKey = identity.getKey(notificationData$$2);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      // A newly assigned key marks a first occurrence, and the instance's fields follow it.
      parcel.writeInt(identity.put(notificationData$$2));

      parcel.writeString(notificationData$$2.getImage());
      parcel.writeString(notificationData$$2.getWebLink());
      parcel.writeString(notificationData$$2.getCreated());
      // Passes the same identity collection so that references inside the event are deduplicated
      // against this notification as well.
      Event$$Parcelable.write(notificationData$$2.getEventObject(), parcel, flags, identity);
      // A nullable Integer is written as a flag. -1 means null and nothing follows; 1 is followed
      // by the value. For example, action 5 writes 1 then 5, and a null action writes only -1.
      if (notificationData$$2.getAction() == null) {
        parcel.writeInt(-1);
      } else { 
        parcel.writeInt(1);
        parcel.writeInt(notificationData$$2.getAction());
      }
      parcel.writeString(notificationData$$2.getId());
      parcel.writeString(notificationData$$2.getThreadSlug());
      parcel.writeString(notificationData$$2.getMessage());
      if (notificationData$$2.getType() == null) {
        parcel.writeInt(-1);
      } else { 
        parcel.writeInt(1);
        parcel.writeInt(notificationData$$2.getType());
      }
      parcel.writeString(notificationData$$2.getThreadName());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public NotificationData getParcel() {
    return notificationData$$0;
  }

  public static final Parcelable.Creator<NotificationData$$Parcelable> CREATOR = new Parcelable.Creator<NotificationData$$Parcelable>() {

    @Override
    public NotificationData$$Parcelable createFromParcel(Parcel parcel) {
      return new NotificationData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public NotificationData$$Parcelable[] newArray(int size) {
      return new NotificationData$$Parcelable[size];
    }

  };

  /**
   * Reads the leading key. A key already present returns the earlier instance without reading any
   * fields, which mirrors the key-only branch of write.
   */
  public static NotificationData read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if (identity.containsKey(identityKey)) {
      // A reserved key belongs to an object still being built further up the call stack, so it
      // cannot be returned yet.
      if (identity.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NotificationData) identity.get(identityKey);
    }

    NotificationData notificationData$$1;
    // The key is reserved and the empty object registered before any fields are read, so a nested
    // back-reference, for example through the Event, resolves to this same instance.
    int key = identity.reserve();
    notificationData$$1 = new NotificationData();
    identity.put(key, notificationData$$1);
    notificationData$$1.setImage(
      parcel.readString()
    );
    notificationData$$1.setWebLink(
      parcel.readString()
    );
    notificationData$$1.setCreated(
      parcel.readString()
    );
    notificationData$$1.setEventObject(
      Event$$Parcelable.read(parcel, identity)
    );
    Integer integer$$0;
    // Any negative flag yields null with no value following. Otherwise the next int is the value,
    // mirroring the -1/1 flag written by write.
    if (parcel.readInt() < 0) {
      integer$$0 = null;
    } else {
      integer$$0 = Integer.valueOf(
        parcel.readInt()
      );
    }
    notificationData$$1.setAction(
      integer$$0
    );
    notificationData$$1.setId(
      parcel.readString()
    );
    notificationData$$1.setThreadSlug(parcel.readString());
    notificationData$$1.setMessage(
      parcel.readString()
    );
    Integer integer$$1;
    if (parcel.readInt() < 0) {
      integer$$1 = null;
    } else {
      integer$$1 = Integer.valueOf(
        parcel.readInt()
      );
    }
    notificationData$$1.setType(
      integer$$1
    );
    notificationData$$1.setThreadName(parcel.readString());
    // Registers the finished object under the key read from the parcel, so later occurrences of
    // that key return it.
    identity.put(identityKey, notificationData$$1);
    return notificationData$$1;
  }

}
