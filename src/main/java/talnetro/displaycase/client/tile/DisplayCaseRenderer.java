/*
 * Renders display cases in two steps: method_74331 copies what's needed from a tile into a
 * DisplayCaseRenderState, and method_3569 draws from that state alone. Extraction decides
 * visibility, resolves the display item and lid models into the state's class_10444 holders, and
 * computes the spin. With MODEL_CACHE_ENABLED a model is re-resolved only when its stack's
 * hashCode differs from the one last stored in that state. The item renderer reuses this class
 * with fromItemRender set, which forces drawing and derives spin from game time instead of
 * advancing the tile. ITEM_BY_DYE is also read by the lid renderer.
 */
package talnetro.displaycase.client.tile;

import talnetro.displaycase.common.DisplayCaseConfig;
import talnetro.displaycase.common.tile.DisplayCaseTileEntity;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_11954;
import net.minecraft.class_12075;
import net.minecraft.class_1297;
import net.minecraft.class_156;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.jetbrains.annotations.Nullable;

public record DisplayCaseRenderer(class_5614.class_5615 context) implements class_827<DisplayCaseTileEntity, DisplayCaseRenderer.DisplayCaseRenderState> {

    /**
     * Sixteen entries, one block per listed class_1767 constant; readers use getOrDefault for
     * colors it lacks.
     */
    public static final Map<class_1767, class_2248> ITEM_BY_DYE = class_156.method_654(Maps.newEnumMap(class_1767.class), (map) -> {
        map.put(class_1767.field_7952, class_2246.field_10087);
        map.put(class_1767.field_7946, class_2246.field_10227);
        map.put(class_1767.field_7958, class_2246.field_10574);
        map.put(class_1767.field_7951, class_2246.field_10271);
        map.put(class_1767.field_7947, class_2246.field_10049);
        map.put(class_1767.field_7961, class_2246.field_10157);
        map.put(class_1767.field_7954, class_2246.field_10317);
        map.put(class_1767.field_7944, class_2246.field_10555);
        map.put(class_1767.field_7967, class_2246.field_9996);
        map.put(class_1767.field_7955, class_2246.field_10248);
        map.put(class_1767.field_7945, class_2246.field_10399);
        map.put(class_1767.field_7966, class_2246.field_10060);
        map.put(class_1767.field_7957, class_2246.field_10073);
        map.put(class_1767.field_7942, class_2246.field_10357);
        map.put(class_1767.field_7964, class_2246.field_10272);
        map.put(class_1767.field_7963, class_2246.field_9997);
    });

    /**
     * Fresh state with both hashes 0; the item renderer asks for one per draw, so its model cache
     * never carries over between draws.
     */
    @Override
    public DisplayCaseRenderState method_74335() {
        return new DisplayCaseRenderState();
    }

    @Override
    public void method_74331(DisplayCaseTileEntity tileEntity, DisplayCaseRenderState renderState, float partialTick, class_243 cameraPos, @Nullable class_11683.class_11792 breakProgress) {
        class_827.super.method_74331(tileEntity, renderState, partialTick, cameraPos, breakProgress);

        // Item renders always draw; block entities are culled when culling is enabled.
        renderState.visible = renderState.fromItemRender || !DisplayCaseConfig.FRUSTUM_CULLING_ENABLED || computeVisibility(tileEntity, cameraPos);

        class_1799 stack = tileEntity.getItem();
        // Null or empty stack: hasItem is false, and displayItem and rotation are left as they
        // were and not drawn.
        renderState.hasItem = stack != null && !stack.method_7960();
        if (renderState.hasItem) {
            int itemHash = stack.hashCode();
            // Item and lid keep separate hashes, so a changed lid doesn't force the item model to
            // resolve again, and vice versa.
            if (!DisplayCaseConfig.MODEL_CACHE_ENABLED || itemHash != renderState.lastItemHash) {
                this.context.comp_4536().method_65598(renderState.displayItem, stack, class_811.field_4318, tileEntity.method_10997(), null, 0);
                renderState.lastItemHash = itemHash;
            }
            renderState.rotation = computeRotation(tileEntity, renderState, partialTick);
        }

        renderState.hasLid = tileEntity.hasLid();
        if (renderState.hasLid) {
            int lidHash = tileEntity.getLidItem().hashCode();
            if (!DisplayCaseConfig.MODEL_CACHE_ENABLED || lidHash != renderState.lastLidHash) {
                this.context.comp_4536().method_65598(renderState.lidItem, tileEntity.getLidItem(), class_811.field_4315, tileEntity.method_10997(), null, 0);
                renderState.lastLidHash = lidHash;
            }
        }
    }

