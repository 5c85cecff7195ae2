/*
 * Creates the one display case block when the class loads and passes it, under the id
 * display_case, to whatever registration callback the caller supplies.
 */
package talnetro.displaycase.common.blocks;

import talnetro.displaycase.Constants;

import java.util.function.BiConsumer;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4970;

public class ModBlocks {
    public static final DisplayCaseBlock DISPLAY_CASE = new DisplayCaseBlock(class_4970.class_2251.method_9637());

    public static void register(BiConsumer<class_2248, class_2960> r) {
        r.accept(DISPLAY_CASE, Constants.of("display_case"));
    }
}
