// Stand-in for Minecraft's ServerPlayer, using items on blocks as the game does.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    /** Ids of the advancements whose criteria this player was credited with. */
    public final List<String> credited = new ArrayList<>();

    /** Uses the stack in the hand on a block; a block that passes with an empty hand gets a use without the item. */
    public class_1269 useItemOn(class_1937 level, class_2338 pos, class_1268 hand) {
        class_2680 state = level.getBlockState(pos);
        class_1269 result = state.getBlock().method_55765(getItemInHand(hand), state, level, pos, this, hand, null);
        if (result == class_1269.TRY_WITH_EMPTY_HAND && hand == class_1268.MAIN_HAND) {
            return state.getBlock().method_55766(state, level, pos, this, null);
        }
        return result;
    }
}
