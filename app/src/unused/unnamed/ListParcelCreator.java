/*
 * Rebuilds a ValueList from a parcel; both createFromParcel overloads delegate to readFromParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListParcelCreator implements Parcelable.ClassLoaderCreator {
    public static ValueList readFromParcel(Parcel parcel, ClassLoader loader) {
        ClassLoader classLoader = loader;
        // A null loader falls back to this class's own loader for parcel.readValue.
        if (loader == null) {
            classLoader = ListParcelCreator.class.getClassLoader();
        }

        // The count read first decides how many values follow. A count of 0 returns an empty
        // ValueList without a builder, and a negative count reads nothing and builds an empty
        // list.
        int count = parcel.readInt();
        if (count == 0) {
            return new ValueList();
        } else {
            ListBuilder builder = ListFactory.INSTANCE.create();

            for (int index = 0; index < count; ++index) {
                builder.add(parcel.readValue(classLoader));
            }

            return new ValueList(builder.build());
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
       return readFromParcel(parcel, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ValueList[size];
    }
}
