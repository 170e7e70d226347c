/*
 * One-method callback that hands a Serializable result back to its caller.
 */
package com.drabetor.simpledrumsrock.activities;

import java.io.Serializable;

public interface ResultCallback {
    void onResult(Serializable result);
}
