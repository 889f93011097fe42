/*
 * Adds two task codes that a caller can send in "Extra"; the screen itself is a plain
 * TitleActivity.
 */
package tsou.lib.activity;

/**
 * Stand-in for the sign-in service, which this project does not rebuild: it shows its title and
 * a way back, and signs nobody in. "Extra" says what the caller wanted to do once signed in.
 */
public class LoadOrRegister extends TitleActivity {
	public static final int TASK_HOME = 1;
	public static final int TASK_SPECIAL_PERSONAL = 2;
}
