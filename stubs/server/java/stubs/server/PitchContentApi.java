// Stands in for the Kotlin app's content routes: an article, its comments (read, written), an admin's edit
// and deletion of an article, a remote resource (a linked web page) with its comments, the stories, a video and a YouTube video with their comments, the words a post may not hold, likes of feed items and a series with its videos. Answers come from the feed PitchApi
// keeps, stubs/server/pitch-seed-content.json (beside pitch-seed.json: comments, series) and from what the app posted.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.ReplacementServer.Call;
import stubs.server.ReplacementServer.Reply;

class PitchContentApi {
    /** The roles that may edit and delete articles. */
    private static final Set<String> EDITORS = Set.of("admin", "moderator", "club");

    private final PitchApi api;
    private final List<JsonObject> feed;
    private final Map<String, JsonObject> users;
    private final List<JsonObject> comments = new ArrayList<>(), series = new ArrayList<>(), resources = new ArrayList<>(), stories = new ArrayList<>(), youtubeVideos = new ArrayList<>();
    /** The words a post may not hold. */
    /** The users who like each item, by "type id". */
    private final Map<String, Set<String>> likes = new HashMap<>();
    private long nextCommentId = 1;

    PitchContentApi(PitchApi api, List<JsonObject> feed, Map<String, JsonObject> users) {
        this.api = api;
        this.feed = feed;
        this.users = users;
        JsonObject seed = seed();
        for (JsonObject c : ClubApi.objects(seed, "comments")) {
            JsonObject comment = c.deepCopy();
            comment.addProperty("inserted_at", api.date(-comment.remove("inserted_hours_ago").getAsDouble()));
            comments.add(comment);
            nextCommentId = Math.max(nextCommentId, comment.get("id").getAsLong() + 1);
        }
        series.addAll(ClubApi.objects(seed, "series"));
        resources.addAll(ClubApi.objects(seed, "remote_resources"));
        stories.addAll(ClubApi.objects(seed, "stories"));
        youtubeVideos.addAll(ClubApi.objects(seed, "youtube_videos"));
    }

