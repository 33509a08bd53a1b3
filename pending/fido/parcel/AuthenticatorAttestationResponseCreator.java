package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

import safeparcel.ParcelFieldReader;

/**
 * Rebuilds an AuthenticatorAttestationResponse from three optional byte-array fields with ids 2 to
 * 4.
 */
public final class AuthenticatorAttestationResponseCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new AuthenticatorAttestationResponse[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelFieldReader.validateObjectHeader(parcel);
    byte[] keyHandle = null;
    byte[] clientDataJson = null;
    byte[] attestationObject = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Field order in the parcel does not matter; each id sets its own variable.
      switch (65535 & header)
      {
        default: 
          // Unknown ids are skipped so that extra fields cause no error.
          ParcelFieldReader.skipUnknownField(header, parcel);
          break;
        case 2: 
          keyHandle = ParcelFieldReader.createByteArray(header, parcel);
          break;
        case 3: 
          clientDataJson = ParcelFieldReader.createByteArray(header, parcel);
          break;
        case 4: 
          attestationObject = ParcelFieldReader.createByteArray(header, parcel);
      }
    }
    // Reading must stop exactly at the declared end offset.
    ParcelFieldReader.ensureAtEnd(end, parcel);
    // Absent fields are passed as null.
    return new AuthenticatorAttestationResponse(keyHandle, clientDataJson, attestationObject);
  }
}
