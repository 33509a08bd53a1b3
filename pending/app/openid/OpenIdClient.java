/*
 * Obtains an identifier string from a bound remote IOpenID service. The connection callback turns
 * the bound IBinder into an IOpenID, stores it in service and wakes a thread waiting on lock.
 * getOpenId caches the caller's package name and the SHA1 hex of its first signing certificate,
 * then sends both plus "OUID" in a raw transaction with code 1. It returns the reply string, or ""
 * when that is null or empty.
 */
package app.openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import remote.IOpenID;

public final class OpenIdClient {
    public IOpenID service = null;
    public String packageName = null;
    public String signature = null;
    public final Object lock = new Object();
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference leaves getOpenId without a service until a new connection
            // sets one.
            OpenIdClient.this.service = null;
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Reads a field of the stub class, which loads that class
            int transactionCode = IOpenID.Stub.TRANSACTION_CODE;
            IOpenID openID;
            if (iBinder == null) {
                openID = null;
            } else {
                IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                // A binder from the same process hands back its own IOpenID object; any other
                // binder is wrapped in a proxy that marshals calls.
                openID = localInterface instanceof IOpenID ? (IOpenID) localInterface : new IOpenID.Stub.Proxy(iBinder);
            }
            OpenIdClient.this.service = openID;
            // notify must be called while holding the monitor; it wakes one thread waiting on lock
            // for the service to arrive.
            synchronized (OpenIdClient.this.lock) {
                OpenIdClient.this.lock.notify();
            }
        }
    };

    /**
     * INSTANCE is created on first access to SingletonHolder, and class initialization makes that
     * creation thread-safe.
     */
    public static final class SingletonHolder {
        public static final OpenIdClient INSTANCE = new OpenIdClient();
    }

    public final String getOpenId(Context context) throws RemoteException {
        if (TextUtils.isEmpty(this.packageName)) {
            this.packageName = context.getPackageName();
        }
        // The hash is computed at most once per success; if the lookup or hashing fails, signature
        // stays null and is tried again on the next call.
        if (TextUtils.isEmpty(this.signature)) {
            String pkg = this.packageName;
            Signature[] signatures = null;
            try {
                signatures = context.getPackageManager().getPackageInfo(pkg, 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String signatureHash = null;
            if (signatures != null && signatures.length > 0) {
                byte[] signatureBytes = signatures[0].toByteArray();
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        byte[] digest = messageDigest.digest(signatureBytes);
                        StringBuilder sb = new StringBuilder();
                        int length = digest.length;
                        for (int i = 0; i < length; i++) {
                            // Adding 256 forces three hex digits so each byte yields exactly two,
                            // e.g. 0x0A gives 266, "10a", then "0a"; a SHA1 digest becomes 40
                            // lowercase characters.
                            sb.append(Integer.toHexString((digest[i] & 255) | 256).substring(1, 3));
                        }
                        signatureHash = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            this.signature = signatureHash;
        }
        IOpenID openID = this.service;
        String callerPackage = this.packageName;
        String callerSignature = this.signature;
        // Precondition: onServiceConnected must already have set service to a proxy, since both
        // the cast and the remote field need one.
        IOpenID.Stub.Proxy proxy = (IOpenID.Stub.Proxy) openID;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = "";
        try {
            // The write order must match what the remote side reads: token, package, signature,
            // then "OUID".
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(callerPackage);
            data.writeString(callerSignature);
            data.writeString("OUID");
            proxy.remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side reported before the result string is read.
            reply.readException();
            result = reply.readString();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
        return TextUtils.isEmpty(result) ? "" : result;
    }
}
