/*
 * Holds an id, a source and an object c built in the constructor, and passes work on to c. b sends
 * a request together with a Gl callback, h registers an Hl and then calls K, and each
 * RemoteException is logged rather than thrown.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import core.AdLoadRequest;
import logging.AdLogger;
import wrapper.ValueWrapper;

public final class Il implements Bl {

    public final long a;
    public final so b;
    public final Qq c;

    public Il(long id, Context context, so source, xf settings, String key) {
        this.a = id;
        this.b = source;
        xf parent = settings.b;
        // c comes from settings.b, the context and the key through pj's m, cast to TD, whose e()
        // result is cast to Qq; a wrong type fails here with ClassCastException.
        TD m = (TD) new pj(parent, context, key).m;
        this.c = (Qq) m.e();
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(AdLoadRequest request) {
        try {
            this.c.W0(request, new Gl(this));
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }
    }

    /**
     * e3 runs before K; if e3 throws RemoteException, K is skipped and only the error is logged.
     */
    @Override
    public final void h() {
        try {
            Qq remote = this.c;
            remote.e3(new Hl(this));
            remote.K(new ValueWrapper(null));
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }
    }
}
