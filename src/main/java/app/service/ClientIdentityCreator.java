/*
 * Rebuilds a ClientIdentity from a SafeParcel-encoded parcel. Field 1 is an int id, field 2 is a
 * string name, and any other field is skipped. An absent id stays 0 and an absent name stays null.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int id = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The nested ifs act as a switch on this id; e.g. id 2 reads the name and id 3 is
            // skipped.
            int fieldId = 65535 & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    name = SafeParcelReader.createString(parcel, header);
                }
            } else {
                id = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClientIdentity(id, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
