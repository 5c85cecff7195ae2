/*
 * Drives the placed case's renderer and the item renderers, then checks what they submit to a
 * class_11659 frame: which items, in what order, and with which pose and light. Each test starts
 * from a client-side World whose case holds a diamond. frame() renders the placed case and
 * drawItem() renders a stack. Rotation is read back from the shared render state, and the
 * resolver's resolved counter counts model rebuilds.
 */
package talnetro.displaycase.client;

import talnetro.displaycase.InLoader;
import talnetro.displaycase.World;
import talnetro.displaycase.client.tile.DisplayCaseRenderer.DisplayCaseRenderState;
import talnetro.displaycase.common.DisplayCaseConfig;
import talnetro.displaycase.common.items.ModItems;
import talnetro.displaycase.common.tile.DisplayCaseTileEntity;
import talnetro.displaycase.mixin.MinecraftAccessor;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;

@ExtendWith(InLoader.class)
class RenderTest {
    private final class_310 mc = class_310.method_1551();
    private final class_10442 resolver = ((MinecraftAccessor) mc).itemModelResolver();
    private final DisplayCaseRenderState state = new DisplayCaseRenderState();
    private final World w = new World(new class_638(), ModItems.DISPLAY_CASE.method_7854());

    /**
     * The client level, camera and pause flag are set before the diamond goes in, so every test
     * starts with the diamond in place.
     */
    RenderTest() {
        mc.field_1687 = (class_638) w.level;
        mc.camera = w.player;
        mc.paused = false;
        w.use(new class_1799(class_1802.DIAMOND));
    }

    /**
     * One render pass: method_74331 fills the shared state from the tile, the camera and the
     * partial tick, then method_3569 submits draws into a fresh frame.
     */
    private class_11659 frame(float partialTick) {
        class_827<DisplayCaseTileEntity, DisplayCaseRenderState> renderer = mc.method_31975().method_3550(w.tile());
        renderer.method_74331(w.tile(), state, partialTick, mc.camera.method_73189(), null);
        class_11659 frame = new class_11659();
        renderer.method_3569(state, new class_4587(), frame, new class_12075());
        return frame;
    }

    /**
     * Draws at light 7, which tests compare against the light that was submitted.
     */
    private class_11659 drawItem(class_1799 stack) {
        class_10444 item = new class_10444();
        resolver.method_65598(item, stack, class_811.field_4315, null, null, 0);
        class_11659 frame = new class_11659();
        item.method_65604(new class_4587(), frame, 7, 0, 0);
        return frame;
    }

    private static List<class_1792> drawn(class_11659 frame) {
        return frame.items.stream().map(i -> i.stack().method_7909()).toList();
    }

    @Test
    void thePlacedCaseDrawsItsLidAndSpinningItem() {
        // Dye used on an occupied case paints it, and the lid then draws as field_10272 ahead of
        // the diamond.
        w.use(new class_1799(class_1802.RED_DYE));
        w.level.light = 42;
        w.level.tick();
        class_11659 frame = frame(0.5f);
        assertEquals(List.of(class_2246.field_10272.method_8389(), class_1802.DIAMOND), drawn(frame));
        // The lid adds (0.5, 0.625, 0.5) in front of the lid item's own pose. The diamond is
        // turned rotation / 200 radians, which is 7.5 / 200 after one tick at partial 0.5.
        assertEquals(new Matrix4f().translate(0.5f, 0.625f, 0.5f).translate(0.5f, 0.35f, 0.5f).scale(0.7f), frame.items.get(0).pose());
        assertEquals(new Matrix4f().translate(0.5f, 0.25f, 0.5f).rotateY(7.5f / 200), frame.items.get(1).pose());
        assertEquals(42, frame.items.get(1).light());

        // Sneaking with an empty hand lifts off only the lid; a plain empty-hand use then takes
        // out the diamond.
        w.player.sneaking = true;
        w.use(class_1799.field_8037);
        assertEquals(List.of(class_1802.DIAMOND), drawn(frame(0)));
        w.player.sneaking = false;
        w.use(class_1799.field_8037);
        assertEquals(List.of(), drawn(frame(0)));
    }

    @Test
    void theSpinAddsThePartialTickUnlessPausedOrWaxed() {
        // Rotation is (tick counter + partial) × 5, here (2 + 0.5) × 5 = 12.5. While paused the
        // partial is dropped, giving 2 × 5 = 10.
        w.level.tick();
        w.level.tick();
        frame(0.5f);
        assertEquals(12.5f, state.rotation);
        mc.paused = true;
        frame(0.5f);
        assertEquals(10f, state.rotation);
        mc.paused = false;
        // Once waxed, the counter stops and the partial is dropped too, so after another tick the
        // rotation is still 10.
        w.use(new class_1799(class_1802.HONEYCOMB));
        w.level.tick();
        frame(0.5f);
        assertEquals(10f, state.rotation);
    }

