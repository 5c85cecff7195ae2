/*
 * Registers two special model renderer types by adding them to a static id-to-codec map in
 * class_10517 once its setup method finishes. Each entry pairs an id from Constants.of with an
 * Unbaked MAP_CODEC.
 */
package talnetro.displaycase.mixin;

import talnetro.displaycase.Constants;
import talnetro.displaycase.client.items.DisplayCaseItemRenderer;
import talnetro.displaycase.client.items.DisplayCaseLidRenderer;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10515;
import net.minecraft.class_10517;
import net.minecraft.class_2960;
import net.minecraft.class_5699;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_10517.class)
public class SpecialModelRenderersMixin {

    /**
     * Shadowed reference to the target class's own static map, so entries added here land in that
     * same map.
     */
    @Shadow @Final private static class_5699.class_10388<class_2960, MapCodec<? extends class_10515.class_10516>> field_55453;

    /**
     * Injecting at TAIL runs these registrations only after method_65712's own body has completed.
     */
    @Inject(method = "method_65712()V", at = @At("TAIL"))
    private static void displayCase$addSpecialRenderer(CallbackInfo ci) {
        // special model types
        field_55453.method_65325(Constants.of("display_case_lid"), DisplayCaseLidRenderer.Unbaked.MAP_CODEC);
        field_55453.method_65325(Constants.of("display_case"), DisplayCaseItemRenderer.Unbaked.MAP_CODEC);
    }
}
