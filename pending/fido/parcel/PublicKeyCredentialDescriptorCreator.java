package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

import safeparcel.ParcelFieldReader;

/**
 * Rebuilds a PublicKeyCredentialDescriptor from its type, id and transport list.
 */
public final class PublicKeyCredentialDescriptorCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new PublicKeyCredentialDescriptor[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelFieldReader.validateObjectHeader(parcel);
    String type = null;
    byte[] id = null;
    // Stays null, not empty, when field 4 is absent.
    ArrayList transports = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          // Unknown ids, including 1, are skipped.
          ParcelFieldReader.skipUnknownField(header, parcel);
          break;
        case 2: 
          type = ParcelFieldReader.createString(header, parcel);
          break;
        case 3: 
          id = ParcelFieldReader.createByteArray(header, parcel);
          break;
        case 4: 
          // Each transport is decoded with Transport.CREATOR.
          transports = ParcelFieldReader.createTypedList(parcel, header, Transport.CREATOR);
      }
    }
    // Throws unless reading ended exactly at the end offset.
    ParcelFieldReader.ensureAtEnd(end, parcel);
    return new PublicKeyCredentialDescriptor(type, id, transports);
  }
}
