/*
 * Binder interface with two calls: one fetches an object wrapper and the other fetches an int
 * version.
 */
package app.service;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CertData extends IInterface {
    IObjectWrapper getWrapper() throws RemoteException;
    int getVersion() throws RemoteException;
}
