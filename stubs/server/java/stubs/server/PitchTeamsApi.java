// Stands in for the Kotlin app's match centre and team API (/pitch/...): the club's matches by sport with their line-ups,
// comments, check-ins and notification muting, the league tables, the squad and the ad banners of the team and match screens.
// Answers are computed from stubs/server/pitch-seed.json (keys matches, lineups, tables, squad, ad_banners) and from
// what the app posted (comments, check-ins, mutes).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.DoubleFunction;
import java.util.function.Function;

import stubs.server.ReplacementServer.Call;
import stubs.server.ReplacementServer.Fail;
import stubs.server.ReplacementServer.Reply;

class PitchTeamsApi {
    private final Function<Call, String> user;
    private final DoubleFunction<String> date;
    private final Map<Long, JsonObject> matches = new LinkedHashMap<>();
    private final Map<Long, JsonObject> lineups = new HashMap<>();
    private final List<JsonObject> tables = new ArrayList<>(), squad = new ArrayList<>(), banners = new ArrayList<>();
    /** Comments by match, oldest first. */
    final Map<Long, List<JsonObject>> comments = new HashMap<>();
    /** By match, then user: {muted, minutes}. */
    final Map<Long, Map<String, JsonObject>> mutes = new HashMap<>();
    /** By match, then user: the place checked in at. */
    final Map<Long, Map<String, String>> checkins = new HashMap<>();

    /** [user] gives a call's signed-in user (401 without one); [date] the server's time some hours from its start. */
    PitchTeamsApi(JsonObject seed, Function<Call, String> user, DoubleFunction<String> date) {
        this.user = user;
        this.date = date;
        for (JsonObject m : ClubApi.objects(seed, "matches")) {
            JsonObject match = m.deepCopy();
            match.addProperty("kickoff_at", date.apply(match.remove("kickoff_hours").getAsDouble()));
            matches.put(match.get("id").getAsLong(), match);
        }
        for (JsonObject l : ClubApi.objects(seed, "lineups")) lineups.put(l.get("match_id").getAsLong(), l);
        tables.addAll(ClubApi.objects(seed, "tables"));
        squad.addAll(ClubApi.objects(seed, "squad"));
        banners.addAll(ClubApi.objects(seed, "ad_banners"));
    }

    /** The answer to a call of this API; null for other calls. */
    Reply handle(Call c) {
        if (c.is("GET", 1, "matches")) return Reply.json(bySport(matches.values(), c.q("sport")));
        if (c.is("GET", 1, "matches/*")) return Reply.json(matchJson(match(c), c));
        if (c.is("GET", 1, "matches/*/lineup")) return lineup(match(c));
        if (c.is("POST", 1, "matches/*/comments")) return comment(user.apply(c), match(c), c.json());
        if (c.is("POST", 1, "matches/*/checkin")) return checkin(user.apply(c), match(c), c);
        if (c.is("POST", 1, "matches/*/mute")) return mute(user.apply(c), match(c), c);
        if (c.is("GET", 1, "tables")) return Reply.json(tables(c.q("sport"), c.q("sex")));
        if (c.is("GET", 1, "squad")) return Reply.json(squad);
        if (c.is("GET", 1, "ad-banners")) return Reply.json(placed(c.q("placement")));
        return null;
    }

    private long match(Call c) {
        long id = c.intSeg(2);
        if (!matches.containsKey(id)) throw new Fail(404, "No such match: " + id);
        return id;
    }

    /** The matches of a sport (all without one), by kick-off. */
    private List<JsonObject> bySport(Iterable<JsonObject> all, String sport) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : all) if (sport == null || sport.equals(ClubApi.str(m, "sport"))) list.add(matchJson(m.get("id").getAsLong()));
        list.sort(Comparator.comparing(m -> ClubApi.str(m, "kickoff_at")));
        return list;
    }

    /** A match with its comment count and its latest comments (newest first, three at most). */
    private JsonObject matchJson(long id) {
        JsonObject m = matches.get(id).deepCopy();
        List<JsonObject> posted = comments.getOrDefault(id, List.of());
        m.addProperty("comments_count", m.has("comments_count") ? m.get("comments_count").getAsLong() + posted.size() : posted.size());
        m.addProperty("is_commented", !posted.isEmpty());
        JsonArray latest = new JsonArray();
        for (int i = posted.size() - 1; i >= 0 && latest.size() < 3; i--) latest.add(posted.get(i));
        m.add("latest_comments", latest);
        return m;
    }

    /** The match as [matchJson] gives it, with the place the call's user checked in at (none for a guest). */
    private JsonObject matchJson(long id, Call c) {
        JsonObject m = matchJson(id);
        String place;
        try {
            place = checkins.getOrDefault(id, Map.of()).get(user.apply(c));
        } catch (Fail guest) {
            place = null;
        }
        if (place != null) m.addProperty("checkin_place", place);
        return m;
    }

    /** Keeps the user's check-in at one of the places the app offers. */
    private Reply checkin(String userId, long id, Call c) {
        String place = ClubApi.str(c.json(), "place");
        if (!List.of("Stadium", "Pub", "TV", "Radio").contains(place)) throw new Fail(422, "No such place: " + place);
        checkins.computeIfAbsent(id, k -> new HashMap<>()).put(userId, place);
        return Reply.json(matchJson(id, c));
    }

    private Reply lineup(long id) {
        JsonObject l = lineups.get(id);
        if (l == null) throw new Fail(404, "No line-up yet for match " + id);
        JsonObject out = l.deepCopy();
        out.remove("match_id");
        return Reply.json(out);
    }

    private Reply comment(String userId, long id, JsonObject body) {
        String text = ClubApi.str(body, "text");
        if (text == null || text.isBlank()) throw new Fail(422, "A comment needs a text");
        List<JsonObject> list = comments.computeIfAbsent(id, k -> new ArrayList<>());
        JsonObject comment = ClubApi.obj("id", id * 1000 + list.size() + 1);
        comment.addProperty("text", text.trim());
        comment.addProperty("resource_id", id);
        comment.addProperty("inserted_at", date.apply(0));
        comment.addProperty("user_id", userId);
        list.add(comment);
        return Reply.json(comment);
    }

    private Reply mute(String userId, long id, Call c) {
        JsonObject state = ClubApi.obj("muted", Boolean.parseBoolean(c.q("muted")));
        state.addProperty("minutes", c.q("minutes") == null ? 0 : Integer.parseInt(c.q("minutes")));
        mutes.computeIfAbsent(id, k -> new HashMap<>()).put(userId, state);
        return Reply.empty(204);
    }

    private List<JsonObject> tables(String sport, String sex) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : tables)
            if ((sport == null || sport.equals(ClubApi.str(t, "sport"))) && (sex == null || !t.has("sex") || sex.equals(ClubApi.str(t, "sex")))) list.add(t);
        return list;
    }

    private List<JsonObject> placed(String placement) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : banners) if (placement == null || placement.equals(ClubApi.str(b, "placement"))) list.add(b);
        return list;
    }
}
