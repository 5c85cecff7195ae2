/*
 * Registers the display case's shared objects through two callbacks the caller supplies. The three
 * trigger singletons go to consumer, keyed by their ID strings, and the lid recipe serializer goes
 * to r under "display_case_lid". Nothing is stored here; the callbacks decide where the entries
 * end up.
 */
package talnetro.displaycase.common.recipe;

import talnetro.displaycase.Constants;
import talnetro.displaycase.common.criterions.ExplosionOfDisplayCaseTrigger;
import talnetro.displaycase.common.criterions.PaintItemTrigger;
import talnetro.displaycase.common.criterions.PutItemInDisplayCaseTrigger;

import java.util.function.BiConsumer;

import net.minecraft.class_179;
import net.minecraft.class_1865;
import net.minecraft.class_2960;

public class ModRecipes {
    public static void register(BiConsumer<class_1865<?>, class_2960> r, BiConsumer<String, class_179<?>> consumer) {

        consumer.accept(PaintItemTrigger.ID.toString(), PaintItemTrigger.INSTANCE);
        consumer.accept(PutItemInDisplayCaseTrigger.ID.toString(), PutItemInDisplayCaseTrigger.INSTANCE);
        consumer.accept(ExplosionOfDisplayCaseTrigger.ID.toString(), ExplosionOfDisplayCaseTrigger.INSTANCE);
        // This id matches the string DisplayCaseLidRecipe.method_8112 returns.
        r.accept(DisplayCaseLidRecipe.SERIALIZER, Constants.of("display_case_lid"));
    }
}
