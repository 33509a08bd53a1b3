/*
 * Rebuilds a GetServiceRequest from a SafeParcel-encoded parcel. It reads field headers until the
 * end offset from the object header and dispatches on each header's low 16 bits. When a field is
 * absent, ints default to 0, the boolean to false and objects to null. Ids 1 to 8 and 10 to 12 are
 * known; id 9 and any other id fall to the default branch and are skipped.
 */
package app.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Account account = null;
        Feature[] defaultFeatures = null;
        Feature[] apiFeatures = null;
        Bundle extras = null;
        Scope[] scopes = null;
        IBinder binder = null;
        String packageName = null;
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        boolean flag = false;
        // continue inside the switch restarts this loop, so each case behaves like a break here.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For example, a header whose low 16 bits equal 7 reads a Bundle into extras, whatever
            // the upper bits hold.
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    clientVersion = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    continue;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    continue;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                // Ids 10 and 11 read the same Feature type, so only the id decides which array is
                // filled; swapping them on the writing side would swap the constructor arguments.
                case 10:
                    defaultFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                case 11:
                    apiFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                case 12:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Fails if the fields did not end exactly at the offset from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow ascending field-id order, matching the locals filled above.
        return new GetServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, defaultFeatures, apiFeatures, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }
}
