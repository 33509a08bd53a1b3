/*
 * Service side of the certificate-data interface. onTransact answers code 1 with the wrapper
 * binder and code 2 with the version int, writing the no-exception marker before either. It
 * returns false for any other code. The method casts itself to CertificateData, so only instances
 * of that class can serve calls.
 */
package app.service;

import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseStub;
import app.common.CertificateData;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BaseStub implements CertData {

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            IObjectWrapper wrapper = ((CertificateData) this).getWrapper();
            reply.writeNoException();
            reply.writeStrongBinder((BaseStub) wrapper);
        } else {
            if (code != 2) {
                return false;
            }
            CertificateData certificateData = (CertificateData) this;
            reply.writeNoException();
            reply.writeInt(certificateData.version);
        }
        return true;
    }
}
