package talnetro.displaycase;

import talnetro.displaycase.common.items.ModItems;
import talnetro.displaycase.common.tile.DisplayCaseTileEntity;

import net.minecraft.*;

/** A level with a display case placed at POS and a server player two blocks from it. */
public class World {
    /**
     * Fixed position; tests build expected events from it.
     */
    public static final class_2338 POS = new class_2338(0, 64, 0);
    public final class_1937 level;
    public final class_3222 player = new class_3222();

    public World(class_1937 level, class_1799 caseStack) {
        this.level = level;
        // The case centre is (0.5, 64, 0.5), so the player stands 2.5 blocks away horizontally and
        // one block higher.
        player.position = new class_243(0.5, 65, -2);
        level.entities.add(player);
        // Placing through the item copies whatever data caseStack carries into the new tile.
        ModItems.DISPLAY_CASE.place(new class_1750(level, POS, caseStack));
    }

    public World() {
        this(new class_1937(false), ModItems.DISPLAY_CASE.method_7854());
    }

    public DisplayCaseTileEntity tile() {
        return (DisplayCaseTileEntity) level.method_8321(POS);
    }

    public class_1269 use(class_1799 held) {
        // The stack itself goes in the hand, so callers see its count or damage change.
        player.method_6122(class_1268.MAIN_HAND, held);
        return player.useItemOn(level, POS, class_1268.MAIN_HAND);
    }

    public void listen(String... advancements) {
        // Each advancement id gets the displaycase prefix.
        for (String advancement : advancements) class_174.listen(player, Constants.of(advancement));
    }

    /** Breaks the case with drops and gives the case item that dropped. */
    public class_1799 breakCase() {
        level.method_8651(POS, true, player);
        // If nothing dropped, getLast throws.
        return level.drops.getLast();
    }
}
