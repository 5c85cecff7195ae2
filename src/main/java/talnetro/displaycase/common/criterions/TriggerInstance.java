package talnetro.displaycase.common.criterions;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.class_4558;
import net.minecraft.class_5258;

/**
 * Instance of the paint and explosion criteria: it has no conditions, so every listening
 * advancement is credited.
 */
public record TriggerInstance(Optional<class_5258> comp_2029) implements class_4558.class_8788 {
    /**
     * The JSON is ignored: decoding always yields an empty comp_2029, so no conditions are kept.
     */
    public static final Codec<TriggerInstance> CODEC = MapCodec.unit(() -> new TriggerInstance(Optional.empty())).codec();
}
