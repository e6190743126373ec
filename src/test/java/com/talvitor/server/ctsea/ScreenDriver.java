package com.talvitor.server.ctsea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Runs the program as its user would: starts the launcher activity, follows each activity the
 * program starts and hands its result back, lets time pass, taps views by their text or id name, and
 * describes the screen.
 */
public final class ScreenDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The simple names of the activities started, in order. */
    public final List<String> shown = new ArrayList<>();
    private final Consumer<String> printer;
    private String lastScreen = "";
    private int toasts;
    /** The system screen that is up (a permission prompt, a settings page) and the program's screen under it. */
    private Intent systemScreen;
    private ActivityController<? extends Activity> underSystemScreen;
    /** Each program activity started for a result, and the activity that waits for that result. */
    private final Map<Activity, Activity> resultTo = new HashMap<>();

    /** printer gets each screen as it changes; null prints nothing. */
    public ScreenDriver(Consumer<String> printer) {
        this.printer = printer;
    }

    /** Starts the activity the launcher starts and settles. */
    public ScreenDriver launch() {
        Device.registerSounds();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(intent);
        settle();
        return this;
    }

    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** Lets up to ten seconds pass, opening the activities the program starts on the way. */
    public void settle() {
        for (int step = 0; step < 40; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Activity from = current();
                // Robolectric records each start twice, in step: this record tells whether a result is awaited.
                boolean forResult = !stack.isEmpty() && shadowOf(stack.get(0).get()).getNextStartedActivityForResult().requestCode >= 0;
                int opened = stack.size();
                open(next);
                if (forResult && from != null && stack.size() > opened) {
                    resultTo.put(stack.get(opened).get(), from);
                }
            }
            dropFinished();
            if (current() != null) {
                showAnimations(current().getWindow().getDecorView());
            }
            if (printer != null && ShadowToast.shownToastCount() > toasts && ShadowToast.getTextOfLatestToast() != null) {
                printer.accept("-- toast: " + ShadowToast.getTextOfLatestToast() + "\n");
            }
            toasts = ShadowToast.shownToastCount();
            String screen = describe();
            if (printer != null && !screen.equals(lastScreen)) {
                printer.accept(screen);
            }
            lastScreen = screen;
        }
    }

    /**
     * Lets the program's background work go on in real time, for at most the given seconds, until
     * done answers true; done is asked once a step, so it may act (a tap).
     */
    public boolean waitUntil(int seconds, BooleanSupplier done) {
        for (int step = 0; step < seconds * 4; step++) {
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            settle();
        }
        return done.getAsBoolean();
    }

    /** Taps the view whose text or id name is label: the shown dialog first, then the screen. */
    public boolean tap(String label) {
        if (systemScreen != null && (label.equals("allow") || label.equals("deny"))) {
            answerSystemScreen(label.equals("allow"));
            settle();
            return true;
        }
        Dialog dialog = shownDialog();
        View view = dialog != null ? find(dialog.getWindow().getDecorView(), label) : null;
        if (view == null && current() != null) {
            view = find(current().getWindow().getDecorView(), label);
        }
        if (view == null) {
            return false;
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
        return true;
    }

    /** The screen as text: the activity's name, then each shown view with its id and text. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append("== ").append(activity == null ? "(no screen)" : activity.getClass().getSimpleName()).append('\n');
        if (activity != null) {
            describe(activity.getWindow().getDecorView(), 0, out);
        }
        Dialog dialog = shownDialog();
        if (dialog != null) {
            out.append("-- dialog\n");
            describe(dialog.getWindow().getDecorView(), 0, out);
        }
        return out.toString();
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void open(Intent intent) {
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            // A system screen (a permission prompt, settings, the browser): not part of this program.
            shown.add(intent.getAction());
            if (printer != null) {
                printer.accept("-- system screen: " + intent.getAction() + "\n");
            }
            coverBySystemScreen(intent);
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown.add(type.getSimpleName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            stack.add(controller);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric keeps each window hidden, so an animation view never sees itself visible and its
     * animation waits for ever; as on a phone, each animation view that is shown is told it is
     * visible, and its animation runs (the window itself stays undrawn).
     */
    private static void showAnimations(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof LottieAnimationView) {
            view.onVisibilityAggregated(true);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                showAnimations(group.getChildAt(i));
            }
        }
    }

    /** The program's screen goes behind the system screen; a prompt for granted permissions answers at once. */
    private void coverBySystemScreen(Intent intent) {
        Activity top = current();
        if (top == null) {
            return;
        }
        if (Device.isPermissionPrompt(intent) && Device.alreadyGranted(intent)) {
            Device.answer(top, intent, true);
            return;
        }
        if (systemScreen != null) {
            // A new system screen replaces one left unanswered: the user backs out of that one first.
            answerSystemScreen(false);
        }
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() == top) {
                underSystemScreen = controller.pause();
                if (!Device.isPermissionPrompt(intent)) {
                    controller.stop();
                }
            }
        }
        systemScreen = intent;
    }

    /** The user answers the system screen (allow or deny) and is back in the program. */
    private void answerSystemScreen(boolean allow) {
        Intent intent = systemScreen;
        ActivityController<? extends Activity> controller = underSystemScreen;
        systemScreen = null;
        underSystemScreen = null;
        if (controller.get().isFinishing() || controller.get().isDestroyed()) {
            return;
        }
        Device.answer(controller.get(), intent, allow);
        if (!Device.isPermissionPrompt(intent)) {
            controller.restart();
        }
        controller.resume();
    }

    private void dropFinished() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                Activity waiting = resultTo.remove(activity);
                if (waiting != null && !waiting.isDestroyed()) {
                    shadowOf(waiting).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(),
                            shadowOf(activity).getResultIntent());
                }
                controller.pause().stop().destroy();
            }
            if (activity.isDestroyed()) {
                stack.remove(controller);
            }
        }
        Activity top = current();
        if (top != null && !top.hasWindowFocus()) {
            for (ActivityController<? extends Activity> controller : stack) {
                if (controller.get() == top) {
                    controller.resume().visible().windowFocusChanged(true);
                }
            }
        }
    }

    private static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (label.equals(idName(view))
                || view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || text != null && text.length() > 0) {
            out.append("  ".repeat(Math.min(depth, 12))).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A pager shows the page it has scrolled to; the others are off screen.
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    describe(child, depth + 1, out);
                }
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
