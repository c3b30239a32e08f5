// Stands in for the Kotlin app's e-mail and PIN code routes (under /pitch/): codes that verify an address or reset
// a password, links that confirm the signed-in user's address, the PIN code's log-in (its salted hash kept per user), and
// the registration chat after its first step: each install's answers kept, the next step as the reply, the registration. Nothing is e-mailed: what would be sent is kept in a mailbox,
// readable at GET /pitch/mails?to=ADDRESS (newest last), as a mail catcher shows it.
package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import stubs.server.ReplacementServer.Call;
import stubs.server.ReplacementServer.Reply;

class PitchAuthApi {
    private final PitchApi pitch;
    private final ReplacementServer server;
    private final SecureRandom random = new SecureRandom();
    /** The code last sent to each address. */
    private final Map<String, String> codes = new HashMap<>();
    /** Confirmation links' tokens: {user, email}. */
    private final Map<String, JsonObject> links = new HashMap<>();
    private final List<JsonObject> mails = new ArrayList<>();

    /** The registration chat's steps after the first, by id (seed key onboarding_steps). */
    private final Map<Long, JsonObject> steps = new HashMap<>();
    /** Each install's (device id's) registration chat: the answers given, the step it is at. */
    private final Map<String, JsonObject> chats = new HashMap<>();
    /** The chat messages after the registration (seed key post_onboarding_messages). */
    private final JsonObject postMessages;

    PitchAuthApi(PitchApi pitch, ReplacementServer server, JsonObject seed) {
        this.pitch = pitch;
        this.server = server;
        steps.put(pitch.onboarding.get("id").getAsLong(), pitch.onboarding);
        for (JsonObject step : ClubApi.objects(seed, "onboarding_steps")) steps.put(step.get("id").getAsLong(), step);
        postMessages = seed.getAsJsonObject("post_onboarding_messages");
    }

    /** The reply to an area-1 route; null for another path. */
    Reply handle(Call c) {
        if (c.is("POST", 1, "auth/email/code")) return sendCode(c.q("email"));
        if (c.is("POST", 1, "auth/email/verify")) return verify(c.json());
        if (c.is("POST", 1, "auth/password/reset")) return resetPassword(c.json());
        if (c.is("POST", 1, "user/email/verification")) return sendLink(pitch.user(c), c.q("email"));
        if (c.is("GET", 1, "user/email/confirm")) return confirm(c.q("token"));
        if (c.is("POST", 1, "auth/phone/code")) return sendPhoneCode(ClubApi.str(c.json(), "phone_number"));
        if (c.is("POST", 1, "auth/phone/login")) return phoneLogin(c.json());
        if (c.is("POST", 1, "auth/pin")) return registerPin(pitch.user(c), c.json());
        if (c.is("POST", 1, "auth/pin/login")) return pinLogin(c.json());
        if (c.is("POST", 1, "onboarding/answer")) return answer(c.q("device_id"), c.json());
        if (c.is("POST", 1, "onboarding/register")) return register(c.json());
        if (c.is("GET", 1, "onboarding/post_messages")) return Reply.json(postMessages);
        if (c.is("GET", 1, "mails")) return Reply.json(mailsTo(c.q("to")));
        return null;
    }

    private Reply sendCode(String email) {
        String address = address(email);
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
        codes.put(address, code);
        mail(address, "Your code", "Your code is " + code).addProperty("code", code);
        return Reply.empty(204);
    }

    /** A log-in code sent by SMS (kept in the mailbox, to the number's digits) to a user's phone number. */
    private Reply sendPhoneCode(String phone) {
        String number = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (number.length() < 6) throw PitchApi.fail(422, "invalid_phone", "The phone number is not valid");
        if (userWithPhone(number) == null) throw PitchApi.fail(404, "unknown_phone", "No account has this phone number");
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
        codes.put(number, code);
        mail(number, "Your code", "Your log-in code is " + code).addProperty("code", code);
        return Reply.empty(204);
    }

