package cz.zenrorio.sportnectcities.core.newapi.domain;

import android.os.Parcel;

import cz.zenrorio.sportnectcities.core.util.JsonMapper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel writer and reader for DataList. The list is generic, so each item is written as its
 * class name and its JSON; an IdentityCollection keeps a list written twice as one instance.
 */
public class DataList$$Parcelable {

    /**
     * Layout of one list: the identity int, then the item count (-1 for null data), then a class
     * name and a JSON string per item. read must consume this same order.
     */
    public static <T> void write(DataList<T> dataList, Parcel parcel, int flags, IdentityCollection identityMap) {
        if (dataList == null) {
            parcel.writeInt(-1);
            return;
        }
        // The list was already written to this parcel, so only its key is stored. read then
        // returns the shared instance.
        int identity = identityMap.getKey(dataList);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(dataList));
        List<T> items = dataList.getData();
        if (items == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(items.size());
        for (T item : items) {
            // Both strings are written even for a null item so the reader's position stays
            // aligned.
            parcel.writeString(item == null ? null : item.getClass().getName());
            parcel.writeString(item == null ? null : JsonMapper.toJson(item));
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> DataList<T> read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.");
            }
            return (DataList<T>) identityMap.get(identity);
        }
        // The slot is reserved before the items are read, so a reference back to this list fails
        // as a loop.
        int reservation = identityMap.reserve();
        DataList<T> dataList = new DataList<>();
        identityMap.put(reservation, dataList);
        int size = parcel.readInt();
        if (size >= 0) {
            List<T> items = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                String className = parcel.readString();
                String json = parcel.readString();
                try {
                    // The item class must load by name and map from JSON. Both strings are read
                    // even for a null item.
                    items.add(className == null ? null : (T) JsonMapper.fromJson(json, Class.forName(className)));
                } catch (ClassNotFoundException e) {
                    throw new ParcelerRuntimeException("Unknown list item class " + className, e);
                }
            }
            dataList.setData(items);
        }
        identityMap.put(identity, dataList);
        return dataList;
    }
}
