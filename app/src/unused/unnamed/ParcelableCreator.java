/*
 * Parcelable creator whose kind byte picks one of seven target types. createFromParcel and
 * newArray use the same mapping, so a given creator both builds and allocates arrays of a single
 * type.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

/**
 * Creates one of several parcelable types, chosen by {@code kind}.
 */
public final class ParcelableCreator implements Parcelable.Creator
{

    public final byte kind;

    public ParcelableCreator(final byte kind) { this.kind = kind; }

    @Override
    public final Object createFromParcel(final Parcel parcel)
    {
        switch (kind)
        {
            case 0:
                // Reads the integer result first, then a presence flag; a nonzero flag means an
                // Intent follows, so the read order must match how the parcel was written.
                final int readInt = parcel.readInt();
                Intent anInt = null;
                if (parcel.readInt() != 0) {
                    anInt = Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentResult(anInt, readInt);
            case 1:
                return new IntParcelable(parcel.readInt());
            case 2:
                return new ParcelRecord(parcel);
            case 3:
                return new ParcelImpl(parcel);
            case 4:
                return new FloatStateParcelable(parcel.readFloat());
            case 5:
                return new IntStateParcelable(parcel.readInt());
            // Every kind outside 0 to 5, including negative bytes, reads a long.
            default:
                return new LongStateParcelable(parcel.readLong());
        }
    }

    @Override
    public final Object[] newArray(final int size)
    {
        switch (kind)
        {
            case 0:
                return new IntentResult[size];
            case 1:
                return new IntParcelable[size];
            case 2:
                return new ParcelRecord[size];
            case 3:
                return new ParcelImpl[size];
            case 4:
                return new FloatStateParcelable[size];
            case 5:
                return new IntStateParcelable[size];
            default:
                return new LongStateParcelable[size];
        }
    }
}
