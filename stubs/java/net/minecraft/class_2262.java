// Stand-in of Minecraft's BlockPosArgumentType (stubs/: not part of the mod jar): three integers.
package net.minecraft;

import java.util.Deque;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Takes three plain integers without ~ or ^; missing or non-numeric words give a syntax error.
 */
public class class_2262 implements ArgumentType<class_2338> {

    public static class_2262 method_9698() {
        return new class_2262();
    }

    public static class_2338 method_48299(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, class_2338.class);
    }

    @Override
    public class_2338 parse(Deque<String> words) throws CommandSyntaxException {
        try {
            return new class_2338(Integer.parseInt(words.poll()), Integer.parseInt(words.poll()), Integer.parseInt(words.poll()));
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected three integers");
        }
    }
}
