package com.drabetor.simpledrumsrock.activities;

import M.x0_2;
import M.z0_2;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.drabetor.simpledrumsrock.SDRockApp;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared callback implementation; {@code kind} selects the behaviour of the methods that depend on it.
 */
public final class WrapperCallback implements b1.c, i4.b_2, B1.a_2, o3.a_2, k1.q_2, k1.a_2, k3.O_2, k3.N_2, R3.c, R3.a_2, k.i_2, l.n_2, m0.d_2, o0.j0_2, M.r_2, y0.e_2, N.v_2, w3.a_2 {
    public final Object target;
    public final int kind;

    /**
     * kind selects the branch in a(), s() and t(). target must have the type that branch casts to,
     * or the call throws ClassCastException.
     */
    public WrapperCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Right edge of the child, extended by its right margin and by the right value of the params'
     * b.
     */
    @Override
    public int A(View childView) {
        return ((o0.J_2) childView.getLayoutParams()).rightMargin + childView.getRight() + ((o0.J_2) childView.getLayoutParams()).b.right;
    }

    @Override
    public void C(k.k_2 submenu) {
        e.I_2 presenter = ((ActionMenuView) target).E;
        if (presenter != null) presenter.C(submenu);
    }

    @Override
    public Object a() {
        Application application;
        switch (kind) {
            case 7:
                k3.b_2 owner = (k3.b_2) target;
                k3.b_2 parent = (k3.b_2) owner.k;
                return new k3.c(parent);
            case 8:
                application = (Application) ((i4.c) target).k;
                return new k3.f(application);
            default:
                application = (Application) ((k3.O_2) target).a();
                return new k3.q_2(application);
        }
    }

    @Override
    public void b(C2.n0_2 requestBundle) {
        ((TaskResultHandler) target).handleResult(requestBundle);
    }

    /**
     * Rewrites some failed results from the target task. Codes 43000 and 15 become new failed
     * tasks with retry messages. Any other code, or a non-failure, returns the original task
     * unchanged.
     */
    @Override
    public Object c(o3.j_2 result) {
        h3.h_2 finder = (h3.h_2) target;
        if ((!result.d() && !result.d)) {
            Exception exception = result.a();
            if ((exception instanceof W2.d_2)) {
                int code = ((W2.d_2) exception).k.k;
                // These status codes fall back to the second source.
                if ((code == 43001 || code == 43002 || code == 43003 || code == 17)) {
                    return ((h3.e_2) finder.m).c();
                }
                if ((code == 43000)) {
                    Exception error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    o3.j_2 errorTask = new o3.j_2();
                    errorTask.e(error);
                    return errorTask;
                }
                if ((code == 15)) {
                    Exception error = new Exception("The operation to get app set ID timed out. Please try again later.");
                    o3.j_2 errorTask = new o3.j_2();
                    errorTask.e(error);
                    return errorTask;
                }
            }
        }
        return result;
    }

    /**
     * g is cleared under the lock on e, so code synchronizing on the same object sees the change.
     */
    @Override
    public void d() {
        k3.S_2 notifier = (k3.S_2) target;
        synchronized (notifier.e) {
            notifier.g = false;
        }
    }

