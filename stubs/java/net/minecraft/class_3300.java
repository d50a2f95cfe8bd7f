// Stand-in of Minecraft's ResourceManager (stubs/: not part of the mod jar): assets/<namespace>/<path>
// on the class path.
package net.minecraft;

import java.util.Optional;

public interface class_3300 {

    default Optional<class_3298> method_14486(class_2960 id) {
        return Optional.ofNullable(class_3300.class.getClassLoader().getResource("assets/" + id.namespace() + "/" + id.path()))
                .map(class_3298::new);
    }
}
