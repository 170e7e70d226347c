package requests;

import java.io.Serializable;

import com.drabetor.simpledrumsrock.activities.ResultCallback;

/**
 * The unlock a screen waits for while its rewarded ad runs: the kind of item (1 drum set, 2 loop,
 * 3 MP3 player), what to hand back, and who gets it once the ad is dismissed.
 */
public final class UnlockRequest {
    public final int type;
    public final Serializable payload;
    public final ResultCallback callback;

    public UnlockRequest(int type, Serializable payload, ResultCallback callback) {
        this.type = type;
        this.payload = payload;
        this.callback = callback;
    }
}
