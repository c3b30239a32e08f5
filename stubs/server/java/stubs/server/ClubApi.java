// Stands in for the club REST API (/api/B2C/... Volley and Retrofit calls, /api/Pix/..., /api/notifications/...),
// the cashless API (/cashless/Cards/...) and the blob store of the photo uploads (/blob/...): answers are
// computed from the seed data and from what the app posted (accounts, prognostics, ratings, answers, ...).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;

import stubs.server.ReplacementServer.Call;
import stubs.server.ReplacementServer.Fail;
import stubs.server.ReplacementServer.Reply;

class ClubApi {
    static final String[] POSITIONS = {"Keepers", "Defender", "Midst", "Attacker"};

    private final ReplacementServer server;
    private final JsonObject seed;
    private final long start = System.currentTimeMillis();
    private int seq = 1000;
    private final Random random = new Random();

    private final Map<Integer, JsonObject> teams = new HashMap<>(), players = new HashMap<>();
    private final List<JsonObject> matches = new ArrayList<>(), news = new ArrayList<>();
    /** Accounts by subject; the posted/seeded fields. */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    /** Everything a user did that earns points or shows in the logs: {Id, Sub, Kind, Date, ...}. */
    private final List<JsonObject> records = new ArrayList<>();
    private final Map<String, JsonObject> registrations = new LinkedHashMap<>(), oneSignal = new HashMap<>(), grants = new HashMap<>();
    private final Map<String, ByteArrayOutputStream> blobs = new HashMap<>();
    private final List<String> twitterTokens = new ArrayList<>();

