package com.belnorex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

/** Starts the stand-in game in a new JVM, as run.sh does, types the console lines, and returns what it printed. */
final class StandInGame {

    static String run(String argument, String... lines) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dsun.stdout.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
                "standin.launch.Launcher", argument).redirectErrorStream(true).start();
        try (Writer console = new OutputStreamWriter(game.getOutputStream(), StandardCharsets.UTF_8)) {
            console.write(String.join("\n", lines) + "\nstop\n");
        }
        String output = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, game.waitFor(), output);
        return output;
    }
}
