/*
 * Exercises the display case block and its tile entity by using held stacks on a placed case in a
 * World. It then reads back the tile state, the player's inventory, the level's logged events and
 * sounds, and credited advancements. filled() and assertFilled build and check a fully loaded
 * case, so the placing, picking, breaking and saving tests can show that everything travels with
 * the stack or tag. The other tests each take one interaction: inserting and removing, the lid,
 * dyeing, washing, waxing and scraping, nested cases, water, and the PrismBaker head.
 */
package talnetro.displaycase.common;

import talnetro.displaycase.Constants;
import talnetro.displaycase.InLoader;
import talnetro.displaycase.World;
import talnetro.displaycase.common.blocks.DisplayCaseBlock;
import talnetro.displaycase.common.blocks.ModBlocks;
import talnetro.displaycase.common.items.ModItems;
import talnetro.displaycase.common.tile.DisplayCaseTileEntity;

import com.google.gson.JsonObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static talnetro.displaycase.World.POS;

import net.minecraft.*;

@ExtendWith(InLoader.class)
class DisplayCaseBlockTest {
    /**
     * Builds the record the level logs for a non-sound event at POS, so tests can find it with
     * contains.
     */
    private static class_1937.Event event(String kind, Object detail) {
        return new class_1937.Event(kind, POS, detail);
    }

    /**
     * Matches logged sound events against the given sound by identity.
     */
    private static boolean played(World w, Object sound) {
        return w.level.events.stream().anyMatch(e -> e instanceof class_1937.Sound s && s.sound() == sound);
    }

    /** A case holding a diamond under a red lid, waxed. */
    private static World filled() {
        // The diamond goes in first so the red dye paints the case instead of being stored as its
        // item.
        World w = new World();
        w.use(new class_1799(class_1802.DIAMOND));
        w.use(new class_1799(class_1802.RED_DYE));
        w.use(new class_1799(class_1802.HONEYCOMB));
        return w;
    }

    private static void assertFilled(DisplayCaseTileEntity tile) {
        assertSame(class_1802.DIAMOND, tile.getItem().method_7909());
        assertEquals(class_1767.field_7964, tile.getColor());
        assertTrue(tile.hasLid() && tile.isWaxed());
    }

    @Test
    void placingFollowsWaterSurvivalAndCarriedData() {
        class_1937 water = new class_1937(false);
        water.fluids.put(POS, class_3612.field_15910.method_15729(false));
        // Placed where POS holds field_15910 fluid, the case is waterlogged; in a dry level it is
        // not.
        assertTrue(new World(water, ModItems.DISPLAY_CASE.method_7854()).level.getBlockState(POS).method_11654(DisplayCaseBlock.WATERLOGGED));
        assertFalse(new World().level.getBlockState(POS).method_11654(DisplayCaseBlock.WATERLOGGED));
        // A subclass whose canSurvive always fails gets null from method_9605, so the placement is
        // refused.
        DisplayCaseBlock unsupported = new DisplayCaseBlock(class_4970.class_2251.method_9637()) {
            @Override
            protected boolean canSurvive(class_2680 state, class_4538 level, class_2338 pos) {
                return false;
            }
        };
        assertNull(unsupported.method_9605(new class_1750(new class_1937(false), POS, class_1799.field_8037)));

        // The stack dropped by a filled case places a fully filled case again.
        assertFilled(new World(new class_1937(false), filled().breakCase()).tile());
        // A case broken without its lid places without one, and using the lid item on it puts the
        // lid back.
        World lidless = new World();
        lidless.player.sneaking = true;
        lidless.use(class_1799.field_8037);
        World placed = new World(new class_1937(false), lidless.breakCase());
        assertFalse(placed.tile().hasLid());
        placed.use(ModItems.DISPLAY_CASE_LID.method_7854());
        assertTrue(placed.tile().hasLid());
    }

    @Test
    void puttingAnItemInUsesOneAndFiresTriggers() {
        World w = new World();
        w.listen("put_item");
        // A second listener on class_174.field_24478 with an empty condition shows the order: that
        // trigger is credited before put_item.
        class_174.field_24478.addListener(w.player, class_6409.class_6410.field_47353.parse(new JsonObject()), "used on block");
        class_1799 held = new class_1799(class_1802.DIAMOND, 3);
        // One diamond from a stack of three goes in, leaving 2 held and 1 in the case, and the use
        // returns field_21466.
        assertEquals(class_1269.field_21466, w.use(held));
        assertEquals(2, held.count);
        assertEquals(1, w.tile().getItem().count);
        assertEquals(List.of("used on block", "displaycase:put_item"), w.player.credited);

        // In creative the same stack goes in, but its count stays 2.
        World creative = new World();
        creative.player.method_31549().field_7477 = true;
        creative.use(held);
        assertEquals(2, held.count);
    }

