/*
 * Reconstructs an AuthenticatorAttestationResponse from a parcel: field 2 is keyHandle, 3 is
 * clientDataJson and 4 is attestationObject, each read as a byte array. Other ids are skipped, and
 * missing ones become null.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthenticatorAttestationResponseCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new AuthenticatorAttestationResponse[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    byte[] keyHandle = null;
    byte[] clientDataJson = null;
    byte[] attestationObject = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Only the low 16 bits of the header pick the field, so for a header of 0x00100003 the id is
      // 3 and the bytes go to clientDataJson.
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
          attestationObject = SafeParcelReader.createByteArray(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new AuthenticatorAttestationResponse(keyHandle, clientDataJson, attestationObject);
  }
}
