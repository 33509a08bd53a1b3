/*
 * Checked exception whose message names the unsupported requirement string; a null requirement
 * prints as null.
 */
package fido.parcel;

public final class UnsupportedVerificationRequirementException
  extends Exception
{
  public UnsupportedVerificationRequirementException(String requirement)
  {
    super(String.format("User verification requirement %s not supported", new Object[]{ requirement }));
  }
}
