/*
 * Exposes a private field of class_310 to other mod code through a Mixin accessor interface.
 */
package talnetro.displaycase.mixin;

import net.minecraft.class_10442;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@SuppressWarnings("AccessorTarget")
@Mixin(class_310.class)
public interface MinecraftAccessor {

    /**
     * Mixin generates this getter's body, which returns the named field at runtime.
     */
    @Accessor("field_55226")
    class_10442 itemModelResolver();
}
