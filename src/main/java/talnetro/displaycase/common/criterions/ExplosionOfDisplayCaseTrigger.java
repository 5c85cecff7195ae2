/*
 * Holds one shared INSTANCE under the "explosion" ID: trigger runs method_22510 for a player with
 * a predicate that accepts every TriggerInstance, and method_54937 supplies TriggerInstance.CODEC.
 */
package talnetro.displaycase.common.criterions;

import talnetro.displaycase.Constants;

import com.mojang.serialization.Codec;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4558;

import org.jetbrains.annotations.NotNull;

public class ExplosionOfDisplayCaseTrigger extends class_4558<@NotNull TriggerInstance> {
    public static final ExplosionOfDisplayCaseTrigger INSTANCE = new ExplosionOfDisplayCaseTrigger();
    public static final class_2960 ID = Constants.of("explosion");

    public void trigger(class_3222 player) {
        // DisplayCaseTileEntity.tick calls this for each class_3222 found near a case as it
        // explodes.
        method_22510(player, t -> true);
    }

    @Override
    public Codec<TriggerInstance> method_54937() {
        return TriggerInstance.CODEC;
    }
}
