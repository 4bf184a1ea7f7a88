/*
 * Carries an AdditionalInfo through an Android Parcel by writing some of its fields in a fixed
 * order and reading them back in the same order. writeToParcel starts write with a new
 * IdentityCollection, and CREATOR.createFromParcel starts read with a new one, so each parcel
 * round trip keeps its own identity table. Both sides first exchange an integer identity. An
 * instance already seen is written as just its key, and read hands back the object already built
 * for that key. Only organiser, formatted date, competition, formatted year, home-match flag and
 * formatted attendance cross the parcel. After reading, home, opponent, organiserGroupPath,
 * userStatus and positionsStat are null and additionalProperties is empty.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class AdditionalInfo$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo>
{

    /**
     * The wrapped instance that writeToParcel serialises and getParcel returns.
     */
    private cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo additionalInfo$$0;

    public AdditionalInfo$$Parcelable(cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo additionalInfo$$2) {
        additionalInfo$$0 = additionalInfo$$2;
    }

    public cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo getParcel() {
        return additionalInfo$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(additionalInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The writes below must stay in exactly the order that read consumes them; changing one side
     * alone shifts every later value. If the identity table already holds the object, only its key
     * is written. Otherwise put registers it, and the new key is written ahead of the fields.
     */
    public static void write(cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo additionalInfo$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(additionalInfo$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(additionalInfo$$1));
            parcel$$1 .writeString(additionalInfo$$1 .getOrganiser());
            parcel$$1 .writeString(additionalInfo$$1 .getFormattedDate());
            parcel$$1 .writeString(additionalInfo$$1 .getCompetition());
            parcel$$1 .writeString(additionalInfo$$1 .getFormattedYear());
            // Encodes the nullable Boolean as one or two ints: null becomes -1 alone, true becomes
            // 1 then 1, and false becomes 1 then 0.
            if (additionalInfo$$1 .getHomeMatch() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((additionalInfo$$1 .getHomeMatch())?1 : 0));
            }
            parcel$$1 .writeString(additionalInfo$$1 .getFormattedAttendance());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Reads the identity key first. A key that is already registered but still reserved means the
     * object is part of itself while still being built, so reading stops with an exception. A
     * registered, finished key returns the existing instance. For a new key, a slot is reserved,
     * an empty AdditionalInfo is registered under it, and the fields are filled in write order.
     */
    public static AdditionalInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AdditionalInfo) identityMap$$1 .get(identity$$1);
        }
        int id = identityMap$$1 .reserve();
        cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo additionalInfo$$9 = new cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo();
        identityMap$$1 .put(id, additionalInfo$$9);
        additionalInfo$$9 .setOrganiser(parcel$$2 .readString());
        additionalInfo$$9 .setFormattedDate(parcel$$2 .readString());
        additionalInfo$$9 .setCompetition(parcel$$2 .readString());
        additionalInfo$$9 .setFormattedYear(parcel$$2 .readString());
        // A negative marker yields null and no second int is read. Otherwise a second int is read,
        // where 1 gives true and any other value gives false, matching the -1 or 1-then-flag
        // layout from write.
        additionalInfo$$9 .setHomeMatch(((parcel$$2 .readInt() < 0)?null:((parcel$$2 .readInt() == 1)?true : false)));
        additionalInfo$$9 .setFormattedAttendance(parcel$$2 .readString());
        AdditionalInfo additionalInfo$$8;
        additionalInfo$$8 = additionalInfo$$9;
        // Registers the instance under the key taken from the parcel as well, so a later reference
        // with that key in the same parcel resolves to this object.
        identityMap$$1 .put(identity$$1, additionalInfo$$9);
        return additionalInfo$$8;
    }

    public final static android.os.Parcelable.Creator<cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo$$Parcelable>() {


        @Override
        public cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // Each call uses a new identity table, so keys never carry over from another parcel.
            return new cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo$$Parcelable[] newArray(int size) {
            return new cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo$$Parcelable[size] ;
        }

    }
    ;

}
