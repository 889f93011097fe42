package tsou.lib.activity;

/**
 * Opened from the home's menu; what it holds is not part of this app's code, so it shows its
 * title and a way back.
 */
public class PersonalCenterActivity extends TitleActivity {
}
