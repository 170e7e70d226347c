/*
 * Settles a TaskSource as a remote call: run calls unregister, which completes the shared
 * TaskState with FALSE, and a remote or runtime failure fails the same TaskSource instead. The
 * feature hooks report no auto-resolution and no required features, and track records nothing.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.common.FeatureDescriptor;
import app.remote.StatusException;
import app.tasks.TaskSource;
import app.tasks.TaskState;
import app.tracking.CallTracker;

public final class ListenerUnregisterCall extends ApiCall {
    /**
     * Completed with FALSE on success; reportStatus and reportException fail it instead.
     */
    public final TaskSource callback;

    public ListenerUnregisterCall(TaskSource callback) {
        super(4);
        this.callback = callback;
    }

    @Override // app.apicall.ApiCall
    public final boolean autoResolvesFeatures(ClientConnection connection) {
        // Throws ClassCastException when the connection holds a listener under the null key;
        // otherwise reports no auto-resolution.
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override // app.apicall.ApiCall
    public final FeatureDescriptor[] requiredFeatures(ClientConnection connection) {
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override // app.apicall.ApiCall
    public final void reportStatus(Status status) {
        this.callback.fail(new StatusException(status));
    }

    @Override // app.apicall.ApiCall
    public final void reportException(Exception exc) {
        this.callback.fail(exc);
    }

    @Override // app.apicall.ApiCall
    public final void run(ClientConnection connection) throws DeadObjectException {
        try {
            unregister(connection);
        } catch (DeadObjectException e) {
            // A dead remote end is first reported to the callback and then rethrown, so the caller
            // also learns the connection is gone.
            reportStatus(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            // Other remote errors become a Status that fails the callback, and run returns
            // normally.
            reportStatus(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            this.callback.fail(e);
        }
    }

    @Override // app.apicall.ApiCall
    public final void track(CallTracker tracker, boolean value) {
    }

    public final void unregister(ClientConnection connection) throws RemoteException {
        if (connection.listeners.remove(null) != null) {
            throw new ClassCastException();
        }
        TaskState task = this.callback.task;
        Boolean bool = Boolean.FALSE;
        // The completion check and the write happen under the task lock, so a task that already
        // finished keeps its first result and this call returns without touching the listeners.
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = bool;
        }
        // The flush runs after the lock is released.
        task.listeners.flush(task);
    }
}
