package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;

import safeparcel.ParcelFieldReader;

/**
 * Rebuilds an AuthenticatorErrorResponse from an int code and a message.
 */
public final class AuthenticatorErrorResponseCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new AuthenticatorErrorResponse[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelFieldReader.validateObjectHeader(parcel);
    // If field 2 is absent, the code passed is zero.
    int i = 0;
    String errorMessage = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          // Unknown ids are skipped without failing.
          ParcelFieldReader.skipUnknownField(header, parcel);
          break;
        case 2: 
          i = ParcelFieldReader.readInt(header, parcel);
          break;
        case 3: 
          errorMessage = ParcelFieldReader.createString(header, parcel);
      }
    }
    // A size mismatch throws instead of returning a half-read object.
    ParcelFieldReader.ensureAtEnd(end, parcel);
    // errorMessage is null when field 3 is absent.
    return new AuthenticatorErrorResponse(i, errorMessage);
  }
}
