// Stand-in of Brigadier's StringArgumentType (stubs/: not part of the mod jar): one unquoted word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Deque;

public class StringArgumentType implements ArgumentType<String> {

    public static StringArgumentType word() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    /**
     * Polls one word from a queue; Brigadier's own parse reads a StringReader instead.
     */
    @Override
    public String parse(Deque<String> words) throws CommandSyntaxException {
        String word = words.poll();
        if (word == null || !word.matches("[0-9A-Za-z_.+-]+")) {
            throw new CommandSyntaxException("Expected a word");
        }
        return word;
    }
}
