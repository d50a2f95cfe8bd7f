/*
 * Each test but the last starts the game in its own process on the temporary world folder with a
 * list of console lines, then checks the printed text: chat, payloads and packets to players,
 * particles, client frames and block queries. One test also reads the saved numbers file, another
 * runs two sessions on one folder, and the last runs datagen with no world.
 */
package com.belnorex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs as a user runs them: console sessions of the stand-in game, with the mixins applied. */
class GameSessionTest {

    /**
     * JUnit makes a new empty folder for each test, so nothing saved in one test reaches another.
     */
    @TempDir
    Path world;

    private static int count(String output, String text) {
        // Limit -1 keeps trailing empty pieces, so pieces minus one counts matches even at the
        // very end: "a,b," split on "," gives three pieces, so 2. Pattern.quote makes brackets in
        // the text match literally.
        return output.split(Pattern.quote(text), -1).length - 1;
    }

    @Test
    void joinPutsPlayersOnJugadorNumbersThemAndAnnouncesThem() throws Exception {
        // Ana on admin gets 0, and Bob, Dan and Cy get 1, 2 and 3 in join order; Dan's rejoin
        // keeps 2, so the file holds exactly 0 to 3. Cy is numbered but, being on the red team, is
        // not announced.
        String out = StandInGame.run(world.toString(), "team jugador", "team admin Ana", "team red Cy",
                "join Bob", "join Ana", "join Dan", "join Cy", "leave Dan", "join Dan", "tick");

        assertTrue(out.contains("[chat to all] \u00a7bJugador #1 Bob ha entrado"), out);
        assertTrue(out.contains("[chat to Bob] \u00a7bJugador #1 Bob ha entrado"), out);
        // One announcement for each of Dan's two joins, both with #2.
        assertEquals(2, count(out, "[chat to all] \u00a7bJugador #2 Dan ha entrado"), out);
        assertFalse(out.contains("Ana ha entrado") || out.contains("Cy ha entrado"), out);
        // Ana still receives her number, though nobody is told she joined.
        assertTrue(out.contains("[payload to Ana] nightgamestest:player_number"), out);
        assertTrue(out.contains("[text] N\u00b0 1 at 148,208"), out);
        Map<String, Integer> saved = new Gson().fromJson(Files.readString(world.resolve("belnorex/player_numbers.json")),
                new TypeToken<Map<String, Integer>>() {}.getType());
        assertEquals(List.of(0, 1, 2, 3), saved.values().stream().sorted().toList());
    }

    @Test
    void vanillaJoinAndLeaveLinesAreDropped() throws Exception {
        String out = StandInGame.run(world.toString(), "join Bob", "leave Bob");

        assertFalse(out.contains("joined the game") || out.contains("left the game"), out);
        assertFalse(out.contains("Jugador #"), "no jugador team, so Bob stays teamless: " + out);
    }

    @Test
    void foodStaysFull() throws Exception {
        assertTrue(StandInGame.run(world.toString(), "join Bob", "tick 100").contains("[hunger Bob] food 20,"));
    }

    @Test
    void deathBringsConfettiAndTheNumberSound() throws Exception {
        String out = StandInGame.run(world.toString(), "team jugador", "team admin Ana", "join Bob", "join Ana", "die Bob", "die Ana");

        // Each death, the admin's included, gives the same confetti: five dust colours of thirty
        // particles, hence two lines of each colour.
        assertTrue(out.contains("[particles] class_2398.field_11248 x1 at 0.5 65.0 0.5"), out);
        for (String colour : List.of("1.0,0.2,0.2", "0.2,1.0,0.2", "0.2,0.4,1.0", "1.0,1.0,0.2", "1.0,0.2,1.0")) {
            assertEquals(2, count(out, "[particles] dust " + colour + " x30 at 0.5 65.0 0.5"), out);
        }
        assertTrue(out.contains("[packet to Bob] sound nightgamestest:jugador1"), out);
        assertTrue(out.contains("[packet to Ana] sound nightgamestest:jugador1"), out);
        // Bob's death as number 1 sends one packet to each of the two players; Ana's death with 0
        // adds none, so two in all.
        assertEquals(2, count(out, "sound nightgamestest:"), "admin Ana has number 0: " + out);
    }

    @Test
    void startGame1SendsTheSoundAndTimer() throws Exception {
        String out = StandInGame.run(world.toString(), "join Bob", "join Ann", "join Cy", "/belnorex start game1");

        assertTrue(out.contains("[payload to Ann] nightgamestest:start_sound"), out);
        assertTrue(out.contains("[payload to Ann] nightgamestest:start_timer, 4 bytes"), out);
        assertTrue(out.contains("[payload to Cy] nightgamestest:start_timer, 4 bytes"), out);
        assertTrue(out.contains("[feedback] \u00a7aJuego 1 iniciado"), out);
        assertTrue(out.contains("[client sound] nightgamestest:nightgame1 from assets/nightgamestest/sounds/nightgame1.ogg"), out);
    }

