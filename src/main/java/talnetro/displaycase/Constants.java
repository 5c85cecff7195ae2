/*
 * Holds the mod id and its logger; of(path) builds class_2960 values from MOD_ID and the given
 * path.
 */
package talnetro.displaycase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.class_2960;

public class Constants {
    public static final String MOD_ID = "displaycase";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_ID);

    public static class_2960 of(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
