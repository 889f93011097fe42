/*
 * Runs once at launch: sets up the app's configuration and resources, records the screen size in
 * StaticConstant along with the width scale, then opens the home and closes itself.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import tsou.config.AppConfig;
import tsou.config.AppResource;
import tsou.lib.config.StaticConstant;

/**
 * The launcher: sets the app up and opens the home.
 */
public class AppStart extends Activity {

	/** The screen's width over the 640-wide design that the app's sizes are given in. */
	public static float scaleRate_W;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppConfig.initConstants();
		AppResource.initResource();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		StaticConstant.sWidth = metrics.widthPixels;
		StaticConstant.sHeight = metrics.heightPixels;
		// This is float division because 640f is a float: a 720-pixel-wide screen gives 1.125, and
		// AdapterUtils.getImageHeight multiplies design sizes by it.
		scaleRate_W = StaticConstant.sWidth / 640f;
		startActivity(new Intent(this, MainHomeActivity.class));
		// Finishing here means Back from the home does not return to this screen.
		finish();
	}
}
