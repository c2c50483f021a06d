package com.ixtara.jarirapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import store.StoreServer;

/** Test harness: runs the app against the store stand-in as a user would, from SplashScreen. */
public final class AppRun {
    public final StoreServer store;

    public AppRun() throws Exception {
        // The app keeps its preferences in a singleton; a new test starts from a new install.
        java.lang.reflect.Field prefs = com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger.class.getDeclaredField("sInstance");
        prefs.setAccessible(true);
        prefs.set(null, null);
        // So does the checkout's cache of showrooms, which a showroom map would take over its own list.
        com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger.getInstance().setCollectionLocation(null);
        store = StoreServer.start(0);
        System.setProperty("store.url", store.url());
    }

    public void stop() {
        System.clearProperty("store.url");
        store.stop();
    }

    /** Lets the screen take the replies of its own loads: no new call to the store for a while. */
    public void quiet() {
        long[] since = {System.currentTimeMillis(), -1};
        waitFor("the loads", () -> {
            int n = store.store().calls().size();
            if (n != since[1]) {
                since[1] = n;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 700;
        });
    }

    /** Lets the main looper and the app's background calls run until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null
                ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The next screen of the app that the given one started (system requests are passed over). */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("a screen started from " + from.getClass().getSimpleName(), () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            while (next[0] != null && next[0].getComponent() == null) {
                next[0] = shadowOf(from).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** A finger put down and lifted on the middle of a view once its screen is laid out, sent as a touch to the window that shows it. */
    public static void tap(View view) {
        waitFor("the screen laid out", () -> !view.isShown() || !view.getRootView().isLayoutRequested());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("a finger can't reach " + view + " at " + x + "," + y);
        }
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now + (action == 0 ? 0 : 50), action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the toolbar's up arrow, the button it describes as "Navigate up". */
    public static void tapUp(Activity screen) {
        ArrayList<View> up = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(up, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(up.get(0));
    }

    /** Prints the visible texts of a screen and writes a PNG of it (what a user sees). */
    public static void show(String name, View view) throws java.io.IOException {
        System.out.println("== " + name + ": " + String.join(" | ", texts(view)));
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(
                Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        canvas.drawColor(android.graphics.Color.WHITE);
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        paint(view, canvas, origin);
        java.io.File file = new java.io.File(System.getProperty("screens.dir", "target"), name + ".png");
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + ": " + file.getAbsolutePath());
    }

    /** Draws each visible view at its place in the window: backgrounds of groups, then leaves. */
    private static void paint(View view, android.graphics.Canvas canvas, int[] origin) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        canvas.save();
        canvas.translate(at[0] - origin[0], at[1] - origin[1]);
        if (view instanceof ViewGroup) {
            if (view.getBackground() != null) {
                view.getBackground().setBounds(0, 0, view.getWidth(), view.getHeight());
                view.getBackground().draw(canvas);
            }
        } else {
            canvas.translate(-view.getScrollX(), -view.getScrollY());
            view.draw(canvas);
        }
        canvas.restore();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                paint(((ViewGroup) view).getChildAt(i), canvas, origin);
            }
        }
    }

    /** Visible texts below a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
