// Stand-in of Brigadier's CommandSyntaxException (stubs/: not part of the mod jar).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {

    public CommandSyntaxException(String message) {
        super(message);
    }
}
