/*
 * Recolours a display case lid in the crafting grid. matches accepts a grid with exactly one
 * class_1769 item (counted as dye) and one DisplayCaseLidItem and nothing else. assemble returns a
 * lid stack whose field_49620 is set to that dye's class_1767. Both codecs wrap the singleton
 * INSTANCE, and SERIALIZER exposes them so ModRecipes can register it under "display_case_lid".
 */
package talnetro.displaycase.common.recipe;

import talnetro.displaycase.common.items.DisplayCaseLidItem;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9334;
import net.minecraft.class_9694;
import net.minecraft.class_9695;

public class DisplayCaseLidRecipe extends class_1852 {
    public static final DisplayCaseLidRecipe INSTANCE = new DisplayCaseLidRecipe();
    /**
     * The recipe carries no data: MapCodec.unit encodes nothing and decodes to INSTANCE, and
     * STREAM_CODEC is likewise built from INSTANCE alone.
     */
    public static final MapCodec<DisplayCaseLidRecipe> MAP_CODEC = MapCodec.unit(INSTANCE);
    public static final class_9139<class_9129, DisplayCaseLidRecipe> STREAM_CODEC = class_9139.method_56431(INSTANCE);
    public static final class_1865<DisplayCaseLidRecipe> SERIALIZER = new class_1865<>() {
        public MapCodec<DisplayCaseLidRecipe> method_53736() {
            return MAP_CODEC;
        }

        public class_9139<class_9129, DisplayCaseLidRecipe> method_56104() {
            return STREAM_CODEC;
        }
    };

    public DisplayCaseLidRecipe() {
        super(class_7710.field_40251);
    }

    @Override
    public class_1865<? extends class_1852> method_8119() {
        return SERIALIZER;
    }

    /**
     * The fixed string equals the id ModRecipes registers SERIALIZER under.
     */
    @Override
    public String method_8112() {
        return "display_case_lid";
    }

    /**
     * Scans every slot and rejects the grid on the first item of neither kind or on a second item
     * of either kind. Empty slots are skipped, so grid position does not matter. Example: lid plus
     * dye gives true, lid plus two dyes fails at the second dye, and a lone lid passes the loop
     * but fails the final check.
     */
    public boolean matches(class_9694 inv, class_1937 level) {

        int dyeCount = 0;
        int lidCount = 0;
        for (int i = 0; i < inv.method_59983(); i++) {
            var item = inv.method_59984(i);
            if (!item.method_7960()) {
                if (item.method_7909() instanceof class_1769) {
                    dyeCount++;
                } else if (item.method_7909() instanceof DisplayCaseLidItem) {
                    lidCount++;
                } else {
                    return false;
                }
                if (dyeCount > 1 || lidCount > 1) {
                    return false;
                }
            }
        }
        // An all-empty grid also ends here with both counts at zero and is rejected.
        return dyeCount == 1 && lidCount == 1;
    }

    /**
     * The cast assumes the input is a class_9694; any other class_9695 would throw
     * ClassCastException.
     */
    @Override
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 provider) {
        return assemble((class_9694) input, provider);
    }

    /**
     * Finds the lid and dye in its own pass instead of relying on matches, so it can run alone; if
     * several are present, the last one scanned wins. It returns field_8037 when either is
     * missing.
     */
    public class_1799 assemble(class_9694 inv, class_7225.class_7874 provider) {

        DisplayCaseLidItem lidItem = null;
        class_1767 dye = null;
        for (int i = 0; i < inv.method_59983(); i++) {
            var item = inv.method_59984(i);
            if (!item.method_7960()) {
                if (item.method_7909() instanceof DisplayCaseLidItem) {
                    lidItem = (DisplayCaseLidItem) item.method_7909();
                }
                if (item.method_7909() instanceof class_1769 dyeItem) {
                    dye = dyeItem.method_7802();
                }
            }
        }

        if (dye == null || lidItem == null) {
            return class_1799.field_8037;
        }
        // The output is made from the lid's item with method_7854, not from the input stack, so
        // this code carries over no components from the input lid other than the colour set below.
        class_1799 result = lidItem.method_7854();
        result.method_57379(class_9334.field_49620, dye);
        return result;
    }

    /**
     * Delegates to matches after the same class_9694 cast as method_8116.
     */
    @Override
    public boolean method_8115(class_9695 input, class_1937 level) {
        return matches((class_9694) input, level);
    }
}
