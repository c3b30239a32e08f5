// Stands in for the Kotlin app's community API (/pitch/topics/...): the discussion's topics (kept in the feed as items of
// type "topics"), their creation, editing, deletion, reports and comments, and the words a topic may not hold; the
// social pages' questions (polls, quizzes, man-of-the-match votes) with each user's answers; the app's banners. Answers
// are computed from stubs/server/pitch-seed.json (keys "bad_words", "topic_comments", "questions", "banners") and from
// what the app posted. The club chats: PitchChatsApi.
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
    private final List<JsonObject> questions = new ArrayList<>(), banners = new ArrayList<>();
    /** Each poll's answers: user -> option. */
    private final Map<Long, Map<String, Integer>> answers = new HashMap<>();
    /** Each quiz's scores: user -> score. */
    private final Map<Long, Map<String, JsonObject>> scores = new HashMap<>();

    final PitchStarting11Api starting11;
    final PitchChatsApi chats;

    PitchCommunityApi(PitchApi api, JsonObject seed, List<JsonObject> feed) {
        this.api = api;
        starting11 = new PitchStarting11Api(api, seed);
        chats = new PitchChatsApi(api, seed);
        this.feed = feed;
        badWords = seed.has("bad_words") ? seed.getAsJsonArray("bad_words") : new JsonArray();
        for (JsonObject q : ClubApi.objects(seed, "questions")) questions.add(q.deepCopy());
        banners.addAll(ClubApi.objects(seed, "banners"));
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
        if (c.is("GET", 1, "social/questions")) return Reply.json(questions(api.user(c)));
        if (c.is("POST", 1, "social/questions/*/answer")) return answer(api.user(c), c.seg(3), c.json());
        if (c.is("GET", 1, "social/quizzes/*/steps")) return Reply.json(quiz(c.seg(3)).getAsJsonArray("steps"));
        if (c.is("POST", 1, "social/quizzes/*/answers")) return Reply.json(play(api.user(c), quiz(c.seg(3)), c.json()));
        if (c.is("GET", 1, "social/quizzes/*/score")) return Reply.json(score(api.user(c), quiz(c.seg(3))));
        if (c.is("GET", 1, "banners")) return Reply.json(banners(c.q("identifier")));
        Reply chat = chats.handle(c);
        return chat != null ? chat : starting11.handle(c);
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
    // region Quizzes

    private JsonObject quiz(String id) {
        for (JsonObject q : questions)
            if ("quizzes".equals(ClubApi.str(q, "type")) && q.get("id").getAsString().equals(id)) return q;
        throw new Fail(404, "No such quiz: " + id);
    }

    /** A user's one play of a quiz: the correct answers counted, and how many earlier players did worse. */
    private JsonObject play(String userId, JsonObject quiz, JsonObject body) {
        Map<String, JsonObject> byUser = scores.computeIfAbsent(quiz.get("id").getAsLong(), k -> new HashMap<>());
        if (byUser.containsKey(userId)) throw new Fail(409, "Already played");
        JsonObject given = body.has("answers") && body.get("answers").isJsonObject() ? body.getAsJsonObject("answers") : new JsonObject();
        int correct = 0, total = 0;
        for (com.google.gson.JsonElement s : quiz.getAsJsonArray("steps")) {
            JsonObject step = s.getAsJsonObject();
            total++;
            com.google.gson.JsonElement answer = given.get(step.get("id").getAsString());
            if (answer == null || answer.isJsonNull()) continue;
            for (com.google.gson.JsonElement o : step.getAsJsonArray("options"))
                if (o.getAsJsonObject().get("id").getAsInt() == answer.getAsInt() && o.getAsJsonObject().get("is_correct").getAsBoolean()) correct++;
        }
        int worse = 0;
        for (JsonObject other : byUser.values()) if (other.get("correct_answers").getAsInt() < correct) worse++;
        JsonObject score = new JsonObject();
        score.addProperty("better_than", byUser.isEmpty() ? 1.0 : (double) worse / byUser.size());
        score.add("completion_time", body.get("completion_time"));
        score.addProperty("correct_answers", correct);
        score.addProperty("total_answers", total);
        byUser.put(userId, score);
        quiz.addProperty("participants", quiz.get("participants").getAsInt() + 1);
        return score;
    }

    private JsonObject score(String userId, JsonObject quiz) {
        JsonObject score = scores.getOrDefault(quiz.get("id").getAsLong(), Map.of()).get(userId);
        if (score == null) throw new Fail(404, "Not played yet");
        return score;
    }

    // endregion

    // region Social questions and banners

    /** The questions of the social pages as the user sees them: answered, with their choice, once they answered. */
    private JsonArray questions(String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject q : questions) {
            JsonObject view = q.deepCopy();
            Integer choice = answers.getOrDefault(q.get("id").getAsLong(), Map.of()).get(userId);
            JsonObject score = scores.getOrDefault(q.get("id").getAsLong(), Map.of()).get(userId);
            if (score != null) view.add("score", score);
            view.addProperty("answered", choice != null || score != null);
            if (choice != null) view.addProperty("selected_option", choice);
            else view.add("selected_option", com.google.gson.JsonNull.INSTANCE);
            out.add(view);
        }
        return out;
    }

    /** A user's one answer to a poll (or vote for the man of the match): counted on its option. */
    private Reply answer(String userId, String id, JsonObject body) {
        JsonObject question = null;
        for (JsonObject q : questions) if (q.get("id").getAsString().equals(id)) question = q;
        if (question == null || !"polls".equals(ClubApi.str(question, "type"))) throw new Fail(404, "No such poll: " + id);
        if (question.has("closed") && question.get("closed").getAsBoolean()) throw new Fail(409, "The vote is closed");
        Map<String, Integer> byUser = answers.computeIfAbsent(question.get("id").getAsLong(), k -> new HashMap<>());
        if (byUser.containsKey(userId)) throw new Fail(409, "Already answered");
        int optionId = body.has("option_id") ? body.get("option_id").getAsInt() : -1;
        for (com.google.gson.JsonElement o : question.getAsJsonArray("options")) {
            JsonObject option = o.getAsJsonObject();
            if (option.get("id").getAsInt() == optionId) {
                option.addProperty("answers", (option.has("answers") ? option.get("answers").getAsInt() : 0) + 1);
                byUser.put(userId, optionId);
                return Reply.empty(204);
            }
        }
        throw new Fail(400, "No such option: " + optionId);
    }

    /** The banners whose identifier starts with the one asked for. */
    private JsonArray banners(String identifier) {
        JsonArray out = new JsonArray();
        for (JsonObject b : banners)
            if (identifier != null && ClubApi.str(b, "identifier").startsWith(identifier)) out.add(b);
        return out;
    }

    // endregion
}
