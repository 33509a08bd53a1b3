/*
 * Rebuilds a zzb from a safe-parcel by reading tagged fields up to the end found in the object
 * header. Field 1 becomes a Bundle and field 2 a Feature array built with Feature.CREATOR. Any
 * other id is skipped, and the two values are then passed to the zzb constructor.
 */
package app.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zzb;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both stay null when their field is absent.
        Feature[] features = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            // Field 1 is the bundle and 2 the feature array. The constructor takes them in that
            // same order.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    // createTypedArray builds each element through Feature.CREATOR. A repeated
                    // field 2 replaces the earlier array rather than adding to it.
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                }
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzb(bundle, features);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzb[size];
    }
}