    /** The phone number's code, used once: new tokens for its user; a wrong code is refused. */
    private Reply phoneLogin(JsonObject body) {
        String phone = ClubApi.str(body, "phone_number");
        String number = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        String code = ClubApi.str(body, "confirmation_token");
        JsonObject user = userWithPhone(number);
        if (user == null || code == null || !code.equals(codes.get(number))) throw PitchApi.fail(401, "invalid_code", "Wrong code");
        codes.remove(number);
        return Reply.json(pitch.issue(user.get("id").getAsString()));
    }

    private JsonObject userWithPhone(String number) {
        for (JsonObject u : pitch.users.values()) {
            String p = ClubApi.str(u, "phone_number");
            if (p != null && !number.isEmpty() && number.equals(p.replaceAll("[^0-9]", ""))) return u;
        }
        return null;
    }

    /** The code sent to the address, used once: the address's user (if any) has it confirmed. */
    private Reply verify(JsonObject body) {
        String address = takeCode(body);
        JsonObject user = userWith(address);
        if (user != null) user.addProperty("is_email_confirmed", true);
        return Reply.empty(204);
    }

    private Reply resetPassword(JsonObject body) {
        String password = ClubApi.str(body, "password");
        if (password == null || password.length() < 6 || !password.equals(ClubApi.str(body, "password_confirmation")))
            throw PitchApi.fail(422, "invalid_password", "The passwords must match and have at least 6 characters");
        JsonObject user = userWith(address(ClubApi.str(body, "email")));
        if (user == null) throw PitchApi.fail(404, "unknown_email", "No account has this e-mail address");
        takeCode(body);
        user.addProperty("password", password);
        return Reply.empty(204);
    }

    /** A link confirming the address (the user's, or a new one that becomes the user's, unconfirmed until then). */
    private Reply sendLink(String userId, String email) {
        JsonObject user = pitch.users.get(userId);
        String address = email == null || email.isBlank() ? ClubApi.str(user, "email") : address(email);
        if (address == null) throw PitchApi.fail(422, "invalid_email", "An e-mail address is needed");
        JsonObject other = userWith(address);
        if (other != null && other != user) throw PitchApi.fail(422, "email_taken", "This e-mail address is already used");
        if (!address.equalsIgnoreCase(ClubApi.str(user, "email"))) {
            user.addProperty("email", address);
            user.addProperty("is_email_confirmed", false);
        }
        String token = UUID.randomUUID().toString();
        JsonObject link = ClubApi.obj("user", userId);
        link.addProperty("email", address);
        links.put(token, link);
        mail(address, "Confirm your e-mail address", "Open the link to confirm your address.")
                .addProperty("link", server.baseUrl() + "/pitch/user/email/confirm?token=" + token);
        return Reply.empty(204);
    }

    /** The link was opened: the address is confirmed, and the browser goes on to the app's link. */
    private Reply confirm(String token) {
        JsonObject link = token == null ? null : links.remove(token);
        if (link == null) throw PitchApi.fail(404, "invalid_token", "The link is not valid");
        JsonObject user = pitch.users.get(link.get("user").getAsString());
        if (link.get("email").getAsString().equalsIgnoreCase(ClubApi.str(user, "email"))) user.addProperty("is_email_confirmed", true);
        return Reply.redirect("navigate://EVENTS/EMAIL_VERIFIED");
    }

    /** The user's PIN code, kept as the salted hash the app sends (the app keeps the salt). */
    private Reply registerPin(String userId, JsonObject body) {
        String hash = ClubApi.str(body, "pin_hash");
        if (hash == null || hash.isBlank()) throw PitchApi.fail(422, "invalid_pin", "A PIN code is needed");
        pitch.users.get(userId).addProperty("pin_hash", hash);
        return Reply.empty(204);
    }

