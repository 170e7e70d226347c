/*
 * Routes clicks on MainActivity's buttons by the type given at construction: store listings, the
 * pro button, drum-set choices and a publisher search on the store. Drum-set types 2 and 4 to 9
 * pass an ActivityTarget to selectDrumSet, and type 1 chooses between SubscriptionActivity and an
 * external page by the view's tag.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.cynelix.ActivityTarget;

public final class MainClickListener implements View.OnClickListener {

    public final int type;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int clickType = type;
        MainActivity mainActivity = activity;
        switch (clickType) {
            case 0: {
                mainActivity.openPlayStore("com.drabetor.simpledrumsrock");
                break;
            }
            case 1: {
                int i = MainActivity.initialFlag;

                // The tag must be null or an Integer, or the cast throws. Only the id set by a
                // successful acknowledgement in MainActivityCallbacks leads to the external page;
                // any other value, including none, opens SubscriptionActivity with the push-up
                // animation.
                if (view.getTag() == null || ((Integer) view.getTag()).intValue() != 2131165439) {
                    mainActivity.startActivity(new Intent(mainActivity, SubscriptionActivity.class));
                    mainActivity.overridePendingTransition(com.drabetor.simpledrumsrock.R.anim.push_up_in, com.drabetor.simpledrumsrock.R.anim.push_up_out);
                } else {
                    try {
                        mainActivity.startActivity(new Intent(
                                "android.intent.action.VIEW", Uri.parse("https://www.facebook.com/n/?ExampleStudio")));
                    } catch (ActivityNotFoundException unused) {

                        // If no app can open the link, a long toast with a string resource is
                        // shown instead of failing.
                        Toast.makeText(mainActivity, mainActivity.getString(2131820585), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            case 2: {
                mainActivity.selectDrumSet(ActivityTarget.BLACK);
                break;
            }
            case 3: {
                mainActivity.openPlayStore("com.drabetor.simpledrumsedit");
                break;
            }
            case 4: {
                mainActivity.selectDrumSet(ActivityTarget.RED);
                break;
            }
            case 5: {
                mainActivity.selectDrumSet(ActivityTarget.PURPLE);
                break;
            }
            case 6: {
                mainActivity.selectDrumSet(ActivityTarget.BLUE);
                break;
            }
            case 7: {
                mainActivity.selectDrumSet(ActivityTarget.DRUM_PAD);
                break;
            }
            case 8: {
                mainActivity.selectDrumSet(ActivityTarget.SILVER);
                break;
            }
            case 9: {
                mainActivity.selectDrumSet(ActivityTarget.GOLD);
                break;
            }
            // Type 10, or any other value not matched above, opens the store search; if no app
            // handles the market link, the click does nothing.
            default: {
                try {
                    mainActivity.startActivity(new Intent(
                            "android.intent.action.VIEW", Uri.parse("market://search?q=pub:ExampleStudio")));
                } catch (ActivityNotFoundException e) {
                }
                break;
            }
        }
    }
}
