// Stand-in for a game session: a server player places a display case and puts an item in it,
// then the client draws one frame of the case.
package net.minecraft.server;

import talnetro.displaycase.common.items.ModItems;
import talnetro.displaycase.common.tile.DisplayCaseTileEntity;

import org.joml.Vector3f;

import net.minecraft.*;

public class ExampleSession {
    public static void main(String[] args) {
        class_1937 level = new class_1937(false);
        class_3222 player = new class_3222();
        player.position = new class_243(0.5, 65, -2);
        class_2338 pos = new class_2338(0, 64, 0);
        ModItems.DISPLAY_CASE.place(new class_1750(level, pos, ModItems.DISPLAY_CASE.method_7854()));
        player.method_6122(class_1268.MAIN_HAND, new class_1799(class_1802.DIAMOND));
        player.useItemOn(level, pos, class_1268.MAIN_HAND);
        DisplayCaseTileEntity tile = (DisplayCaseTileEntity) level.method_8321(pos);
        System.out.println("The display case holds " + tile.getItem().method_63693().method_10851() + (tile.hasLid() ? " under its lid" : " without a lid"));

        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.camera = player;
        class_827<DisplayCaseTileEntity, class_11954> renderer = client.method_31975().method_3550(tile);
        class_11954 state = renderer.method_74335();
        renderer.method_74331(tile, state, 0, player.method_73189(), null);
        class_11659 frame = new class_11659();
        renderer.method_3569(state, new class_4587(), frame, new class_12075());
        frame.items.forEach(item -> System.out.println("Frame drew " + item.stack().method_63693().method_10851() + " at " + item.pose().getTranslation(new Vector3f()) + ", light " + item.light()));
    }
}
