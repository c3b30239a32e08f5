// Stands in for the Kotlin app's club chats (/pitch/chats/...): the chats the user has with club contacts, each a
// series of steps from stubs/server/pitch-seed.json (key "chats"); a step with answers waits for the user's answer,
// which the server keeps (with the step, in the user's history of that chat) before the chat goes on. Files the user
// attaches are kept under chats/files/<name> (created by POST chats/files, filled by PUT, read by GET).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.ReplacementServer.Call;
import stubs.server.ReplacementServer.Fail;
import stubs.server.ReplacementServer.Reply;

class PitchChatsApi {
    private final PitchApi api;
    private final Map<Long, JsonObject> chats = new LinkedHashMap<>();
    /** Each user's answered steps by chat, oldest first. */
    private final Map<String, Map<Long, List<JsonObject>>> histories = new HashMap<>();
    /** The files attached, by name: content type and bytes. */
    final Map<String, Reply> files = new HashMap<>();
    private int nextFile = 1;

    PitchChatsApi(PitchApi api, JsonObject seed) {
        this.api = api;
        for (JsonObject chat : ClubApi.objects(seed, "chats")) chats.put(chat.getAsJsonObject("actor").get("id").getAsLong(), chat);
    }

    Reply handle(Call c) {
        if (c.is("GET", 1, "chats")) return Reply.json(list(api.user(c)));
        if (c.is("GET", 1, "chats/*/steps")) return Reply.json(steps(history(api.user(c), c.intSeg(2)), chat(c.intSeg(2))));
        if (c.is("POST", 1, "chats/*/answers")) return Reply.json(answer(history(api.user(c), c.intSeg(2)), chat(c.intSeg(2)), c.json()));
        if (c.is("POST", 1, "chats/files")) return Reply.json(newFile(c.json()));
        if (c.is("PUT", 1, "chats/files/*")) return upload(c);
        if (c.is("GET", 1, "chats/files/*")) return file(c.seg(3));
        return null;
    }

    private JsonObject chat(long id) {
        JsonObject chat = chats.get(id);
        if (chat == null) throw new Fail(404, "No such chat: " + id);
        return chat;
    }

    private List<JsonObject> history(String user, long chat) {
        return histories.computeIfAbsent(user, k -> new HashMap<>()).computeIfAbsent(chat, k -> new ArrayList<>());
    }

    /** The chats with their last message; a chat the user has not opened counts its first step as unread. */
    private JsonArray list(String user) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, JsonObject> e : chats.entrySet()) {
            List<JsonObject> history = history(user, e.getKey());
            JsonObject last = history.isEmpty() ? flow(e.getValue()).get(0) : history.get(history.size() - 1);
            JsonObject chat = new JsonObject();
            chat.add("actor", e.getValue().get("actor"));
            chat.addProperty("blur_free_user", "false");
            JsonObject answer = last.has("selected_answer") ? last.getAsJsonObject("selected_answer") : null;
            JsonElement message = answer != null ? (answer.has("free_text") ? answer.get("free_text") : answer.get("title")) : last.get("message");
            chat.add("message", message);
            chat.add("sent_at", last.get("sent_at"));
            chat.addProperty("unread_count", history.isEmpty() ? 1 : 0);
            list.add(chat);
        }
        return list;
    }

    private static List<JsonObject> flow(JsonObject chat) {
        return ClubApi.objects(chat, "steps");
    }

    /** The answered steps, then the step that waits for an answer (none once the chat is over); steps without answers pass into the history. */
    private JsonObject steps(List<JsonObject> history, JsonObject chat) {
        List<JsonObject> flow = flow(chat);
        while (history.size() < flow.size() && ClubApi.objects(flow.get(history.size()), "answer_options").isEmpty()) {
            history.add(sent(flow.get(history.size()).deepCopy(), chat));
        }
        JsonObject steps = new JsonObject();
        JsonArray done = new JsonArray();
        history.forEach(done::add);
        steps.add("noninteractive_steps", done);
        if (history.size() < flow.size()) steps.add("interactive_step", sent(flow.get(history.size()).deepCopy(), chat));
        steps.addProperty("step_number", Math.min(history.size() + 1, flow.size()));
        steps.addProperty("total_step_count", flow.size());
        return steps;
    }

    private JsonObject sent(JsonObject step, JsonObject chat) {
        step.add("actor", chat.get("actor"));
        step.addProperty("sent_at", System.currentTimeMillis());
        step.addProperty("blur_free_user", false);
        return step;
    }

    /** The waiting step's answer {answer_id, value}: kept with the step; a text answer needs its text, a file answer its file. */
    private JsonObject answer(List<JsonObject> history, JsonObject chat, JsonObject body) {
        JsonObject steps = steps(history, chat);
        if (!steps.has("interactive_step")) throw new Fail(409, "The chat is over");
        JsonObject step = steps.getAsJsonObject("interactive_step");
        String id = body.has("answer_id") ? body.get("answer_id").getAsString() : "";
        String value = body.has("value") && !body.get("value").isJsonNull() ? body.get("value").getAsString().trim() : "";
        JsonObject selected = null;
        for (JsonObject option : ClubApi.objects(step, "answer_options")) if (option.get("id").getAsString().equals(id)) selected = option.deepCopy();
        if (selected == null) throw new Fail(422, "No such answer: " + id);
        String type = selected.has("type") ? selected.get("type").getAsString() : "select";
        if (type.endsWith("_file")) {
            String name = value.substring(value.lastIndexOf('/') + 1);
            if (!files.containsKey(name)) throw new Fail(422, "No such file: " + value);
            selected.addProperty("title", name);
            selected.addProperty("value", value);
        } else if (type.equals("free_text")) {
            if (value.isEmpty()) throw new Fail(422, "The message is empty");
            selected.remove("text");
            selected.addProperty("free_text", value);
        }
        step.add("selected_answer", selected);
        history.add(step);
        return steps(history, chat);
    }

    private JsonObject newFile(JsonObject body) {
        String extension = body.has("extension") ? body.get("extension").getAsString().replaceAll("[^A-Za-z0-9]", "") : "";
        String name = "file" + nextFile++ + (extension.isEmpty() ? "" : "." + extension);
        files.put(name, null);
        JsonObject file = new JsonObject();
        file.addProperty("file_name", name);
        file.addProperty("file_url", "chats/files/" + name);
        return file;
    }

    private Reply upload(Call c) {
        String name = c.seg(3);
        if (!files.containsKey(name)) throw new Fail(404, "No such file: " + name);
        String type = c.header("Content-Type");
        files.put(name, new Reply(200, type == null ? "application/octet-stream" : type, c.raw));
        return Reply.empty(204);
    }

    private Reply file(String name) {
        Reply file = files.get(name);
        if (file == null) throw new Fail(404, "No such file: " + name);
        return file;
    }
}
