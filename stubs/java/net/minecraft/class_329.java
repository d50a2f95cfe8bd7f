// Stand-in of Minecraft's InGameHud (stubs/: not part of the mod jar): a frame draws the status bars
// and the experience bar, then the HUD callbacks.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {

    public void render(class_332 context, float tickDelta) {
        method_1760(context);
        method_1754(context, context.method_51421() / 2 - 91);
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickDelta);
    }

    private void method_1760(class_332 context) {
        System.out.println("[hud] status bars");
    }

    public void method_1754(class_332 context, int x) {
        System.out.println("[hud] experience bar");
    }
}
