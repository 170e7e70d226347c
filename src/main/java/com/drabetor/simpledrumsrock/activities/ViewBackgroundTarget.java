/*
 * Glide Target that puts a loaded drawable on a view's background. Glide asks getSize for the
 * size, stores its request through setRequest and getRequest, and delivers the drawable to
 * onResourceReady. Loading, failure, clear and lifecycle callbacks do nothing, so a failed load
 * leaves the previous background in place.
 */
package com.drabetor.simpledrumsrock.activities;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.drabetor.simpledrumsrock.R;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

/**
 * Sets a loaded drawable as a view background. Values 0 to 8 of viewIndex pick one drum pad in a
 * MainActivity; any other value treats owner itself as a LinearLayout.
 */
public final class ViewBackgroundTarget implements Target<Drawable> {
    /**
     * Held only so Glide can read it back through getRequest.
     */
    public Request request;
    public final int viewIndex;
    public final KeyEvent.Callback owner;

    public ViewBackgroundTarget(KeyEvent.Callback callback, int i) {
        this.viewIndex = i;
        this.owner = callback;
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void removeCallback(SizeReadyCallback sizeCallback) {
    }

    @Override
    public final void getSize(SizeReadyCallback sizeCallback) {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which isValidDimensions accepts, so
        // the check passes and the image is requested at its original size.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
        }
        // The size is reported synchronously, so Glide starts the load without waiting for a
        // layout pass.
        sizeCallback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // For viewIndex from 0 to 8, owner must be a MainActivity whose layout holds that pad id.
        // Otherwise the cast throws or the lookup finds no view.
        switch (this.viewIndex) {
            case 0:
                ((MainActivity) this.owner).findViewById(R.id.low_tom).setBackground(resource);
                return;
            case 1:
                ((MainActivity) this.owner).findViewById(R.id.snare_drum).setBackground(resource);
                return;
            case 2:
                ((MainActivity) this.owner).findViewById(R.id.cymbal).setBackground(resource);
                return;
            case 3:
                ((MainActivity) this.owner).findViewById(R.id.hihat).setBackground(resource);
                return;
            case 4:
                ((MainActivity) this.owner).findViewById(R.id.mid_tom).setBackground(resource);
                return;
            case 5:
                ((MainActivity) this.owner).findViewById(R.id.crash).setBackground(resource);
                return;
            case 6:
                ((MainActivity) this.owner).findViewById(R.id.hi_tom).setBackground(resource);
                return;
            case 7:
                ((MainActivity) this.owner).findViewById(R.id.bass_drum).setBackground(resource);
                return;
            case 8:
                ((MainActivity) this.owner).findViewById(R.id.china).setBackground(resource);
                return;
            default:
                ((LinearLayout) this.owner).setBackground(resource);
                return;
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
