package com.ixsalix.quranclouds.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.SplashScreen;
import com.ixsalix.quranclouds.notification.ServicePlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Does the part of the host that Android does on a device, and no more: launches the launcher
 * activity, starts each activity the app asks for, creates and binds the service that MainActivity
 * starts and binds, destroys what finishes or is stopped, and lets the loopers and the clock run.
 * It also delivers a user's taps, typing and Back, and reports each screen with its texts and a
 * screenshot. Used by the start command (Start) and by the tests.
 */
public class AppHost {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * The top screen is the head of the deque: push, pop and peek all work on the shown screen.
     */
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents for screens outside the app (share chooser, store page), as the app sent them. */
    public final List<Intent> outside = new ArrayList<>();
    /**
     * Null until MainActivity is first opened, and again once the service is stopped or the app is
     * closed.
     */
    public ServiceController<ServicePlayer> service;
    /** Activities whose recreate() the app called, and whether it finished its task (TaskShadow). */
    static final List<ActivityController<? extends Activity>> recreating = new ArrayList<>();
    static boolean taskFinished;
    NetworkInfo connected;
    /**
     * Counts reports, so that screenshot names sort in the order they were taken.
     */
    int shots;
    /** When set, each screen the app opens is reported as it opens (the start command). */
    public boolean reporting;

    public AppHost() {
        // frames come with the clock, as on a device, rather than each frame moving the clock
        ShadowChoreographer.setPaused(true);
        // each run is a fresh install in new folders; FileProvider caches the last one's folders
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        recreating.clear();
        taskFinished = false;
    }

