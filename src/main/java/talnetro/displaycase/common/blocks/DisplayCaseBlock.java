/*
 * Defines a block that holds a DisplayCaseTileEntity, which stores a shown item, an optional lid
 * item, a color and a waxed flag. Using the block with an empty hand removes the lid or the shown
 * item, while using it with an item goes through a type switch that places a lid, inserts the
 * item, paints, washes, or adds or removes wax. Each action only changes state through the tile's
 * setters, and only class_3222 players reach any of them. Pick-block and drop stacks carry the
 * tile's saved data through appendTileDataToStack. The collision shape and the WATERLOGGED fluid
 * handling depend on tile and block state.
 */
package talnetro.displaycase.common.blocks;

import talnetro.displaycase.Constants;
import talnetro.displaycase.common.criterions.PaintItemTrigger;
import talnetro.displaycase.common.criterions.PutItemInDisplayCaseTrigger;
import talnetro.displaycase.common.items.DisplayCaseLidItem;
import talnetro.displaycase.common.tile.DisplayCaseTileEntity;
import talnetro.displaycase.common.tile.ModTileEntities;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_10225;
import net.minecraft.class_11362;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1755;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_247;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5558;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_5953;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8567;
import net.minecraft.class_8942;

import org.jetbrains.annotations.Nullable;

public class DisplayCaseBlock extends class_2237 implements class_3737 {

    /**
     * The stream has three entries, and the first is itself three nested method_1072 unions, so
     * reduce merges six boxes in total. Because the stream is never empty, get() cannot throw. The
     * outer boxes span 1.875 to 14.125 and 2 to 14 on x and z. Two of the top boxes have zero
     * thickness, along z and along x respectively.
     */
    public static final class_265 SHAPE = Stream.of(
            class_259.method_1072(class_2248.method_9541(6.875, 14.024999999999988, 8.0, 9.125, 15.524999999999988, 8.0),
                    class_259.method_1072(class_2248.method_9541(6.5, 13.424999999999994, 6.5, 9.5, 14.17499999999999, 9.5),
                            class_259.method_1072(class_2248.method_9541(6.5625, 12.587499999999991, 6.5625, 9.4375, 13.212499999999988, 9.4375),
                                    class_2248.method_9541(8.0, 14.024999999999988, 6.875, 8.0, 15.524999999999988, 9.125),
                                    class_247.field_1366),
                            class_247.field_1366),
                    class_247.field_1366),
            class_2248.method_9541(1.875, 1.2249999999999992, 1.875, 14.125, 13.47499999999999, 14.125),
            class_2248.method_9541(2.0, 4.163336342344337e-17, 2.0, 14.0, 1.5, 14.0)
    ).reduce((shapeA, shapeB) -> class_259.method_1072(shapeA, shapeB, class_247.field_1366)).get();
    /**
     * A single low box from y 0.0 to 2.0, returned by method_9530 once the lid is gone.
     */
    public static final class_265 SHAPE_WITHOUT_LID = class_2248.method_9541(1.75, 0.0, 1.75, 14.25, 2.0, 14.25);

    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public static final MapCodec<DisplayCaseBlock> CODEC = method_54094(DisplayCaseBlock::new);

