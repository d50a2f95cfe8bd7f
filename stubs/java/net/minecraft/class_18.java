// Stand-in of Minecraft's PersistentState (stubs/: not part of the mod jar).
package net.minecraft;

import java.util.function.Function;
import java.util.function.Supplier;

public abstract class class_18 {

    private boolean dirty;

    public void method_80() {
        dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public abstract class_2487 method_75(class_2487 nbt);

    /** The type of a state: how to create a fresh one, and how to read a saved one. */
    public record class_8645<T extends class_18>(Supplier<T> constructor, Function<class_2487, T> deserializer,
                                                 class_4284 dataFixType) {
    }
}
