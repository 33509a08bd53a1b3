package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzr;

import app.parcel.ParcelReader;

public final class ClientParamCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only field 1 is read, as an int. Everything else is skipped, and a missing field
            // leaves the value at 0.
            if ((65535 & header) != 1) {
                ParcelReader.skipUnknownField(header, parcel);
            } else {
                value = ParcelReader.readInt(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new zzr(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
