package com.drabetor.simpledrumsrock.activities;

import C2.P0_2;

import android.widget.Toast;

import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;

import app.cynelix.ActivityTarget;

import java.io.Serializable;
import java.util.List;

/**
 * Shared callback for MainActivity. The type changes behaviour only in b(List); the other methods
 * ignore it.
 */
public final class MainActivityCallbacks implements b1.a_2, b1.l_2, R3.b_2, R3.a_2, ResultCallback {

    public final int type;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void d() {
        int i = MainActivity.initialFlag;
        MainActivity mainActivity = activity;
        mainActivity.startTrial();
    }

    @Override
    public void checkLicense() {
        int i = MainActivity.initialFlag;
        MainActivity mainActivity = activity;
        TaskResultHandler mainthread = new TaskResultHandler(0, mainActivity);
        // When this check passes, the result handler is called at once with null and no form is
        // built.
        if (((k3.S_2) ((k3.M_2) k3.b_2.b(mainActivity).q).a()).a()) {
            mainthread.a(null);
        } else {
            k3.m_2 controller = (k3.m_2) ((k3.M_2) k3.b_2.b(mainActivity).o).a();
            k3.z_2.a();
            X.a_2 task = new X.a_2(mainActivity, mainthread, 21, false);
            WrapperCallback errorcallback = new WrapperCallback(9, mainthread);
            controller.getClass();
            k3.z_2.a();
            k3.n_2 dialog = (k3.n_2) controller.c.get();
            // With nothing available, the error callback receives code 3 and no form is shown.
            if (dialog == null) {
                errorcallback.b(new k3.Q_2("No available form can be built.", 3).a());
            } else {
                k3.c formfactory = (k3.c) controller.a.a();
                formfactory.getClass();
                k3.b_2 formgraph = formfactory.a;
                i4.c eventloader = (i4.c) formgraph.l;
                k3.M_2 listenerpromise = k3.M_2.b(new WrapperCallback(10, eventloader));
                i4.c dialogloader = new i4.c(dialog);
                e.I_2 builder = new e.I_2(15, (byte) 0);
                i4.c eventloader2 = (i4.c) formgraph.l;
                k3.M_2 actionpromise = (k3.M_2) formgraph.p;
                k3.e_2 fetcher = (k3.e_2) formgraph.r;
                k3.M_2 monitorpromise = (k3.M_2) formgraph.m;
                C2.o_2 eventbinder = new C2.o_2(eventloader2, listenerpromise, actionpromise, fetcher, builder, monitorpromise, 6);
                h3.h_2 listenerbinder = new h3.h_2(listenerpromise, 23, eventbinder);
                k3.M_2 dialogpromise = (k3.M_2) formgraph.n;
                k3.M_2 dialogbinder = k3.M_2.b(new C2.o_2(eventloader2, dialogpromise, listenerpromise, monitorpromise, dialogloader, listenerbinder, 5));
                // The slot on the freshly made builder must still be empty; filling it a second
                // time throws IllegalStateException.
                if (((k3.M_2) builder.l_3) != null) {
                    throw new IllegalStateException();
                }
                builder.l_3 = dialogbinder;
                ((k3.i_2) builder.a()).b(task, errorcallback);
            }
        }
    }

    @Override
    public void b(List purchases) {
        int callbackType = this.type;
        MainActivity mainActivity = activity;
        switch (callbackType) {
            case 1: {
                int i = MainActivity.initialFlag;
                if (!purchases.isEmpty()) {
                    mainActivity.handlePurchases(SDRockApp.stringJNI(), purchases);
                    return;
                }
                // The first query found nothing, so it is repeated for "subs" with a type 4
                // callback. That callback falls into the default branch and uses stringMNI.
                P0_2 paramsBuilder = new P0_2();
                paramsBuilder.k = "subs";

                mainActivity.billingClient.e(paramsBuilder.a(), new MainActivityCallbacks(mainActivity, 4));
                return;
            }
            default: {
                int i = MainActivity.initialFlag;
                if (!purchases.isEmpty()) {
                    mainActivity.handlePurchases(SDRockApp.stringMNI(), purchases);
                    return;
                } else {
                    // Both queries came back empty, so control passes to connectBilling.
                    mainActivity.connectBilling();
                    return;
                }
            }
        }
    }

    @Override
    public void c(Serializable result) {
        ActivityTarget activitytarget = (ActivityTarget) result;
        int i = MainActivity.initialFlag;
        // The key is built from the enum constant name, for example "is_drum_set_locked_GOLD", so
        // renaming a constant changes the key. It is written before the drum set is launched.
        com.bumptech.glide.e_2.t("is_drum_set_locked_" + activitytarget.name(), false);
        activity.launchDrumSet(activitytarget);
    }

    @Override
    public void a(b1.f result) {
        int i = MainActivity.initialFlag;
        if (result.a == 0) {
            SDRockApp.showAds = false;

            MainActivity mainActivity = activity;
            // The background and the tag get the same resource id. MainClickListener compares this
            // tag to tell a purchased button from an unpurchased one.
            mainActivity.findViewById(R.id.buy_drumset).setBackgroundResource(2131165439);
            mainActivity.findViewById(R.id.buy_drumset).setTag(2131165439);
            Toast.makeText(mainActivity, "Item Purchased", Toast.LENGTH_SHORT).show();
        }
    }
}
