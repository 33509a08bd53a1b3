/*
 * Rebuilds a SignInButtonConfig from a safe-parcel by reading tagged fields up to the end given by
 * the object header. Ids 1 to 3 are ints read into version, buttonSize and colorScheme. Id 4 is a
 * Scope array built with Scope.CREATOR, and other ids are skipped. The values go to the
 * constructor after the end check.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.SignInButtonConfig;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInButtonConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent ints stay 0 and absent scopes stay null.
        int version = 0;
        int colorScheme = 0;
        Scope[] scopes = null;
        int buttonSize = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            // Field 2 is buttonSize and 3 is colorScheme, the reverse of the order the locals are
            // declared in.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                        }
                    } else {
                        colorScheme = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    // Example: a parcel holding only field 2 with value 1 yields version 0,
                    // buttonSize 1, colorScheme 0 and null scopes.
                    buttonSize = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes version, buttonSize, colorScheme, scopes, which is field id order.
        return new SignInButtonConfig(version, buttonSize, colorScheme, scopes);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null, for the caller to fill.
        return new SignInButtonConfig[size];
    }
}
