/*
 * Reconstructs an AuthenticatorAssertionResponse from a parcel. Field ids 2 through 6 map to five
 * byte arrays in the order keyHandle, clientDataJson, authenticatorData, signature, userHandle,
 * and they are passed to the constructor in that same order. Unknown ids are skipped, and any
 * missing array is passed as null.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthenticatorAssertionResponseCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new AuthenticatorAssertionResponse[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    byte[] keyHandle = null;
    byte[] clientDataJson = null;
    byte[] authenticatorData = null;
    byte[] signature = null;
    byte[] userHandle = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The masked id decides the field, not its position in the stream, so a writer that puts
      // field 5 before field 2 still yields the same object.
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2: 
          keyHandle = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 3: 
          clientDataJson = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 4: 
          authenticatorData = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 5: 
          signature = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 6: 
          userHandle = SafeParcelReader.createByteArray(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new AuthenticatorAssertionResponse(keyHandle, clientDataJson, authenticatorData, signature, userHandle);
  }
}
