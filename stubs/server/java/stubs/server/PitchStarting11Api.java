// Stands in for the Kotlin app's Starting 11 API (/pitch/starting11/...): the players a line-up is picked from, the
// line-ups users send (kept by id), each line-up's result against the club's actual starting line-up, and the season's
// leaderboard. Computed from stubs/server/pitch-seed.json (key "starting11") and from what the app posted.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.ReplacementServer.Call;
import stubs.server.ReplacementServer.Fail;
import stubs.server.ReplacementServer.Reply;

class PitchStarting11Api {
    private final PitchApi api;
    private final JsonObject seed;
    private final Map<Long, JsonObject> players = new LinkedHashMap<>();
    /** Kept line-ups by id, each with its user. */
    final Map<Long, JsonObject> lineups = new LinkedHashMap<>();
    private long nextId = 2000;

    PitchStarting11Api(PitchApi api, JsonObject root) {
        this.api = api;
        seed = root.has("starting11") ? root.getAsJsonObject("starting11") : new JsonObject();
        for (JsonObject p : ClubApi.objects(seed, "players")) players.put(p.get("id").getAsLong(), p);
    }

    Reply handle(Call c) {
        if (c.is("GET", 1, "starting11")) return Reply.json(squad());
        if (c.is("POST", 1, "starting11/lineups")) return Reply.json(save(api.user(c), c.q("variant"), c.json()));
        if (c.is("GET", 1, "starting11/lineups/*")) return Reply.json(details(lineup(c.seg(3), c.q("user_id"))));
        if (c.is("GET", 1, "starting11/lineups/*/result")) return Reply.json(result(lineup(c.seg(3), c.q("user_id"))));
        if (c.is("GET", 1, "starting11/leaderboard")) return Reply.json(leaderboard(api.user(c)));
        return null;
    }

    private JsonObject squad() {
        JsonObject squad = new JsonObject();
        squad.add("partnerLogoUrl", seed.get("partner_logo_url"));
        JsonArray list = new JsonArray();
        players.values().forEach(list::add);
        squad.add("players", list);
        return squad;
    }

    /** A line-up is a formation with a different player of the squad in each of its places. */
    private JsonObject save(String userId, String variant, JsonObject body) {
        String arrangement = ClubApi.str(body, "arrangement");
        JsonArray ids = body.has("player_ids") ? body.getAsJsonArray("player_ids") : new JsonArray();
        Set<Long> distinct = new HashSet<>();
        for (int i = 0; i < ids.size(); i++)
            if (!players.containsKey(ids.get(i).getAsLong()) || !distinct.add(ids.get(i).getAsLong())) throw new Fail(400, "Not a player of the squad: " + ids.get(i));
        if (arrangement == null || distinct.size() != slots(arrangement)) throw new Fail(400, "A line-up needs a formation and a player in each of its places");
        JsonObject lineup = new JsonObject();
        lineup.addProperty("id", nextId);
        lineup.addProperty("user_id", userId);
        lineup.addProperty("variant", variant);
        lineup.addProperty("arrangement", arrangement);
        lineup.add("player_ids", ids);
        lineups.put(nextId++, lineup);
        return lineup;
    }

    /** The places of a formation: "5-4-1" has ten. */
    private static int slots(String arrangement) {
        int count = 0;
        for (String line : arrangement.split("-")) count += Integer.parseInt(line);
        return count;
    }

    private JsonObject lineup(String id, String userId) {
        JsonObject lineup = lineups.get(Long.parseLong(id));
        if (lineup == null || !lineup.get("user_id").getAsString().equals(userId)) throw new Fail(404, "No such line-up: " + id);
        return lineup;
    }

    private JsonObject details(JsonObject lineup) {
        JsonObject details = new JsonObject();
        details.add("arrangement", lineup.get("arrangement"));
        JsonArray list = new JsonArray();
        for (var id : lineup.getAsJsonArray("player_ids")) list.add(players.get(id.getAsLong()));
        details.add("players", list);
        return details;
    }

    /** A point for each player of the actual line-up, two more for its formation. */
    private JsonObject result(JsonObject lineup) {
        JsonObject actual = seed.getAsJsonObject("actual");
        JsonObject result = new JsonObject();
        result.add("arrangement", lineup.get("arrangement"));
        result.add("player_ids", lineup.get("player_ids"));
        JsonArray validated = new JsonArray();
        int score = lineup.get("arrangement").equals(actual.get("arrangement")) ? 2 : 0;
        for (var id : lineup.getAsJsonArray("player_ids")) {
            boolean guessed = actual.getAsJsonArray("player_ids").contains(id);
            JsonObject v = ClubApi.obj("player_id", id.getAsLong());
            v.addProperty("guessed", guessed);
            validated.add(v);
            if (guessed) score++;
        }
        result.addProperty("overall_score", score);
        result.add("validated_players", validated);
        return result;
    }

    /** The seed's participants and the users with a line-up (their best score), best first. */
    private JsonObject leaderboard(String userId) {
        Map<String, Integer> best = new LinkedHashMap<>();
        for (JsonObject lineup : lineups.values())
            best.merge(lineup.get("user_id").getAsString(), result(lineup).get("overall_score").getAsInt(), Math::max);
        List<JsonObject> participants = new ArrayList<>();
        for (JsonObject p : ClubApi.objects(seed, "leaderboard")) participants.add(p.deepCopy());
        best.forEach((user, score) -> {
            JsonObject u = api.userJson(user);
            JsonObject p = ClubApi.obj("full_user_name", ClubApi.str(u, "first_name") + " " + ClubApi.str(u, "last_name"));
            p.addProperty("score", score);
            p.addProperty("user_id", user);
            participants.add(p);
        });
        participants.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());
        JsonObject board = new JsonObject();
        JsonArray list = new JsonArray();
        JsonObject rank = new JsonObject();
        for (int i = 0; i < participants.size(); i++) {
            JsonObject p = participants.get(i);
            if (userId.equals(ClubApi.str(p, "user_id"))) {
                rank.addProperty("position", i + 1);
                rank.addProperty("points", p.get("score").getAsInt());
            }
            list.add(p);
        }
        board.add("userRank", rank);
        board.add("participants", list);
        return board;
    }
}
