/*
 * Reconstructs a BrowserPublicKeyCredentialRequestOptions from a parcel, reading a nested
 * PublicKeyCredentialRequestOptions from field 2 and an origin Uri from field 3. Both go through
 * their types' CREATOR objects, and any other id is skipped.
 */
package fido.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BrowserPublicKeyCredentialRequestOptionsCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new BrowserPublicKeyCredentialRequestOptions[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    PublicKeyCredentialRequestOptions requestOptions = null;
    Uri origin = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2: 
          requestOptions = SafeParcelReader.createParcelable(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
          break;
        case 3: 
          // Field 3 is decoded with the platform's Uri.CREATOR rather than with a FIDO type's
          // creator.
          origin = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // A missing field leaves the matching argument null.
    return new BrowserPublicKeyCredentialRequestOptions(requestOptions, origin);
  }
}
