package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

import app.parcel.ParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Missing fields leave id 0 and name null.
        int id = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field 1 is the id and 2 the name. Any other id is skipped, so extra fields from a
            // sender are tolerated.
            int fieldId = 65535 & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(header, parcel);
                } else {
                    name = ParcelReader.createString(header, parcel);
                }
            } else {
                id = ParcelReader.readInt(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new ClientIdentity(id, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