    @Test
    void takingTheItemOutGivesItToTheInventoryUnlessCreative() {
        World w = new World();
        w.use(new class_1799(class_1802.DIAMOND));
        // An empty-hand use returns field_5812 and moves the diamond into the first inventory
        // slot. In creative the item is removed but the inventory stays empty.
        assertEquals(class_1269.field_5812, w.use(class_1799.field_8037));
        assertTrue(w.tile().getItem().method_7960());
        assertSame(class_1802.DIAMOND, w.player.method_31548().items.getFirst().method_7909());

        World creative = new World();
        creative.player.method_31549().field_7477 = true;
        creative.use(new class_1799(class_1802.DIAMOND));
        creative.use(class_1799.field_8037);
        assertTrue(creative.tile().getItem().method_7960());
        assertTrue(creative.player.method_31548().items.isEmpty());
    }

    @Test
    void theLidComesOffWithSneakingAndGoesBackOn() {
        World w = new World();
        w.use(new class_1799(class_1802.DIAMOND));
        // Sneaking with an empty hand removes only the lid, which lands in the inventory while the
        // diamond stays in the case.
        w.player.sneaking = true;
        w.use(class_1799.field_8037);
        assertFalse(w.tile().hasLid());
        assertFalse(w.tile().getItem().method_7960());
        assertSame(ModItems.DISPLAY_CASE_LID, w.player.method_31548().items.getFirst().method_7909());
        // The shape depends only on the tile's lid, since method_9530 is called with null state
        // and context: SHAPE_WITHOUT_LID without a lid and SHAPE with one.
        assertSame(DisplayCaseBlock.SHAPE_WITHOUT_LID, ModBlocks.DISPLAY_CASE.method_9530(null, w.level, POS, null));
        w.use(ModItems.DISPLAY_CASE_LID.method_7854());
        assertTrue(w.tile().hasLid());
        assertSame(DisplayCaseBlock.SHAPE, ModBlocks.DISPLAY_CASE.method_9530(null, w.level, POS, null));
        assertTrue(DisplayCaseBlock.SHAPE.contains().test(new class_243(0.5, 13.9 / 16, 0.5)));
    }

    @Test
    void aDyePaintsAnOccupiedCaseOrGoesIntoAnEmptyOne() {
        World w = new World();
        w.listen("paint_item");
        w.use(new class_1799(class_1802.DIAMOND));
        class_1799 dye = new class_1799(class_1802.RED_DYE, 2);
        // A dye used on an occupied case paints it: the colour becomes field_7964, one dye is
        // used, field_26948 plays and paint_item is credited.
        w.use(dye);
        assertEquals(class_1767.field_7964, w.tile().getColor());
        assertEquals(1, dye.count);
        assertTrue(played(w, class_3417.field_26948));
        assertEquals(List.of("displaycase:paint_item"), w.player.credited);
        // Using the same dye again on a case that already has its colour uses none.
        w.use(dye);
        assertEquals(1, dye.count);

        // In an empty case the dye is stored as the item, and the colour stays null.
        World empty = new World();
        empty.use(dye);
        assertSame(class_1802.RED_DYE, empty.tile().getItem().method_7909());
        assertNull(empty.tile().getColor());
    }

    @Test
    void theWaterBucketWashesTheColour() {
        World w = new World();
        // The red dye is stored, the blue dye paints field_7966, and the lava bucket leaves the
        // colour as it is.
        w.use(new class_1799(class_1802.RED_DYE));
        w.use(new class_1799(class_1802.BLUE_DYE));
        w.use(new class_1799(class_1802.LAVA_BUCKET));
        assertEquals(class_1767.field_7966, w.tile().getColor());
        // field_8705 clears the colour, is replaced in hand by field_8550, plays field_14834 and
        // logs game event field_28166.
        w.use(new class_1799(class_1802.field_8705));
        assertNull(w.tile().getColor());
        assertSame(class_1802.field_8550, w.player.getItemInHand(class_1268.MAIN_HAND).method_7909());
        assertTrue(played(w, class_3417.field_14834));
        assertTrue(w.level.events.contains(event("game", class_5712.field_28166)));

        // On a case with no colour nothing is washed, so no sound plays. In creative a successful
        // wash keeps field_8705 in hand.
        World uncoloured = new World();
        uncoloured.use(new class_1799(class_1802.RED_DYE));
        uncoloured.player.method_31549().field_7477 = true;
        uncoloured.use(new class_1799(class_1802.field_8705));
        assertFalse(played(uncoloured, class_3417.field_14834));
        w.player.method_31549().field_7477 = true;
        w.use(new class_1799(class_1802.BLUE_DYE));
        w.use(new class_1799(class_1802.field_8705));
        assertSame(class_1802.field_8705, w.player.getItemInHand(class_1268.MAIN_HAND).method_7909());
    }

