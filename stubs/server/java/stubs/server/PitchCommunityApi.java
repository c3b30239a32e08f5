// Stands in for the Kotlin app's community API (/pitch/topics/...): the discussion's topics (kept in the feed as items of
// type "topics"), their creation, editing, deletion, reports and comments, and the words a topic may not hold. Answers
// are computed from stubs/server/pitch-seed.json (keys "bad_words", "topic_comments") and from what the app posted.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.ReplacementServer.Call;
import stubs.server.ReplacementServer.Fail;
import stubs.server.ReplacementServer.Reply;

class PitchCommunityApi {
    private final PitchApi api;
    private final List<JsonObject> feed;
    private final JsonArray badWords;
    /** Comments by topic id, oldest first. */
    private final Map<Long, List<JsonObject>> comments = new HashMap<>();
    /** The users who reported each topic. */
    final Map<Long, List<String>> reports = new HashMap<>();
    private long nextId = 1000;

    PitchCommunityApi(PitchApi api, JsonObject seed, List<JsonObject> feed) {
        this.api = api;
        this.feed = feed;
        badWords = seed.has("bad_words") ? seed.getAsJsonArray("bad_words") : new JsonArray();
        for (JsonObject c : ClubApi.objects(seed, "topic_comments")) {
            JsonObject comment = c.deepCopy();
            comment.addProperty("id", nextId++);
            comment.add("user", api.userJson(comment.remove("user_id").getAsString()));
            comment.addProperty("inserted_at", api.date(-comment.remove("inserted_hours_ago").getAsDouble()));
            comments.computeIfAbsent(comment.get("resource_id").getAsLong(), k -> new ArrayList<>()).add(comment);
        }
    }

    /** The answer to a community call, or null when the path is not one of these. */
    Reply handle(Call c) {
        if (c.is("GET", 1, "topics")) return Reply.json(api.page(c, topics(c.q("order"))));
        if (c.is("GET", 1, "topics/bad-words")) return Reply.json(badWords);
        if (c.is("POST", 1, "topics")) return Reply.json(create(api.user(c), c.json()));
        if (c.is("GET", 1, "topics/*")) return Reply.json(topic(c.seg(2)));
        if (c.is("PUT", 1, "topics/*")) return Reply.json(edit(own(api.user(c), topic(c.seg(2))), c.json()));
        if (c.is("DELETE", 1, "topics/*")) return delete(own(api.user(c), topic(c.seg(2))));
        if (c.is("POST", 1, "topics/*/report")) return report(api.user(c), topic(c.seg(2)));
        if (c.is("GET", 1, "topics/*/comments")) return Reply.json(comments.getOrDefault(topic(c.seg(2)).get("id").getAsLong(), List.of()));
        if (c.is("POST", 1, "topics/*/comments")) return Reply.json(comment(api.user(c), topic(c.seg(2)), c.json()));
        return null;
    }

    /** recent: newest first; popular: most liked first; answered: those with comments, newest first. */
    private List<JsonObject> topics(String order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : feed)
            if ("topics".equals(ClubApi.str(f, "type")) && (!"answered".equals(order) || f.get("comments_count").getAsLong() > 0)) list.add(f);
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject f) -> f.get("inserted_at").getAsString()).reversed();
        list.sort("popular".equals(order) ? Comparator.comparing((JsonObject f) -> -f.get("likes").getAsLong()).thenComparing(newest) : newest);
        return list;
    }

    private JsonObject topic(String id) {
        for (JsonObject f : feed)
            if ("topics".equals(ClubApi.str(f, "type")) && f.get("id").getAsString().equals(id)) return f;
        throw new Fail(404, "No such topic: " + id);
    }

    /** Only its author changes or deletes a topic. */
    private JsonObject own(String userId, JsonObject topic) {
        if (!userId.equals(ClubApi.str(topic, "author_id"))) throw new Fail(403, "Only the author may change this topic");
        return topic;
    }

    /** A title or text that is blank, or holds a word that is not allowed, is refused. */
    private String text(JsonObject body, String key) {
        String value = ClubApi.str(body, key);
        if (value == null || value.isBlank()) throw new Fail(400, "The " + key + " is empty");
        for (String word : value.toLowerCase().split("\\W+"))
            for (int i = 0; i < badWords.size(); i++)
                if (word.equals(badWords.get(i).getAsString().toLowerCase())) throw new Fail(400, "The " + key + " holds a word that is not allowed");
        return value.trim();
    }

    private JsonObject create(String userId, JsonObject body) {
        JsonObject topic = new JsonObject();
        topic.addProperty("id", nextId++);
        topic.addProperty("type", "topics");
        topic.addProperty("title", text(body, "title"));
        topic.addProperty("text", text(body, "text"));
        topic.addProperty("inserted_at", api.date(0));
        topic.addProperty("likes", 0);
        topic.addProperty("views", 0);
        topic.addProperty("comments_count", 0);
        topic.addProperty("premium", false);
        topic.addProperty("author_id", userId);
        topic.add("user", api.userJson(userId));
        feed.add(topic);
        return topic;
    }

    private JsonObject edit(JsonObject topic, JsonObject body) {
        topic.addProperty("title", text(body, "title"));
        topic.addProperty("text", text(body, "text"));
        return topic;
    }

    private Reply delete(JsonObject topic) {
        feed.remove(topic);
        comments.remove(topic.get("id").getAsLong());
        return Reply.empty(204);
    }

    private Reply report(String userId, JsonObject topic) {
        List<String> by = reports.computeIfAbsent(topic.get("id").getAsLong(), k -> new ArrayList<>());
        if (!by.contains(userId)) by.add(userId);
        return Reply.empty(204);
    }

    private JsonObject comment(String userId, JsonObject topic, JsonObject body) {
        String text = ClubApi.str(body, "text");
        if (text == null || text.isBlank()) throw new Fail(400, "The comment is empty");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId++);
        comment.addProperty("resource_id", topic.get("id").getAsLong());
        comment.addProperty("text", text.trim());
        comment.addProperty("inserted_at", api.date(0));
        comment.add("user", api.userJson(userId));
        comments.computeIfAbsent(topic.get("id").getAsLong(), k -> new ArrayList<>()).add(comment);
        topic.addProperty("comments_count", topic.get("comments_count").getAsLong() + 1);
        return comment;
    }
}
