package app.util;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

/**
 * Utility class for interacting with the Android NotificationManager.
 * Provides functionality to check the notification permission status.
 */
public final class NotificationHelper {
    public final Context context;                                      // Application context.
    public final NotificationManager notificationManager;              // System service for notifications.

    static {
        new HashSet<>();
    }

    /**
     * Constructs a new NotificationHelper, initializing the required system service.
     *
     * @param context The Application context.
     */
    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    /**
     * Checks if the application currently has permission to post notifications.
     * <p>- API 24 and above: asks the NotificationManager directly.
     * <p>- Below API 24: calls AppOpsManager.checkOpNoThrow for OP_POST_NOTIFICATION via reflection.
     *
     * @return {@code true} if notifications are enabled or the reflective check fails, {@code false} otherwise.
     */
    public final boolean areNotificationsEnabled() {
        // From API 24 the NotificationManager answers directly. Older releases need the AppOps
        // check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return NotificationApi24.areNotificationsEnabled(this.notificationManager);
        }
        Context context = this.context;
        AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        // The uid and package name both come from this application, so the op is checked for this
        // app.
        int uid = applicationInfo.uid;
        int mode;
        try {
            // checkOpNoThrow and OP_POST_NOTIFICATION are not public on these releases, so both
            // are looked up by reflection and any lookup failure falls into the catch.
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrow = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            // The field is static, so the object passed to get is ignored.
            int op = (Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
            mode = (Integer) checkOpNoThrow.invoke(appOps, op, uid, packageName);
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                 | InvocationTargetException | IllegalAccessException | RuntimeException e) {
            // The hidden API could not be reached; assume notifications are enabled.
            return true;
        }
        // 0 is AppOpsManager.MODE_ALLOWED
        return mode == 0;
    }
}
