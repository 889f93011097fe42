/*
 * Static, so every screen in the process reads and writes the same userId.
 */
package tsou.lib.base;

/**
 * The signed-in user; an empty userId means nobody is signed in.
 */
public class AppShareData {
	public static String userId = "";
}
