/*
 * Moves a DivisionTreeItem across an Android Parcel by writing and reading its six fields in a
 * fixed order. An IdentityCollection records instances already handled, so an instance met twice
 * in one pass is written as a back-reference number. writeToParcel and the CREATOR each start a
 * fresh identity map and delegate to the static write and read methods, which can also be called
 * with a shared map. write and read must keep the same field order and the same null-marker
 * scheme, or later fields will be read out of step.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DivisionTreeItem$$Parcelable
    implements Parcelable
{

    // The instance that writeToParcel serializes and that getParcel returns after a read.
    private cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem divisionTreeItem;

    public DivisionTreeItem$$Parcelable(cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem divisionTreeItem$$2) {
        divisionTreeItem = divisionTreeItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(divisionTreeItem, parcel, flags, new IdentityCollection());
    }

    // Writes an identity int first. If the item is already in identityMap, only that number is
    // written; otherwise the key returned by put is written, followed by the fields. Each Integer
    // field uses a marker: -1 for null, or 1 followed by the value. For example, parent 7 writes 1
    // then 7, and a null level writes only -1. Strings go through writeString, which records null
    // itself.
    public static void write(cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem divisionTreeItem$$2, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(divisionTreeItem$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(divisionTreeItem$$2));
            if (divisionTreeItem$$2.getParent() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(divisionTreeItem$$2.getParent());
            }
            parcel.writeString(divisionTreeItem$$2.getImage());
            if (divisionTreeItem$$2.getLevel() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(divisionTreeItem$$2.getLevel());
            }
            parcel.writeString(divisionTreeItem$$2.getName());
            if (divisionTreeItem$$2.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(divisionTreeItem$$2.getId());
            }
            parcel.writeString(divisionTreeItem$$2.getSlug());
        }
    }

    // No file descriptors are written into the parcel, so no content flags are reported.
    @Override
    public int describeContents() {
        return 0;
    }

    public cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem getParcel() {
        return divisionTreeItem;
    }

    public static final Parcelable.Creator<DivisionTreeItem$$Parcelable> CREATOR = new Creator<DivisionTreeItem$$Parcelable>() {


        // Each call starts a new identity map, so back-references resolve only within a single
        // parcel read.
        @Override
        public DivisionTreeItem$$Parcelable createFromParcel(Parcel parcel) {
            return new DivisionTreeItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DivisionTreeItem$$Parcelable[] newArray(int size) {
            return new DivisionTreeItem$$Parcelable[size];
        }

    };

    // Reads the identity int first. A known identity returns the stored instance, unless that slot
    // is still reserved, meaning the object is mid-construction, which is reported as a loop.
    // Otherwise a slot is reserved, the new item is stored there before any field is read, and the
    // fields are read in the order write produced them.
    public static cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem) identityMap.get(identity);
        }
        cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem divisionTreeItem$$0;
        int identity$$0 = identityMap.reserve();
        divisionTreeItem$$0 = new cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem();
        identityMap.put(identity$$0, divisionTreeItem$$0);
        // The first readInt is the null marker; only a non-negative marker leads to a second
        // readInt for the value, matching the 1-then-value pair that write produces.
        Integer parent$$1 = (parcel.readInt() < 0) ? null : parcel.readInt();
        divisionTreeItem$$0.setParent(parent$$1);
        String image$$1 = parcel.readString();
        divisionTreeItem$$0.setImage(image$$1);
        Integer level$$1 = (parcel.readInt() < 0) ? null : parcel.readInt();
        divisionTreeItem$$0.setLevel(level$$1);
        String name$$1 = parcel.readString();
        divisionTreeItem$$0.setName(name$$1);
        Integer id$$1 = (parcel.readInt() < 0) ? null : parcel.readInt();
        divisionTreeItem$$0.setId(id$$1);
        String slug$$1 = parcel.readString();
        divisionTreeItem$$0.setSlug(slug$$1);
        // Also registers the item under the identity number read from the parcel, so later
        // back-references carrying that number resolve to this instance.
        identityMap.put(identity, divisionTreeItem$$0);
        return divisionTreeItem$$0;
    }

}
