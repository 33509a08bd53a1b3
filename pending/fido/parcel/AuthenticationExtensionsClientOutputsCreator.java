package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;

import safeparcel.ParcelFieldReader;

/**
 * Rebuilds AuthenticationExtensionsClientOutputs, whose only field is UvmEntries.
 */
public final class AuthenticationExtensionsClientOutputsCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new AuthenticationExtensionsClientOutputs[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelFieldReader.validateObjectHeader(parcel);
    UvmEntries uvmEntries = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        // Skipping unknown ids lets a parcel with fields this reader does not know still decode.
        default: 
          ParcelFieldReader.skipUnknownField(header, parcel);
          break;
        case 1: 
          // The nested object has its own header and is read through UvmEntries.CREATOR.
          uvmEntries = ParcelFieldReader.createParcelable(parcel, header, UvmEntries.CREATOR);
      }
    }
    ParcelFieldReader.ensureAtEnd(end, parcel);
    // uvmEntries is null when field 1 was not present.
    return new AuthenticationExtensionsClientOutputs(uvmEntries);
  }
}
