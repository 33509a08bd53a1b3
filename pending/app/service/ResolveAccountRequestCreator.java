/*
 * Rebuilds a ResolveAccountRequest from a safe-parcel. The object header gives the end position,
 * and the loop reads one field header at a time, using its low 16 bits as the field id. Each field
 * becomes an int, an Account or GoogleSignInAccount built through its CREATOR, or is skipped.
 * After the end check the four values go to the constructor.
 */
package app.service;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.ResolveAccountRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the loop, so reading stops at this object's last field even when the parcel
        // holds more data after it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields leave version and sessionId at 0 and both accounts null.
        int version = 0;
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        int sessionId = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            // Field ids: 1 version, 2 account, 3 sessionId, 4 googleSignInAccount. Others are
            // skipped.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Ids this creator does not handle are passed over using the size in
                            // their header, so the fields after them are still read.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        sessionId = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field id order, not the order the locals are declared in.
        return new ResolveAccountRequest(version, account, sessionId, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountRequest[size];
    }
}
