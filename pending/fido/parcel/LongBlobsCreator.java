/*
 * Reconstructs a zzl from a parcel holding one long in field 1 and three byte arrays in fields 2,
 * 3 and 4, which are passed to the constructor in id order.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LongBlobsCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new zzl[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Starts at 0 so that a parcel without field 1 still yields a value, whereas the byte arrays
    // default to null.
    long l = 0L;
    byte[] firstBytes = null;
    byte[] secondBytes = null;
    byte[] thirdBytes = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1: 
          // readLong expects field 1 to hold an 8-byte value.
          l = SafeParcelReader.readLong(parcel, header);
          break;
        case 2: 
          firstBytes = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 3: 
          secondBytes = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 4: 
          thirdBytes = SafeParcelReader.createByteArray(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzl(l, firstBytes, secondBytes, thirdBytes);
  }
}
