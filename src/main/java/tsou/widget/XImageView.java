/*
 * Shows a picture fetched from a URL in an ImageView, either as the image or as the background,
 * without blocking the main thread. All three setters go through load. load records the URL in
 * mUrl and puts NetworkConstant.sPortServe() in front of any URL without "://". It then fetches
 * and decodes the bytes through Protocol on AsyncTask's thread pool. Back on the main thread, the
 * bitmap is applied only if mUrl still holds the URL that started that fetch.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import luki.base.AppException;
import tsou.lib.config.NetworkConstant;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.HelpClass;

/**
 * An ImageView that loads its picture from a URL off the main thread. A URL without a scheme is
 * a path on the content server.
 */
public class XImageView extends ImageView {

	private String mUrl;

	public XImageView(Context context) {
		super(context);
	}

	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageURL(String url) {
		load(url, false);
	}

	/** The list grids' variant; it loads the same way. */
	public void setImageURL8(String url) {
		load(url, false);
	}

	/** Loads the picture as the view's background. */
	public void setBlogBackgroundURL(String url) {
		load(url, true);
	}

	private void load(final String url, final boolean background) {
		// This is set before the empty check, so an empty or null URL also makes any earlier fetch
		// that is still running drop its result.
		mUrl = url;
		if (HelpClass.isEmpty(url)) {
			return;
		}
		final String full = url.contains("://") ? url : NetworkConstant.sPortServe() + url;
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				try {
					byte[] bytes = Protocol.getInstance(getContext()).getBytes(full);
					// decodeByteArray gives null for bytes that are not an image, and
					// onPostExecute then leaves the view as it is, just as after an AppException.
					return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
				} catch (AppException e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// A recycled row may have been given another URL meanwhile.
				if (bitmap == null || !url.equals(mUrl)) {
					return;
				}
				if (background) {
					setBackground(new BitmapDrawable(getResources(), bitmap));
				} else {
					setImageBitmap(bitmap);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
