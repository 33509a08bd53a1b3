/*
 * Reads an AuthenticationExtensions from a parcel by walking its tagged fields: id 2 becomes a
 * FidoAppIdExtension, id 3 a zzm and id 4 a UserVerificationMethodExtension, each built by that
 * type's CREATOR. Nested objects are therefore parsed recursively from the same parcel. Ids not
 * listed, including 1, are skipped, and absent fields stay null.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.zzm;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthenticationExtensionsCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new AuthenticationExtensions[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    FidoAppIdExtension fidoAppIdExtension = null;
    zzm credentialList = null;
    UserVerificationMethodExtension userVerificationMethodExtension = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Fields may arrive in any order, and a repeated id overwrites the earlier value, so the
      // last occurrence wins.
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2: 
          fidoAppIdExtension = SafeParcelReader.createParcelable(parcel, header, FidoAppIdExtension.CREATOR);
          break;
        case 3: 
          credentialList = SafeParcelReader.createParcelable(parcel, header, zzm.CREATOR);
          break;
        case 4: 
          userVerificationMethodExtension = SafeParcelReader.createParcelable(parcel, header, UserVerificationMethodExtension.CREATOR);
      }
    }
    // ensureAtEnd fails with a parse error if the read position is not exactly at the end given by
    // the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new AuthenticationExtensions(fidoAppIdExtension, credentialList, userVerificationMethodExtension);
  }
}
