/*
 * Helpers shared by the Robolectric tests. launch builds MainActivity from the launcher intent,
 * start builds whatever activity an intent names, and startNext follows the intent that an
 * activity last fired. Tests chain these as launch, act on a view, then startNext. waitFor keeps
 * pumping the main looper so that results posted from background threads are delivered before the
 * test checks them.
 */
package telmeno.pl.avratmega;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;

import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app from its launcher intent under Robolectric, and follows the intents it starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/** Starts MainActivity from the launcher intent and waits until its progress dialog closes. */
	static MainActivity launch(boolean online) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		if (!online) {
			// With no active network info, the app sees itself as offline.
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
					.setActiveNetworkInfo(null);
		}
		// The launcher intent comes from the manifest, so this also checks which activity is the
		// entry point.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		MainActivity main = (MainActivity) start(launcher);
		waitForDialogToClose();
		return main;
	}

	/** Builds the activity that the intent names, as the system would start it. */
	static Activity start(Intent intent) throws Exception {
		// getNextStartedActivity gives null when nothing was started; this turns that into a clear
		// failure instead of a NullPointerException below.
		assertNotNull("no activity was started", intent);
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, as a real launch would.
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** Starts the activity that the given one started last. */
	static Activity startNext(Activity from) throws Exception {
		return start(shadowOf(from).getNextStartedActivity());
	}

	static void waitForDialogToClose() {
		// Expects some dialog to have been shown already; getLatestDialog is null otherwise.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	static int rows(Activity main) {
		return ((ListView) main.findViewById(android.R.id.list)).getCount();
	}

	/** Runs the main looper until the condition holds, while background work goes on. */
	static void waitFor(BooleanSupplier condition) {
		// Ten seconds at most before the test fails.
		long end = System.currentTimeMillis() + 10_000;
		while (true) {
			idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				// The short sleep gives background threads time to post their results.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