    ClubApi(ReplacementServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonObject t : objects(seed, "Teams")) teams.put(t.get("TeamId").getAsInt(), t);
        for (JsonObject p : objects(seed, "Players")) players.put(p.get("PlayerId").getAsInt(), p);
        matches.addAll(objects(seed, "Matches"));
        news.addAll(objects(seed, "News"));
        news.sort(Comparator.comparing((JsonObject n) -> n.get("InHours").getAsDouble()).reversed());
        for (JsonObject u : objects(seed, "Users"))
            if (u.has("Account")) accounts.put(u.get("Sub").getAsString(), account(u, u.getAsJsonObject("Account")));
        for (JsonObject p : objects(seed, "Prognostics")) {
            JsonObject r = record(str(p, "Sub"), "Prognostic");
            for (String k : new String[]{"MatchId", "LocalGoalPlayerIds", "VisitorGoalPlayerIds"}) r.add(k, p.get(k));
        }
    }

    // region Routing

    synchronized Reply api(Call c) {
        if (c.segs.size() > 2 && c.seg(1).equalsIgnoreCase("B2C")) return b2c(c);
        if (c.is("POST", 1, "notifications/onesignal/link")) {
            String sub = user(c);
            oneSignal.put(sub, c.json());
            return Reply.empty(200);
        }
        if (c.is("GET", 1, "Pix/Info")) return Reply.json(obj("Enable", seed.get("PixEnabled").getAsBoolean()));
        if (c.is("POST", 1, "Pix/Grant")) return grant(user(c));
        if (c.segs.size() >= 4 && c.seg(1).equalsIgnoreCase("Pix")) return pix(c, user(c));
        throw new Fail(404, "No such path");
    }

    private Reply b2c(Call c) {
        if (c.is("GET", 2, "Account")) return Reply.json(accountInfo(user(c), true));
        if (c.is("POST", 2, "Account")) return register(user(c), c.json(), c.header("Accept-Language"));
        if (c.is("PUT", 2, "Account")) return updateAccount(user(c), c.json());
        if (c.is("GET", 2, "Account/Logs")) return Reply.json(page(c, mapAll(logs(user(c)), l -> withoutDate(l.getAsJsonObject())), 10));
        if (c.is("GET", 2, "Contest/Unanswered/Random")) return randomContest(user(c));
        if (c.is("POST", 2, "Contest/*/participate")) return participate(user(c), c.intSeg(3), c.json());
        if (c.is("GET", 2, "ProjectTeam")) return Reply.json(obj("Id", seed.get("ProjectTeamId").getAsInt()));
        if (c.is("GET", 2, "Teams/*/Competitions")) return Reply.json(competitionsOf(c.intSeg(3)));
        if (c.is("GET", 2, "Teams/*/Players")) return Reply.json(listPlayer(c.intSeg(3)));
        if (c.is("GET", 2, "Competitions/*/Ranking")) return Reply.json(ranking(competition(c.seg(3))));
        if (c.is("GET", 2, "Competitions/*/Calendar")) return Reply.json(calendar(c.seg(3)));
        if (c.is("GET", 2, "Matches/*")) return Reply.json(matchJson(match(c.intSeg(3))));
        if (c.is("POST", 2, "Matches/*/Prognostic")) return sendPrognostic(user(c), match(c.intSeg(3)), c.json());
        if (c.is("GET", 2, "Matches/*/Prognostic")) return Reply.json(prognosticJson(find("Prognostic", user(c), c.intSeg(3))));
        if (c.is("GET", 2, "Prognostics/*")) return prognosticById(user(c), c.intSeg(3));
        if (c.is("POST", 2, "Matches/*/Rating")) return sendRating(user(c), match(c.intSeg(3)), c.json());
        if (c.is("GET", 2, "Matches/*/Rating")) return Reply.json(ratingJson(find("Rating", user(c), c.intSeg(3))));
        if (c.is("GET", 2, "Matches/*/Rating/Statistics")) return Reply.json(ratingStatistics(match(c.intSeg(3))));
        if (c.is("GET", 2, "News")) return Reply.json(page(c, mapAll(news, n -> newsJson(n, false)), 5));
        if (c.is("GET", 2, "News/*")) return Reply.json(newsJson(byId(news, "Id", c.intSeg(3), "news"), true));
        if (c.is("GET", 2, "Home/Banner")) return Reply.json(homeBanner(server.signIn.userOrNull(c.header("Authorization"))));
        if (c.is("GET", 2, "Home/BannerData")) return Reply.json(homeBannerData(user(c)));
        if (c.is("GET", 2, "Albums")) return Reply.json(page(c, mapAll(objects(seed, "AlbumCollections"), this::collectionItem), 10));
        if (c.is("GET", 2, "Albums/*")) return Reply.json(page(c, mapAll(albumsOf(c.intSeg(3)), a -> albumItem(a)), 10));
        if (c.is("GET", 2, "Albums/*/*/Pictures")) return Reply.json(page(c, pictures(c.intSeg(3), c.intSeg(4)), 20));
        if (c.is("POST", 2, "Twitter/Token")) return twitterToken();
        if (c.is("GET", 2, "Twitter/Tweets")) return tweets(c);
        if (c.is("GET", 2, "Ranking/Users")) return Reply.json(userRanking(server.signIn.userOrNull(c.header("Authorization")), "true".equalsIgnoreCase(c.q("monthly"))));
        if (c.is("POST", 2, "Notifications/Registrations")) return register(c.q("pnsId"));
        if (c.is("PUT", 2, "Notifications/Registrations/*")) return updateRegistration(c.seg(4), c.json());
        if (c.is("GET", 2, "Notifications/Registrations/*") && registrations.containsKey(c.seg(4))) return Reply.json(registrations.get(c.seg(4)));
        if (c.is("DELETE", 2, "Notifications/Registrations/*")) {
            if (registrations.remove(c.seg(4)) == null) throw new Fail(404, "No such registration");
            return Reply.text("");
        }
        if (c.is("POST", 2, "Application")) return application(server.signIn.userOrNull(c.header("Authorization")), c.json());
        if (c.is("POST", 2, "Wifi")) {
            record(user(c), "Wifi");
            return Reply.text("");
        }
        if (c.is("GET", 2, "Surveys/New")) return Reply.json(surveyJson(latestSurvey(), server.signIn.userOrNull(c.header("Authorization"))));
        if (c.is("POST", 2, "Surveys/*/Answer")) return answerSurvey(user(c), c.intSeg(3), c.json());
        throw new Fail(404, "No such path");
    }

    private String user(Call c) {
        return server.signIn.userFor(c.header("Authorization"));
    }

    // endregion

    // region Account, logs and user ranking

    private JsonObject account(JsonObject user, JsonObject fields) {
        JsonObject a = new JsonObject();
        for (String k : new String[]{"Email", "FirstName", "LastName"}) a.add(k, user.get(k));
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) a.add(e.getKey(), e.getValue());
        return a;
    }

    /** The account info; without an account 404 with the register model prefilled from the sign-in (or null when !fail). */
    private JsonObject accountInfo(String sub, boolean fail) {
        JsonObject a = accounts.get(sub), u = server.signIn.users.get(sub);
        if (a == null) {
            if (!fail) return null;
            JsonObject register = new JsonObject();
            for (String k : new String[]{"Email", "FirstName", "LastName"}) register.add(k, u.get(k));
            register.add("UserName", JsonNull.INSTANCE);
            register.add("Birthday", JsonNull.INSTANCE);
            register.addProperty("Gender", "Unknown");
            register.addProperty("OptIn", "None");
            throw new Fail(404, "No account", register);
        }
        JsonObject info = new JsonObject();
        info.addProperty("Id", sub);
        for (String k : new String[]{"Picture", "Language", "Email", "FirstName", "LastName", "Birthday", "Gender", "UserName", "PhoneNumber", "OptIn"})
            info.add(k, a.has(k) ? a.get(k) : JsonNull.INSTANCE);
        info.addProperty("LoyaltyPoints", points(sub, false));
        info.addProperty("MonthlyLoyaltyPoints", points(sub, true));
        info.addProperty("Rank", rankOf(sub, false));
        info.addProperty("MonthRank", rankOf(sub, true));
        return info;
    }

    /** Creates the account; its Language is the one the app asks its answers in. */
    private Reply register(String sub, JsonObject body, String language) {
        if (accounts.containsKey(sub)) throw new Fail(409, "The account already exists.");
        validate(sub, body, true);
        JsonObject a = account(server.signIn.users.get(sub), body);
        if (!a.has("Language") && language != null) a.addProperty("Language", language);
        accounts.put(sub, a);
        return Reply.json(accountInfo(sub, true));
    }

    private Reply updateAccount(String sub, JsonObject body) {
        JsonObject a = accounts.get(sub);
        if (a == null) return Reply.json(accountInfo(sub, true));
        JsonObject merged = a.deepCopy();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) merged.add(e.getKey(), e.getValue());
        validate(sub, merged, false);
        accounts.put(sub, merged);
        return Reply.json(accountInfo(sub, true));
    }

    /** ASP.NET-style validation: 400 {Message, ModelState:{"model.Field":[messages]}} on the first rule broken per field. */
    private void validate(String sub, JsonObject b, boolean creating) {
        JsonObject state = new JsonObject();
        String email = str(b, "Email"), userName = str(b, "UserName"), birthday = str(b, "Birthday");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) error(state, "Email", "The Email field is not a valid e-mail address.");
        // The form sends what was typed, so an empty text counts as missing.
        if (str(b, "FirstName") == null || str(b, "FirstName").isBlank()) error(state, "FirstName", "The FirstName field is required.");
        if (str(b, "LastName") == null || str(b, "LastName").isBlank()) error(state, "LastName", "The LastName field is required.");
        if (userName == null || userName.length() < 3 || userName.length() > 20)
            error(state, "UserName", "The UserName must be 3 to 20 characters long.");
        else
            for (Map.Entry<String, JsonObject> e : accounts.entrySet())
                if (!e.getKey().equals(sub) && userName.equalsIgnoreCase(str(e.getValue(), "UserName"))) error(state, "UserName", "This UserName is already taken.");
        Date born = birthday == null ? null : parseDate(birthday);
        if (born == null || !born.before(new Date())) error(state, "Birthday", "The Birthday field must be a date in the past.");
        if (state.size() > 0) {
            JsonObject body = obj("Message", "The request is invalid.");
            body.add("ModelState", state);
            throw new Fail(400, "The request is invalid.", body);
        }
    }

    private static void error(JsonObject state, String field, String message) {
        if (!state.has("model." + field)) state.add("model." + field, array(message));
    }

    /** The user's activity log, newest first, computed from the stored records. */
    private List<JsonElement> logs(String sub) {
        List<JsonElement> logs = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i);
            if (!r.get("Sub").getAsString().equals(sub)) continue;
            int id = r.get("Id").getAsInt() * 2;
            switch (r.get("Kind").getAsString()) {
                case "Prognostic": {
                    Integer pts = prognosticPoints(r);
                    JsonObject l = log(id, pts == null ? 2 : 10, pts == null ? 0 : pts, r);
                    l.add("PrognosticId", r.get("Id"));
                    logs.add(l);
                    break;
                }
                case "Rating":
                    if (rightManOfTheMatch(r)) logs.add(log(id + 1, 7, 3, r));
                    logs.add(log(id, 6, 2, r));
                    break;
                case "Wifi":
                    logs.add(log(id, 8, 5, r));
                    break;
                case "Application":
                    logs.add(log(id, 9, 10, r));
                    break;
                default:
            }
        }
        return logs;
    }

    private static JsonObject withoutDate(JsonObject log) {
        JsonObject o = log.deepCopy();
        o.remove("Date");
        return o;
    }

    private static JsonObject log(int id, int type, int points, JsonObject record) {
        JsonObject l = obj("Id", id);
        l.addProperty("Type", type);
        l.addProperty("Points", points);
        l.add("Date", record.get("Date"));
        return l;
    }

    /** Seed points plus the points of the user's logs (this month's only when monthly). */
    private int points(String sub, boolean monthly) {
        JsonObject u = server.signIn.users.get(sub);
        String key = monthly ? "MonthlyLoyaltyPoints" : "LoyaltyPoints";
        int total = u.has(key) ? u.get(key).getAsInt() : 0;
        String month = format(new Date()).substring(0, 7);
        for (JsonElement l : logs(sub))
            if (!monthly || l.getAsJsonObject().get("Date").getAsString().startsWith(month)) total += l.getAsJsonObject().get("Points").getAsInt();
        return total;
    }

    /** Users with an account, best first. */
    private List<String> ranked(boolean monthly) {
        List<String> subs = new ArrayList<>(accounts.keySet());
        Map<String, Integer> pts = new HashMap<>();
        for (String s : subs) pts.put(s, points(s, monthly));
        subs.sort(Comparator.comparing((String s) -> -pts.get(s)).thenComparing(s -> str(accounts.get(s), "UserName")));
        return subs;
    }

    private int rankOf(String sub, boolean monthly) {
        return ranked(monthly).indexOf(sub) + 1;
    }

    private JsonObject userRanking(String sub, boolean monthly) {
        List<String> ranked = ranked(monthly);
        JsonArray top = new JsonArray();
        for (int i = 0; i < ranked.size() && i < 10; i++) top.add(rankedUser(ranked.get(i), i + 1));
        JsonObject r = new JsonObject();
        r.add("Top", top);
        r.add("UserRank", sub != null && ranked.contains(sub) ? rankedUser(sub, ranked.indexOf(sub) + 1) : JsonNull.INSTANCE);
        return r;
    }

    private JsonObject rankedUser(String sub, int rank) {
        JsonObject u = obj("UserName", str(accounts.get(sub), "UserName"));
        u.addProperty("Rank", rank);
        u.addProperty("LoyaltyPoints", points(sub, false));
        u.addProperty("MonthlyLoyaltyPoints", points(sub, true));
        return u;
    }

    private JsonObject record(String sub, String kind) {
        JsonObject r = obj("Id", ++seq);
        r.addProperty("Sub", sub);
        r.addProperty("Kind", kind);
        r.addProperty("Date", format(new Date()));
        records.add(r);
        return r;
    }

    /** The user's record of that kind for the match, or 404. */
    private JsonObject find(String kind, String sub, int matchId) {
        match(matchId);
        for (JsonObject r : records)
            if (r.get("Kind").getAsString().equals(kind) && r.get("Sub").getAsString().equals(sub) && r.get("MatchId").getAsInt() == matchId) return r;
        throw new Fail(404, "No " + kind.toLowerCase() + " for this match");
    }

    private List<JsonObject> recordsOf(String kind, int matchId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : records)
            if (r.get("Kind").getAsString().equals(kind) && r.has("MatchId") && r.get("MatchId").getAsInt() == matchId) list.add(r);
        return list;
    }

    // endregion

    // region Matches, prognostics, ratings

    private JsonObject match(int id) {
        return byId(matches, "MatchId", id, "match");
    }

    private boolean finished(JsonObject m) {
        return m.has("Finished") && m.get("Finished").getAsBoolean();
    }

    private int status(JsonObject m) {
        if (!finished(m)) return m.has("Status") ? m.get("Status").getAsInt() : 0;
        int[] s = score(m);
        return s[0] > s[1] ? 1 : s[0] == s[1] ? 2 : 3;
    }

    private boolean live(JsonObject m) {
        return status(m) >= 7;
    }

    /** Goals credited to the local and visitor side (shoot-out penalties left out). */
    private static int[] score(JsonObject m) {
        int[] s = new int[2];
        for (JsonObject a : objects(m, "Actions"))
            if (a.get("ActionType").getAsInt() == 0) s[a.get("IsLocalTeam").getAsBoolean() ? 0 : 1]++;
        return s;
    }

    /** Scorers (own goals left out) of one side, one entry per goal. */
    private static List<Integer> scorers(JsonObject m, boolean local) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject a : objects(m, "Actions"))
            if (a.get("ActionType").getAsInt() == 0 && a.get("IsLocalTeam").getAsBoolean() == local && !bool(a, "IsOwnGoal")) ids.add(a.get("PlayerId").getAsInt());
        return ids;
    }

    private JsonObject teamJson(int id) {
        JsonObject t = teams.get(id);
        if (t == null) throw new Fail(404, "No such team");
        return t.deepCopy();
    }

    private static int positionType(JsonObject p) {
        return java.util.Arrays.asList(POSITIONS).indexOf(str(p, "Position")) + 1;
    }

    /** A squad player; PositionX (depth in the own half) and PositionY (across) are percents: the index-th of `of` players of his line. */
    private JsonObject matchPlayer(int id, int index, int of) {
        JsonObject p = players.get(id), j = obj("PlayerId", id);
        int type = positionType(p);
        j.add("Nickname", p.get("Nickname"));
        j.addProperty("PositionType", type);
        j.addProperty("PositionX", 10 + 25 * (type - 1));
        j.addProperty("PositionY", 100 * (index + 1) / (of + 1));
        j.add("ShirtNumber", p.get("ShirtNumber"));
        j.add("Picture", p.has("Photo") ? p.get("Photo") : JsonNull.INSTANCE);
        return j;
    }

    private JsonObject squad(JsonObject m, String side) {
        JsonObject s = new JsonObject();
        String[][] keys = {{"Starters", "PlayerSquadStarters"}, {"Subs", "PlayerSquadSubstitute"}, {"Injured", "PlayerSquadInjured"}, {"Suspended", "PlayerSquadSuspended"}};
        for (String[] k : keys) {
            JsonArray list = new JsonArray();
            List<Integer> ids = ids(m, side + k[0]);
            for (int id : ids) {
                int type = positionType(players.get(id)), index = 0, of = 0;
                for (int other : ids)
                    if (positionType(players.get(other)) == type) {
                        if (other == id) index = of;
                        of++;
                    }
                list.add(matchPlayer(id, index, of));
            }
            s.add(k[1], list);
        }
        return s;
    }

    /** The full match: teams, squads, actions newest first with running score, per-side statistics. */
    private JsonObject matchJson(JsonObject m) {
        JsonObject j = summary(m);
        j.addProperty("NameCompetition", str(competition(str(m, "CompetitionId")), "Name"));
        j.addProperty("NameRound", str(m, "Round"));
        j.addProperty("RefereeName", str(m, "Referee"));
        j.addProperty("StadiumName", str(m, "Stadium"));
        j.add("LocalSquad", squad(m, "Local"));
        j.add("VisitorSquad", squad(m, "Visitor"));
        List<JsonObject> newestFirst = new ArrayList<>();
        int[] running = new int[2];
        int[][] cards = new int[2][2];
        String[][] keys = {{"IsPenalty", "IsOwnGoal"}, {"CardType"}, {}, {"Order", "Success"}};
        for (JsonObject a : objects(m, "Actions")) {
            int type = a.get("ActionType").getAsInt(), side = a.get("IsLocalTeam").getAsBoolean() ? 0 : 1;
            JsonObject x = new JsonObject();
            for (String k : new String[]{"ActionType", "Minute", "IsLocalTeam"}) x.add(k, a.get(k));
            for (String k : keys[type]) x.add(k, a.has(k) ? a.get(k) : new com.google.gson.JsonPrimitive(false));
            x.add("Player", matchPlayer(a.get("PlayerId").getAsInt(), 0, 1));
            if (type == 0) running[side]++;
            if (type == 1) cards[side][a.get("CardType").getAsInt() == 1 ? 1 : 0]++;
            if (type == 2) x.add("SubstitutePlayer", matchPlayer(a.get("SubstitutePlayerId").getAsInt(), 0, 1));
            if (type == 0 || type == 3) {
                x.addProperty("LocalScoreUpdate", running[0]);
                x.addProperty("VisitorScoreUpdate", running[1]);
            }
            newestFirst.add(0, x);
        }
        JsonArray actions = new JsonArray();
        for (JsonObject x : newestFirst) actions.add(x);
        j.add("Actions", actions);
        for (int side = 0; side < 2; side++) {
            String name = side == 0 ? "Local" : "Visitor";
            JsonObject st = m.has(name + "Statistics") ? m.getAsJsonObject(name + "Statistics").deepCopy() : new JsonObject();
            st.addProperty("YellowCards", cards[side][0]);
            st.addProperty("RedCards", cards[side][1]);
            j.add(name + "Statistics", st);
        }
        return j;
    }

    /** AbstractMatch fields plus teams, day, minute. */
    private JsonObject summary(JsonObject m) {
        int[] s = score(m);
        JsonObject j = obj("MatchId", m.get("MatchId").getAsInt());
        j.addProperty("Status", status(m));
        j.addProperty("LocalScore", s[0]);
        j.addProperty("VisitorScore", s[1]);
        j.addProperty("Date", dateIn(m.get("InHours").getAsDouble()));
        j.add("LocalTeam", teamJson(m.get("LocalTeamId").getAsInt()));
        j.add("VisitorTeam", teamJson(m.get("VisitorTeamId").getAsInt()));
        j.add("Day", m.get("Day"));
        j.addProperty("Minute", finished(m) ? 90 : m.has("Minute") ? m.get("Minute").getAsInt() : 0);
        return j;
    }

    /** home.Match / calendar match: the summary plus competition and round names and the user's rating. */
    private JsonObject homeMatch(JsonObject m, String sub) {
        JsonObject j = summary(m);
        j.addProperty("Competition", str(competition(str(m, "CompetitionId")), "Name"));
        j.addProperty("Round", str(m, "Round"));
        j.add("UserRating", sub == null ? JsonNull.INSTANCE : ratingOrNull(sub, m));
        return j;
    }

    /** calendar.Match: AbstractMatch fields plus the local team's id and both teams' names and pictures. */
    private JsonObject calendarMatch(JsonObject m) {
        JsonObject j = summary(m);
        for (String side : new String[]{"Local", "Visitor"}) {
            JsonObject t = j.getAsJsonObject(side + "Team");
            j.remove(side + "Team");
            j.add(side + "Name", t.get("Name"));
            j.add(side + "Picture", t.get("Picture"));
        }
        j.remove("Day");
        j.remove("Minute");
        j.add("LocalTeamId", m.get("LocalTeamId"));
        return j;
    }

    private Reply sendPrognostic(String sub, JsonObject m, JsonObject body) {
        if (live(m)) throw new Fail(400, "The match has started: prognostics are closed.");
        List<Integer> local = ids(body, "LocalGoalPlayerIds"), visitor = ids(body, "VisitorGoalPlayerIds");
        checkTeam(m.get("LocalTeamId").getAsInt(), local);
        checkTeam(m.get("VisitorTeamId").getAsInt(), visitor);
        int matchId = m.get("MatchId").getAsInt();
        JsonObject r = null;
        for (JsonObject x : recordsOf("Prognostic", matchId)) if (x.get("Sub").getAsString().equals(sub)) r = x;
        if (r == null) {
            r = record(sub, "Prognostic");
            r.addProperty("MatchId", matchId);
        }
        r.add("LocalGoalPlayerIds", body.get("LocalGoalPlayerIds"));
        r.add("VisitorGoalPlayerIds", body.get("VisitorGoalPlayerIds"));
        JsonObject p = prognosticJson(r);
        Integer points = prognosticPoints(r);
        JsonObject popup = obj("Title", points == null ? "Prognostic saved" : "Prognostic result");
        popup.addProperty("Message", points == null ? "Come back after the match for your points." : "You won " + points + " points.");
        popup.add("Url", JsonNull.INSTANCE);
        p.add("Popup", popup);
        return Reply.json(p);
    }

    /** The scorers are picked from the teams' player lists. */
    private void checkTeam(int teamId, List<Integer> ids) {
        for (int id : ids)
            if (players.get(id) == null || players.get(id).get("TeamId").getAsInt() != teamId) throw new Fail(400, "Player " + id + " does not play for team " + teamId + ".");
    }

    private void checkSquad(JsonObject m, String side, List<Integer> ids) {
        List<Integer> allowed = ids(m, side + "Starters");
        allowed.addAll(ids(m, side + "Subs"));
        for (int id : ids)
            if (!allowed.contains(id)) throw new Fail(400, "Player " + id + " is not in the " + side.toLowerCase() + " squad.");
    }

    private Reply prognosticById(String sub, int id) {
        for (JsonObject r : records)
            if (r.get("Id").getAsInt() == id && r.get("Kind").getAsString().equals("Prognostic")) {
                if (!r.get("Sub").getAsString().equals(sub)) throw new Fail(403, "Not your prognostic");
                return Reply.json(prognosticJson(r));
            }
        throw new Fail(404, "No such prognostic");
    }

    /** {MatchId, UserPrognostic, Statistics{Local, Draw, Visitor, Total}, Popup}; the points come in the user's logs. */
    private JsonObject prognosticJson(JsonObject r) {
        JsonObject p = obj("MatchId", r.get("MatchId").getAsInt());
        JsonObject up = new JsonObject();
        up.add("LocalGoalPlayerIds", r.get("LocalGoalPlayerIds"));
        up.add("VisitorGoalPlayerIds", r.get("VisitorGoalPlayerIds"));
        p.add("UserPrognostic", up);
        int[] st = new int[4];
        for (JsonObject x : recordsOf("Prognostic", r.get("MatchId").getAsInt())) {
            int l = ids(x, "LocalGoalPlayerIds").size(), v = ids(x, "VisitorGoalPlayerIds").size();
            st[l > v ? 0 : l == v ? 1 : 2]++;
            st[3]++;
        }
        JsonObject stats = obj("Local", st[0]);
        stats.addProperty("Draw", st[1]);
        stats.addProperty("Visitor", st[2]);
        stats.addProperty("Total", st[3]);
        p.add("Statistics", stats);
        p.add("Popup", JsonNull.INSTANCE);
        return p;
    }

    /** Once the match is finished: 3 for the right outcome, 2 more for the exact score, 1 per right scorer; else null. */
    private Integer prognosticPoints(JsonObject r) {
        JsonObject m = match(r.get("MatchId").getAsInt());
        if (!finished(m)) return null;
        List<Integer> local = ids(r, "LocalGoalPlayerIds"), visitor = ids(r, "VisitorGoalPlayerIds");
        int[] s = score(m);
        int points = Integer.signum(local.size() - visitor.size()) == Integer.signum(s[0] - s[1]) ? 3 : 0;
        if (local.size() == s[0] && visitor.size() == s[1]) points += 2;
        return points + rightGuesses(local, scorers(m, true)) + rightGuesses(visitor, scorers(m, false));
    }

    private static int rightGuesses(List<Integer> guessed, List<Integer> actual) {
        List<Integer> left = new ArrayList<>(actual);
        int n = 0;
        for (Integer g : guessed) if (left.remove(g)) n++;
        return n;
    }

    private Reply sendRating(String sub, JsonObject m, JsonObject body) {
        if (status(m) == 0) throw new Fail(400, "The match has not started yet.");
        int player = body.get("PlayerOfTheMatchId").getAsInt();
        double rating = body.get("Rating").getAsDouble();
        if (rating <= 0 || rating > 1) throw new Fail(400, "Rating must be above 0 and at most 1.");
        checkSquad(m, players.get(player) != null && players.get(player).get("TeamId").getAsInt() == m.get("LocalTeamId").getAsInt() ? "Local" : "Visitor", List.of(player));
        int matchId = m.get("MatchId").getAsInt();
        JsonObject r = null;
        for (JsonObject x : recordsOf("Rating", matchId)) if (x.get("Sub").getAsString().equals(sub)) r = x;
        if (r == null) {
            r = record(sub, "Rating");
            r.addProperty("MatchId", matchId);
        }
        r.addProperty("PlayerOfTheMatchId", player);
        r.addProperty("Rating", rating);
        return Reply.text(ratingJson(r).toString());
    }

    private static JsonObject ratingJson(JsonObject r) {
        JsonObject j = obj("PlayerOfTheMatchId", r.get("PlayerOfTheMatchId").getAsInt());
        j.add("Rating", r.get("Rating"));
        return j;
    }

    private JsonElement ratingOrNull(String sub, JsonObject m) {
        for (JsonObject x : recordsOf("Rating", m.get("MatchId").getAsInt())) if (x.get("Sub").getAsString().equals(sub)) return ratingJson(x);
        return JsonNull.INSTANCE;
    }

    /** {Rating: mean of the ratings (0..1), PlayersOfTheMatch: [{Picture, FirstName, LastName, Percent (share of the votes, 0..1)}] most voted first}; 404 while nobody has rated. */
    private JsonObject ratingStatistics(JsonObject m) {
        List<JsonObject> ratings = recordsOf("Rating", m.get("MatchId").getAsInt());
        if (ratings.isEmpty()) throw new Fail(404, "Nobody has rated this match yet.");
        double sum = 0;
        for (JsonObject r : ratings) sum += r.get("Rating").getAsDouble();
        JsonObject s = new JsonObject();
        s.addProperty("Rating", ratings.isEmpty() ? 0 : sum / ratings.size());
        JsonArray list = new JsonArray();
        votes(ratings).forEach(e -> {
            JsonObject p = players.get(e.getKey()), j = obj("Picture", p.has("Photo") ? p.get("Photo") : JsonNull.INSTANCE);
            j.add("FirstName", p.get("FirstName"));
            j.add("LastName", p.get("Name"));
            j.addProperty("Percent", (double) e.getValue() / ratings.size());
            list.add(j);
        });
        s.add("PlayersOfTheMatch", list);
        return s;
    }

    /** Man-of-the-match votes per player, most voted first. */
    private static List<Map.Entry<Integer, Integer>> votes(List<JsonObject> ratings) {
        Map<Integer, Integer> votes = new LinkedHashMap<>();
        for (JsonObject r : ratings) votes.merge(r.get("PlayerOfTheMatchId").getAsInt(), 1, Integer::sum);
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(votes.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        return list;
    }

    /** A finished match's rating names the most voted player. */
    private boolean rightManOfTheMatch(JsonObject r) {
        JsonObject m = match(r.get("MatchId").getAsInt());
        List<Map.Entry<Integer, Integer>> top = votes(recordsOf("Rating", m.get("MatchId").getAsInt()));
        return finished(m) && !top.isEmpty() && top.get(0).getKey() == r.get("PlayerOfTheMatchId").getAsInt();
    }

    // endregion

    // region Club: competitions, ranking, calendar, players

    private JsonObject competition(String id) {
        for (JsonObject c : objects(seed, "Competitions")) if (str(c, "CompetitionId").equalsIgnoreCase(id)) return c;
        throw new Fail(404, "No such competition");
    }

    private JsonObject competitionsOf(int teamId) {
        teamJson(teamId);
        JsonArray list = new JsonArray();
        for (JsonObject c : objects(seed, "Competitions")) {
            boolean plays = false;
            for (JsonObject m : matches)
                plays |= str(m, "CompetitionId").equals(str(c, "CompetitionId")) && (m.get("LocalTeamId").getAsInt() == teamId || m.get("VisitorTeamId").getAsInt() == teamId);
            if (plays) {
                JsonObject j = obj("CompetitionId", str(c, "CompetitionId"));
                j.add("Name", c.get("Name"));
                j.add("Picture", c.get("Picture"));
                list.add(j);
            }
        }
        JsonObject r = new JsonObject();
        r.add("Competitions", list);
        return r;
    }

    /** Standings = seed table + finished matches; Evolution = position before the last finished day - position now. */
    private JsonObject ranking(JsonObject comp) {
        int lastDay = 0;
        for (JsonObject m : matches)
            if (finished(m) && str(m, "CompetitionId").equals(str(comp, "CompetitionId"))) lastDay = Math.max(lastDay, m.get("Day").getAsInt());
        List<JsonObject> before = table(comp, lastDay - 1), now = table(comp, lastDay);
        JsonArray list = new JsonArray();
        for (int i = 0; i < now.size(); i++) {
            JsonObject t = now.get(i);
            t.addProperty("Position", i + 1);
            int prev = 0;
            for (int k = 0; k < before.size(); k++) if (before.get(k).get("TeamId").equals(t.get("TeamId"))) prev = k + 1;
            t.addProperty("Evolution", prev - (i + 1));
            list.add(t);
        }
        JsonObject group = obj("IdGroup", "1");
        group.add("Name", comp.get("Name"));
        group.add("Teams", list);
        JsonObject r = obj("RoundName", str(comp, "RoundName"));
        r.addProperty("MatchDay", lastDay);
        JsonArray groups = new JsonArray();
        groups.add(group);
        r.add("Groups", groups);
        return r;
    }

    private List<JsonObject> table(JsonObject comp, int upToDay) {
        Map<Integer, int[]> rows = new LinkedHashMap<>(); // Win, Draw, Lost, For, Against
        for (JsonObject s : objects(comp, "Standings"))
            rows.put(s.get("TeamId").getAsInt(), new int[]{s.get("Win").getAsInt(), s.get("Draw").getAsInt(), s.get("Lost").getAsInt(), s.get("For").getAsInt(), s.get("Against").getAsInt()});
        for (JsonObject m : matches) {
            if (!finished(m) || !str(m, "CompetitionId").equals(str(comp, "CompetitionId")) || m.get("Day").getAsInt() > upToDay) continue;
            int[] s = score(m);
            int[] l = rows.computeIfAbsent(m.get("LocalTeamId").getAsInt(), k -> new int[5]), v = rows.computeIfAbsent(m.get("VisitorTeamId").getAsInt(), k -> new int[5]);
            l[s[0] > s[1] ? 0 : s[0] == s[1] ? 1 : 2]++;
            v[s[1] > s[0] ? 0 : s[0] == s[1] ? 1 : 2]++;
            l[3] += s[0];
            l[4] += s[1];
            v[3] += s[1];
            v[4] += s[0];
        }
        List<JsonObject> list = new ArrayList<>();
        rows.forEach((id, r) -> {
            JsonObject t = teamJson(id);
            t.addProperty("Points", 3 * r[0] + r[1]);
            t.addProperty("Played", r[0] + r[1] + r[2]);
            t.addProperty("Win", r[0]);
            t.addProperty("Draw", r[1]);
            t.addProperty("Lost", r[2]);
            t.addProperty("For", r[3]);
            t.addProperty("Against", r[4]);
            t.addProperty("Dif", r[3] - r[4]);
            list.add(t);
        });
        list.sort(Comparator.comparing((JsonObject t) -> -t.get("Points").getAsInt()).thenComparing(t -> -t.get("Dif").getAsInt()).thenComparing(t -> -t.get("For").getAsInt()));
        return list;
    }

    /** {MatchesByMonth: [{Date: the month's first day, Matches: [calendar matches]}]} in date order. */
    private JsonObject calendar(String compId) {
        competition(compId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : matches) if (str(m, "CompetitionId").equalsIgnoreCase(compId)) list.add(m);
        list.sort(Comparator.comparing(m -> m.get("InHours").getAsDouble()));
        Map<String, JsonArray> months = new LinkedHashMap<>();
        for (JsonObject m : list) months.computeIfAbsent(dateIn(m.get("InHours").getAsDouble()).substring(0, 7), k -> new JsonArray()).add(calendarMatch(m));
        JsonArray byMonth = new JsonArray();
        months.forEach((k, v) -> {
            JsonObject month = obj("Date", k + "-01T00:00:00");
            month.add("Matches", v);
            byMonth.add(month);
        });
        JsonObject r = new JsonObject();
        r.add("MatchesByMonth", byMonth);
        return r;
    }

    /** {Keepers, Defender, Midst, Attacker}: the team's players with statistics counted from the started matches. */
    private JsonObject listPlayer(int teamId) {
        teamJson(teamId);
        JsonObject r = new JsonObject();
        for (String pos : POSITIONS) r.add(pos, new JsonArray());
        for (JsonObject p : players.values()) {
            if (p.get("TeamId").getAsInt() != teamId) continue;
            int id = p.get("PlayerId").getAsInt();
            int played = 0, started = 0, goals = 0, yellow = 0, red = 0;
            for (JsonObject m : matches) {
                if (status(m) == 0) continue;
                boolean starter = false, subIn = false;
                for (String side : new String[]{"Local", "Visitor"})
                    for (JsonElement e : m.getAsJsonArray(side + "Starters")) starter |= e.getAsInt() == id;
                for (JsonObject a : objects(m, "Actions")) {
                    int type = a.get("ActionType").getAsInt();
                    boolean his = a.get("PlayerId").getAsInt() == id;
                    if (type == 2 && a.get("SubstitutePlayerId").getAsInt() == id) subIn = true;
                    if (type == 0 && his && !bool(a, "IsOwnGoal")) goals++;
                    if (type == 1 && his) {
                        if (a.get("CardType").getAsInt() == 1) red++;
                        else yellow++;
                    }
                }
                if (starter) started++;
                if (starter || subIn) played++;
            }
            JsonObject j = p.deepCopy();
            j.remove("TeamId");
            j.addProperty("MatchPlayed", played);
            j.addProperty("MatchStarted", started);
            j.addProperty("Goal", goals);
            j.addProperty("Assist", 0);
            j.addProperty("YellowCard", yellow);
            j.addProperty("RedCard", red);
            r.getAsJsonArray(str(p, "Position")).add(j);
        }
        return r;
    }

    // endregion

    // region Home, news, albums, tweets

    private JsonObject newsJson(JsonObject n, boolean preview) {
        JsonObject j = obj("Id", n.get("Id").getAsInt());
        j.add("Title", n.get("Title"));
        j.add("IsHot", n.get("IsHot"));
        j.add("Picture", n.get("Picture"));
        j.add("Video", n.has("Video") ? n.get("Video") : JsonNull.INSTANCE);
        j.addProperty("HasVideo", n.has("Video"));
        j.addProperty("Share", server.baseUrl() + "/news/" + n.get("Id").getAsInt());
        j.addProperty("CreationDate", dateIn(n.get("InHours").getAsDouble()));
        if (preview) j.add("HtmlContent", n.get("HtmlContent"));
        return j;
    }

    /** The banner matches: the live ones, the last finished one and the next one to come. */
    private List<JsonObject> bannerMatches() {
        List<JsonObject> list = new ArrayList<>();
        JsonObject last = null, next = null;
        for (JsonObject m : matches) {
            double h = m.get("InHours").getAsDouble();
            if (live(m)) list.add(m);
            else if (finished(m) && (last == null || h > last.get("InHours").getAsDouble())) last = m;
            else if (status(m) == 0 && (next == null || h < next.get("InHours").getAsDouble())) next = m;
        }
        if (last != null) list.add(0, last);
        if (next != null) list.add(next);
        return list;
    }

    private JsonObject homeBanner(String sub) {
        JsonArray ms = new JsonArray(), hot = new JsonArray();
        for (JsonObject m : bannerMatches()) ms.add(homeMatch(m, sub));
        for (JsonObject n : news) if (n.get("IsHot").getAsBoolean() && hot.size() < 5) hot.add(newsJson(n, false));
        JsonObject r = new JsonObject();
        r.add("Matches", ms);
        r.add("HotNews", hot);
        return r;
    }

    private JsonArray homeBannerData(String sub) {
        JsonArray list = new JsonArray();
        for (JsonObject m : bannerMatches()) {
            JsonObject d = obj("MatchId", m.get("MatchId").getAsInt());
            d.add("Rating", ratingOrNull(sub, m));
            JsonElement prog = JsonNull.INSTANCE;
            for (JsonObject r : recordsOf("Prognostic", m.get("MatchId").getAsInt()))
                if (r.get("Sub").getAsString().equals(sub)) prog = prognosticJson(r).get("UserPrognostic");
            d.add("Prognostic", prog);
            list.add(d);
        }
        return list;
    }

    private JsonObject collectionItem(JsonObject c) {
        JsonObject j = obj("Id", c.get("Id").getAsInt());
        j.add("Name", c.get("Name"));
        List<JsonObject> albums = objects(c, "Albums");
        j.add("Cover", albums.isEmpty() ? JsonNull.INSTANCE : albumItem(albums.get(0)).get("Cover"));
        j.addProperty("ItemsCount", albums.stream().mapToInt(a -> a.getAsJsonArray("Pictures").size()).sum());
        return j;
    }

    private List<JsonObject> albumsOf(int collectionId) {
        return objects(byId(objects(seed, "AlbumCollections"), "Id", collectionId, "album collection"), "Albums");
    }

    private static JsonObject albumItem(JsonObject a) {
        JsonObject j = obj("Id", a.get("Id").getAsInt());
        j.add("Name", a.get("Name"));
        JsonArray pics = a.getAsJsonArray("Pictures");
        j.add("Cover", pics.size() == 0 ? JsonNull.INSTANCE : pics.get(0));
        return j;
    }

    private List<JsonElement> pictures(int collectionId, int albumId) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement p : byId(albumsOf(collectionId), "Id", albumId, "album").getAsJsonArray("Pictures")) {
            JsonObject j = new JsonObject();
            j.add("Media", p);
            list.add(j);
        }
        return list;
    }

    private Reply twitterToken() {
        String token = UUID.randomUUID().toString();
        twitterTokens.add(token);
        return Reply.json(obj("access_token", token));
    }

    /** The statuses of screen_name ({id_str, text}), newest first, at most count; needs the app token from Twitter/Token. */
    private Reply tweets(Call c) {
        String auth = c.header("Authorization");
        if (auth == null || !twitterTokens.contains(auth.replaceFirst("(?i)^bearer\\s+", ""))) throw new Fail(401, "Invalid or expired token.");
        String name = c.q("screen_name");
        int count = c.q("count") == null ? 20 : Integer.parseInt(c.q("count"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : objects(seed, "Tweets")) if (str(t, "screen_name").equalsIgnoreCase(String.valueOf(name))) list.add(t);
        list.sort(Comparator.comparing((JsonObject t) -> t.get("InHours").getAsDouble()).reversed());
        JsonArray out = new JsonArray();
        // Twitter's user_timeline returns whole tweet objects and caps count at 200, but this stub
        // copies only id_str and text and applies no upper cap to count.
        for (JsonObject t : list.subList(0, Math.min(count, list.size()))) {
            JsonObject j = obj("id_str", t.get("id").getAsString());
            j.add("text", t.get("text"));
            out.add(j);
        }
        return Reply.json(out);
    }

    // endregion

    // region Surveys, contests, notifications, application

    private JsonObject latestSurvey() {
        List<JsonObject> surveys = objects(seed, "Surveys");
        if (surveys.isEmpty()) throw new Fail(404, "No survey");
        return surveys.get(surveys.size() - 1);
    }

    /** {Id, Label, Answers, Stats{AnswerStats:[{Vote}] in the order of the answers}, Answered}. */
    private JsonObject surveyJson(JsonObject s, String sub) {
        JsonObject j = obj("Id", s.get("Id").getAsInt());
        j.add("Label", s.get("Label"));
        j.add("Answers", s.get("Answers"));
        JsonArray stats = new JsonArray();
        boolean answered = false;
        for (JsonObject a : objects(s, "Answers")) {
            int votes = 0;
            for (JsonObject r : records)
                if (r.get("Kind").getAsString().equals("Survey") && r.get("SurveyId").getAsInt() == s.get("Id").getAsInt() && r.get("AnswerId").equals(a.get("Id"))) {
                    votes++;
                    answered |= r.get("Sub").getAsString().equals(sub);
                }
            stats.add(obj("Vote", votes));
        }
        JsonObject st = new JsonObject();
        st.add("AnswerStats", stats);
        j.add("Stats", st);
        j.addProperty("Answered", answered);
        return j;
    }

    private Reply answerSurvey(String sub, int surveyId, JsonObject body) {
        JsonObject s = byId(objects(seed, "Surveys"), "Id", surveyId, "survey");
        if (surveyJson(s, sub).get("Answered").getAsBoolean()) throw new Fail(409, "Already answered.");
        int answer = body.get("AnswerId").getAsInt();
        byId(objects(s, "Answers"), "Id", answer, "answer");
        JsonObject r = record(sub, "Survey");
        r.addProperty("SurveyId", surveyId);
        r.addProperty("AnswerId", answer);
        return Reply.json(surveyJson(s, sub));
    }

    /** A random open contest the user has not answered (404 when none). */
    private Reply randomContest(String sub) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject c : objects(seed, "Contests")) if (c.get("DeadlineInHours").getAsDouble() * 3600_000 + start > System.currentTimeMillis() && participation(sub, c) == null) open.add(c);
        if (open.isEmpty()) throw new Fail(404, "No contest to answer");
        JsonObject c = open.get(random.nextInt(open.size())), j = c.deepCopy();
        j.remove("DeadlineInHours");
        j.addProperty("Deadline", dateIn(c.get("DeadlineInHours").getAsDouble()));
        return Reply.json(j);
    }

    private JsonObject participation(String sub, JsonObject contest) {
        for (JsonObject r : records)
            if (r.get("Kind").getAsString().equals("Contest") && r.get("Sub").getAsString().equals(sub) && r.get("ContestId").equals(contest.get("Id"))) return r;
        return null;
    }

    /** Stores the answers: open contest, not yet answered, one option of each question. */
    private Reply participate(String sub, int id, JsonObject body) {
        JsonObject c = byId(objects(seed, "Contests"), "Id", id, "contest");
        if (c.get("DeadlineInHours").getAsDouble() * 3600_000 + start <= System.currentTimeMillis()) throw new Fail(404, "The contest is closed.");
        if (participation(sub, c) != null) throw new Fail(409, "Already answered.");
        List<Integer> chosen = new ArrayList<>();
        for (JsonObject a : objects(body, "Answers")) chosen.add(a.get("Id").getAsInt());
        for (JsonObject q : objects(c, "Questions")) {
            int n = 0;
            for (JsonObject o : objects(q, "Options")) if (chosen.contains(o.get("Id").getAsInt())) n++;
            if (n != 1) throw new Fail(400, "Question " + q.get("Id").getAsInt() + " needs one answer.");
        }
        if (chosen.size() != objects(c, "Questions").size()) throw new Fail(400, "Unknown options in the answers.");
        JsonObject r = record(sub, "Contest");
        r.addProperty("ContestId", id);
        r.add("Answers", body.get("Answers"));
        r.add("SubsidiaryQuestionAnswer", body.get("SubsidiaryQuestionAnswer"));
        return Reply.empty(200);
    }

    /** One registration per pnsId: {RegistrationId}. */
    private Reply register(String pnsId) {
        if (pnsId == null || pnsId.isEmpty()) throw new Fail(400, "pnsId is needed");
        for (Map.Entry<String, JsonObject> e : registrations.entrySet())
            if (pnsId.equals(str(e.getValue(), "PnsId"))) return Reply.json(obj("RegistrationId", e.getKey()));
        String id = "reg-" + (++seq);
        registrations.put(id, obj("PnsId", pnsId));
        return Reply.json(obj("RegistrationId", id));
    }

    private Reply updateRegistration(String id, JsonObject body) {
        if (!registrations.containsKey(id)) throw new Fail(410, "No such registration");
        JsonObject registration = registrations.get(id);
        for (Map.Entry<String, JsonElement> e : body.entrySet())
            if (!e.getValue().isJsonNull() || !e.getKey().equals("PnsId")) registration.add(e.getKey(), e.getValue());
        return Reply.text("");
    }

    /** {UpdateAvailable, ForceUpdate, Beta} from the posted VersionApp (forced below the minimum, else available below the latest); the first call of a signed-in user earns the install points. */
    private Reply application(String sub, JsonObject body) {
        JsonObject app = seed.getAsJsonObject("Application");
        int version = Integer.parseInt(str(body, "VersionApp").replaceAll("\\D.*", ""));
        if (sub != null && records.stream().noneMatch(r -> r.get("Sub").getAsString().equals(sub) && r.get("Kind").getAsString().equals("Application")))
            record(sub, "Application");
        JsonObject r = new JsonObject();
        boolean force = version < app.get("MinimumVersion").getAsInt();
        r.addProperty("UpdateAvailable", !force && version < app.get("LatestVersion").getAsInt());
        r.addProperty("ForceUpdate", force);
        r.add("Beta", app.get("Beta"));
        return Reply.json(r);
    }

    // endregion

    // region Pix, blobs, cashless

    /** {Id, ConnectionString (a blob URL on this server), ShareAvailabilities: each share kind null while the user may still use it today}. */
    private Reply grant(String sub) {
        String id = UUID.randomUUID().toString();
        JsonObject g = obj("Sub", sub);
        g.add("Shares", new JsonArray());
        grants.put(id, g);
        JsonObject share = new JsonObject();
        String today = format(new Date()).substring(0, 10);
        for (String kind : new String[]{"DigitalSignage", "Postcard", "Facebook", "Twitter"}) {
            JsonElement used = JsonNull.INSTANCE;
            for (JsonObject other : grants.values())
                for (JsonElement s : other.getAsJsonArray("Shares"))
                    if (str(other, "Sub").equals(sub) && str(s.getAsJsonObject(), "Kind").equals(kind) && str(s.getAsJsonObject(), "Date").startsWith(today)) used = s;
            share.add(kind, used);
        }
        JsonObject r = obj("Id", id);
        r.addProperty("ConnectionString", server.baseUrl() + "/blob/pix/" + id + ".jpg");
        r.add("ShareAvailabilities", share);
        return Reply.json(r);
    }

    private Reply pix(Call c, String sub) {
        JsonObject g = grants.get(c.seg(2));
        if (g == null || !str(g, "Sub").equals(sub)) throw new Fail(404, "No such grant");
        if (c.is("POST", 3, "Upload")) return Reply.empty(200);
        if (c.is("POST", 3, "Upload/Confirm")) {
            ByteArrayOutputStream blob = blobs.get("pix/" + c.seg(2) + ".jpg");
            if (blob == null || blob.size() == 0) throw new Fail(400, "Nothing was uploaded.");
            g.addProperty("Confirmed", true);
            return Reply.empty(200);
        }
        if (c.is("POST", 3, "Share/*")) {
            String kind = c.seg(4).equalsIgnoreCase("DigitalSignages") ? "DigitalSignage" : c.seg(4);
            if (!List.of("DigitalSignage", "Postcard", "Facebook", "Twitter").contains(kind)) throw new Fail(404, "No such share");
            if (!bool(g, "Confirmed")) throw new Fail(400, "The upload is not confirmed.");
            JsonObject s = obj("Kind", kind);
            s.addProperty("Date", format(new Date()));
            if (c.raw.length > 0) s.add("Body", c.json());
            g.getAsJsonArray("Shares").add(s);
            return Reply.empty(200);
        }
        throw new Fail(404, "No such path");
    }

    /** PUT stores a blob whole; GET reads it back. */
    synchronized Reply blob(Call c) {
        String name = c.path.substring("/blob/".length());
        if (c.method.equals("GET")) {
            ByteArrayOutputStream b = blobs.get(name);
            if (b == null) throw new Fail(404, "No such blob");
            return new Reply(200, "application/octet-stream", b.toByteArray());
        }
        if (!c.method.equals("PUT")) throw new Fail(405, "PUT or GET");
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(c.raw);
        blobs.put(name, b);
        return Reply.empty(201);
    }

    synchronized Reply cashless(Call c) {
        if (c.is("GET", 1, "Cards/Credits")) {
            JsonArray list = new JsonArray();
            for (String ids : c.query.getOrDefault("ids", new ArrayList<>()))
                for (String id : ids.split(",")) if (!id.isEmpty()) list.add(credits(card(id)));
            return Reply.json(list);
        }
        if (c.is("GET", 1, "Cards/*/Credits")) return Reply.json(credits(card(c.seg(2))));
        if (c.is("GET", 1, "Cards/*/Details")) {
            JsonObject card = card(c.seg(2)), d = obj("Id", str(card, "Id"));
            d.add("Type", card.get("Type"));
            d.add("EditionYear", card.get("EditionYear"));
            d.add("TopUpAllowed", card.get("TopUpAllowed"));
            d.add("TopUpUrl", card.get("TopUpAllowed").getAsBoolean() ? new com.google.gson.JsonPrimitive(server.baseUrl() + "/cashless/TopUp?card=" + str(card, "Id")) : JsonNull.INSTANCE);
            return Reply.json(d);
        }
        throw new Fail(404, "No such path");
    }

    private JsonObject card(String id) {
        for (JsonObject c : objects(seed, "Cards")) if (str(c, "Id").equalsIgnoreCase(id)) return c;
        throw new Fail(404, "No such card");
    }

    private static JsonObject credits(JsonObject card) {
        JsonObject j = obj("Id", str(card, "Id"));
        j.add("Credits", card.get("Credits"));
        return j;
    }

    // endregion

    // region Helpers

    /** {Items, Pager{CurrentPage, TotalItems, TotalPages}} for the `page` query parameter (from 1). */
    private static JsonObject page(Call c, List<? extends JsonElement> all, int size) {
        int page;
        try {
            page = c.q("page") == null ? 1 : Integer.parseInt(c.q("page"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "page must be a number");
        }
        if (page < 1) throw new Fail(400, "page starts at 1");
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        int pages = (all.size() + size - 1) / size;
        JsonObject pager = obj("CurrentPage", page);
        pager.addProperty("TotalItems", all.size());
        pager.addProperty("TotalPages", pages);
        JsonObject r = new JsonObject();
        r.add("Items", items);
        r.add("Pager", pager);
        return r;
    }

    private static <T> List<JsonElement> mapAll(List<T> list, Function<T, JsonElement> f) {
        List<JsonElement> out = new ArrayList<>();
        for (T t : list) out.add(f.apply(t));
        return out;
    }

    private static JsonObject byId(List<JsonObject> list, String key, int id, String what) {
        for (JsonObject o : list) if (o.get(key).getAsInt() == id) return o;
        throw new Fail(404, "No such " + what);
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<Integer> ids(JsonObject o, String key) {
        List<Integer> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsInt());
        return list;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, ReplacementServer.GSON.toJsonTree(value));
        return o;
    }

    private static JsonArray array(String s) {
        JsonArray a = new JsonArray();
        a.add(s);
        return a;
    }

    private String dateIn(double hours) {
        return format(new Date(start + (long) (hours * 3600_000)));
    }

    private static SimpleDateFormat iso() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        f.setTimeZone(TimeZone.getDefault());
        return f;
    }

    static String format(Date d) {
        return iso().format(d);
    }

    private static Date parseDate(String s) {
        try {
            return iso().parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    // endregion
}
