// Stand-in of Minecraft's Scoreboard (stubs/: not part of the mod jar): teams by name, and the team
// of each player name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_269 {

    private final Map<String, class_268> teams = new HashMap<>();
    private final Map<String, class_268> teamOfPlayer = new HashMap<>();

    public class_268 method_1164(String playerName) {
        return teamOfPlayer.get(playerName);
    }

    public class_268 method_1153(String name) {
        return teams.get(name);
    }

    public class_268 addTeam(String name) {
        return teams.computeIfAbsent(name, class_268::new);
    }

    public boolean method_1172(String playerName, class_268 team) {
        return teamOfPlayer.put(playerName, team) != team;
    }
}
