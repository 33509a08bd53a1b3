/*
 * Reconstructs UvmEntries from a parcel whose field 1 is a typed list of UvmEntry objects, each
 * read through UvmEntry.CREATOR. It is the nested value that the
 * AuthenticationExtensionsClientOutputs reader takes from its own field 1.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UvmEntriesCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new UvmEntries[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    ArrayList entries = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1: 
          entries = SafeParcelReader.createTypedList(parcel, header, UvmEntry.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // A parcel without field 1 produces UvmEntries with a null list.
    return new UvmEntries(entries);
  }
}
