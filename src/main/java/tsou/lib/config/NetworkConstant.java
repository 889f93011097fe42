/*
 * ServersPort calls sPortServe for every URL it builds, so a later change to sServer affects later
 * requests.
 */
package tsou.lib.config;

/**
 * Where the content server is. The one setting is the system property "tsou.server"; whoever
 * starts the server on this machine may also set sServer to the port it took.
 */
public class NetworkConstant {
	/**
	 * Must end in "/", because action names are appended to it directly.
	 */
	public static String sServer = System.getProperty("tsou.server", "http://127.0.0.1:8080/");

	/** The server's base URL, ending in "/". */
	public static String sPortServe() {
		return sServer;
	}
}
