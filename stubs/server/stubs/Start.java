package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start (not part of the app): runs the app in its host. Starts the stand-in server, launches
 * the manifest's launcher activity, follows every activity the app starts on its own until it
 * settles, prints the activity reached and saves a screenshot under target/screens/.
 * Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    /** How long follow waits with nothing happening before it returns; tests may shorten it. */
    public static long quietMillis = 2000;

    /** Intents the app started for other apps (store, browser, dialer), in order. */
    public static final List<Intent> outside = new ArrayList<>();

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        try {
            Activity reached = run(server, launcher());
            for (String r : server.requests) {
                System.out.println("Request: " + r);
            }
            System.out.println("Reached: " + reached.getClass().getName());
            System.out.println("Screenshot: " + screenshot(reached, "start"));
        } finally {
            server.stop();
        }
    }

    /** The MAIN/LAUNCHER intent, aimed at the activity the manifest declares for it. */
    public static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        return main.setClassName(app, found.get(0).activityInfo.name);
    }

    /** Launches the intent's activity and follows the app from there (see follow). */
    public static Activity run(StubServer server, Intent intent) throws Exception {
        outside.clear();
        return follow(server, launch(intent));
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * Lets the app go its own way: idles the main looper, waits for replies from the stand-in
     * server, and launches each activity the app starts. Returns the last activity once nothing
     * has happened for quietMillis (two seconds unless a test shortens it).
     */
    public static Activity follow(StubServer server, Activity current) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int seen = -1;
        long quietSince = System.currentTimeMillis(), deadline = quietSince + 30000;
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < quietMillis) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() != null) {
                    System.out.println("Started: " + next.getComponent().getClassName());
                    current = launch(next);
                } else {
                    System.out.println("Started outside the app: " + next);
                    outside.add(next);
                }
                quietSince = System.currentTimeMillis();
            }
            if (server.requests.size() != seen) {
                seen = server.requests.size();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
        return current;
    }

    /** Idles the main looper until the stand-in server has had no new request for QUIET ms (10 s at most). */
    public static void settle(StubServer server, long quiet) throws Exception {
        int seen = -1;
        long quietSince = System.currentTimeMillis(), deadline = quietSince + 10000;
        while (System.currentTimeMillis() - quietSince < quiet && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (server.requests.size() != seen) {
                seen = server.requests.size();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until DONE holds (20 s at most), and asserts it. */
    public static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) throw new AssertionError("waited in vain");
    }

    /** The first shown text view under VIEW that contains TEXT, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a shown text view under VIEW contains TEXT. */
    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Draws the activity (and the dialog on top of it, if any) into build-dir/screens/NAME.png. */
    static File screenshot(Activity activity, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        draw(activity.getWindow().getDecorView(), canvas, View.MeasureSpec.EXACTLY);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            canvas.drawARGB(120, 0, 0, 0);
            View d = dialog.getWindow().getDecorView();
            canvas.save();
            d.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            canvas.translate(40, (1280 - d.getMeasuredHeight()) / 2f);
            draw(d, canvas, View.MeasureSpec.AT_MOST);
            canvas.restore();
        }
        // The build dir holds the stand-in's keystore; the screens go beside it.
        File dir = new File(new File(System.getProperty("javax.net.ssl.trustStore", "target/stub.p12")).getParentFile(), "screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void draw(View root, Canvas canvas, int heightMode) {
        int width = heightMode == View.MeasureSpec.EXACTLY ? 720 : 640;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, heightMode));
        root.layout(0, 0, width, root.getMeasuredHeight());
        root.draw(canvas);
    }
}
