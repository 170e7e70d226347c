/*
 * Handles the outcome of a connection attempt for the client activity. validateBinder checks the
 * returned binder's interface descriptor against the one the client expects and builds the service
 * interface. It then moves the client's state to 4 from 2 or 3 before calling its connected
 * listener. onResult forwards a connection result to the client's listener when one is set.
 */
package service.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import V2.b_2;

public final class ConnectCallback extends BaseCallback {
    public final BaseActivity client;
    public final IBinder binder;

    public ConnectCallback(BaseActivity baseActivity, int i, IBinder iBinder, Bundle bundle) {
        super(baseActivity, i, bundle);
        client = baseActivity;
        binder = iBinder;
    }

    @Override
    public final void onResult(b_2 connectionResult) {
        ResultListener resultListener = client.listener;
        if (resultListener != null) {
            resultListener.onResult(connectionResult);
        }
        System.currentTimeMillis();
    }

    @Override
    public final boolean validateBinder() {
        String interfaceDescriptor;
        BaseActivity baseActivity = client;
        IInterface serviceInterface;
        try {
            IBinder binder = this.binder;
            ListPositionSource.checkBinder(binder);
            interfaceDescriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException unused) {
            // A remote failure while reading the descriptor counts as a failed validation rather
            // than propagating.
            return false;
        }
        if (!baseActivity.getInterfaceDescriptor().equals(interfaceDescriptor)) {
            return false;
        }
        serviceInterface = baseActivity.createServiceInterface(binder);
        if (serviceInterface == null) {
            return false;
        }
        // The transition from 3 is tried only if the one from 2 fails. Any other current state
        // rejects the binder and leaves the client unchanged.
        if (!BaseActivity.advanceState(baseActivity, 2, 4, serviceInterface) && !BaseActivity.advanceState(baseActivity, 3, 4, serviceInterface)) {
            return false;
        }
        // pending is cleared only after a successful state change, just before the listener is
        // told.
        baseActivity.pending = null;
        ConnectedListener connectedListener = baseActivity.callback;
        if (connectedListener != null) {
            connectedListener.onConnected();
        }
        return true;
    }
}
