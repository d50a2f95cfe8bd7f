// Stand-in of Brigadier's CommandDispatcher (stubs/: not part of the mod jar): registers and merges
// literal trees, and runs a line of space-separated words against them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

public class CommandDispatcher<S> {

    private final CommandNode<S> root = new CommandNode<>(null, null, source -> true, null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // Splits on whitespace only; Brigadier reads with a StringReader that also handles quoted
        // strings.
        Deque<String> words = new ArrayDeque<>(Arrays.asList(input.trim().split("\\s+")));
        CommandContext<S> context = new CommandContext<>(source);
        CommandNode<S> node = root;
        while (!words.isEmpty()) {
            node = node.parseChild(words, context);
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return node.getCommand().run(context);
    }
}
