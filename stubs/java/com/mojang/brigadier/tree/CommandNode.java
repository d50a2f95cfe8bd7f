// Stand-in of Brigadier's CommandNode (stubs/: not part of the mod jar): a literal when it has no
// argument type. Adding a child whose name is taken merges the two: the first requirement stays, a
// later command replaces an earlier one, and the children join recursively.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {

    private final String name;
    private final ArgumentType<?> type;
    private final Predicate<S> requirement;
    private Command<S> command;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
        this.name = name;
        this.type = type;
        this.requirement = requirement;
        this.command = command;
    }

    public Command<S> getCommand() {
        return command;
    }

    public void addChild(CommandNode<S> node) {
        CommandNode<S> child = children.get(node.name);
        if (child == null) {
            children.put(node.name, node);
            return;
        }
        if (node.command != null) {
            child.command = node.command;
        }
        node.children.values().forEach(child::addChild);
    }

    /** Consumes the words of the first child that the source may use and that accepts them. */
    public CommandNode<S> parseChild(Deque<String> words, CommandContext<S> context) throws CommandSyntaxException {
        for (CommandNode<S> child : children.values()) {
            if (!child.requirement.test(context.getSource())) continue;
            if (child.type == null) {
                if (child.name.equals(words.peek())) {
                    words.poll();
                    return child;
                }
                continue;
            }
            Deque<String> rest = new ArrayDeque<>(words);
            try {
                context.put(child.name, child.type.parse(rest));
            } catch (CommandSyntaxException e) {
                continue;
            }
            words.clear();
            words.addAll(rest);
            return child;
        }
        throw new CommandSyntaxException("Unknown or incomplete command");
    }
}
