// Stand-in of Brigadier's ArgumentType (stubs/: not part of the mod jar): reads its value from the
// front of the remaining words.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Deque;

public interface ArgumentType<T> {
    T parse(Deque<String> words) throws CommandSyntaxException;
}
