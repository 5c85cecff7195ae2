// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft;

import java.util.List;

public abstract class class_4970 {
    /**
     * The properties are ignored here, while Minecraft reads them and throws when no id was set.
     */
    protected class_4970(class_2251 properties) {
    }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.TRY_WITH_EMPTY_HAND;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.PASS;
    }

    /** No loot table ships for the block, so the base drops are empty. */
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
        return List.of();
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.EMPTY.method_15729(false);
    }

    protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 ticks, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected boolean canSurvive(class_2680 state, class_4538 level, class_2338 pos) {
        return true;
    }

    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * This setter and the color, instrument and strength setters below store nothing, unlike
         * Minecraft's.
         */
        public class_2251 method_63500(class_5321<class_2248> id) {
            return this;
        }

        public class_2251 method_31710(class_3620 color) {
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            return this;
        }

        public class_2251 method_9632(float strength) {
            return this;
        }
    }
}
