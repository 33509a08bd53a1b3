/*
 * Parcelable creator that hands the whole parcel to the BinderWrapper constructor, which does its
 * own reading, and builds typed BinderWrapper arrays.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

public final class BinderWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BinderWrapper(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BinderWrapper[size];
    }
}