    @Test
    void soundTestPlaysOnTheNextTickAndUnknownNamesPlayNothing() throws Exception {
        String out = StandInGame.run(world.toString(), "join Bob", "/belnorex test audio luzverde", "tick",
                "/belnorex test audio nope", "tick");

        assertTrue(out.indexOf("[packet to Bob] sound nightgamestest:luzverde") > out.indexOf("Reproduciendo sonido: \u00a7eluzverde"), out);
        assertTrue(out.contains("[feedback] \u00a7bReproduciendo sonido: \u00a7enope"), out);
        // The unknown name still gets its feedback line but no packet, so luzverde's is the only
        // one.
        assertEquals(1, count(out, "[packet to Bob]"), out);
    }

    @Test
    void wallsNeedBothPairsAndFillEachBox() throws Exception {
        String setup = "/belnorex start game1 setup wall ";
        // The first walls command runs with no pair, the second with pos1 only, the third after
        // pos2; pos1 lists its larger corner first.
        String out = StandInGame.run(world.toString(), "/belnorex start game1 walls", setup + "pos1 -1 -59 2 -3 -60 2",
                "/belnorex start game1 walls", setup + "pos2 5 1 1 5 1 1", "/belnorex start game1 walls",
                "block -3 -60 2", "block -1 -59 2", "block -2 -60 2", "block 5 1 1", "block -4 -60 2");

        assertEquals(2, count(out, "[error] \u00a7cConfigura pos1 y pos2 primero"), out);
        assertTrue(out.contains("[feedback] \u00a7bMuros del Juego 1 colocados"), out);
        // pos1 spans x -3 to -1 and y -60 to -59 at z 2: its two corners, the inner -2 -60 2 and
        // the one-block pos2 at 5 1 1 give four barriers, while -4 -60 2 lies just outside.
        assertEquals(4, count(out, "] barrier"), out);
        assertTrue(out.contains("[block -4 -60 2] air"), out);
    }

    @Test
    void numbersAndWallCornersSurviveARestart() throws Exception {
        StandInGame.run(world.toString(), "team jugador", "join Bob", "join Cy",
                "/belnorex start game1 setup wall pos1 -7 -2 -7 -7 -2 -7", "/belnorex start game1 setup wall pos2 3 4 5 3 4 5");
        // Same folder as the first session: Cy gets back his 2, Eve takes 3 because Bob still
        // holds 1, and walls uses the corners saved earlier.
        String out = StandInGame.run(world.toString(), "team jugador", "join Cy", "join Eve", "/belnorex start game1 walls", "block -7 -2 -7");

        assertTrue(out.contains("Jugador #2 Cy ha entrado"), out);
        assertTrue(out.contains("Jugador #3 Eve ha entrado"), out);
        assertTrue(out.contains("[block -7 -2 -7] barrier"), out);
    }

    @Test
    void countdownTicksDownOnTheClientAndDisappears() throws Exception {
        String out = StandInGame.run(world.toString(), "join Bob", "/belnorex start game1", "tick 20", "tick 300");
        // frames[0] is the text before the first frame.
        String[] frames = out.split(Pattern.quote("[frame]"));

        assertTrue(frames[1].contains("[text] \u00a7f0:14 at 148,5"), out);
        // After 300 more ticks no white timer text remains, so the countdown is removed rather
        // than left at zero.
        assertFalse(frames[2].contains("\u00a7f0:"), out);
    }

    @Test
    void numberHudAppearsOnceANumberArrivesAndNoBarsAreDrawn() throws Exception {
        String out = StandInGame.run(world.toString(), "tick", "join Bob", "tick");
        String[] frames = out.split(Pattern.quote("[frame]"));

        assertFalse(frames[1].contains("N\u00b0"), out);
        assertTrue(frames[2].contains("[text] N\u00b0 1 at 148,208"), out);
        assertFalse(out.contains("[hud]"), out);
    }

    @Test
    void jugadorPlayersWearTheUniformMadeOnce() throws Exception {
        String out = StandInGame.run(world.toString(), "team jugador", "team red Cy", "join Bob", "join Cy", "tick", "tick");
        Matcher bob = Pattern.compile("\\[skin Bob] (\\S+)").matcher(out);

        assertTrue(bob.find() && bob.group(1).startsWith("nightgamestest:uniform/"), out);
        String first = bob.group(1);
        // The second tick yields the same id, so the uniform is made once and reused.
        assertTrue(bob.find() && bob.group(1).equals(first), out);
        assertTrue(out.contains("[skin Cy] minecraft:textures/entity/player/wide/steve.png"), out);
    }

    @Test
    void datagenCreatesOnePackWithNoProviders() throws Exception {
        assertTrue(StandInGame.run("datagen").contains("[datagen] 1 pack(s), 0 provider(s)"));
    }
}
