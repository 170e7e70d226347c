/*
 * Button callback for the upgrade dialog in BaseActivity. Mode 0 opens SubscriptionActivity. Any
 * other mode unlocks by rewarded ad. An ad already loaded is shown at once; otherwise, on a
 * network with Wi-Fi, cellular or Ethernet transport, a non-cancelable progress dialog appears and
 * RewardedAd.load starts with RewardedAdLoader mode 0, which closes the dialog and shows the ad
 * when it arrives. Without such a network a "No Internet" dialog is shown instead.
 */
package com.drabetor.simpledrumsrock.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.drabetor.simpledrumsrock.R;

import com.google.android.gms.ads.AdRequest;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

public final class UpgradeActionHandler implements SingleButtonCallback {
    public final BaseActivity activity;
    public final int mode;

    public UpgradeActionHandler(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        switch (this.mode) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, SubscriptionActivity.class));
                this.activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                return;
            default:
                BaseActivity baseActivity = this.activity;
                // A finishing activity gets no dialog and no ad load.
                if (baseActivity.isFinishing()) {
                    return;
                }
                if (baseActivity.rewardedAd == null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) baseActivity.getSystemService("connectivity");
                    if (connectivityManager != null) {
                        Network activeNetwork = connectivityManager.getActiveNetwork();
                        if (activeNetwork != null) {
                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                            // Only these three transports count as online. A missing manager, no
                            // active network, no capabilities, or a network without one of them
                            // all fall through to the "No Internet" dialog.
                            if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                                // Any earlier progress dialog is dismissed before a new one
                                // replaces the reference, so only one stays on screen.
                                baseActivity.dismissProgressDialog();
                                if (!baseActivity.isFinishing()) {
                                    baseActivity.progressDialog = new ProgressDialog(baseActivity);
                                    baseActivity.progressDialog.setMessage("Loading ad...");
                                    // The dialog cannot be dismissed by the user. RewardedAdLoader
                                    // mode 0 dismisses it when the load succeeds or fails.
                                    baseActivity.progressDialog.setCancelable(false);
                                    baseActivity.progressDialog.show();
                                }
                                String adUnitId = baseActivity.adUnitId;
                                AdRequest.Builder builder = new AdRequest.Builder();
                                AdRequest request = builder.build();
                                RewardedAd.load(baseActivity, adUnitId, request, new RewardedAdLoader(baseActivity, 0));
                                return;
                            }
                        }
                    }
                    MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(baseActivity);
                    dialogBuilder.title("No Internet");
                    dialogBuilder.content("Please connect to internet by turning data on or connecting to a wifi network to unlock");
                    dialogBuilder.positiveText("Ok");
                    MaterialDialog messageDialog = dialogBuilder.build();
                    messageDialog.show();
                    return;
                }
                // A preloaded ad is shown straight away with no network check.
                baseActivity.showRewardedAd();
        }
    }
}
