package requests;

import java.io.Serializable;

import com.drabetor.simpledrumsrock.activities.ResultCallback;

/**
 * The unlock a screen waits for while its rewarded ad runs: what to hand back, and who gets it once
 * the ad is dismissed. type (1 drum set, 2 loop, 3 MP3 player) is not kept: showUnlockDialog uses it
 * only for the dialog's wording.
 */
public final class UnlockRequest {
    public final Serializable payload;
    public final ResultCallback callback;

    public UnlockRequest(int type, Serializable payload, ResultCallback callback) {
        this.payload = payload;
        this.callback = callback;
    }
}