    @Test
    void cullingAndTheModelCacheFollowTheConfig() {
        // At 100 blocks, more than MAX_RENDER_DISTANCE, nothing is drawn. At 3 blocks the case is
        // still culled until FRUSTUM_CULLING_ENABLED is turned off, and then both the lid and the
        // diamond return.
        w.player.position = new class_243(0.5, 65, -100);
        assertEquals(List.of(), drawn(frame(0)));
        w.player.position = new class_243(0.5, 65, 3);
        assertEquals(List.of(), drawn(frame(0)));
        DisplayCaseConfig.FRUSTUM_CULLING_ENABLED = false;
        assertEquals(2, drawn(frame(0)).size());
        // Config fields are global, so each change is undone at once for the tests that follow.
        DisplayCaseConfig.FRUSTUM_CULLING_ENABLED = true;

        // An unchanged item reuses its cached model, and a new item costs one resolve. With the
        // cache off, a single frame resolves both draws, which takes the count from +1 to +3.
        int resolved = resolver.resolved;
        frame(0);
        assertEquals(resolved, resolver.resolved);
        w.tile().setItem(new class_1799(class_1802.RED_DYE));
        frame(0);
        assertEquals(resolved + 1, resolver.resolved);
        DisplayCaseConfig.MODEL_CACHE_ENABLED = false;
        frame(0);
        DisplayCaseConfig.MODEL_CACHE_ENABLED = true;
        assertEquals(resolved + 3, resolver.resolved);
    }

    @Test
    void theCaseItemDrawsItsStoredContentsThroughCachedSnapshots() {
        World server = new World();
        server.use(new class_1799(class_1802.DIAMOND));
        class_1799 filled = server.breakCase();
        // With no client level only the lid is drawn. That snapshot is cached, so restoring the
        // level still gives a single draw.
        mc.field_1687 = null;
        assertEquals(List.of(class_2246.field_10033.method_8389()), drawn(drawItem(filled)));
        mc.field_1687 = (class_638) w.level;
        assertEquals(1, drawn(drawItem(filled)).size());
        int size = DisplayCaseConfig.ITEM_RENDER_CACHE_SIZE;
        // A one-entry cache plus a different stack evicts the filled case's snapshot, so the next
        // draw rebuilds it with the level set.
        DisplayCaseConfig.ITEM_RENDER_CACHE_SIZE = 1;
        drawItem(ModItems.DISPLAY_CASE.method_7854());
        DisplayCaseConfig.ITEM_RENDER_CACHE_SIZE = size;
        // Item spin follows game time: (10,000,000 + 0.5) × 5 / 200 = 250,000.0125 radians,
        // reduced modulo 2π and compared with a tolerance because floats lose precision at that
        // size.
        w.level.gameTime = 10_000_000;
        mc.partialTick = 0.5f;
        class_11659 frame = drawItem(filled);
        assertEquals(List.of(class_2246.field_10033.method_8389(), class_1802.DIAMOND), drawn(frame));
        Matrix4f spun = new Matrix4f().translate(0.5f, 0.25f, 0.5f).rotateY((float) (250_000.0125 % (2 * Math.PI)));
        assertTrue(spun.equals(frame.items.get(1).pose(), 1e-4f), frame.items.get(1).pose().toString());

        // An empty case stack whose lid was taken off draws nothing.
        server = new World();
        server.player.sneaking = true;
        server.use(class_1799.field_8037);
        assertEquals(List.of(), drawn(drawItem(server.breakCase())));
    }

    @Test
    void theLidItemDrawsStainedGlassOfItsColour() {
        // An undyed lid draws as field_10033. Dyed field_7966, it draws as field_10060, at the lid
        // offset and 0.7 scale, with drawItem's light 7.
        class_1799 lid = ModItems.DISPLAY_CASE_LID.method_7854();
        assertEquals(List.of(class_2246.field_10033.method_8389()), drawn(drawItem(lid)));
        lid.method_57379(class_9334.field_49620, class_1767.field_7966);
        class_11659 frame = drawItem(lid);
        assertEquals(List.of(class_2246.field_10060.method_8389()), drawn(frame));
        assertEquals(new Matrix4f().translate(0.5f, 0.35f, 0.5f).scale(0.7f), frame.items.get(0).pose());
        assertEquals(7, frame.items.get(0).light());
    }
}
