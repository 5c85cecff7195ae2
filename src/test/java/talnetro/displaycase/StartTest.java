/*
 * Checks, on the class copy that InLoader runs, that starting the mod leaves each block, item,
 * tile entity type, serializer and trigger findable under its id, and that the item renderer
 * codecs and the case renderer are in place.
 */
package talnetro.displaycase;

import talnetro.displaycase.client.tile.DisplayCaseRenderer;
import talnetro.displaycase.client.items.DisplayCaseItemRenderer;
import talnetro.displaycase.client.items.DisplayCaseLidRenderer;
import talnetro.displaycase.common.blocks.DisplayCaseBlock;
import talnetro.displaycase.common.criterions.ExplosionOfDisplayCaseTrigger;
import talnetro.displaycase.common.criterions.PaintItemTrigger;
import talnetro.displaycase.common.criterions.PutItemInDisplayCaseTrigger;
import talnetro.displaycase.common.items.DisplayCaseItem;
import talnetro.displaycase.common.items.DisplayCaseLidItem;
import talnetro.displaycase.common.recipe.DisplayCaseLidRecipe;
import talnetro.displaycase.common.tile.ModTileEntities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;

@ExtendWith(InLoader.class)
class StartTest {
    @Test
    void startRegistersEverythingAndAddsTheSpecialModels() {
        assertInstanceOf(DisplayCaseBlock.class, class_7923.field_41175.get(Constants.of("display_case")));
        assertInstanceOf(DisplayCaseItem.class, class_7923.field_41178.get(Constants.of("display_case")));
        assertInstanceOf(DisplayCaseLidItem.class, class_7923.field_41178.get(Constants.of("display_case_lid")));
        // assertSame rather than assertInstanceOf, because the registry must hold the exact
        // objects that the static fields created.
        assertSame(ModTileEntities.DISPLAY_CASE, class_7923.field_41181.get(Constants.of("display_case")));
        assertSame(DisplayCaseLidRecipe.SERIALIZER, class_7923.field_41189.get(Constants.of("display_case_lid")));
        // Triggers are looked up in class_174 by their full string id, with the namespace written
        // out.
        assertSame(PutItemInDisplayCaseTrigger.INSTANCE, class_174.get("displaycase:put_item"));
        assertSame(PaintItemTrigger.INSTANCE, class_174.get("displaycase:paint_item"));
        assertSame(ExplosionOfDisplayCaseTrigger.INSTANCE, class_174.get("displaycase:explosion"));

        // The item renderer codecs are stored under the same ids as the case and lid items.
        assertSame(DisplayCaseItemRenderer.Unbaked.MAP_CODEC, class_10517.get(Constants.of("display_case")));
        assertSame(DisplayCaseLidRenderer.Unbaked.MAP_CODEC, class_10517.get(Constants.of("display_case_lid")));
        // A fresh World places a case, so a tile entity exists for the renderer lookup.
        assertInstanceOf(DisplayCaseRenderer.class, class_310.method_1551().method_31975().method_3550(new World().tile()));
    }
}
