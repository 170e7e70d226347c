/*
 * Sends a caller-supplied remote operation over a client connection and reports its outcome
 * through a TaskSource. The CallSpec supplies the auto-resolve flag and the required features, and
 * its nested spec supplies the RemoteOperation that run invokes with the connection's client and
 * the callback. Remote failures become a StatusException or a ResolvableStatusException. track
 * stores the callback in the tracker's pending map and attaches a completion listener to its task.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

import app.common.ExceptionMapper;
import app.common.FeatureDescriptor;
import app.concurrent.TaskExecutor;
import app.listeners.CompletionCallback;
import app.remote.ResolvableStatusException;
import app.remote.StatusException;
import app.spec.CallSpec;
import app.tasks.CompletionEntry;
import app.tasks.ExecutorDefaults;
import app.tasks.TaskSource;
import app.tasks.TaskState;
import app.tracking.CallTracker;

public final class WriteApiCall extends ApiCall {
    public final TaskSource callback;
    public final CallSpec request;
    public final ExceptionMapper resultHolder;

    public WriteApiCall(int type, CallSpec request, TaskSource callback, ExceptionMapper resultHolder) {
        super(type);
        this.callback = callback;
        this.request = request;
        this.resultHolder = resultHolder;
        // A type-2 spec that also asks for auto-resolve is rejected here, so autoResolvesFeatures
        // never returns true for a type-2 call.
        if (type == 2 && request.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override // app.apicall.ApiCall
    public final boolean autoResolvesFeatures(ClientConnection connection) {
        return this.request.autoResolve;
    }

    @Override // app.apicall.ApiCall
    public final FeatureDescriptor[] requiredFeatures(ClientConnection connection) {
        // The payload must be a FeatureDescriptor array; any other type fails with
        // ClassCastException.
        return (FeatureDescriptor[]) this.request.payload;
    }

    @Override // app.apicall.ApiCall
    public final void reportStatus(Status status) {
        // Throws NullPointerException when resultHolder is null, before the callback is touched.
        this.resultHolder.getClass();
        // A status whose m field is non-null becomes a ResolvableStatusException; any other status
        // becomes a plain StatusException.
        this.callback.fail(status.m != null ? new ResolvableStatusException(status) : new StatusException(status));
    }

    @Override // app.apicall.ApiCall
    public final void reportException(Exception exc) {
        this.callback.fail(exc);
    }

    @Override // app.apicall.ApiCall
    public final void run(ClientConnection connection) throws DeadObjectException {
        try {
            ((RemoteOperation) ((CallSpec) this.request.nested).payload).accept(connection.client, this.callback);
        } catch (DeadObjectException e) {
            // A dead remote end is rethrown without failing the callback, leaving the caller to
            // handle the lost connection.
            throw e;
        } catch (RemoteException e) {
            reportStatus(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            this.callback.fail(e);
        }
    }

    @Override // app.apicall.ApiCall
    public final void track(CallTracker tracker, boolean value) {
        ((Map) tracker.pending).put(this.callback, Boolean.valueOf(value));
        TaskState task = this.callback.task;
        CompletionCallback listener = new CompletionCallback(tracker, this.callback, 10, false);
        task.getClass();
        TaskExecutor executor = ExecutorDefaults.defaultExecutor;
        // The listener runs on the shared default executor.
        task.listeners.add(new CompletionEntry(executor, listener));
        task.notifyIfComplete();
    }
}
