package app.menu;

import tasks.RequestTask;

import android.view.View;

import com.drabetor.simpledrumsrock.activities.BaseDrumActivity;
import com.drabetor.simpledrumsrock.activities.TaskResultHandler;
import com.drabetor.simpledrumsrock.activities.WrapperCallback;

import support.SuccessCallback;

import java.util.concurrent.Executor;

import consent.CallbackRunnable;
import consent.ConsentComponents;
import consent.ConsentForm;
import consent.ConsentInfo;
import consent.FormManager;
import consent.FormTask;
import consent.LazyProvider;
import consent.MainThread;

import prefs.PrefsStore;

import request.RequestParameters;

/**
 * One listener class serves every popup button. action picks the behaviour, and codes without a
 * case only dismiss the popup.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final int action;
    public final VolumePopup popup;

    public PopupClickListener(VolumePopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    public final void onClick(View v) {
        // Every case that shows a toast also dismisses the popup, because showToast calls dismiss.
        switch (action) {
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
                    BaseDrumActivity drumHost = (BaseDrumActivity) popup.host;
                    drumHost.reverbMode = 3;
                    // The stored value must match reverbMode; codes 0, 1 and 2 set modes 1, 3 and
                    // 2 respectively.
                    PrefsStore.saveReverb(3);
                    popup.showToast("Hall Reverb");
                    return;
                }
            case 1:
                {
                    BaseDrumActivity drumHost = (BaseDrumActivity) popup.host;
                    drumHost.reverbMode = 2;
                    PrefsStore.saveReverb(2);
                    popup.showToast("Room Reverb");
                    return;
                }
            case 5:
                {
                    // Shows the loaded form if one is ready; otherwise reports the reason and may start a new request.
                    BaseDrumActivity activity = (BaseDrumActivity) popup.context;
                    TaskResultHandler resultHandler = new TaskResultHandler(1, popup);
                    FormManager formManager = (FormManager) ((LazyProvider) ConsentComponents.from(activity).formManagerProvider).get();
                    MainThread.checkMainThread();
                    ConsentInfo consentInfo = (ConsentInfo) ((LazyProvider) ConsentComponents.from(activity).consentInfoProvider).get();
                    if (consentInfo == null) {
                        // Outcomes are posted to the main handler, so resultHandler runs after
                        // onClick returns even when the result is known now. The codes are: 0 no
                        // consent info, 1 form not loaded, 2 status 2, 3 form reference empty.
                        MainThread.handler.post(new CallbackRunnable(resultHandler, 0));
                    } else if (consentInfo.formState.formRef.get() != null || consentInfo.getConsentStatus() == 2) {
                        if (consentInfo.getConsentStatus() == 2) {
                            MainThread.handler.post(new CallbackRunnable(resultHandler, 2));
                        } else {
                            ConsentForm form = (ConsentForm) formManager.formRef.get();
                            if (form == null) {
                                MainThread.handler.post(new CallbackRunnable(resultHandler, 3));
                            } else {
                                form.show(activity, resultHandler);
                                // After the form is shown, a FormTask is queued on the form
                                // manager's executor.
                                formManager.executor.execute(new FormTask(0, formManager));
                            }
                        }
                    } else {
                        // Code 1 is reported before any load request is started.
                        MainThread.handler.post(new CallbackRunnable(resultHandler, 1));
                        if (consentInfo.canRequest()) {
                            boolean inProgress;
                            // The flag is read under consentInfo.lock, and a new request starts
                            // only when none is marked in progress.
                            synchronized (consentInfo.lock) {
                                inProgress = consentInfo.requestInProgress;
                            }
                            if (!inProgress) {
                                consentInfo.setRequestInProgress(true);
                                ConsentComponents components = consentInfo.components;
                                RequestParameters params = consentInfo.params;
                                SuccessCallback onSuccess = new SuccessCallback(16, consentInfo);
                                WrapperCallback onFailure = new WrapperCallback(11, consentInfo);
                                RequestTask task = new RequestTask(components, activity, params, onSuccess, onFailure, 4, false);
                                ((Executor) components.executor).execute(task);
                                // Returning here skips the resetState call below while the request
                                // runs.
                                return;
                            }
                        }
                        // Reached when no request may be made or one is already running. The
                        // canRequest result here is discarded.
                        consentInfo.canRequest();
                        consentInfo.resetState();
                    }
                    return;
                }
            case 0:
                {
                    BaseDrumActivity drumHost = (BaseDrumActivity) popup.host;
                    drumHost.reverbMode = 1;
                    PrefsStore.saveReverb(1);
                    popup.showToast("No Reverb");
                    return;
                }
            default:
                // Action 6 from the SettingSound button lands here.
                popup.dismiss();
                return;
        }
    }
}
