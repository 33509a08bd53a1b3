package app.service;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

/**
 * Binder interface: transaction 1 returns the wrapper and 2 the version.
 */
public interface CertData extends IInterface {
    ObjectWrapper getWrapper() throws RemoteException;
    int getVersion() throws RemoteException;
}
