package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.drabetor.simpledrumsrock.activities.MainActivity;
import com.drabetor.simpledrumsrock.activities.RewardedAdLoader;
import com.drabetor.simpledrumsrock.data.database.AppDatabase;

import ui.adapter.VolumeAdapter;
import callbacks.LoaderCallback;
import compat.ServiceLocator;
import coroutines.CoroutineBuilders;
import dao.SoundDao;
import dao.SoundRecord;
import dragging.DragHelper;
import emojirepo.EmojiMetadata;
import executorimpl.DefaultTaskExecutor;
import executors.TaskExecutor;
import fonts.FontResult;
import gesture.IconToggle;
import gesture.TapTimer;
import invalidation.InvalidationClient;
import invalidation.RefreshTask;
import metadata.MetadataReader;
import prefs.AppPrefs;
import app.cynelix.DrumSoundRecorder;
import runnables.TaskRunnable;
import sheets.SettleTracker;
import storage.RecordingInfo;
import app.lordadex.RecordingStore;
import app.lordadex.RecordingTransactionTask;
import app.lordadex.SoundLookupTask;
import tasks.TaskHost;
import typeface.TypefaceFactory;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

/**
 * Runnable that performs one of several small deferred actions, chosen by {@code kind}, on {@code target}.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each kind casts target to its own type, so a kind paired with the wrong target throws
        // ClassCastException. Any kind above 19 is treated as a CarouselLayoutManager.
        switch (kind) {
            case 0: {
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreator.mainHandler;
                    Method relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 a plain recreate is used with no reflection.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // The reflective path needs one of the stop methods, and on 26 and 27 also
                        // the relaunch method. Otherwise the activity is recreated plainly.
                        if ((sdk != 26 && sdk != 27 || relaunchMethod != null)
                                && (ActivityRecreator.performStopActivity2ParamsMethod != null
                                || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                            try {
                                // Both the token and the activity thread must be non-null, or
                                // control falls through to the plain recreate.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        RecreateCallbacks recreateCallbacks = new RecreateCallbacks(activity);
                                        // The callbacks are registered before the relaunch or
                                        // recreate is triggered. The posted runnables run on the
                                        // main handler after this call returns.
                                        application.registerActivityLifecycleCallbacks(recreateCallbacks);
                                        handler.post(new DelayedRunnable(recreateCallbacks, 0, token));
                                        boolean relaunch = sdk == 26 || sdk == 27;
                                        try {
                                            if (relaunch) {
                                                // The nine positional arguments must match the
                                                // reflected method's parameter list on 26 and 27.
                                                relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // This is posted from finally, so it is queued even
                                            // when invoke throws.
                                            handler.post(new DelayedRunnable(application, recreateCallbacks, 1, false));
                                        }
                                        // Returning here keeps the activity from being recreated a
                                        // second time below.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Fall back to a plain recreate below.
                            }
                        }
                        // Reached when the reflective members are missing, a field is null, or
                        // reflection threw.
                        activity.recreate();
                    }
                }
                return;
            }
            case 1: {
                View view = (View) target;
                // 1 is InputMethodManager.SHOW_IMPLICIT.
                ServiceLocator.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
            case 2: {
                TaskHost host = (TaskHost) target;
                TaskExecutor executor = host.executor;
                TaskRunnable task = new TaskRunnable(4, host);
                ((DefaultTaskExecutor) executor).runTask(task);
                return;
            }
            case 3: {
                SettleTracker tracker = (SettleTracker) target;
                tracker.settlePosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettling(tracker.targetState);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(tracker.targetState);
                }
                return;
            }
            case 4:
                ((IconToggle) target).animateIcon(true);
                return;
            case 5: {
                TapTimer tapTimer = (TapTimer) target;
                // The popup state is read once so the checked state and the stored flag always
                // agree.
                boolean isPopupShowing = tapTimer.dropdownView.isPopupShowing();
                tapTimer.setChecked(isPopupShowing);
                tapTimer.popupShowing = isPopupShowing;
                return;
            }
            case 6:
                ((TextInputLayout) target).n.requestLayout();
                return;
            case 7: {
                SoundRecord record = (SoundRecord) target;
                SoundDao soundDao = AppDatabase.getInstance().soundDao();
                com.bumptech.glide.f.w(soundDao.database, false, true, new SoundLookupTask(soundDao, 1, record));
                return;
            }
            case 8: {
                VolumeAdapter volumeAdapter = (VolumeAdapter) target;
                // Index 0 is skipped, and every other key gets the same lastProgress value. With 4
                // labels, keys 1 to 3 are written. Each apply is a separate asynchronous write.
                for (int i = 1; i < volumeAdapter.labels.size(); i++) {
                    String key = volumeAdapter.progressKey(i);
                    int progress = volumeAdapter.lastProgress;
                    AppPrefs.preferences.edit().putInt(key, progress).apply();
                }
                return;
            }
            case 9: {
                DrumSoundRecorder soundRecorder = (DrumSoundRecorder) target;
                RecordingStore recordingStore = soundRecorder.dao;
                ArrayList recordedEvents = soundRecorder.recordedEventList;
                RecordingInfo recordingInfo = new RecordingInfo(soundRecorder.songTitle, soundRecorder.activityName);
                com.bumptech.glide.f.w(recordingStore.database, false, true, new RecordingTransactionTask(recordingStore, recordedEvents, recordingInfo));
                return;
            }
            case 10:
                ((androidx.activity.k_2) target).invalidateOptionsMenu();
                return;
            case 11: {
                androidx.activity.j_2 executor = (androidx.activity.j_2) target;
                Runnable runnable = executor.l;
                // The runnable is cleared only after it returns, so if it throws, l stays set.
                if (runnable != null) {
                    runnable.run();
                    executor.l = null;
                }
                return;
            }
            case 12:
                androidx.activity.l_2.a((androidx.activity.l_2) target);
                return;
            case 13: {
                androidx.emoji2.text.q_2 loader = (androidx.emoji2.text.q_2) target;
                Object lock = loader.n;
                // With no callback registered, nothing is loaded.
                synchronized (lock) {
                    if (loader.r == null) {
                        return;
                    }
                }
                try {
                    FontResult font = loader.d();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.n) {
                        }
                    }
                    // Any non-zero result becomes an exception, which the catch below reports
                    // through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata emojiMetadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.k;
                        Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, new FontResult[]{font}, 0);
                        MappedByteBuffer buffer = com.bumptech.glide.f.u(loader.k, font.uri);
                        // Both the mapped buffer and the typeface are needed to build the
                        // metadata.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            // Each trace section is ended in its own finally, so begin and end
                            // stay paired when an exception is thrown.
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            emojiMetadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock instead of reusing the earlier
                    // check. A null callback means the result is dropped.
                    synchronized (loader.n) {
                        LoaderCallback callback = loader.r;
                        if (callback != null) {
                            callback.onLoaded(emojiMetadata);
                        }
                    }
                    // b runs after both success and failure.
                    loader.b();
                } catch (Throwable th) {
                    // Throwable is caught here, so an exception thrown by onLoaded is also
                    // reported through onFailed.
                    synchronized (loader.n) {
                        LoaderCallback callback = loader.r;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 14: {
                androidx.lifecycle.E_2 owner = (androidx.lifecycle.E_2) target;
                androidx.lifecycle.t_2 registry = owner.p;
                // ON_PAUSE is sent only when l is 0. ON_STOP follows only when k is 0 and m is
                // set, so a stop is never sent before the pause.
                if (owner.l == 0) {
                    owner.m = true;
                    registry.d(androidx.lifecycle.l_2.ON_PAUSE);
                }
                if (owner.k == 0 && owner.m) {
                    registry.d(androidx.lifecycle.l_2.ON_STOP);
                    owner.n = true;
                }
                return;
            }
            case 15:
                ((com.google.android.material.timepicker.e_2) target).m();
                return;
            case 16:
                Toast.makeText(((RewardedAdLoader) target).activity.getApplicationContext(),
                        "Ad is not available at the moment, please check back later.", 0).show();
                return;
            case 17:
                Toast.makeText(((RewardedAdLoader) target).activity.getApplicationContext(),
                        "Ad load failed", 0).show();
                return;
            case 18: {
                MainActivity mainActivity = (MainActivity) target;
                MobileAds.a(mainActivity);
                return;
            }
            case 19: {
                InvalidationClient client = (InvalidationClient) target;
                boolean hasObservers = client.observerCount > 0;
                // Only the caller that flips refreshPending from false to true launches a refresh.
                // With no observers the flag is still set to true, but no refresh is launched.
                if (client.refreshPending.compareAndSet(false, true) && hasObservers) {
                    CoroutineBuilders.launch(client.database.getCoroutineScope(), client.coroutineContext, new RefreshTask(client, null), 2);
                }
                return;
            }
            default:
                ((CarouselLayoutManager) target).o0();
                return;
        }
    }
}
