/*
 * Reconstructs a FidoAppIdExtension from a parcel, reading only field 2 as the appId string and
 * skipping any other id. It is the type the AuthenticationExtensions reader expects in its field
 * 2.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FidoAppIdExtensionCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new FidoAppIdExtension[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String appId = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2: 
          appId = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // appId is null when field 2 is missing, and field 1, if present, is skipped.
    return new FidoAppIdExtension(appId);
  }
}