    /**
     * When behavior.s accepts the child, it is moved one full width off screen, made transparent
     * and reported to the listener. Returns whether that happened.
     */
    @Override
    public boolean e(View child) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        if (behavior.s(child)) {
            var ref = M.U_2.a;
            boolean isRtl = child.getLayoutDirection() == 1;
            int direction = behavior.e;
            // Slide the view off screen in the dismiss direction.
            boolean leftToRight = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
            // Example: a 300 px wide child shifts by +300, or by -300 when leftToRight.
            int offset = child.getWidth();
            if (leftToRight) offset = -offset;
            child.offsetLeftAndRight(offset);
            child.setAlpha(0.0f);
            I0.j_2 listener = behavior.b;
            if (listener != null) {
                listener.r(child);
            }
            return true;
        }
        return false;
    }

    /**
     * Used with kind 18, whose target is a LinkedHashMap. Migrations are grouped by start version,
     * then kept in a TreeMap sorted by end version.
     */
    public void addMigration(t0.a_2 migration) {
        y4.g_2.e(migration, "migration");
        int minVersion = migration.a;
        int maxVersion = migration.b;
        var map = (LinkedHashMap) target;
        Object migrationsByEndVersion = map.get(minVersion);
        if (migrationsByEndVersion == null) {
            migrationsByEndVersion = new TreeMap();
            map.put(minVersion, migrationsByEndVersion);
        }
        var migrationsByEndVersionMap = (TreeMap) migrationsByEndVersion;
        if (migrationsByEndVersionMap.containsKey(Integer.valueOf(maxVersion))) {
            Objects.toString(migrationsByEndVersionMap.get(Integer.valueOf(maxVersion)));
            migration.toString();
        }
        // A second migration with the same start and end versions replaces the earlier one.
        migrationsByEndVersionMap.put(Integer.valueOf(maxVersion), migration);
    }

    /**
     * Once the billing connection reports code 0, this queries the subscription product whose id
     * comes from SDRockApp.stringMNI(). Mode 2 only updates the price label.
     */
    @Override
    public void g(b1.f r) {
        if (r.a != 0) return;

        var activity = (SubscriptionActivity) target;

        ArrayList productList = new ArrayList();
        b1.n_2 product = new b1.n_2();
        product.a = SDRockApp.stringMNI();
        product.b = "subs";
        productList.add(product.a());
        E.g_2 paramsBuilder = new E.g_2(25, false);
        paramsBuilder.o(productList);
        if ((com.google.android.gms.internal.play_billing.r_2) paramsBuilder.l == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        I0.j_2 queryParams = new I0.j_2(paramsBuilder);
        activity.billingClient.d(queryParams, new SubscriptionBillingListener(activity, 2));
    }

    @Override
    public Object get() {
        Context context = (Context) ((i4.c) target).k;
        a4.a_2 appPrefs = a4.a_2.d(context);

        // A null from a4.a_2.d is turned into an exception rather than returned.
        if (appPrefs == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return appPrefs;
    }

    /**
     * Used with kind 19, whose deque acts as a pool. b and c are cleared before pooling, so a
     * pooled entry keeps no references. Method is synchronized so concurrent callers do not
     * interleave offers.
     */
    public synchronized void recycle(d1.c requestAction) {
        requestAction.b = null;
        requestAction.c = null;
        ((ArrayDeque) target).offer(requestAction);
    }

    @Override
    public int i() {
        o0.I_2 layoutManager = (o0.I_2) target;
        return layoutManager.n - layoutManager.E();
    }

    @Override
    public String j() {
        return ((s0.e_2) target).l;
    }

    /**
     * Positions start at 1, and index 0 of the arrays is never read. A type code outside 1-5
     * leaves that position unbound.
     */
    @Override
    public void l(y0.d_2 program) {
        s0.e_2 statement = (s0.e_2) target;
        int length = statement.n.length;
        // Binds each argument by its recorded type.
        for (int i = 1; i < length; i++) {
            int argument = statement.n[i];
            if (argument == 1) {
                program.c(i, statement.o[i]);
            } else if (argument == 2) {
                program.m(i, statement.p[i]);
            } else if (argument == 3) {
                String value = statement.q[i];
                y4.g_2.b(value);
                program.A(value, i);
            } else if (argument == 4) {
                byte[] blob = statement.r[i];
                y4.g_2.b(blob);
                program.z(i, blob);
            } else if (argument == 5) program.b(i);
        }
    }

    /**
     * Left edge of the child, extended by its left margin and by the left value of the params' b;
     * the mirror of A.
     */
    @Override
    public int m(View childView) {
        return childView.getLeft() - ((o0.J_2) childView.getLayoutParams()).b.left - ((o0.J_2) childView.getLayoutParams()).leftMargin;
    }

    @Override
    public Object n() {
        D.d_2 loader = (D.d_2) target;
        return new g1.h_2((A1.i_2) loader.b, (h3.e_2) loader.c_2);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 o(AssetManager model, String path) {
        return new com.bumptech.glide.load.data.k_2(model, path, 1);
    }

    @Override
    public void p() {
    }

    /**
     * Every result code is forwarded to the receiver unchanged.
     */
    @Override
    public void q(int resultCode, Object resultExtras) {
        if ((resultCode == 6) || (resultCode == 7) || (resultCode == 8)) {
            Throwable err = (Throwable) resultExtras;
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    /**
     * Kind 6 expects an AssetManager target; every other kind expects an e.I_2.
     */
    @Override
    public k1.p_2 s(k1.v_2 provider) {
        k1.p_2 listPosition;
        switch (kind) {
            case 6:
                var assetManager = (AssetManager) target;
                listPosition = new k1.b_2(assetManager, 0, this);
                break;
            default:
                listPosition = new l1.a_2((e.I_2) target);
                break;
        }
        return listPosition;
    }


    /**
     * Kind 20 targets an AppBarLayout and every other kind a CoordinatorLayout. Both return the
     * insets unchanged and relayout only when the stored insets differ.
     */
    @Override
    public z0_2 t(View v, z0_2 insets) {
        int kind = this.kind;
        boolean result;
        var targetView = target;
        switch (kind) {
            case 20:
                AppBarLayout appBarLayout = (AppBarLayout) targetView;
                var ref = M.U_2.a;
                // Without fitsSystemWindows the stored insets are null, so the bar draws nothing
                // for them.
                var topInset = (appBarLayout.getFitsSystemWindows()) ? insets : null;
                if (!Objects.equals(appBarLayout.q, topInset)) {
                    appBarLayout.q = topInset;
                    result = (appBarLayout.E != null && appBarLayout.getTopInset() > 0);
                    appBarLayout.setWillNotDraw(!result);
                    appBarLayout.requestLayout();
                }
                return insets;
            default:
                x0_2 newInsetsCompat = insets.a;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) targetView;
                if (!Objects.equals(coordinatorLayout.x, insets)) {
                    coordinatorLayout.x = insets;
                    result = (insets.d() > 0);
                    coordinatorLayout.y_3 = result;
                    // The layout keeps drawing if it has a positive top inset or a background.
                    coordinatorLayout.setWillNotDraw(!result && coordinatorLayout.getBackground() == null);
                    if (!newInsetsCompat.m()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = coordinatorLayout.getChildAt(i);
                            var ref2 = M.U_2.a;
                            if (child.getFitsSystemWindows() && ((z.f) child.getLayoutParams()).a != null && newInsetsCompat.m()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;

        }

    }

    /**
     * Returns true as soon as one fragment-manager listener handles the item; false if there is no
     * callback or none handles it.
     */
    @Override
    public boolean u(k.k_2 menu, MenuItem item) {
        l.n_2 callback = ((ActionMenuView) target).J;
        if (callback != null) {
            // The callback is assumed to be a WrapperCallback whose target is a Toolbar.
            final var invoker = (WrapperCallback) callback;
            var toolbar = (Toolbar) invoker.target;
            var fragmentManager = toolbar.Q;
            for (androidx.fragment.app.y_2 listener : (CopyOnWriteArrayList<androidx.fragment.app.y_2>) fragmentManager.m) {
                if (listener.a.o()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public View w(int index) {
        return ((o0.I_2) target).u(index);
    }

    @Override
    public int x() {
        return ((o0.I_2) target).D();
    }

    /**
     * kind is fixed at 1 and the provider becomes the target.
     */
    public WrapperCallback(K3.e_2 rollbackManager, i4.c provider) {
        kind = 1;
        target = provider;
    }

    /**
     * Kind 18 creates the map used by addMigration, and kind 19 the deque used by recycle. Any
     * other kind gets an e.I_2 target.
     */
    public WrapperCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                target = new LinkedHashMap();
                return;
            case 19:
                char[] chars = A1.p_2.a;
                target = new ArrayDeque<>(0);
                return;
            default:
                var instance = new e.I_2(9, (byte) 0);
                target = instance;
                return;
        }
    }
}
