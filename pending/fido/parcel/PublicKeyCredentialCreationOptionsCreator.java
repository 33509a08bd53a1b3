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

import safeparcel.ParcelFieldReader;

/**
 * Rebuilds PublicKeyCredentialCreationOptions from eleven optional fields with ids 2 to 12.
 */
public final class PublicKeyCredentialCreationOptionsCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new PublicKeyCredentialCreationOptions[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    // Nested parcelables and lists decode themselves within this object's end bound.
    int end = ParcelFieldReader.validateObjectHeader(parcel);
    PublicKeyCredentialRpEntity rpEntity = null;
    PublicKeyCredentialUserEntity userEntity = null;
    byte[] challenge = null;
    ArrayList parameters = null;
    // Boxed types are used so an absent timeout or request id stays null instead of 0.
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
      // Fields may arrive in any order; if an id repeats, the last value wins.
      switch (65535 & header)
      {
        default: 
          // Unknown ids, including 1, are skipped according to their header size.
          ParcelFieldReader.skipUnknownField(header, parcel);
          break;
        case 2: 
          rpEntity = ParcelFieldReader.createParcelable(parcel, header, PublicKeyCredentialRpEntity.CREATOR);
          break;
        case 3: 
          userEntity = ParcelFieldReader.createParcelable(parcel, header, PublicKeyCredentialUserEntity.CREATOR);
          break;
        case 4: 
          challenge = ParcelFieldReader.createByteArray(header, parcel);
          break;
        case 5: 
          // Typed-list elements are decoded with PublicKeyCredentialParameters.CREATOR.
          parameters = ParcelFieldReader.createTypedList(parcel, header, PublicKeyCredentialParameters.CREATOR);
          break;
        case 6: 
          // Returns null when the field's size is zero, otherwise a double.
          timeoutSeconds = ParcelFieldReader.readDoubleObject(header, parcel);
          break;
        case 7: 
          // The exclude list is read with the descriptor CREATOR and stays null if absent.
          excludeList = ParcelFieldReader.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
          break;
        case 8: 
          selectionCriteria = ParcelFieldReader.createParcelable(parcel, header, AuthenticatorSelectionCriteria.CREATOR);
          break;
        case 9: 
          // As with the timeout, a zero-size field gives null instead of a number.
          requestId = ParcelFieldReader.readIntegerObject(header, parcel);
          break;
        case 10: 
          tokenBinding = ParcelFieldReader.createParcelable(parcel, header, TokenBinding.CREATOR);
          break;
        case 11: 
          attestationPreference = ParcelFieldReader.createString(header, parcel);
          break;
        case 12: 
          extensions = ParcelFieldReader.createParcelable(parcel, header, AuthenticationExtensions.CREATOR);
      }
    }
    // Throws if the fields did not end exactly at the declared offset.
    ParcelFieldReader.ensureAtEnd(end, parcel);
    // The argument order must match the constructor; swapping arguments of the same type would
    // compile without error.
    return new PublicKeyCredentialCreationOptions(rpEntity, userEntity, challenge, parameters, timeoutSeconds, excludeList, selectionCriteria, requestId, tokenBinding, attestationPreference, extensions);
  }
}
