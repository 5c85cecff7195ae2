/*
 * Builds the display case tile entity type from DisplayCaseTileEntity::new and a set holding only
 * ModBlocks.DISPLAY_CASE, so loading this class also initialises ModBlocks; register passes it on
 * under display_case.
 */
package talnetro.displaycase.common.tile;

import talnetro.displaycase.Constants;
import talnetro.displaycase.common.blocks.ModBlocks;

import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.class_2591;
import net.minecraft.class_2960;

public class ModTileEntities {
    public static final class_2591<DisplayCaseTileEntity> DISPLAY_CASE = new class_2591<>(DisplayCaseTileEntity::new, Set.of(ModBlocks.DISPLAY_CASE));

    public static void register(BiConsumer<class_2591<?>, class_2960> r) {
        r.accept(DISPLAY_CASE, Constants.of("display_case"));
    }
}
