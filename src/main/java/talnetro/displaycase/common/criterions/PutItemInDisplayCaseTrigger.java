/*
 * Checks a stack a player put in a case against each instance keyed "put_item": trigger keeps only
 * class_3222 players and lets each class_6409.class_6410 instance test the stack. Instances are
 * read with that type's own field_47353 codec rather than TriggerInstance.CODEC.
 */
package talnetro.displaycase.common.criterions;

import talnetro.displaycase.Constants;

import com.mojang.serialization.Codec;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4558;
import net.minecraft.class_6409;

import org.jetbrains.annotations.NotNull;

public class PutItemInDisplayCaseTrigger extends class_4558<class_6409.@NotNull class_6410> {
    public static final PutItemInDisplayCaseTrigger INSTANCE = new PutItemInDisplayCaseTrigger();
    public static final class_2960 ID = Constants.of("put_item");

    public void trigger(class_1657 player, class_1799 stack) {
        // Players that are not class_3222 are skipped without error, so callers may pass any
        // class_1657.
        if (player instanceof class_3222 srvPlayer) {
            // Unlike the other two triggers, each instance decides through method_37266 whether
            // this stack satisfies it.
            method_22510(srvPlayer, instance -> instance.method_37266(stack));
        }
    }

    @Override
    public Codec<class_6409.class_6410> method_54937() {
        return class_6409.class_6410.field_47353;
    }
}
