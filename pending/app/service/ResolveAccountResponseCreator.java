/*
 * Rebuilds a ResolveAccountResponse from a safe-parcel. It reads tagged fields until the end taken
 * from the object header, decoding each by the id in the header's low 16 bits. A field becomes an
 * int, a binder, a ConnectionResult built through its CREATOR, or one of two booleans. After the
 * end check, the five values, defaults included, go to the constructor.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        ConnectionResult connectionResult = null;
        int version = 0;
        // Both flags default to false when absent, which cannot be told apart from an explicit
        // false.
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            // Field ids: 1 version, 2 binder, 3 connectionResult, 4 firstFlag, 5 secondFlag. Any
            // other id is skipped.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    }
                } else {
                    // The binder is kept as read; nothing here wraps it in an interface proxy.
                    binder = SafeParcelReader.readIBinder(parcel, header);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that the position landed exactly on end, so a field whose size runs past the
        // object's bounds is caught here instead of being accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field id order, so a missing field passes its default here.
        return new ResolveAccountResponse(version, binder, connectionResult, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }
}