    @Test
    void honeycombWaxesAndStopsTheCounterAndAnAxeScrapesIt() {
        World client = new World(new class_638(), ModItems.DISPLAY_CASE.method_7854());
        // A tick on the client level brings getRot to 1; once the case is waxed, a further tick
        // leaves it at 1.
        client.level.tick();
        assertEquals(1, client.tile().getRot());
        class_1799 honeycomb = new class_1799(class_1802.HONEYCOMB, 2);
        client.use(honeycomb);
        client.level.tick();
        assertTrue(client.tile().isWaxed());
        assertEquals(1, client.tile().getRot());
        // Waxing uses one honeycomb, taking the stack from 2 to 1, and logs level event 3003.
        assertEquals(1, honeycomb.count);
        assertTrue(client.level.events.contains(event("level", 3003)));

        class_1799 axe = new class_1799(class_1802.IRON_AXE);
        // The axe removes the wax, takes 1 damage, logs level event 3004 and plays field_29542,
        // and here the case stays in place.
        client.use(axe);
        assertFalse(client.tile().isWaxed());
        assertEquals(1, axe.damage);
        assertTrue(client.level.events.contains(event("level", 3004)));
        assertTrue(played(client, class_3417.field_29542));
        assertNotNull(client.level.getBlockState(POS));

        // On a server level whose random is built from 4096, the same scrape removes the case and
        // drops nothing.
        World unlucky = new World();
        unlucky.use(new class_1799(class_1802.HONEYCOMB));
        unlucky.level.random = new class_5819(4096);
        unlucky.use(axe);
        assertNull(unlucky.level.getBlockState(POS));
        assertTrue(unlucky.level.drops.isEmpty());
    }

    @Test
    void nineNestedCasesStartACountdownThatExplodes() {
        class_1799 nested = ModItems.DISPLAY_CASE.method_7854();
        // Each round puts the current stack into a fresh case and breaks it, which nests the stack
        // one level deeper; depths 1 to 8 play no field_29815.
        for (int depth = 1; depth < 9; depth++) {
            World w = new World();
            w.use(nested);
            assertFalse(played(w, class_3417.field_29815));
            nested = w.breakCase();
        }
        // After eight rounds the stack is nine cases deep, and putting it in plays field_29815.
        World w = new World();
        w.listen("explosion");
        // A second listening player at (20, 64, 0) lets the test show that only the nearby player
        // is credited.
        class_3222 far = new class_3222();
        far.position = new class_243(20, 64, 0);
        w.level.entities.add(far);
        class_174.listen(far, Constants.of("explosion"));
        w.use(nested);
        assertTrue(played(w, class_3417.field_29815));

        // During the countdown the item is locked: setItem refuses to clear it, and an empty-hand
        // use takes nothing out.
        assertFalse(w.tile().setItem(class_1799.field_8037));
        w.use(class_1799.field_8037);
        assertSame(ModItems.DISPLAY_CASE, w.tile().getItem().method_7909());
        assertTrue(w.player.method_31548().items.isEmpty());
        // Nothing explodes in the first 158 ticks. The 159th tick logs an explosion with detail 3f
        // and credits only the nearby player.
        for (int tick = 0; tick < 158; tick++) w.level.tick();
        assertFalse(w.level.events.stream().anyMatch(e -> e instanceof class_1937.Event x && x.kind().equals("explosion")));
        w.level.tick();
        assertTrue(w.level.events.contains(event("explosion", 3f)));
        assertEquals(List.of("displaycase:explosion"), w.player.credited);
        assertTrue(far.credited.isEmpty());
    }

