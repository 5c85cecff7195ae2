// Stand-in for Minecraft's BlockItem, with placement that loads the stack's block-entity data.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 properties) {
        super(properties);
        this.block = block;
        block.item = this;
    }

    public static void method_57338(class_1799 stack, class_2591<?> type, class_11362 output) {
        stack.method_57379(class_9334.field_49611, new class_11580<>(type, output.tag));
    }

    /** Places the block where the context says; the placed block entity loads the stack's data. */
    public class_1269 place(class_1750 context) {
        class_2680 state = block.method_9605(context);
        if (state == null) return class_1269.field_5814;
        class_1937 level = context.method_8045();
        level.setBlock(context.method_8037(), state);
        class_11580<class_2591<?>> data = context.stack().method_58694(class_9334.field_49611);
        class_2586 blockEntity = level.method_8321(context.method_8037());
        if (data != null && blockEntity != null) data.method_72534(blockEntity, level.method_30349());
        context.stack().method_7934(1);
        return class_1269.field_5812;
    }
}
