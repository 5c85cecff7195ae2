/*
 * Draws a display case item stack through the block-entity renderer. The stack's field_49611 data
 * is parsed once per makeKey value, while that key stays cached, into a Snapshot of display item,
 * lid and waxed flag, held in an access-ordered cache. Each draw copies the Snapshot into a fresh
 * DisplayCaseTileEntity and flags the render state fromItemRender, so DisplayCaseRenderer skips
 * culling and spins by game time. It then extracts and submits inside a pushed pose.
 */
package talnetro.displaycase.client.items;

import talnetro.displaycase.Constants;
import talnetro.displaycase.client.tile.DisplayCaseRenderer;
import talnetro.displaycase.common.DisplayCaseConfig;
import talnetro.displaycase.common.blocks.ModBlocks;
import talnetro.displaycase.common.items.DisplayCaseItem;
import talnetro.displaycase.common.items.ModItems;
import talnetro.displaycase.common.tile.DisplayCaseTileEntity;

import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_10515;
import net.minecraft.class_11580;
import net.minecraft.class_11659;
import net.minecraft.class_11954;
import net.minecraft.class_12075;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2591;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_8942;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

public class DisplayCaseItemRenderer implements class_10515<@NotNull class_1799> {

    /**
     * Computes 31 * method_7909() hash + hash of the component's method_72540() value (0 when
     * absent), with overflow wrapping; count and other components don't enter the key, so stacks
     * differing only in those share one Snapshot.
     */
    private static int makeKey(class_1799 stack) {
        int base = stack.method_7909().hashCode();
        class_11580<class_2591<?>> data = stack.method_58694(class_9334.field_49611);
        int tagHash = (data != null && data.method_72540() != null) ? data.method_72540().hashCode() : 0;
        return 31 * base + tagHash;
    }

    // Keyed by a cheap hash; LRU capped at ITEM_RENDER_CACHE_SIZE entries.
    private final Map<Integer, Snapshot> snapshotCache = new LinkedHashMap<>(
            DisplayCaseConfig.ITEM_RENDER_CACHE_SIZE, 0.75f, true) {
        // Runs after each put; with access order the eldest is the least recently read or written
        // entry, so a put that pushes size past the cap drops exactly that one, e.g. with a cap of
        // 64 the 65th distinct key evicts one.
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, Snapshot> eldest) {
            return size() > DisplayCaseConfig.ITEM_RENDER_CACHE_SIZE;
        }
    };

    /**
     * With no client level or no field_49611 component it returns an empty item, the default lid
     * and not waxed; otherwise data.method_72534 is applied to a temporary tile and the item, lid
     * and waxed flag are read back from it.
     */
    private Snapshot parseSnapshot(class_1799 stack) {
        class_1799 defaultLid = ModItems.DISPLAY_CASE_LID.method_7854();
        class_638 currentLevel = class_310.method_1551().field_1687;
        if (currentLevel == null) return new Snapshot(class_1799.field_8037, defaultLid, false);
        class_11580<@NotNull class_2591<?>> data = stack.method_58694(class_9334.field_49611);
        if (data == null) return new Snapshot(class_1799.field_8037, defaultLid, false);

        DisplayCaseTileEntity tmp = new DisplayCaseTileEntity(class_2338.field_10980, ModBlocks.DISPLAY_CASE.method_9564());
        tmp.method_31662(currentLevel);
        try (class_8942.class_11340 c = new class_8942.class_11340(tmp.method_71402(), Constants.LOG)) {
            data.method_72534(tmp, currentLevel.method_30349());
        }

        class_1799 itemIn = tmp.getItem().method_7960() ? class_1799.field_8037 : tmp.getItem().method_46651(1);
        class_1799 lid = tmp.hasLid() ? tmp.getLidItem().method_46651(1) : class_1799.field_8037;
        // Default lid only when no lid was decoded and the method_72540() data is absent or empty;
        // data that has content but no lid leaves the lid empty.
        if (lid.method_7960() && (data.method_72540() == null || data.method_72540().method_33133())) {
            lid = defaultLid;
        }

        return new Snapshot(itemIn, lid, tmp.isWaxed());
    }

    @Override
    public void method_65694(@Nullable class_1799 itemStack, class_811 itemDisplayContext, class_4587 poseStack, class_11659 submitNodeCollector, int packedLight, int packedOverlay, boolean hasFoil, int outlineColor) {
        if (itemStack == null || !(itemStack.method_7909() instanceof DisplayCaseItem)) {
            return;
        }

        int key = makeKey(itemStack);
        Snapshot snapshot = snapshotCache.get(key);
        if (snapshot == null) {
            snapshot = parseSnapshot(itemStack);
            snapshotCache.put(key, snapshot);
        }

        class_310 mc = class_310.method_1551();
        // Build a fresh tile each render.
        DisplayCaseTileEntity tile = new DisplayCaseTileEntity(class_2338.field_10980, ModBlocks.DISPLAY_CASE.method_9564());
        if (mc.field_1687 != null) {
            tile.method_31662(mc.field_1687);
        }
        tile.setItem(snapshot.itemInDisplay());
        tile.setLidItem(snapshot.lidItem().method_7960() ? class_1799.field_8037 : snapshot.lidItem());
        tile.setWaxed(snapshot.waxed());

        class_827<DisplayCaseTileEntity, class_11954> renderer = mc.method_31975().method_3550(tile);
        // No renderer for the tile means nothing is drawn; the pose has not been pushed yet, so no
        // pop is owed.
        if (renderer == null) {
            return;
        }

        poseStack.method_22903();

        class_11954 renderState = renderer.method_74335();
        // Must be set before method_74331, which reads fromItemRender to force visibility and to
        // take spin from game time instead of the tile's unadvanced rotation.
        if (renderState instanceof DisplayCaseRenderer.DisplayCaseRenderState rs) {
            rs.fromItemRender = true;
        }
        // Item-render path: hand the renderer the camera's own position;
        // frustum culling is bypassed via fromItemRender anyway.
        class_243 camPos = mc.method_1560() != null ? mc.method_1560().method_73189() : class_243.field_1353;
        renderer.method_74331(tile, renderState, mc.method_61966().method_60637(false), camPos, null);

        // Set after extraction so the light passed in by the item pipeline replaces whatever
        // extraction derived from the dummy tile at field_10980; both models are submitted with
        // this value.
        renderState.field_62676 = packedLight;

        // A blank camera state suffices; DisplayCaseRenderer.method_3569 never reads that
        // argument.
        class_12075 cameraRenderState = new class_12075();
        renderer.method_3569(renderState, poseStack, submitNodeCollector, cameraRenderState);

        poseStack.method_22909();
    }

    @Override
    public void method_72175(Consumer<Vector3fc> consumer) {
    }

    private record Snapshot(class_1799 itemInDisplay, class_1799 lidItem, boolean waxed) {}

    @Override
    public class_1799 method_65695(class_1799 itemStack) {
        return itemStack;
    }

    /**
     * Stateless: MapCodec.unit decodes to a new Unbaked, and each bake ignores the context and
     * returns a new renderer with its own empty snapshot cache.
     */
    public record Unbaked() implements class_10515.class_10516 {
        public static final MapCodec<Unbaked> MAP_CODEC = MapCodec.unit(Unbaked::new);

        @Override
        public @Nullable class_10515<?> method_65698(class_10515.class_11695 bakingContext) {
            return new DisplayCaseItemRenderer();
        }

        @Override
        public MapCodec<Unbaked> method_65696() {
            return MAP_CODEC;
        }
    }
}
