/*
 * Lets a GroupPath pass through an Android Parcel by giving each instance an integer identity from
 * Parceler's IdentityCollection. write records only that identity. read maps each identity back to
 * one GroupPath, creating a default instance the first time it sees an identity and reusing that
 * instance after. CREATOR and writeToParcel each start a fresh identity map.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class GroupPath$$Parcelable implements Parcelable {

    public GroupPath$$Parcelable(GroupPath path) {
        this.groupPath = path;
    }

    /**
     * Returns the wrapped GroupPath typed as Object.
     */
    public Object getParcel() {
        return this.getGroupPath();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        IdentityCollection identityMap;
        identityMap = new IdentityCollection();
        // A fresh map on each call links repeated instances only within this one write.
        GroupPath$$Parcelable.write(this.groupPath, parcel, flags, identityMap);
    }

    public static GroupPath read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the stored object, but an identity that is still only reserved
        // means an instance loop, and reading stops with an exception.
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (GroupPath)identityMap.get(identity);
        }

        // The new instance is stored under both the reserved key and the identity read from the
        // parcel, so later reads of that identity reuse this object.
        int reservation = identityMap.reserve();
        GroupPath groupPath = new GroupPath();
        identityMap.put(reservation, groupPath);
        identityMap.put(identity, groupPath);

        return groupPath;
    }

    public static void write(GroupPath path, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Example: write the same GroupPath twice with one map. The first call gets -1, registers
        // the instance and writes the key that put returns, say k. The second call finds k and
        // writes k again.
        int identity = identityMap.getKey(path);
        if(identity != -1) {
            parcel.writeInt(identity);
        }
        else {
            parcel.writeInt(identityMap.put(path));
        }
    }

    public GroupPath getGroupPath() {
        return this.groupPath;
    }

    private GroupPath groupPath;

    public static final Parcelable.Creator<GroupPath$$Parcelable> CREATOR;


    static {
        CREATOR = new Parcelable.Creator<GroupPath$$Parcelable>() {
            @Override
            public GroupPath$$Parcelable createFromParcel(Parcel parcel) {
                return new GroupPath$$Parcelable(GroupPath$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public GroupPath$$Parcelable[] newArray(int size) {
                return new GroupPath$$Parcelable[size];
            }
        };
    }
}
