/*
 * Runs on the UI thread after a rewarded ad finishes and settles the unlock that BaseActivity has
 * waiting in pendingRequest. Mode 0 shows an "Ad failed" toast and drops the request. Every other
 * mode hands the request's payload to its callback and then clears the request.
 */
package com.drabetor.simpledrumsrock.activities;

import android.widget.Toast;

import java.io.Serializable;

import requests.UnlockRequest;

public final class AdCallbackRunnable implements Runnable {
    public final RewardedAdCallback adHolder;
    public final int mode;

    public AdCallbackRunnable(RewardedAdCallback holder, int mode) {
        this.mode = mode;
        this.adHolder = holder;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        RewardedAdCallback holder = this.adHolder;
        switch (mode) {
            case 0:
                // The cast requires the holder's e field to be a BaseActivity. Clearing
                // pendingRequest here means a failed ad never unlocks anything.
                BaseActivity baseActivity = (BaseActivity) holder.e;
                Toast.makeText(baseActivity.getApplicationContext(), "Ad failed", Toast.LENGTH_SHORT).show();
                baseActivity.pendingRequest = null;
                return;
            default:
                BaseActivity baseActivity2 = (BaseActivity) holder.e;
                UnlockRequest request = baseActivity2.pendingRequest;
                // With no pending request nothing happens. Any exception from the callback is
                // swallowed, and finally clears the request, so it is delivered at most once.
                if (request != null) {
                    try {
                        ((ResultCallback) request.callback).onResult((Serializable) request.payload);
                    } catch (Exception e) {
                    } finally {
                        baseActivity2.pendingRequest = null;
                    }
                }
                return;
        }
    }
}
