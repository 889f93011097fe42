/*
 * Blocking HTTP GET access to the content server. getBytes opens a connection, rejects error
 * status codes, reads the whole body into memory and always disconnects. getJsonData decodes those
 * bytes as UTF-8, and getHttpGep turns its failures into an empty string. One shared instance
 * serves every caller.
 */
package tsou.lib.protocol;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import luki.base.AppException;

/**
 * HTTP to the content server. Each call blocks, so callers run it off the main thread.
 */
public class Protocol {

	private static Protocol sInstance;

	/**
	 * Synchronized so that two background loads calling at once cannot each create an instance.
	 */
	public static synchronized Protocol getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new Protocol();
		}
		return sInstance;
	}

	/** The body of a GET on url; AppException when the server can't be reached or answers an error. */
	public String getJsonData(String url) throws AppException {
		try {
			// Always decodes as UTF-8, whatever charset the response declares.
			return new String(getBytes(url), "UTF-8");
		} catch (IOException e) {
			throw new AppException(url, e);
		}
	}

	/** Like getJsonData, but an empty string where that would throw. */
	public String getHttpGep(String url) {
		try {
			return getJsonData(url);
		} catch (AppException e) {
			// The empty string also stands for failure, so a caller cannot tell a failed load from
			// an empty body.
			return "";
		}
	}

	public byte[] getBytes(String url) throws AppException {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Each timeout is 10 seconds; hitting one raises an IOException, which becomes an
			// AppException.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			// A 4xx or 5xx status is rejected before the body is read; 404, for example, gives the
			// message url + ": HTTP 404".
			if (conn.getResponseCode() >= 400) {
				throw new AppException(url + ": HTTP " + conn.getResponseCode(), null);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Stops when read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toByteArray();
		} catch (IOException e) {
			throw new AppException(url, e);
		} finally {
			if (conn != null) {
				// Runs on every path, including after the AppException thrown for an error status.
				conn.disconnect();
			}
		}
	}
}
