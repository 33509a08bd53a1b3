/*
 * Rebuilds an AuthAccountRequest from a SafeParcel-encoded parcel. The object header gives the end
 * offset, and the loop then reads one field header at a time and dispatches on its id. Each field
 * fills a local that starts as null or 0, so a field absent from the parcel keeps that default.
 * Unknown ids are skipped rather than rejected. Once the loop reaches the end offset, the locals
 * go to the constructor in field-id order.
 */
package app.service;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.AuthAccountRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Offset just past this object's data; the loop below must not read beyond it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        Integer firstInteger = null;
        Integer secondInteger = null;
        Account account = null;
        Scope[] scopes = null;
        int version = 0;
        // Each pass consumes exactly one field; e.g. a header whose low 16 bits are 6 reads an
        // Account, while id 9 falls to the default branch.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 4:
                    firstInteger = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 5:
                    secondInteger = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 6:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the offset from the object header, so a field
        // that read too far or too little is caught here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthAccountRequest(version, binder, scopes, firstInteger, secondInteger, account);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthAccountRequest[size];
    }
}
