/*
 * Defines the item for ModBlocks.DISPLAY_CASE and extends its tooltip. When the stack carries a
 * field_49611 component, the tooltip decodes its "item_in_display" entry, the same key
 * DisplayCaseTileEntity writes when saving, and appends that item's method_63693 text as an extra
 * line.
 */
package talnetro.displaycase.common.items;

import talnetro.displaycase.Constants;
import talnetro.displaycase.common.blocks.ModBlocks;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_11352;
import net.minecraft.class_11580;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8942;
import net.minecraft.class_9334;

public class DisplayCaseItem extends class_1747 {
    public DisplayCaseItem() {
        // The registry key is built here from Constants.of("display_case") under
        // class_7924.field_41197 and passed in the properties to the superclass constructor.
        super(ModBlocks.DISPLAY_CASE, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, Constants.of("display_case"))));
    }

    /**
     * Superclass lines come first, so the stored item's line, when present, follows them.
     */
    @Override
    public void method_67187(class_1799 itemStack, class_1792.class_9635 context, class_10712 display, Consumer<class_2561> builder, class_1836 tooltipFlag) {
        super.method_67187(itemStack, context, display, builder, tooltipFlag);
        class_11580<class_2591<?>> data = itemStack.method_58694(class_9334.field_49611);
        // A stack without the component gets only the superclass lines.
        if (data == null) {
            return;
        }
        class_2487 tag = data.method_72540();
        try {
            // A missing entry falls back to class_1799.field_8037 through orElse instead of
            // skipping the line. Any failure while decoding is caught below and only drops this
            // line.
            var storedItem = class_11352.method_71417(class_8942.field_60348, context.method_59527(), tag)
                    .method_71426("item_in_display", class_1799.field_24671).orElse(class_1799.field_8037);
            builder.accept(storedItem.method_63693());
        } catch (Throwable e) {
            // the tooltip line is optional; unreadable contents are skipped
        }
    }
}
