/*
 * Reconstructs a PublicKeyCredentialCreationOptions from a parcel, reading eleven fields with ids
 * 2 through 12: relying party and user entities, challenge bytes, a list of credential parameters,
 * a timeout, an exclude list of descriptors, selection criteria, a request id, a token binding, an
 * attestation preference string and extensions. Nested objects and list elements are parsed by
 * their own CREATOR objects on the same parcel, so one call reads the whole request tree. Ids
 * outside 2 to 12 are skipped, and each field that does not appear is passed on as null.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PublicKeyCredentialCreationOptionsCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new PublicKeyCredentialCreationOptions[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    PublicKeyCredentialRpEntity rpEntity = null;
    PublicKeyCredentialUserEntity userEntity = null;
    byte[] challenge = null;
    // Both lists are built element by element with the element type's CREATOR, and an absent field
    // gives null rather than an empty list.
    ArrayList parameters = null;
    // Boxed so that an absent field 6 can reach the constructor as null instead of 0.0; requestId
    // is boxed for the same reason.
    Double timeoutSeconds = null;
    ArrayList excludeList = null;
    AuthenticatorSelectionCriteria selectionCriteria = null;
    Integer requestId = null;
    TokenBinding tokenBinding = null;
    String attestationPreference = null;
    AuthenticationExtensions extensions = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2: 
          rpEntity = SafeParcelReader.createParcelable(parcel, header, PublicKeyCredentialRpEntity.CREATOR);
          break;
        case 3: 
          userEntity = SafeParcelReader.createParcelable(parcel, header, PublicKeyCredentialUserEntity.CREATOR);
          break;
        case 4: 
          challenge = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 5: 
          parameters = SafeParcelReader.createTypedList(parcel, header, PublicKeyCredentialParameters.CREATOR);
          break;
        case 6: 
          timeoutSeconds = SafeParcelReader.readDoubleObject(parcel, header);
          break;
        case 7: 
          excludeList = SafeParcelReader.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
          break;
        case 8: 
          selectionCriteria = SafeParcelReader.createParcelable(parcel, header, AuthenticatorSelectionCriteria.CREATOR);
          break;
        case 9: 
          requestId = SafeParcelReader.readIntegerObject(parcel, header);
          break;
        case 10: 
          tokenBinding = SafeParcelReader.createParcelable(parcel, header, TokenBinding.CREATOR);
          break;
        case 11: 
          attestationPreference = SafeParcelReader.createString(parcel, header);
          break;
        case 12: 
          extensions = SafeParcelReader.createParcelable(parcel, header, AuthenticationExtensions.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field-id order, 2 through 12, so a new field needs both a case above and a
    // slot in this call.
    return new PublicKeyCredentialCreationOptions(rpEntity, userEntity, challenge, parameters, timeoutSeconds, excludeList, selectionCriteria, requestId, tokenBinding, attestationPreference, extensions);
  }
}
