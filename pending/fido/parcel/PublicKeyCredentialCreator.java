/*
 * Reconstructs a PublicKeyCredential from a parcel. Fields 1 and 2 are the id and type strings,
 * and field 3 is the raw id bytes. Fields 4, 5 and 6 hold an attestation response, an assertion
 * response and an error response, and field 7 holds the extension client outputs; each nested
 * object is parsed by its own CREATOR on the same parcel. Other ids are skipped.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PublicKeyCredentialCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new PublicKeyCredential[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String id = null;
    String type = null;
    byte[] rawId = null;
    // The three response fields are read independently: any of them may be present, and each one
    // not seen reaches the constructor as null.
    AuthenticatorAttestationResponse attestationResponse = null;
    AuthenticatorAssertionResponse assertionResponse = null;
    AuthenticatorErrorResponse errorResponse = null;
    AuthenticationExtensionsClientOutputs clientOutputs = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1: 
          id = SafeParcelReader.createString(parcel, header);
          break;
        case 2: 
          type = SafeParcelReader.createString(parcel, header);
          break;
        case 3: 
          rawId = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 4: 
          attestationResponse = SafeParcelReader.createParcelable(parcel, header, AuthenticatorAttestationResponse.CREATOR);
          break;
        case 5: 
          assertionResponse = SafeParcelReader.createParcelable(parcel, header, AuthenticatorAssertionResponse.CREATOR);
          break;
        case 6: 
          errorResponse = SafeParcelReader.createParcelable(parcel, header, AuthenticatorErrorResponse.CREATOR);
          break;
        case 7: 
          clientOutputs = SafeParcelReader.createParcelable(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // If a response field appears twice, the later copy replaces the earlier one, as with every
    // field here.
    return new PublicKeyCredential(id, type, rawId, attestationResponse, assertionResponse, errorResponse, clientOutputs);
  }
}
