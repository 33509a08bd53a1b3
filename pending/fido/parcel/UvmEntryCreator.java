/*
 * Reconstructs one UvmEntry from a parcel from an int in field 1 and two shorts in fields 2 and 3;
 * UvmEntries builds its list from these entries.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UvmEntry;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UvmEntryCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new UvmEntry[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Numeric fields default to 0 when absent, since primitives have no null.
    int i = 0;
    short keyProtectionType = 0;
    short matcherProtectionType = 0;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1: 
          i = SafeParcelReader.readInt(parcel, header);
          break;
        case 2: 
          // Each of these fields must be exactly 4 bytes before the raw int is read.
          // The cast keeps only the low 16 bits; for example, 0x10002 becomes 2.
          keyProtectionType = SafeParcelReader.readShort(parcel, header);
          break;
        case 3: 
          // Field 3 goes through the same readShort path as field 2, so the same size check and
          // truncation apply.
          matcherProtectionType = SafeParcelReader.readShort(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new UvmEntry(i, keyProtectionType, matcherProtectionType);
  }
}
