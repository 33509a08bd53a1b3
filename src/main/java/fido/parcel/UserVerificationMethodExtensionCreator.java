/*
 * Reconstructs a UserVerificationMethodExtension from a parcel by reading a single boolean from
 * field 1 and skipping every other id.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserVerificationMethodExtensionCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new UserVerificationMethodExtension[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Defaults to false, so a parcel without field 1 produces an extension whose uvm is false.
    boolean uvm = false;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1: 
          // readBoolean reads the field's int and treats any non-zero value as true.
          uvm = SafeParcelReader.readBoolean(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new UserVerificationMethodExtension(uvm);
  }
}
