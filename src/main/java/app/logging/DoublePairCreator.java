/*
 * Rebuilds DoublePair objects from a Parcel in the safe-parcel format, reading field 1 into the
 * first double, field 2 into the second, and skipping any other field ids.
 */
package app.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's data ends, so the loop below
        // reads field headers until it is reached.
        int startPos = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel leaves its value at 0.0.
        double aValue = 0.0;
        double bValue = 0.0;
        while (parcel.dataPosition() < startPos) {
            int codedField = parcel.readInt();
            // The cast to char keeps the header's low 16 bits, which hold the field id.
            switch ((char) codedField) {
                case 1: {
                    aValue = SafeParcelReader.readDouble(parcel, codedField);
                    break;
                }
                case 2: {
                    bValue = SafeParcelReader.readDouble(parcel, codedField);
                    break;
                }
                default: {
                    // The unknown field is skipped by its encoded size, so later fields still line
                    // up.
                    SafeParcelReader.skipUnknownField(parcel, codedField);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, startPos);
        return new DoublePair(aValue, bValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DoublePair[size];
    }
}
