/*
 * Bridges Android's bind callbacks to the client activity. On connect, it reuses or wraps the
 * binder as a ServiceBroker under the client's lock, then posts message 7 with a
 * ServiceReadyCallback to the client's handler. On disconnect, it clears the broker under the same
 * lock and posts message 6. A null binder skips both steps and resets the connection instead.
 * clientId is sent as arg1 of both posted messages, so the handler can tell which client they
 * belong to.
 */
package service.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ClientServiceConnection implements ServiceConnection {
    public final BaseActivity client;
    public final int clientId;

    public ClientServiceConnection(BaseActivity baseActivity, int clientId) {
        client = baseActivity;
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        BaseActivity baseActivity = client;
        // A null binder gives nothing to talk to, so the connection is reset and no message is
        // posted.
        if (service == null) {
            BaseActivity.resetConnection(baseActivity);
            return;
        }
        synchronized (baseActivity.lock) {
            BaseActivity baseActivity2 = client;
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A local object that already is a ServiceBroker is used directly. A remote or foreign
            // binder is wrapped in a new ServiceBroker proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBroker)) {
                queryLocalInterface = new ServiceBroker(service);
            }
            // The broker is written inside the lock so it cannot interleave with
            // onServiceDisconnected, which clears it under the same lock.
            baseActivity2.serviceBroker = (ServiceBroker) queryLocalInterface;
        }
        BaseActivity baseActivity3 = client;
        int i = clientId;
        ServiceReadyCallback readyCallback = new ServiceReadyCallback(baseActivity3, 0);
        // Message 7 hands the ready callback to the client's handler
        Handler handler = baseActivity3.handler;
        handler.sendMessage(handler.obtainMessage(7, i, -1, readyCallback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        BaseActivity baseActivity;
        synchronized (client.lock) {
            baseActivity = client;
            baseActivity.serviceBroker = null;
        }
        int i = clientId;
        Handler handler = baseActivity.handler;
        // Message 6 carries clientId as arg1 and 1 as arg2, with no object attached.
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
