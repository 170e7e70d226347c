/*
 * Handles taps in the settings popup by branching on the action code it was given at construction.
 * Codes 0 to 2 set the host activity's reverb type and save it, 3 and 4 set its rim-shot mode, 5
 * opens the consent privacy options form, and any other code just closes the popup. Each settings
 * change ends in showToast, which also dismisses the popup, so one tap applies one choice.
 */
package app.menu;

import android.view.View;

import com.drabetor.simpledrumsrock.activities.BaseDrumActivity;
import com.drabetor.simpledrumsrock.activities.ConsentFormListener;
import com.google.android.ump.UserMessagingPlatform;

import prefs.AppPrefs;

public final class PopupClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime; VolumePopup creates one instance per button, so this code
     * alone decides what that button does.
     */
    public final int action;
    public final VolumePopup popup;

    public PopupClickListener(VolumePopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    public final void onClick(View v) {
        switch (action) {
            // Rim-shot codes change only the in-memory mode on the host; unlike the reverb codes,
            // nothing is written to preferences here.
            case 4:
                {
                    ((BaseDrumActivity) popup.host).rimShotMode = 2;
                    popup.showToast("RimShot Off");
                    return;
                }
            case 3:
                {
                    ((BaseDrumActivity) popup.host).rimShotMode = 1;
                    popup.showToast("RimShot On");
                    return;
                }
            case 2:
                {
                    // The popup's host is typed as SettingsHost, so this cast only works when the
                    // host really is a BaseDrumActivity; any other host throws ClassCastException.
                    BaseDrumActivity drumHost = (BaseDrumActivity) popup.host;
                    drumHost.reverbType = 3;
                    // The stored value must match the reverb mode; codes 0, 1 and 2 set modes 1, 2 and
                    // 3 respectively.
                    AppPrefs.saveReverb(3);
                    popup.showToast("Hall Reverb");
                    return;
                }
            case 1:
                {
                    BaseDrumActivity drumHost = (BaseDrumActivity) popup.host;
                    drumHost.reverbType = 2;
                    AppPrefs.saveReverb(2);
                    popup.showToast("Room Reverb");
                    return;
                }
            case 5:
                {
                    // The consent service shows its privacy options form; resultHandler hears when it closes.
                    BaseDrumActivity activity = (BaseDrumActivity) popup.context;
                    ConsentFormListener resultHandler = new ConsentFormListener(1, popup);
                    UserMessagingPlatform.showPrivacyOptionsForm(activity, resultHandler);
                    return;
                }
            case 0:
                {
                    BaseDrumActivity drumHost = (BaseDrumActivity) popup.host;
                    drumHost.reverbType = 1;
                    AppPrefs.saveReverb(1);
                    popup.showToast("No Reverb");
                    return;
                }
            // VolumePopup gives code 6 to the sound settings button, so that button and any
            // unknown code make no change and only dismiss the popup.
            default:
                popup.dismiss();
                return;
        }
    }
}
