package app.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

import app.parcel.ParcelReader;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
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
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                secondFlag = ParcelReader.readBoolean(header, parcel);
                            }
                        } else {
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                        }
                    } else {
                        connectionResult = ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    }
                } else {
                    binder = ParcelReader.readBinder(header, parcel);
                }
            } else {
                version = ParcelReader.readInt(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // Constructor arguments follow field id order, so a missing field passes its default here.
        return new ResolveAccountResponse(version, binder, connectionResult, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }
}
