/*
 * Builds a zzm from a parcel whose only recognised field, id 1, is a typed list of zzl objects
 * created by zzl.CREATOR; every other id is skipped.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzl;
import com.google.android.gms.fido.fido2.api.common.zzm;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialListCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new zzm[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    ArrayList entries = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1: 
          entries = SafeParcelReader.createTypedList(parcel, header, zzl.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // When field 1 is absent, the list passed to the constructor is null, not empty.
    return new zzm(entries);
  }
}
