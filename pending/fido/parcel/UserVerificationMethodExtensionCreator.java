package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;

import safeparcel.ParcelFieldReader;

/**
 * Rebuilds a UserVerificationMethodExtension from a field-tagged parcel.
 */
public final class UserVerificationMethodExtensionCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new UserVerificationMethodExtension[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelFieldReader.validateObjectHeader(parcel);
    // If field 1 is absent, the flag stays false.
    boolean uvm = false;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          // Unknown ids are skipped, which keeps newer parcels readable.
          ParcelFieldReader.skipUnknownField(header, parcel);
          break;
        case 1: 
          uvm = ParcelFieldReader.readBoolean(header, parcel);
      }
    }
    // Throws if reading stopped short of or ran past the header's end offset.
    ParcelFieldReader.ensureAtEnd(end, parcel);
    return new UserVerificationMethodExtension(uvm);
  }
}