    /** A log-in with the PIN code's hash: new tokens for its user; a wrong one is refused. */
    private Reply pinLogin(JsonObject body) {
        JsonObject user = pitch.users.get(String.valueOf(ClubApi.str(body, "user_id")));
        String hash = ClubApi.str(body, "pin_hash");
        if (user == null || hash == null || !hash.equals(ClubApi.str(user, "pin_hash")))
            throw PitchApi.fail(401, "invalid_pin", "Wrong PIN code");
        return Reply.json(pitch.issue(user.get("id").getAsString()));
    }

    /** An answer to the install's current step (one of the step's options): kept, and the next step is the reply. */
    private Reply answer(String deviceId, JsonObject body) {
        if (deviceId == null || deviceId.isBlank()) throw PitchApi.fail(422, "invalid_device", "A device id is needed");
        JsonObject chat = chats.computeIfAbsent(deviceId, d -> {
            JsonObject o = ClubApi.obj("step", pitch.onboarding.get("id").getAsLong());
            o.add("answers", new com.google.gson.JsonArray());
            return o;
        });
        long current = chat.get("step").getAsLong();
        JsonObject step = steps.get(current);
        String stepKey = ClubApi.str(body, "current_step"), optionId = ClubApi.str(body, "answer_option_id");
        JsonObject option = null;
        for (com.google.gson.JsonElement o : step.getAsJsonArray("answer_options"))
            if (o.getAsJsonObject().get("id").getAsString().equals(optionId)) option = o.getAsJsonObject();
        if (!String.valueOf(current).equals(stepKey) || option == null || !steps.containsKey(current + 1))
            throw PitchApi.fail(422, "invalid_answer", "This answer is not one of the current step's");
        JsonObject given = ClubApi.obj("step", current);
        given.add("answer_option_id", option.get("id"));
        given.add("text", option.get("text"));
        chat.getAsJsonArray("answers").add(given);
        chat.addProperty("step", current + 1);
        return Reply.json(steps.get(current + 1));
    }

    /** The install that answered every step becomes a user (keeping its answers), signed in with new tokens. */
    private Reply register(JsonObject body) {
        String deviceId = ClubApi.str(body, "device_id");
        JsonObject chat = deviceId == null ? null : chats.get(deviceId);
        if (chat == null || steps.get(chat.get("step").getAsLong()).getAsJsonArray("answer_options").size() > 0)
            throw PitchApi.fail(422, "onboarding_not_finished", "The registration chat is not finished");
        if (!body.has("did_accept_terms") || !body.get("did_accept_terms").getAsBoolean())
            throw PitchApi.fail(422, "terms_not_accepted", "The terms must be accepted");
        String id = "u-" + UUID.randomUUID();
        JsonObject user = ClubApi.obj("id", id);
        user.addProperty("status", "confirmed");
        user.addProperty("device_id", deviceId);
        user.add("onboarding_answers", chat.get("answers"));
        pitch.users.put(id, user);
        chats.remove(deviceId);
        return Reply.json(pitch.issue(id));
    }

    private String takeCode(JsonObject body) {
        String address = address(ClubApi.str(body, "email"));
        String code = ClubApi.str(body, "confirmation_token");
        if (code == null || !code.equals(codes.get(address))) throw PitchApi.fail(422, "invalid_code", "The code is not valid");
        codes.remove(address);
        return address;
    }

    private JsonObject userWith(String address) {
        for (JsonObject u : pitch.users.values()) if (address.equalsIgnoreCase(ClubApi.str(u, "email"))) return u;
        return null;
    }

    private static String address(String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw PitchApi.fail(422, "invalid_email", "The e-mail address is not valid");
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private JsonObject mail(String to, String subject, String text) {
        JsonObject m = ClubApi.obj("to", to);
        m.addProperty("subject", subject);
        m.addProperty("text", text);
        mails.add(m);
        return m;
    }

    private List<JsonObject> mailsTo(String to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : mails) if (to == null || to.equalsIgnoreCase(m.get("to").getAsString())) list.add(m);
        return list;
    }
}
