/*
 * Mutable statics with defaults: item render cache size, culling and model-cache switches, and a
 * render distance.
 */
package talnetro.displaycase.common;

public class DisplayCaseConfig {
    public static int ITEM_RENDER_CACHE_SIZE = 64;
    public static boolean FRUSTUM_CULLING_ENABLED = true;
    public static boolean MODEL_CACHE_ENABLED = true;
    public static double MAX_RENDER_DISTANCE = 64;
}
