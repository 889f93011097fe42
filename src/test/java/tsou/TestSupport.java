/*
 * Lets tests wait for background work under Robolectric's paused main looper, where messages
 * posted to the main thread run only when a test idles the looper.
 */
package tsou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Waiting for the app's background loads under Robolectric's paused main looper. */
public final class TestSupport {

	/** Runs the main looper until done holds; fails after ten seconds. */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			// The deadline is checked after idle and done, so the last pass before it still
			// counts.
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(10);
		}
	}

	/** Waits for the serial AsyncTasks started so far, then runs what they posted. */
	public static void finishSerialTasks() throws InterruptedException {
		CountDownLatch latch = new CountDownLatch(1);
		// The serial executor runs tasks one at a time in the order they were queued. The latch is
		// therefore counted down only after every task queued before it has finished.
		AsyncTask.SERIAL_EXECUTOR.execute(latch::countDown);
		assertTrue(latch.await(10, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