    /** Starts the app the way the launcher does. */
    public AppHost launch() {
        open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashScreen.class));
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    /** Closes every screen, as when the app's task is removed; the service then stops. */
    public void close() {
        // Only the top screen is resumed, so only it is paused and stopped first; the screens
        // below it were stopped when they were covered.
        for (boolean top = true; !stack.isEmpty(); top = false) {
            ActivityController<? extends Activity> c = stack.pop();
            if (!c.get().isDestroyed()) (top ? c.pause().stop() : c).destroy();
        }
        follow();
        // Runs after the screens are gone, so that stops they asked for have already gone through
        // follow().
        if (service != null) service.destroy();
        service = null;
    }

    public Activity activity() {
        // Null once every screen is closed.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets the app run for the given time on the app's clock, following what it asks for. */
    public AppHost settle(long millis) {
        // Moves in 50 ms steps and includes the end, so settle(700) runs 15 steps, which is 750 ms
        // of app time. The 5 ms sleep gives the app's own threads real time to run.
        for (long done = 0; done <= millis; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            frame();
            pause(5);
        }
        // Runs whatever is due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    /**
     * Draws the shown screen as the display would, so that views animating in computeScroll (the
     * sliding player panel) move on.
     */
    Bitmap frame() {
        if (stack.isEmpty()) return null;
        View root = root();
        // A view that has not been laid out yet has no size, and createBitmap rejects a zero width
        // or height.
        if (root.getWidth() == 0 || root.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // the frame's time, which view animations read, as the window's renderer sets it
        ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Runs the app in short steps until the condition holds, for at most the given app time. */
    public boolean until(BooleanSupplier condition, long millis) {
        // The condition is checked before each 10 ms step, so a condition that already holds costs
        // no app time. At most millis/10 + 1 steps run.
        for (long done = 0; done <= millis; done += 10) {
            if (condition.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            follow();
            pause(10);
        }
        return condition.getAsBoolean();
    }

    /**
     * Order matters here. Relaunches run before finished screens close, so that relaunch() can
     * skip a screen that is finishing. Finished screens close before new ones open, so that a new
     * screen goes on top of the right one.
     */
    void follow() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // A start that comes while no service exists is dropped; open() creates the service
            // before MainActivity can start it.
            if (service != null && isService(intent)) service.startCommand(0, 1);
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            if (service != null && isService(intent)) {
                service.destroy();
                service = null;
            }
        }
        if (taskFinished) {
            taskFinished = false;
            // Only marks the screens as finishing; closeFinished() below destroys them.
            for (ActivityController<? extends Activity> c : stack) c.get().finish();
        }
        while (!recreating.isEmpty()) relaunch(recreating.remove(0));
        closeFinished();
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) open(intent);
        // Runs again for a screen that finished while opening the next one.
        closeFinished();
    }

    /** Destroys the screens that finished; the one then on top comes back. */
    void closeFinished() {
        ActivityController<? extends Activity> top = stack.peek();
        stack.removeIf(c -> {
            // Only the old top is resumed, so only it needs pause and stop before destroy.
            if (c.get().isFinishing() && !c.get().isDestroyed()) (c == top ? c.pause().stop() : c).destroy();
            return c.get().isDestroyed();
        });
        // The top changed and some screen is left, so the screen now on top is shown again.
        if (top != null && top != stack.peek() && !stack.isEmpty()) stack.peek().start().resume();
    }

    /** Replaces the activity with a new instance of it, given the old one's saved state. */
    void relaunch(ActivityController<? extends Activity> old) {
        // The screen may have closed, or started finishing, after it asked to be recreated.
        if (!stack.contains(old) || old.get().isFinishing()) return;
        Bundle state = new Bundle();
        old.pause().stop().saveInstanceState(state).destroy();
        // setup(state) runs the new instance from create through resume with the saved state.
        ActivityController<? extends Activity> fresh = Robolectric.buildActivity(old.get().getClass(), old.get().getIntent()).setup(state);
        // A Deque has no set(), so the stack is rebuilt to keep the fresh screen at the old one's
        // place.
        List<ActivityController<? extends Activity>> screens = new ArrayList<>(stack);
        screens.set(screens.indexOf(old), fresh);
        stack.clear();
        stack.addAll(screens);
    }

    boolean isService(Intent intent) {
        return intent.getComponent() != null && intent.getComponent().getClassName().equals(ServicePlayer.class.getName());
    }

    @SuppressWarnings("unchecked")
    void open(Intent intent) {
        ComponentName component = intent.getComponent();
        // An implicit intent (with no component) or another app's activity is only recorded, never
        // opened.
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            outside.add(intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            // The component names this app's package, so a class that cannot be found is a setup
            // error, not a user path.
            throw new IllegalStateException(e);
        }
        for (ActivityController<? extends Activity> c : stack) {
            // MainActivity is singleTask: the running one gets the intent and the screens above
            // it close
            if (type == MainActivity.class && c.get() instanceof MainActivity) {
                while (stack.peek() != c) stack.pop().pause().stop().destroy();
                c.newIntent(intent).start().resume();
                return;
            }
        }
        // The binder must be registered before MainActivity's setup runs, because that is where it
        // binds.
        if (type == MainActivity.class && service == null) createService();
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(type, intent).setup());
        // Lets posted work run first, so that the report shows the screen as it first appears.
        if (reporting) {
            shadowOf(Looper.getMainLooper()).idle();
            report("opened");
        }
    }

    /**
     * The system creates the service when MainActivity first starts it; its binder is what
     * bindService hands to MainActivity's connection.
     */
    void createService() {
        Intent intent = new Intent(app, ServicePlayer.class);
        service = Robolectric.buildService(ServicePlayer.class, intent).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ServicePlayer.class), service.get().onBind(intent));
    }

    public View view(int id) {
        Dialog dialog = dialog();
        // A showing dialog covers the screen, so its views are looked up first.
        if (dialog != null && dialog.findViewById(id) != null) return dialog.findViewById(id);
        return activity().findViewById(id);
    }

    /** The dialog the current screen shows, if any (a closed screen's dialog went with it). */
    Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        return owner == activity() ? dialog : null;
    }

    public AppHost tap(int id) {
        return tap(view(id));
    }

    /** Taps the shown view with exactly this text, or the clickable row holding it. */
    public AppHost tap(String text) {
        View view = find(root(), text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\"");
        return tap(view);
    }

    /** Taps the view; a touch on a view that takes no clicks reaches the one holding it. */
    public AppHost tap(View view) {
        if (view == null || !view.isShown()) throw new AssertionError("not shown: " + view);
        // Climbs to the nearest view with a click listener. A list row has none of its own, so its
        // list is asked to click it instead.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return settle(700);
            }
            view = (View) view.getParent();
        }
        view.performClick();
        return settle(700);
    }

    public AppHost type(int id, String text) {
        ((EditText) view(id)).setText(text);
        return settle(100);
    }

    public AppHost back() {
        Dialog dialog = dialog();
        if (dialog != null) dialog.onBackPressed();
        else activity().onBackPressed();
        return settle(700);
    }

    /** Turns the device's network off or back on; the app notices it on its own. */
    public AppHost network(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the first active network, which "on" restores. If no network was active at first,
        // "on" also leaves none.
        if (connected == null) connected = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(on ? connected : null);
        // the app polls the network on a timer thread every half second of real time
        pause(700);
        return settle(100);
    }

    View root() {
        Dialog dialog = dialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        return activity().getWindow().getDecorView();
    }

    static View find(View view, String text) {
        if (!view.isShown()) return null;
        // Only an exact text match counts; a view that contains the text but shows more does not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the current screen shows, top to bottom in view order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root(), texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Prints the screen's name and texts and saves its picture under target/screens. */
    public AppHost report(String step) {
        Activity activity = activity();
        // For example, the third report on MainActivity is named "03-MainActivity.png".
        File file = new File("target/screens", String.format(Locale.ROOT, "%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        Bitmap bitmap = frame();
        // An unlaid screen gives no picture, but its name and texts are still printed.
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.out.println("== " + step + ": " + activity.getClass().getSimpleName() + " (" + file + ")");
        for (String text : texts()) System.out.println("   | " + text.replace("\n", " / "));
        for (Intent intent : outside) System.out.println("   > outside the app: " + intent);
        // Each outside intent is printed once, in the report that follows it.
        outside.clear();
        return this;
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so that callers can still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
