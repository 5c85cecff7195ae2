/*
 * Client start-up hook: once the client initializes, it passes ModTileEntities.DISPLAY_CASE and
 * the DisplayCaseRenderer constructor to class_5616.method_32144.
 */
package talnetro.displaycase;

import talnetro.displaycase.client.tile.DisplayCaseRenderer;
import talnetro.displaycase.common.tile.ModTileEntities;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_5616;

public class DisplayCaseClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        class_5616.method_32144(ModTileEntities.DISPLAY_CASE, DisplayCaseRenderer::new);
    }
}