    private static JsonObject seed() {
        String main = System.getProperty("pitch.seed", "stubs/server/pitch-seed.json");
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(Paths.get(main).resolveSibling("pitch-seed-content.json")), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            return new JsonObject();
        }
    }

    /** The reply to a content route, null for any other path. */
    Reply handle(Call c) {
        if (c.is("GET", 1, "articles/*")) return Reply.json(item(api.user(c), article(c.seg(2))));
        if (c.is("GET", 1, "articles/*/comments")) return Reply.json(api.page(c, commentsOf(article(c.seg(2)))));
        if (c.is("POST", 1, "articles/*/comments")) return Reply.json(comment(api.user(c), article(c.seg(2)), c.json()));
        if (c.is("PUT", 1, "articles/*")) return Reply.json(item(editor(c), edit(article(c.seg(2)), c.json())));
        if (c.is("DELETE", 1, "articles/*")) return delete(editor(c), article(c.seg(2)));
        if (c.is("GET", 1, "remote_resources/*")) return Reply.json(item(api.user(c), find("remote_resources", c.seg(2))));
        if (c.is("GET", 1, "remote_resources/*/comments")) return Reply.json(api.page(c, commentsOf(find("remote_resources", c.seg(2)))));
        if (c.is("POST", 1, "remote_resources/*/comments")) return Reply.json(comment(api.user(c), find("remote_resources", c.seg(2)), c.json()));
        if (c.is("GET", 1, "videos/*")) return Reply.json(item(api.user(c), find("videos", c.seg(2))));
        if (c.is("GET", 1, "videos/*/comments")) return Reply.json(api.page(c, commentsOf(find("videos", c.seg(2)))));
        if (c.is("POST", 1, "videos/*/comments")) return Reply.json(comment(api.user(c), find("videos", c.seg(2)), c.json()));
        if (c.is("GET", 1, "youtube_video/*")) return Reply.json(item(api.user(c), find("youtube_video", c.seg(2))));
        if (c.is("GET", 1, "youtube_video/*/comments")) return Reply.json(api.page(c, commentsOf(find("youtube_video", c.seg(2)))));
        if (c.is("POST", 1, "youtube_video/*/comments")) return Reply.json(comment(api.user(c), find("youtube_video", c.seg(2)), c.json()));
        if (c.is("GET", 1, "stories")) return Reply.json(storyList());
        if (c.is("GET", 1, "stories/*")) return Reply.json(story(c.seg(2)));
        if (c.is("POST", 1, "likes")) return Reply.json(like(api.user(c), c.json()));
        if (c.is("GET", 1, "series/*")) return Reply.json(series(c.seg(2)));
        return null;
    }

    private JsonObject find(String type, String id) {
        for (JsonObject f : type.equals("remote_resources") ? resources : type.equals("youtube_video") ? youtubeVideos : feed)
            if ((type.equals(ClubApi.str(f, "type")) || type.equals("videos") && isStream(f)) && id.equals(f.get("id").getAsString())) return f;
        throw PitchApi.fail(404, "not_found", "No such " + type + ": " + id);
    }

    /** A StreamAMG video or live stream, whose details and comments are a video's. */
    private static boolean isStream(JsonObject f) {
        return String.valueOf(ClubApi.str(f, "type")).startsWith("stream_amg_");
    }

    private JsonObject article(String id) {
        return find("articles", id);
    }

    /** The item as the user sees it: whether they like it. */
    private JsonObject item(String user, JsonObject f) {
        JsonObject out = f.deepCopy();
        out.addProperty("liked", likes.getOrDefault(key(f), Set.of()).contains(user));
        return out;
    }

    private static String key(JsonObject f) {
        return ClubApi.str(f, "type") + " " + f.get("id").getAsString();
    }

    // region Comments

    private List<JsonObject> commentsOf(JsonObject article) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments)
            if (c.get("resource_id").getAsLong() == article.get("id").getAsLong() && ClubApi.str(article, "type").equals(ClubApi.str(c, "type"))) list.add(c);
        list.sort(Comparator.comparing((JsonObject c) -> c.get("inserted_at").getAsString()));
        return list;
    }

    /** A comment of the user's; an empty one is refused. */
    private JsonObject comment(String user, JsonObject article, JsonObject body) {
        String text = ClubApi.str(body, "text");
        if (text == null || text.isBlank()) throw PitchApi.fail(422, "empty_comment", "A comment needs a text");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCommentId++);
        c.addProperty("resource_id", article.get("id").getAsLong());
        c.addProperty("type", ClubApi.str(article, "type"));
        c.addProperty("text", text.trim());
        c.addProperty("inserted_at", now());
        c.addProperty("likes", 0);
        c.add("user", author(user));
        comments.add(c);
        article.addProperty("comments_count", commentsOf(article).size());
        return c;
    }

    /** Now, as the app's dates are written. */
    private static String now() {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.ROOT);
        f.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        return f.format(new java.util.Date());
    }

    private JsonObject author(String user) {
        JsonObject u = users.get(user), a = new JsonObject();
        for (String k : new String[]{"id", "first_name", "last_name", "role"}) if (u.has(k)) a.add(k, u.get(k));
        return a;
    }

    // endregion

    // region Editing (admins)

    /** The user, when their role may edit articles; 403 otherwise. */
    private String editor(Call c) {
        String user = api.user(c);
        if (!EDITORS.contains(ClubApi.str(users.get(user), "role"))) throw PitchApi.fail(403, "forbidden", "Only editors may change articles");
        return user;
    }

    /** Title, text, images and premium as given; a blank title or text is refused. */
    private JsonObject edit(JsonObject article, JsonObject body) {
        String title = ClubApi.str(body, "title"), text = ClubApi.str(body, "text");
        if (title == null || title.isBlank() || text == null || text.isBlank()) throw PitchApi.fail(422, "invalid_article", "An article needs a title and a text");
        article.addProperty("title", title);
        article.addProperty("text", text);
        if (body.has("premium")) article.add("premium", body.get("premium"));
        if (body.has("images")) {
            JsonArray images = new JsonArray();
            int i = 1;
            for (JsonElement url : body.getAsJsonArray("images")) {
                JsonObject image = ClubApi.obj("id", i++);
                image.add("url", url);
                images.add(image);
            }
            article.add("images", images);
        }
        return article;
    }

    private Reply delete(String user, JsonObject article) {
        feed.remove(article);
        comments.removeIf(c -> c.get("resource_id").getAsLong() == article.get("id").getAsLong());
        likes.remove(key(article));
        return Reply.empty(204);
    }

    // endregion

    /** Likes the item {type, id} for the user, or takes their like back; the item after. */
    private JsonObject like(String user, JsonObject body) {
        JsonObject f = find(ClubApi.str(body, "type"), body.get("id").getAsString());
        Set<String> by = likes.computeIfAbsent(key(f), k -> new HashSet<>());
        boolean liked = by.add(user);
        if (!liked) by.remove(user);
        f.addProperty("likes", f.get("likes").getAsLong() + (liked ? 1 : -1));
        return item(user, f);
    }

    /** The series with its videos (the feed's items labelled with its name), newest first. */
    private JsonObject series(String id) {
        for (JsonObject s : series) {
            if (!s.get("id").getAsString().equals(id)) continue;
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject f : feed) if (s.get("name").getAsString().equals(ClubApi.str(f, "series_label"))) videos.add(f);
            videos.sort(Comparator.comparing((JsonObject f) -> f.get("inserted_at").getAsString()).reversed());
            JsonObject out = s.deepCopy();
            JsonArray list = new JsonArray();
            videos.forEach(list::add);
            out.add("videos", list);
            return out;
        }
        throw PitchApi.fail(404, "not_found", "No such series: " + id);
    }

    /** The stories, newest first. */
    private JsonArray storyList() {
        JsonArray list = new JsonArray();
        for (int i = stories.size() - 1; i >= 0; i--) list.add(stories.get(i));
        return list;
    }

    /** A story with its items. */
    private JsonObject story(String id) {
        for (JsonObject s : stories) if (s.get("id").getAsString().equals(id)) return s;
        throw PitchApi.fail(404, "not_found", "No such story: " + id);
    }
}
