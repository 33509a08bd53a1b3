package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import safeparcel.ParcelFieldReader;

/**
 * Rebuilds a TokenBinding from a field-tagged parcel; fields may come in any order.
 */
public final class TokenBindingCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new TokenBinding[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelFieldReader.validateObjectHeader(parcel);
    String status = null;
    String tokenBindingId = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The low 16 bits of each header hold the field id, so only those are matched.
      switch (65535 & header)
      {
        case 3: 
          tokenBindingId = ParcelFieldReader.createString(header, parcel);
          break;
        case 2: 
          status = ParcelFieldReader.createString(header, parcel);
          break;
        default: 
          // Unknown ids are skipped, so a parcel with extra fields still reads.
          ParcelFieldReader.skipUnknownField(header, parcel);
      }
    }
    ParcelFieldReader.ensureAtEnd(end, parcel);
    // A field that is absent stays null when the object is built.
    return new TokenBinding(status, tokenBindingId);
  }
}
