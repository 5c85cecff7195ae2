// Stand-in for Minecraft's TypedEntityData: a block entity type with its saved tag.
package net.minecraft;

public record class_11580<T>(T type, class_2487 tag) {
    public class_2487 method_72540() {
        return tag.copy();
    }

    public void method_72534(class_2586 blockEntity, class_7225.class_7874 registries) {
        blockEntity.method_11014(class_11352.method_71417(class_8942.field_60348, registries, tag));
    }
}
