package tsou.zxing;

import tsou.lib.activity.TitleActivity;

/**
 * Stand-in for the camera code scanner, which needs a device's camera: it shows its title and a
 * way back.
 */
public class MipcaActivityCapture extends TitleActivity {
}
