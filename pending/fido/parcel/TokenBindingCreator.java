/*
 * Reconstructs a TokenBinding from a parcel, taking status from field 2 and tokenBindingId from
 * field 3, both as strings.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenBindingCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new TokenBinding[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String status = null;
    String tokenBindingId = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        // The case order differs from the other creators but has no effect: each id selects its
        // own branch, and the default clause at the end skips unknown ids.
        case 3: 
          tokenBindingId = SafeParcelReader.createString(parcel, header);
          break;
        case 2: 
          status = SafeParcelReader.createString(parcel, header);
          break;
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new TokenBinding(status, tokenBindingId);
  }
}
