/*
 * Reconstructs an AuthenticatorSelectionCriteria from a parcel. Fields 2 and 4 are strings, while
 * field 3 is an optional boolean decoded by hand so that an empty field stays distinct from false.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthenticatorSelectionCriteriaCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new AuthenticatorSelectionCriteria[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String attachment = null;
    Boolean requireResidentKey = null;
    String requirement = null;
    
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (65535 & header)
      {
        default: 
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2: 
          attachment = SafeParcelReader.createString(parcel, header);
          break;
        case 3: 
          // readSize gives the byte length of field 3, and a length of 0 keeps requireResidentKey
          // null.
          int k = SafeParcelReader.readSize(parcel, header);
          if (k == 0) {
            requireResidentKey = null;
          } else {
            // Any length other than 0 or 4 aborts parsing with a ParseException. A stored int of 2
            // yields true, because any non-zero int counts as true.
            if (k != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + k, parcel);
            requireResidentKey = Boolean.valueOf(parcel.readInt() != 0);
          }
          break;
        case 4: 
          requirement = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new AuthenticatorSelectionCriteria(attachment, requireResidentKey, requirement);
  }
}
