package app.logging;

import android.os.Parcel;
import android.os.Parcelable;

import app.typesystem.ParcelUtil;

public final class DoublePairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the position returned by readHeader is reached, so they may arrive
        // in any order.
        int startPos = ParcelUtil.readHeader(parcel);
        // A field missing from the parcel leaves its value at 0.0.
        double aValue = 0.0;
        double bValue = 0.0;
        while (parcel.dataPosition() < startPos) {
            int codedField = parcel.readInt();
            // The char cast keeps only the low 16 bits of the coded int as the field id; unknown
            // ids are skipped, not rejected.
            switch ((char) codedField) {
                case 1: {
                    aValue = ParcelUtil.readDouble(parcel, codedField);
                    break;
                }
                case 2: {
                    bValue = ParcelUtil.readDouble(parcel, codedField);
                    break;
                }
                default: {
                    ParcelUtil.skipUnknown(parcel, codedField);
                    break;
                }
            }
        }
        ParcelUtil.finishHeader(parcel, startPos);
        return new DoublePair(aValue, bValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DoublePair[size];
    }
}
