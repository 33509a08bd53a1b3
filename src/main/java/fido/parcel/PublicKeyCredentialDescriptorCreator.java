/*
 * Reconstructs a PublicKeyCredentialDescriptor from a parcel: field 2 is the type string, field 3
 * the id bytes, and field 4 a list of Transport values built by Transport.CREATOR. The creation
 * options reader uses PublicKeyCredentialDescriptor.CREATOR for its exclude list in field 7.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PublicKeyCredentialDescriptorCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new PublicKeyCredentialDescriptor[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String type = null;
    byte[] id = null;
    // Stays null, not an empty list, when field 4 is absent.
    ArrayList transports = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2: 
          type = SafeParcelReader.createString(parcel, header);
          break;
        case 3: 
          id = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 4: 
          transports = SafeParcelReader.createTypedList(parcel, header, Transport.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new PublicKeyCredentialDescriptor(type, id, transports);
  }
}
