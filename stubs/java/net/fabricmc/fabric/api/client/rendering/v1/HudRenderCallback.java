// Stand-in of Fabric API's HudRenderCallback (stubs/: not part of the mod jar).
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;

public interface HudRenderCallback {

    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (context, tickDelta) ->
            listeners.forEach(l -> l.onHudRender(context, tickDelta)));

    void onHudRender(class_332 drawContext, float tickDelta);
}