    public DisplayCaseBlock(class_4970.class_2251 properties) {
        super(properties
                .method_63500(class_5321.method_29179(class_7924.field_41254, Constants.of("display_case")))
                .method_31710(class_3620.field_16023)
                .method_51368(class_2766.field_12653)
                .method_9632(0.5F));
        // WATERLOGGED is the property that method_9515 adds to the builder, so the default state
        // can set it here to false.
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false));
    }

    @Override
    protected class_1269 method_55766(class_2680 pState, class_1937 pLevel, class_2338 pPos, class_1657 pPlayer, class_3965 pHitResult) {
        // Players that are not class_3222 get field_21466 and change nothing, so all tile edits go
        // through the class_3222 path only.
        if (!(pPlayer instanceof class_3222)) {
            return class_1269.field_21466;
        }

        if (pLevel.method_8321(pPos) instanceof DisplayCaseTileEntity tile) {
            // The lid check comes first and returns at once, so one use takes off at most the lid
            // or the item, never both.
            if (pPlayer.method_18276() && tile.hasLid()) {
                pPlayer.method_31548().method_32338(tile.getLidItem(), true);
                tile.setLidItem(class_1799.field_8037);
                return class_1269.field_5812;
            }

            // The stack is read before setItem replaces it, because afterwards the tile no longer
            // holds it.
            class_1799 item = tile.getItem();
            // The item leaves the case only when setItem accepts it, so not while a countdown runs.
            if (!item.method_7960() && tile.setItem(class_1799.field_8037)) {
                // The item is handed back unless field_7477 is set without method_18276. In that
                // one case the item is simply removed from the case.
                if (!pPlayer.method_31549().field_7477 || pPlayer.method_18276()) {
                    pPlayer.method_31548().method_32338(item, true);
                }
            }

            // field_5812 is returned whenever a tile exists, even when nothing was removed.
            return class_1269.field_5812;
        }
        return class_1269.field_21466;
    }

    @Override
    protected class_1269 method_55765(class_1799 pStack, class_2680 pState, class_1937 pLevel, class_2338 pPos, class_1657 pPlayer, class_1268 pHand, class_3965 pHitResult) {
        if (!(pPlayer instanceof class_3222 serverPlayer)) {
            return super.method_55765(pStack, pState, pLevel, pPos, pPlayer, pHand, pHitResult);
        }

        if (!(pLevel.method_8321(pPos) instanceof DisplayCaseTileEntity tile) || pStack.method_7960()) {
            return super.method_55765(pStack, pState, pLevel, pPos, pPlayer, pHand, pHitResult);
        }

        // The trigger fires for any non-empty stack used on a tile, before the switch and whatever
        // case is chosen.
        class_174.field_24478.method_23889(serverPlayer, pPos, pStack);

        // Cases are tried in order and the first match wins. A class_1769 on an empty case is
        // inserted, not painted. A class_1769 of the current color falls to default, which then
        // calls super because the case is not empty.
        return switch (pStack.method_7909()) {
            case DisplayCaseLidItem i when !tile.hasLid() -> this.placeLid(tile, pStack, pPlayer);
            case class_1769 d when tile.getItem().method_7960() -> insertItem(tile, pStack, pPlayer);
            case class_1769 d when tile.getColor() != d.method_7802() -> paintLid(tile, pStack, d.method_7802(), pLevel, pPos, pPlayer, serverPlayer);
            // Needs both a set color and the exact item field_8705. Because washColor clears the
            // color, a second use falls through.
            case class_1755 i when tile.getColor() != null && pStack.method_7909() == class_1802.field_8705 -> washColor(tile, pStack, pLevel, pPos, pPlayer, pHand);
            case class_1743 i when tile.isWaxed() -> removeWax(tile, pStack, pLevel, pPos, pPlayer, pHand);
            case class_5953 i when !tile.isWaxed() -> applyWax(tile, pStack, pLevel, pPos, pPlayer);
            // Any other item is inserted only while the case is empty; otherwise the call goes to
            // super.
            default -> tile.getItem().method_7960() ? insertItem(tile, pStack, pPlayer) : super.method_55765(pStack, pState, pLevel, pPos, pPlayer, pHand, pHitResult);
        };
    }

    private class_1269 placeLid(DisplayCaseTileEntity tile, class_1799 pStack, class_1657 pPlayer) {
        // The lid gets a copy made with method_46651(1), and pStack is then reduced through
        // method_7934(1). No field_7477 check is made here, unlike the other handlers.
        tile.setLidItem(pStack.method_46651(1));
        pStack.method_7934(1);
        return class_1269.field_21466;
    }

    private class_1269 insertItem(DisplayCaseTileEntity tile, class_1799 pStack, class_1657 pPlayer) {
        // The stored value is a method_7972 copy, so it never shares a stack object with the
        // player's hand.
        class_1799 copy = pStack.method_7972();
        // If setItem refuses, field_5814 is returned and pStack, the trigger and the count are all
        // left untouched.
        if (!tile.setItem(copy)) return class_1269.field_5814;
        if (!pPlayer.method_31549().field_7477) pStack.method_7934(1);
        PutItemInDisplayCaseTrigger.INSTANCE.trigger(pPlayer, copy);
        return class_1269.field_21466;
    }

    private class_1269 paintLid(DisplayCaseTileEntity tile, class_1799 pStack, class_1767 color, class_1937 pLevel, class_2338 pPos, class_1657 pPlayer, class_3222 serverPlayer) {
        // The trigger fires before the color changes and whether or not the stack is consumed.
        PaintItemTrigger.INSTANCE.trigger(serverPlayer);
        tile.setColor(color);
        if (!pPlayer.method_31549().field_7477) pStack.method_7934(1);
        pLevel.method_8396(pPlayer, pPos, class_3417.field_26948, class_3419.field_15245, 1.0F, 1.0F);
        return class_1269.field_21466;
    }

    private class_1269 washColor(DisplayCaseTileEntity tile, class_1799 pStack, class_1937 pLevel, class_2338 pPos, class_1657 pPlayer, class_1268 pHand) {
        // Setting the color to null also makes later class_1755 uses skip washColor until the case
        // is painted again.
        tile.setColor(null);
        // The hand's stack is replaced with a new method_7854 stack of field_8550, except when
        // field_7477 is set.
        if (!pPlayer.method_31549().field_7477) pPlayer.method_6122(pHand, class_1802.field_8550.method_7854());
        pLevel.method_8396(pPlayer, pPos, class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
        pLevel.method_33596(pPlayer, class_5712.field_28166, pPos);
        return class_1269.field_21466;
    }

    private class_1269 removeWax(DisplayCaseTileEntity tile, class_1799 pStack, class_1937 pLevel, class_2338 pPos, class_1657 pPlayer, class_1268 pHand) {
        pLevel.method_8396(null, pPos, class_3417.field_29542, class_3419.field_15245, 1.0F, 1.0F);
        // wax-off particles
        pLevel.method_8444(null, 3004, pPos, 0);
        // The stack is adjusted with method_71012(1, player, hand) before the tile's flag is
        // cleared.
        pStack.method_71012(1, pPlayer, pHand);
        tile.setWaxed(false);
        // method_43057 is compared against 0.1F, so about one use in ten also calls method_8651 on
        // the case's own position.
        if (pLevel.method_8409().method_43057() < 0.1F) pLevel.method_8651(pPos, false, pPlayer);
        return class_1269.field_21466;
    }

    private class_1269 applyWax(DisplayCaseTileEntity tile, class_1799 pStack, class_1937 pLevel, class_2338 pPos, class_1657 pPlayer) {
        // Same consumption rule as insertItem and paintLid: field_7477 keeps the stack as it is.
        if (!pPlayer.method_31549().field_7477) pStack.method_7934(1);
        // wax-on particles and sound
        pLevel.method_8444(null, 3003, pPos, 0);
        tile.setWaxed(true);
        return class_1269.field_21466;
    }

    // Pick block

    @Override
    public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state, boolean includeData) {
        // The tile is looked up only when method_31709 reports one. Otherwise the plain super
        // stack is returned unchanged.
        class_1799 stack = super.method_9574(level, pos, state, includeData);

        class_2586 blockEntity = state.method_31709() ? level.method_8321(pos) : null;

        if (blockEntity instanceof DisplayCaseTileEntity tile) {
            return appendTileDataToStack(stack, tile, level.method_30349());
        }

        return stack;
    }

    // Destroyed

    @Override
    protected List<class_1799> method_9560(class_2680 pState, class_8567.class_8568 pParams) {
        // The super list is copied into an ArrayList so that the extra stack can be appended to
        // it.
        List<class_1799> stacks = new ArrayList<>(super.method_9560(pState, pParams));
        class_2586 blockentity = pParams.method_51876(class_181.field_1228);

        if (blockentity instanceof DisplayCaseTileEntity tile) {
            // A new stack of this block is built and filled with tile data, separate from whatever
            // super returned.
            class_1799 stack = new class_1799(this);
            appendTileDataToStack(stack, tile, pParams.method_51870().method_30349());
            stacks.add(stack);
        }
        return stacks;
    }

    private class_1799 appendTileDataToStack(class_1799 stack, DisplayCaseTileEntity tile, class_7225.class_7874 registries) {
        // Try-with-resources closes the scoped collector once the tile has finished writing, even
        // if a write throws.
        try (class_8942.class_11340 scopedCollector = new class_8942.class_11340(tile.method_71402(), Constants.LOG)) {
            class_11362 tagValueOutput = class_11362.method_71459(scopedCollector, registries);
            // Both tile writes go into the same output before method_57338 attaches it to the
            // stack together with the tile's type.
            tile.method_71401(tagValueOutput);
            tile.method_57569(tagValueOutput);
            class_1747.method_57338(stack, tile.method_11017(), tagValueOutput);
            stack.method_57365(tile.method_57590());
        }
        // The stack passed in is changed in place and returned, which is why method_9560 can
        // ignore the return value.
        return stack;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 scheduledTickAccess, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        // While waterlogged, each neighbor update schedules a field_15910 tick, using
        // method_15789(level) as the delay, before handing off to super.
        if (state.method_11654(WATERLOGGED)) {
            scheduledTickAccess.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        return super.method_9559(state, level, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged state reports field_15910.method_15729(false). Any other state falls back
        // to super.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 state = this.method_9564();
        // null is returned when method_26184 fails at the target position. Otherwise WATERLOGGED
        // is set from whether the fluid already there is field_15910.
        if (state.method_26184(context.method_8045(), context.method_8037())) {
            return state.method_11657(WATERLOGGED, context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910);
        } else {
            return null;
        }
    }

    public class_265 method_9530(class_2680 state, class_1922 getter, class_2338 pos, class_3726 context) {
        // SHAPE_WITHOUT_LID applies only when the tile is present and has no lid. A missing tile
        // also gets SHAPE.
        if (getter.method_8321(pos) instanceof DisplayCaseTileEntity tile && !tile.hasLid()) {
            return SHAPE_WITHOUT_LID;
        }
        return SHAPE;
    }

    public float method_9575(class_2680 state, class_1922 getter, class_2338 pos) {
        // The same 1.0F is returned for every state and position.
        return 1.0F;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        // CODEC rebuilds the block through the constructor reference passed to method_54094.
        return CODEC;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each call makes a new tile bound to the given position and state.
        return new DisplayCaseTileEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // method_31618 checks the requested type against ModTileEntities.DISPLAY_CASE. The lambda
        // then casts the entity and passes it to the static DisplayCaseTileEntity.tick.
        return method_31618(type, ModTileEntities.DISPLAY_CASE, (tickLevel, tickPos, tickState, tickEntity) -> DisplayCaseTileEntity.tick(tickLevel, tickPos, tickState, (DisplayCaseTileEntity) tickEntity));
    }
}
