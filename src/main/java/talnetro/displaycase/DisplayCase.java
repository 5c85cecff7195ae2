/*
 * Starts the mod by giving each registration helper a callback that stores its entries in a
 * class_7923 registry field through class_2378.method_10230. Blocks are handed over first, then
 * items, tile entity types and recipe serializers. ModRecipes also receives class_174::method_767
 * as a second callback.
 */
package talnetro.displaycase;

import talnetro.displaycase.common.blocks.ModBlocks;
import talnetro.displaycase.common.items.ModItems;
import talnetro.displaycase.common.recipe.ModRecipes;
import talnetro.displaycase.common.tile.ModTileEntities;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_174;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class DisplayCase implements ModInitializer {

    @Override
    public void onInitialize() {
        ModBlocks.register((block, id) -> class_2378.method_10230(class_7923.field_41175, id, block));
        ModItems.register((item, id) -> class_2378.method_10230(class_7923.field_41178, id, item));
        ModTileEntities.register((type, id) -> class_2378.method_10230(class_7923.field_41181, id, type));
        ModRecipes.register((serializer, id) -> class_2378.method_10230(class_7923.field_41189, id, serializer), class_174::method_767);
    }
}
