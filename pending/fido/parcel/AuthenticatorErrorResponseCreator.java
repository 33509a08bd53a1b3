/*
 * Reconstructs an AuthenticatorErrorResponse from a parcel by reading an int from field 2 and a
 * string from field 3 and handing both to the constructor.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthenticatorErrorResponseCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new AuthenticatorErrorResponse[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Stays 0 when field 2 is absent, since an int cannot be null like the other fields.
    int i = 0;
    String errorMessage = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2: 
          i = SafeParcelReader.readInt(parcel, header);
          break;
        case 3: 
          errorMessage = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // errorMessage is null if field 3 never appeared.
    return new AuthenticatorErrorResponse(i, errorMessage);
  }
}
