package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;

import safeparcel.ParcelFieldReader;

/**
 * Rebuilds a FidoAppIdExtension; its only field has id 2.
 */
public final class FidoAppIdExtensionCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new FidoAppIdExtension[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelFieldReader.validateObjectHeader(parcel);
    String appId = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          // Skipping unknown ids keeps the reader compatible with parcels carrying extra fields.
          ParcelFieldReader.skipUnknownField(header, parcel);
          break;
        case 2: 
          appId = ParcelFieldReader.createString(header, parcel);
      }
    }
    // Checks that the position ended at the declared end offset.
    ParcelFieldReader.ensureAtEnd(end, parcel);
    // appId is null when field 2 is absent.
    return new FidoAppIdExtension(appId);
  }
}
