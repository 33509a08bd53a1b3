/*
 * Client-side proxy for the certificate-data interface. Each method writes the interface token
 * into a fresh parcel, sends it through the base class with transaction code 1 or 2, reads the
 * reply and then recycles it. These codes match the ones CertDataStub answers.
 */
package app.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends BaseProxy implements CertData {
    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        Parcel reply = transact(1, obtain);
        // A null binder in the reply yields a null wrapper instead of a proxy.
        IBinder binder = reply.readStrongBinder();
        IObjectWrapper wrapper;
        if (binder == null) {
            wrapper = null;
        } else {
            // use the local object when the binder lives in this process
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            wrapper = local instanceof IObjectWrapper ? (IObjectWrapper) local : new IObjectWrapper.Stub.Proxy(binder);
        }
        // The reply is recycled only after its binder has been read out, since reading from a
        // recycled parcel is not allowed.
        reply.recycle();
        return wrapper;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        Parcel reply = transact(2, obtain);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public CertDataProxy(IBinder iBinder) {
        super("com.google.android.gms.common.internal.ICertData", iBinder);
    }
}
