/*
 * Rebuilds a zzr from a safe-parcel. It takes the end position from the object header and walks
 * the tagged fields up to it. It keeps the int from field 1 and passes it to the zzr constructor.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzr;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientParamCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only field 1 is read, as an int. Everything else is skipped, and a missing field
            // leaves the value at 0.
            if ((65535 & header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end, so a field that ran past the object's bounds
        // is caught here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzr(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
