// Stand-in for a device: starts the app under Robolectric (its host here) against the content server stand-in.
package tsou.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tsou.lib.activity.AppStart;
import tsou.lib.activity.MainHomeActivity;

/**
 * Run with: mvn -q test -Dtest=DeviceStart. Launches AppStart, lets the home load for a few
 * seconds, prints the activity showing and the texts on its screen, and writes the screen to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceStart {

	@Test
	public void start() throws Exception {
		ContentServer server = ContentServer.start();
		Activity start = Robolectric.buildActivity(AppStart.class).setup().get();
		Activity home = Robolectric.buildActivity(MainHomeActivity.class,
				shadowOf(start).getNextStartedActivity()).setup().get();
		// The main looper runs here for a fixed three seconds only, unlike on a device, which
		// keeps handling posted work. Anything that arrives later is missing from the printed
		// texts and the screenshot.
		for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		View screen = home.getWindow().getDecorView().getRootView();
		System.out.println("Showing: " + home.getClass().getName());
		printTexts(screen);
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File file = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + file.getAbsolutePath());
		server.stop();
	}

	private static void printTexts(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