    @Test
    void breakingAndPickingKeepTheCaseData() {
        World w = filled();
        // The picked stack and the broken drop both carry everything. Breaking yields exactly one
        // drop, so the diamond does not drop separately.
        class_1799 picked = ModBlocks.DISPLAY_CASE.method_9574(w.level, POS, w.level.getBlockState(POS), true);
        assertFilled(new World(new class_1937(false), picked).tile());
        assertFilled(new World(new class_1937(false), w.breakCase()).tile());
        assertEquals(1, w.level.drops.size());
    }

    @Test
    void theTooltipNamesTheStoredItem() {
        List<String> lines = new ArrayList<>();
        // The tooltip adds one line, the stored item's id, read through method_10851; an empty
        // case adds none.
        ModItems.DISPLAY_CASE.method_67187(filled().breakCase(), () -> null, null, line -> lines.add(line.method_10851()), null);
        assertEquals(List.of("minecraft:diamond"), lines);
        lines.clear();
        ModItems.DISPLAY_CASE.method_67187(ModItems.DISPLAY_CASE.method_7854(), () -> null, null, line -> lines.add(line.method_10851()), null);
        assertEquals(List.of(), lines);
    }

    @Test
    void savingAndLoadingRoundTripTheCase() {
        World w = filled();
        var registries = w.level.method_30349();
        DisplayCaseTileEntity loaded = new World().tile();
        // The saved tag and the update packet's tag each load into a fresh case as fully filled.
        // The level has also logged a block update event with detail 2.
        new class_11580<>(w.tile().method_11017(), w.tile().method_58692(registries)).method_72534(loaded, registries);
        assertFilled(loaded);
        DisplayCaseTileEntity fromPacket = new World().tile();
        new class_11580<>(w.tile().method_11017(), w.tile().getUpdatePacket().tag()).method_72534(fromPacket, registries);
        assertFilled(fromPacket);
        assertTrue(w.level.events.contains(event("block update", 2)));

        // A tag holding only waxed = true still gives a lid and wax, and loading it does not keep
        // the colour set just before.
        class_11362 noLidFlag = class_11362.method_71459(class_8942.field_60348, registries);
        noLidFlag.method_71472("waxed", true);
        DisplayCaseTileEntity plain = new World().tile();
        plain.setColor(class_1767.field_7964);
        new class_11580<>(plain.method_11017(), noLidFlag.tag).method_72534(plain, registries);
        assertTrue(plain.hasLid() && plain.isWaxed());
        assertNull(plain.getColor());
    }

    @Test
    void aWaterloggedCaseHoldsWaterAndSchedulesItsTick() {
        class_1937 water = new class_1937(false);
        water.fluids.put(POS, class_3612.field_15910.method_15729(false));
        World w = new World(water, ModItems.DISPLAY_CASE.method_7854());
        // The case keeps the fluid state it was placed into.
        assertEquals(new class_3610(class_3612.field_15910, false), water.method_8316(POS));
        // Changing the block above schedules a tick, logged with detail 5; a dry case holds no
        // field_15910 fluid.
        water.setBlock(POS.relative(class_2350.UP), class_2246.field_10033.method_9564());
        assertTrue(water.events.contains(event("scheduled tick", 5)));
        assertFalse(new World().level.method_8316(POS).method_15772() == class_3612.field_15910);
    }

    @Test
    void prismBakersHeadCyclesTheColourAndSetItemKeepsOneItem() {
        World w = new World(new class_638(), ModItems.DISPLAY_CASE.method_7854());
        class_1799 head = new class_1799(class_1802.PLAYER_HEAD, 4);
        head.method_57379(class_9334.PROFILE, "PrismBaker");
        // setItem keeps one of the four heads and, for the PrismBaker profile, sets the colour to
        // field_7952.
        assertTrue(w.tile().setItem(head));
        assertEquals(1, w.tile().getItem().count);
        assertEquals(class_1767.field_7952, w.tile().getColor());
        // On a client level the colour becomes field_7946 after 5 ticks and is field_7952 again
        // after 75 ticks in total.
        for (int tick = 0; tick < 5; tick++) w.level.tick();
        assertEquals(class_1767.field_7946, w.tile().getColor());
        for (int tick = 0; tick < 70; tick++) w.level.tick();
        assertEquals(class_1767.field_7952, w.tile().getColor());

        int events = w.level.events.size();
        // Setting the same item again returns true and logs no event.
        assertTrue(w.tile().setItem(w.tile().getItem()));
        assertEquals(events, w.level.events.size());
        // A head with any other profile leaves the case uncoloured.
        head.method_57379(class_9334.PROFILE, "Someone");
        w.tile().setItem(head);
        assertNull(w.tile().getColor());
    }
}
