package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;

import safeparcel.ParcelFieldReader;

/**
 * Rebuilds AuthenticatorSelectionCriteria, whose resident-key flag can take three states.
 */
public final class AuthenticatorSelectionCriteriaCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new AuthenticatorSelectionCriteria[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelFieldReader.validateObjectHeader(parcel);
    String attachment = null;
    Boolean requireResidentKey = null;
    String requirement = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          ParcelFieldReader.skipUnknownField(header, parcel);
          break;
        case 2: 
          attachment = ParcelFieldReader.createString(header, parcel);
          break;
        case 3: 
          // A zero-size field 3 stands for null, which keeps "not set" apart from false.
          int k = ParcelFieldReader.readSize(header, parcel);
          if (k == 0) {
            requireResidentKey = null;
          } else {
            // A field that is present must be exactly 4 bytes; any nonzero int means true.
            ParcelFieldReader.checkSize(parcel, k, 4);
            requireResidentKey = Boolean.valueOf(parcel.readInt() != 0);
          }
          break;
        case 4: 
          requirement = ParcelFieldReader.createString(header, parcel);
      }
    }
    // Throws if the fields did not end at the declared offset.
    ParcelFieldReader.ensureAtEnd(end, parcel);
    return new AuthenticatorSelectionCriteria(attachment, requireResidentKey, requirement);
  }
}
