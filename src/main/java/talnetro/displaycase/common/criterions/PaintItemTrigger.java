/*
 * Holds one shared INSTANCE under the "paint_item" ID: trigger runs method_22510 for the given
 * player, and method_54937 hands back TriggerInstance.CODEC for reading instances.
 */
package talnetro.displaycase.common.criterions;

import talnetro.displaycase.Constants;

import com.mojang.serialization.Codec;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4558;

public class PaintItemTrigger extends class_4558<TriggerInstance> {
    public static final PaintItemTrigger INSTANCE = new PaintItemTrigger();
    public static final class_2960 ID = Constants.of("paint_item");

    public void trigger(class_3222 player) {
        // The predicate accepts every instance, so nothing beyond the player is checked.
        method_22510(player, t -> true);
    }

    @Override
    public Codec<TriggerInstance> method_54937() {
        return TriggerInstance.CODEC;
    }
}
