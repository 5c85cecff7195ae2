// Stand-in for Minecraft's Level: block states, block entities and fluids, ticking, and a record of what happened.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_4538, class_10225 {
    private static final class_7225.class_7874 REGISTRIES = new class_7225.class_7874() {
    };

    private final boolean clientSide;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final Map<class_2338, class_3610> fluids = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Object> events = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();
    public class_5819 random = new class_5819(0);
    public int light = 15728880;
    public long gameTime;

    public class_1937(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public record Sound(class_2338 pos, class_3414 sound) {
    }

    public record Event(String kind, class_2338 pos, Object detail) {
    }

    public class_2680 getBlockState(class_2338 pos) {
        return states.get(pos);
    }

    /** Sets a block, makes its block entity and lets the neighbours' shapes follow. */
    public void setBlock(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof class_2343 entityBlock) {
            class_2586 blockEntity = entityBlock.method_10123(pos, state);
            blockEntity.method_31662(this);
            blockEntities.put(pos, blockEntity);
        }
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbour = pos.relative(direction);
            class_2680 old = states.get(neighbour);
            if (old != null) {
                states.put(neighbour, old.getBlock().method_9559(old, this, this, neighbour, direction, pos, state, random));
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = states.get(blockEntity.method_11016());
            if (state.getBlock() instanceof class_2343 entityBlock) {
                class_5558 ticker = entityBlock.method_31645(this, state, (class_2591) blockEntity.method_11017());
                if (ticker != null) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
            }
        }
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public class_3610 method_8316(class_2338 pos) {
        class_2680 state = states.get(pos);
        return state != null ? state.getBlock().method_9545(state) : fluids.getOrDefault(pos, class_3612.EMPTY.method_15729(false));
    }

    public boolean method_8608() {
        return clientSide;
    }

    @Override
    public class_7225.class_7874 method_30349() {
        return REGISTRIES;
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        events.add(new Sound(pos, sound));
    }

    public void method_8444(class_1657 player, int id, class_2338 pos, int data) {
        events.add(new Event("level", pos, id));
    }

    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
        events.add(new Event("game", pos, event));
    }

    public class_5819 method_8409() {
        return random;
    }

    /** Removes the block; with drops, what its method_9560 gives for it goes to the drop list. */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 entity) {
        class_2680 state = states.remove(pos);
        class_2586 blockEntity = blockEntities.remove(pos);
        if (state == null) return false;
        if (drop) drops.addAll(state.getBlock().method_9560(state, new class_8567.class_8568(this).with(class_181.field_1228, blockEntity)));
        return true;
    }

    public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 interaction) {
        events.add(new Event("explosion", new class_2338((int) x, (int) y, (int) z), power));
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.method_73189())).toList();
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        events.add(new Event("block update", pos, flags));
    }

    @Override
    public void method_64312(class_2338 pos, class_3611 fluid, int delay) {
        events.add(new Event("scheduled tick", pos, delay));
    }

    public enum class_7867 {
        field_40889
    }
}