    // Only meaningful on the block-entity path (real tile position + real camera position).
    private boolean computeVisibility(DisplayCaseTileEntity tileEntity, class_243 cameraPos) {
        // World render passes the absolute camera position, so measure against the block world position.
        class_243 center = class_243.method_24953(tileEntity.method_11016());
        class_243 toBlock = center.method_1020(cameraPos);
        double distSqr = toBlock.method_1027();
        final double maxDist = DisplayCaseConfig.MAX_RENDER_DISTANCE;
        if (distSqr > maxDist * maxDist) return false;
        // Cull cases that lie behind the camera's view direction.
        class_1297 camEntity = class_310.method_1551().method_1560();
        if (camEntity == null) return true;
        class_243 camLook = camEntity.method_5828(1.0f); // unit vector
        // A zero look vector skips the direction test; otherwise the dot product with the unit
        // direction to the centre is positive only within 90 degrees of where the camera faces.
        return camLook.method_1027() == 0.0 || camLook.method_1026(toBlock.method_1029()) > 0.0;
    }

    /**
     * Result is in render units of radians times 200; a paused game zeroes the partial tick.
     */
    private static float computeRotation(DisplayCaseTileEntity tileEntity, DisplayCaseRenderState renderState, float partialTick) {
        class_310 mc = class_310.method_1551();
        boolean isPaused = mc.method_1493();
        float adjustedPartial = isPaused ? 0f : partialTick;
        if (renderState.fromItemRender) {
            // Waxed item renders keep the state's rotation, which is 0 on the fresh state the item
            // renderer supplies.
            if (tileEntity.isWaxed()) return renderState.rotation;
            // Derive the spin from game time; rotTick() is not called on the item-render path,
            // so tile.getRot() never advances there.
            long gameTime = mc.field_1687 != null ? mc.field_1687.method_75260() : 0L;
            // Five units per game tick; render divides by 200, so one tick turns 0.025 radians.
            // Wrapped to one turn (400 pi units) in double so large game times keep the partial tick.
            return (float) ((gameTime + (double) adjustedPartial) * 5 % (400 * Math.PI));
        }
        // On the block path each extraction of a visible, unpaused case calls rotTick once, so
        // culled cases stop advancing.
        if (renderState.visible && !isPaused) {
            tileEntity.rotTick();
        }
        // E.g. getRot() 10 and partial 0.5 give 50 + 2.5 = 52.5, which method_3569 turns into
        // 0.2625 radians; paused or waxed cases drop the partial term.
        return tileEntity.getRot() * 5 + ((isPaused || tileEntity.isWaxed()) ? 0 : adjustedPartial * 5);
    }

    @Override
    public void method_3569(DisplayCaseRenderState renderState, class_4587 poseStack, class_11659 submitNodeCollector, class_12075 cameraRenderState) {
        // Culled block cases draw nothing; fromItemRender lets item renders through regardless.
        if (!renderState.visible && !renderState.fromItemRender) return;

        poseStack.method_22903();
        if (renderState.hasLid) {
            // Own push/pop so the lid's offset (block centre, 0.625 up) doesn't shift the item
            // drawn next.
            poseStack.method_22903();
            poseStack.method_46416(0.5f, 0.625f, 0.5f);
            renderState.lidItem.method_65604(poseStack, submitNodeCollector, renderState.field_62676, class_4608.field_21444, 0);
            poseStack.method_22909();
        }
        if (renderState.hasItem) {
            // Item sits at the centre, 0.25 up, turned about field_40716 by rotation / 200
            // radians; the outer pop undoes this.
            poseStack.method_22904(0.5, 0.25, 0.5);
            poseStack.method_22907(class_7833.field_40716.rotation(renderState.rotation / 200));
            renderState.displayItem.method_65604(poseStack, submitNodeCollector, renderState.field_62676, class_4608.field_21444, 0);
        }
        poseStack.method_22909();
    }

    /**
     * The hash fields and the two class_10444 holders persist across extractions into the same
     * state object, which is what lets method_74331 skip re-resolving unchanged models.
     */
    public static class DisplayCaseRenderState extends class_11954 {
        public boolean visible = true;
        public boolean fromItemRender = false;
        public boolean hasLid = false;
        public boolean hasItem = false;
        public float rotation = 0.0F;
        public int lastLidHash = 0;
        public int lastItemHash = 0;
        public final class_10444 lidItem = new class_10444();
        public final class_10444 displayItem = new class_10444();
    }
}
