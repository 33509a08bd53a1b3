/*
 * Rebuilds an AuthenticationExtensionsClientOutputs from a SafeParcel-framed parcel. It reads only
 * field 1, as a UvmEntries built through UvmEntries.CREATOR, and skips every other field id.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthenticationExtensionsClientOutputsCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new AuthenticationExtensionsClientOutputs[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    // validateObjectHeader returns the parcel position where this object's fields end, and the
    // loop reads tagged fields until it reaches that position.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    UvmEntries uvmEntries = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The low 16 bits of each header are the field id, so a header of 0x00080001 selects field
      // 1.
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1: 
          uvmEntries = SafeParcelReader.createParcelable(parcel, header, UvmEntries.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new AuthenticationExtensionsClientOutputs(uvmEntries);
  }
}
