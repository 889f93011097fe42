package tsou.activity.huazhongwuliuw.ui;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
