/*
 * Adds the RemoteService interface to its superclass, passing the binder, interface token and
 * timeout straight through.
 */
package service.rpc;

import android.os.IBinder;

import com.google.android.gms.internal.ads.M5;

public final class RemoteServiceProxy extends M5 implements RemoteService {
    public RemoteServiceProxy(IBinder impl, String interfaceToken, int bindingTimeout) {
        super(impl, interfaceToken, bindingTimeout);
    }
}
