/*
 * Reads a bare string, with no field header, and passes it to zzad.b to get a zzad.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzad;

public final class UserVerificationRequirementCreator
  implements Parcelable.Creator
{
  public final Object[] newArray(int size)
  {
    return new zzad[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    String value = parcel.readString();
    try
    {
      return zzad.b(value);
    }
    catch (UnsupportedVerificationRequirementException e)
    {
      // createFromParcel cannot throw checked exceptions, so the failure is wrapped in an
      // unchecked one.
      throw new RuntimeException(e);
    }
  }
}
