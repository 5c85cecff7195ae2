/*
 * Holds the state of one placed display case: the shown item, the lid stack with its colour, the
 * waxed flag, a rotation counter and an explosion countdown. Setters return early when nothing
 * changes and otherwise call markUpdated. method_11007 and method_11014 save and restore waxed,
 * the item and the lid under fixed keys; rot and timeToBoom are not saved. tick advances rot and
 * the countdown. setItem starts the countdown when placed cases are nested too deep, and the
 * countdown ends in an explosion that fires ExplosionOfDisplayCaseTrigger for nearby players.
 */
package talnetro.displaycase.common.tile;

import talnetro.displaycase.Constants;
import talnetro.displaycase.common.criterions.ExplosionOfDisplayCaseTrigger;
import talnetro.displaycase.common.items.DisplayCaseItem;
import talnetro.displaycase.common.items.DisplayCaseLidItem;
import talnetro.displaycase.common.items.ModItems;

import net.minecraft.class_11352;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_11580;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1809;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;
import net.minecraft.class_8942;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DisplayCaseTileEntity extends class_2586 {

    /**
     * Counts tick calls where level.method_8608() is true while not waxed. It is never saved, so
     * it restarts at zero, and it drives getColor's cycling.
     */
    private int rot = 0;
    /**
     * Tick calls left before the explosion, with zero meaning idle; while it is above zero,
     * setItem refuses new items.
     */
    private int timeToBoom = 0;
    private class_1799 itemInDisplay = class_1799.field_8037;
    /**
     * A new case starts with a default lid stack; loading or setLidItem may replace it with an
     * empty stack to mean no lid.
     */
    private class_1799 lidItem = ModItems.DISPLAY_CASE_LID.method_7854();
    private boolean waxed = false;

    public DisplayCaseTileEntity(class_2338 pos, class_2680 state) {
        super(ModTileEntities.DISPLAY_CASE, pos, state);
    }

    /**
     * rot advances only where method_8608 is true, and the explosion and trigger happen only where
     * it is false.
     */
    public static void tick(class_1937 level, class_2338 pos, class_2680 state, DisplayCaseTileEntity tile) {
        if (!tile.waxed && level.method_8608()) {
            tile.rot++;
        }

        if (tile.timeToBoom <= 0) {
            return;
        }

        // The explosion fires when the counter reaches 1, not 0. Starting from 160, it explodes on
        // the 159th call, and the next call brings it to 0 and ends the countdown.
        if (--tile.timeToBoom == 1 && !level.method_8608()) {
            level.method_8437(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 3f, class_1937.class_7867.field_40889);
            // Every class_3222 inside a box around the block centre, grown by 10 on each axis (20
            // blocks wide), gets the explosion trigger.
            level.method_18467(class_3222.class, new class_238(pos.method_46558(), pos.method_46558()).method_1009(10, 10, 10)).forEach(ExplosionOfDisplayCaseTrigger.INSTANCE::trigger);
        }

    }

    public void rotTick() {
        if (field_11863 != null) {
            if (waxed) {
            }
        }

    }

    public int getRot() {
        return rot;
    }

    public @Nullable class_1767 getColor() {
        if (itemInDisplay.method_7909() instanceof class_1809 && matchesName("PrismBaker")) {
            // Cycles through the first fifteen class_1767 values, five ticks each, and only for a
            // class_1809 item with one specific name. (rot % 75) / 5 spans 0 to 14, so rot 37
            // picks index 7 and rot 80 picks index 1.
            return class_1767.values()[(rot % 75) / 5];
        }
        // A missing or empty lid has no colour, so null is returned.
        return (lidItem == null || lidItem.method_7960()) ? null : lidItem.method_58694(class_9334.field_49620);
    }

    private boolean matchesName(String name) {
        if (itemInDisplay.method_7909() instanceof class_1809 item) {
            return item.method_7864(itemInDisplay).method_10851().equals(name);
        }
        return false;
    }

    /**
     * Returns without marking when there is no lid stack or the colour is unchanged. A null colour
     * removes the component rather than storing null.
     */
    public void setColor(@Nullable class_1767 color) {
        if (lidItem == null) {
            return;
        }
        var current = lidItem.method_58694(class_9334.field_49620);
        if (current == color) {
            return;
        }
        if (color == null) {
            lidItem.method_57381(class_9334.field_49620);
        } else {
            lidItem.method_57379(class_9334.field_49620, color);
        }

        markUpdated();
    }

    /**
     * Any item in lidItem that is not a DisplayCaseLidItem counts as no lid.
     */
    public boolean hasLid() {
        return lidItem != null && (lidItem.method_7909() instanceof DisplayCaseLidItem);
    }

    public class_1799 getLidItem() {
        return lidItem;
    }

    /**
     * Stacks that method_31577 reports equal leave the tile untouched, with no markUpdated call.
     */
    public void setLidItem(class_1799 newLid) {
        if (class_1799.method_31577(lidItem, newLid)) {
            return;
        }
        this.lidItem = newLid;
        markUpdated();
    }

    public boolean isWaxed() {
        return waxed;
    }

    public void setWaxed(boolean newWaxed) {
        if (this.waxed == newWaxed) return;
        this.waxed = newWaxed;
        markUpdated();
    }

    public class_1799 getItem() {
        return itemInDisplay;
    }

    /**
     * Returns false only while a countdown runs; otherwise it returns true, even when the stack
     * equals the current one and nothing changes.
     */
    public boolean setItem(class_1799 stack) {
        if (timeToBoom > 0) {
            return false;
        }
        if (class_1799.method_31577(itemInDisplay, stack)) {
            return true;
        }
        // Only one item is shown: method_46651(1) gives a count of 1, and an empty stack becomes
        // the shared field_8037.
        itemInDisplay = stack.method_7960() ? class_1799.field_8037 : stack.method_46651(1);
        // The nesting check needs field_11863 because it decodes nested contents with that level's
        // registries and plays a sound there.
        if (stack.method_7909() instanceof DisplayCaseItem && field_11863 != null) {
            checkNestingBoom(stack);
        }

        markUpdated();
        return true;
    }

    // Walks nested display cases; nesting too deep starts the explosion countdown.
    private void checkNestingBoom(class_1799 stack) {
        // depth numbers the case being examined: 1 is the placed stack, 2 the case stored inside
        // it, and so on.
        int depth = 0;
        class_1799 current = stack;

        // Each pass reads the next inner item from the "item_in_display" entry. The walk stops at
        // the first item that is not a case, at a case without field_49611 data, or at an empty
        // entry.
        while (depth++ < 11 && current.method_7909() instanceof DisplayCaseItem) {
            // Nine cases in a chain, the placed one included, start the countdown.
            if (depth == 9) {
                if (field_11863 != null) {
                    field_11863.method_8396(null, method_11016(), class_3417.field_29815, class_3419.field_15245, 4.0F, 1.0F);
                }
                // 160 tick calls, so the explosion follows on the 159th call, as traced in tick.
                this.timeToBoom = 80 * 2;
                break;
            }
            class_11580<class_2591<?>> data = current.method_58694(class_9334.field_49611);
            if (data == null) {
                break;
            }
            try (var reporter = new class_8942.class_11340(method_71402(), Constants.LOG)) {
                // The reporter is tied to method_71402() and Constants.LOG and is closed after
                // each decode.
                current = class_11352.method_71417(reporter, field_11863.method_30349(), data.method_72540())
                        .method_71426("item_in_display", class_1799.field_24671).orElse(class_1799.field_8037);
            }
        }
    }

    /**
     * Every state change goes through here: method_5431 runs on both sides. The block update, with
     * the same state passed as old and new, is sent only where method_8608 is false.
     */
    public void markUpdated() {
        method_5431();
        if (field_11863 != null && !field_11863.method_8608()) {
            field_11863.method_8413(method_11016(), method_11010(), method_11010(), 2);
        }
    }

    public class_2622 getUpdatePacket() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.@NotNull class_7874 registries) {
        return method_58692(registries);
    }

    @Override
    protected void method_11007(class_11372 output) {
        super.method_11007(output);

        // waxed and has_lid are written every time; the item and the lid stack are left out when
        // empty.
        output.method_71472("waxed", waxed);

        if (!itemInDisplay.method_7960()) {
            output.method_71477("item_in_display", class_1799.field_24671, itemInDisplay);
        }

        // A null or empty lid is saved as no lid, so loading restores an empty lid, not a default lid.
        boolean hasLid = lidItem != null && !lidItem.method_7960();
        output.method_71472("has_lid", hasLid);

        if (hasLid) {
            output.method_71477("lid_item", class_1799.field_24671, lidItem);
        }
    }

    @Override
    protected void method_11014(class_11368 input) {
        super.method_11014(input);

        // Missing keys fall back, waxed to false and the displayed item to field_8037.
        waxed = input.method_71433("waxed", false);
        itemInDisplay = input.method_71426("item_in_display", class_1799.field_24671).orElse(class_1799.field_8037);

        // A save without has_lid counts as having a lid, and a missing lid_item then gives a fresh
        // default lid. So data lacking both keys keeps a default lid, and only an explicit false
        // clears it.
        var hasLid = input.method_71433("has_lid", true);
        lidItem = hasLid ? input.method_71426("lid_item", class_1799.field_24671).orElse(ModItems.DISPLAY_CASE_LID.method_7854()) : class_1799.field_8037;
    }

    /**
     * Returns the packet getUpdatePacket builds from this tile.
     */
    @Override
    public class_2596 method_38235() {
        return getUpdatePacket();
    }
}
