// The profile part of the Kotlin app's API (/pitch/...): the signed-in user's profile edits and notification mute,
// vouchers, tickets, store purchases (subscriptions and gifts, confirmed by their store token) and gifts,
// the profile's banners, CollectID items and match cards, and cashless cards with their transactions.
// Seed data: stubs/server/pitch-seed-profile.json (beside the seed of -Dpitch.seed); answers come from it and from
// what the app posted.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubs.server.ReplacementServer.Call;
import stubs.server.ReplacementServer.Reply;

/**
 * Answers the profile routes from JSON read once at construction and from in-memory state that
 * posted calls change. handle tests method and path in order, hands off to one private method, and
 * returns null when nothing matches; refusals are thrown from PitchApi.fail. Seed entries carry a
 * user, buyer or card key that picks them per caller. Profile edits, mutes and subscriptions write
 * into user objects held by pitch, while gifts, purchases and connected cards go into this
 * object's maps and list. A purchase token is only checked for being present, and its product only
 * against the billing ids in pitch's remote config.
 */
class PitchAccountApi {
    private final PitchApi pitch;
    private final List<JsonObject> vouchers, tickets, banners, inventory, products, matchCards, transactions, history;
    /** Cashless cards by number: those the cashless system knows ({number, balance}), and those users connected ({user, number, name}). */
    private final Map<String, JsonObject> knownCards = new LinkedHashMap<>(), cards = new LinkedHashMap<>();
    private final Map<String, JsonObject> ticketDetails = new LinkedHashMap<>();
    /** Gifts by id: {id, duration, inserted_at, is_used, branch_link, recipient, buyer}. */
    private final Map<String, JsonObject> gifts = new LinkedHashMap<>();
    /** Confirmed store purchases: {user, product_id, token}. */
    final List<JsonObject> purchases = new ArrayList<>();

    PitchAccountApi(ReplacementServer server, PitchApi pitch) throws IOException {
        this.pitch = pitch;
        JsonObject seed = seed();
        vouchers = ClubApi.objects(seed, "vouchers");
        tickets = ClubApi.objects(seed, "tickets");
        banners = ClubApi.objects(seed, "banners");
        inventory = ClubApi.objects(seed, "collectid_inventory");
        products = ClubApi.objects(seed, "collectid_products");
        history = ClubApi.objects(seed, "collectid_history");
        matchCards = ClubApi.objects(seed, "match_cards");
        transactions = ClubApi.objects(seed, "cashless_transactions");
        for (JsonObject c : ClubApi.objects(seed, "cashless_known_cards")) knownCards.put(c.get("number").getAsString(), c);
        for (JsonObject c : ClubApi.objects(seed, "cashless_cards")) cards.put(c.get("number").getAsString(), c);
        for (JsonObject t : ClubApi.objects(seed, "ticket_details")) ticketDetails.put(t.get("id").getAsString(), t);
        for (JsonObject g : ClubApi.objects(seed, "gifts")) gifts.put(g.get("id").getAsString(), g);
        // The premium terms' document, served below, in the remote config
        pitch.config().getAsJsonObject("remote").addProperty("document_url", server.baseUrl() + "/pitch/documents/premium-terms.pdf");
    }

    private static JsonObject seed() throws IOException {
        Path main = Paths.get(System.getProperty("pitch.seed", "stubs/server/pitch-seed.json"));
        Path seed = (main.getParent() == null ? Paths.get(".") : main.getParent()).resolve("pitch-seed-profile.json");
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(seed), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The reply to an area-6 route; null for any other path. */
    Reply handle(Call c) {
        if (c.is("PUT", 1, "user")) return updateUser(pitch.user(c), c.json());
        if (c.is("POST", 1, "user/mute")) return mute(pitch.user(c), c.json());
        if (c.is("GET", 1, "vouchers")) return Reply.json(forUser(vouchers, pitch.user(c)));
        if (c.is("GET", 1, "tickets")) return ticketPage(pitch.user(c), c);
        if (c.is("GET", 1, "tickets/*")) return ticket(pitch.user(c), c.seg(2));
        if (c.is("POST", 1, "purchases/confirm")) return confirm(pitch.user(c), c.json());
        if (c.is("POST", 1, "gifts/confirm")) return confirmGift(pitch.user(c), c.json());
        if (c.is("GET", 1, "gifts")) return giftList(pitch.user(c));
        if (c.is("GET", 1, "gifts/*")) return gift(pitch.user(c), c.seg(2));
        if (c.is("GET", 1, "documents/*")) return document(c.seg(2));
        if (c.is("GET", 1, "banners")) return Reply.json(banners(c.q("identifier")));
        if (c.is("GET", 1, "collectid/inventory")) return Reply.json(forUser(inventory, pitch.user(c)));
        if (c.is("GET", 1, "collectid/products")) return Reply.json(products);
        if (c.is("GET", 1, "collectid/products/*/history")) return productHistory(c.seg(3));
        if (c.is("GET", 1, "matchcards/events")) return Reply.json(forUser(matchCards, pitch.user(c)));
        if (c.is("GET", 1, "cashless/cards")) return Reply.json(cardsOf(pitch.user(c)));
        if (c.is("POST", 1, "cashless/cards")) return connectCard(pitch.user(c), c.json());
        if (c.is("GET", 1, "cashless/cards/*/transactions")) return cardTransactions(pitch.user(c), c.seg(3));
        return null;
    }

    /** Saves the fields given; a blank name or a phone number that is not one is refused (422), nothing saved. */
    private Reply updateUser(String id, JsonObject body) {
        for (String k : new String[]{"first_name", "last_name"})
            if (body.has(k) && !body.get(k).isJsonNull() && body.get(k).getAsString().isBlank())
                throw PitchApi.fail(422, "invalid_" + k, k.replace('_', ' ') + " can't be blank");
        String phone = ClubApi.str(body, "phone_number");
        if (phone != null && !phone.isEmpty() && !phone.matches("\\+?[0-9 ]{6,20}"))
            throw PitchApi.fail(422, "invalid_phone_number", "phone number is not valid");
        JsonObject user = pitch.users.get(id);
        for (String k : new String[]{"first_name", "last_name", "phone_number", "gender", "birthday"})
            if (body.has(k) && !body.get(k).isJsonNull()) user.add(k, body.get(k));
        return Reply.json(pitch.userJson(id));
    }

    private Reply mute(String id, JsonObject body) {
        if (!body.has("mute")) throw PitchApi.fail(422, "invalid_mute", "mute is needed");
        JsonObject user = pitch.users.get(id);
        boolean mute = body.get("mute").getAsBoolean();
        user.addProperty("notifications_muted", mute);
        if (mute && body.has("minutes") && !body.get("minutes").isJsonNull()) user.add("muted_minutes", body.get("minutes"));
        else user.remove("muted_minutes");
        return Reply.json(pitch.userJson(id));
    }

    /** The seed entries of the user (their "user" key), without that key. */
    private static JsonArray forUser(List<JsonObject> all, String id) {
        JsonArray out = new JsonArray();
        for (JsonObject o : all)
            if (id.equals(ClubApi.str(o, "user"))) {
                JsonObject copy = o.deepCopy();
                copy.remove("user");
                out.add(copy);
            }
        return out;
    }

    /** The user's tickets, `limit` a page, pages counted from 0. */
    private Reply ticketPage(String id, Call c) {
        JsonArray all = forUser(tickets, id);
        int page = Math.max(0, parse(c.q("page"), 0)), size = Math.max(1, parse(c.q("limit"), 10));
        JsonArray data = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) data.add(all.get(i));
        JsonObject r = new JsonObject();
        r.add("data", data);
        r.addProperty("page_number", page);
        r.addProperty("page_size", size);
        r.addProperty("total_entries", all.size());
        r.addProperty("total_pages", (all.size() + size - 1) / size);
        return Reply.json(r);
    }

    private Reply ticket(String id, String ticketId) {
        JsonObject t = ticketDetails.get(ticketId);
        if (t == null || !id.equals(ClubApi.str(t, "user"))) throw PitchApi.fail(404, "not_found", "No such ticket");
        JsonObject copy = t.deepCopy();
        copy.remove("user");
        return Reply.json(copy);
    }

    /** The SKU name of a product id of the remote config's billing, or 422 for a product the app does not sell. */
    private String sku(JsonObject body) {
        String productId = ClubApi.str(body, "product_id"), token = ClubApi.str(body, "token");
        if (token == null || token.isBlank()) throw PitchApi.fail(422, "invalid_token", "A purchase token is needed");
        JsonObject ids = pitch.config().getAsJsonObject("remote").getAsJsonObject("billing_config").getAsJsonObject("product_ids");
        for (Map.Entry<String, JsonElement> e : ids.entrySet())
            if (e.getValue().getAsString().equals(productId)) return e.getKey();
        throw PitchApi.fail(422, "unknown_product", "No such product: " + productId);
    }

    /** A confirmed subscription makes the user a premium (gold) member. */
    private Reply confirm(String id, JsonObject body) {
        String sku = sku(body);
        if (!sku.startsWith("SUBSCRIPTION_")) throw PitchApi.fail(422, "not_a_subscription", sku + " is not a subscription");
        record(id, body);
        pitch.users.get(id).addProperty("gold_member", true);
        return Reply.empty(204);
    }

    private Reply confirmGift(String id, JsonObject body) {
        String sku = sku(body);
        if (!sku.startsWith("GIFT_")) throw PitchApi.fail(422, "not_a_gift", sku + " is not a gift");
        record(id, body);
        JsonObject g = new JsonObject();
        String giftId = UUID.randomUUID().toString();
        g.addProperty("id", giftId);
        g.addProperty("duration", sku.equals("GIFT_YEAR") ? "1_year" : "1_month");
        g.addProperty("inserted_at", pitch.date(0));
        g.addProperty("is_used", false);
        g.addProperty("branch_link", "https://club.example/gift/" + giftId);
        g.addProperty("buyer", id);
        gifts.put(giftId, g);
        JsonObject r = ClubApi.obj("id", giftId);
        r.add("transaction_id", body.get("token"));
        return Reply.json(r);
    }

    private void record(String id, JsonObject body) {
        JsonObject p = ClubApi.obj("user", id);
        p.add("product_id", body.get("product_id"));
        p.add("token", body.get("token"));
        purchases.add(p);
    }

    private Reply giftList(String id) {
        JsonArray out = new JsonArray();
        for (JsonObject g : gifts.values())
            if (id.equals(ClubApi.str(g, "buyer"))) {
                JsonObject copy = g.deepCopy();
                copy.remove("buyer");
                out.add(copy);
            }
        return Reply.json(out);
    }

    /** A product's history, newest first; a product that is not one of the club's is refused as the wrong item. */
    private Reply productHistory(String productId) {
        if (products.stream().noneMatch(p -> ClubApi.str(p, "id").equals(productId)))
            throw PitchApi.fail(404, "wrong_item", "Not a product of this club");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject h : history) if (ClubApi.str(h, "product").equals(productId)) items.add(h);
        items.sort((a, b) -> ClubApi.str(b, "event_datetime").compareTo(ClubApi.str(a, "event_datetime")));
        return Reply.json(Map.of("items", items));
    }

    /** A received gift: its length, who gave it and whether it was used. */
    private Reply gift(String id, String giftId) {
        JsonObject g = gifts.get(giftId);
        if (g == null) throw PitchApi.fail(404, "not_found", "No such gift");
        JsonObject buyer = pitch.users.get(ClubApi.str(g, "buyer"));
        JsonObject r = ClubApi.obj("duration", g.get("duration").getAsString());
        String name = (ClubApi.str(buyer, "first_name") + " " + (buyer.has("last_name") ? ClubApi.str(buyer, "last_name") : "")).trim();
        r.addProperty("full_name", name);
        r.addProperty("is_used", g.get("is_used").getAsBoolean());
        return Reply.json(r);
    }

    /** A one-page PDF named after the document asked for. */
    private static Reply document(String name) {
        if (!name.endsWith(".pdf")) throw PitchApi.fail(404, "not_found", "No such document");
        String pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
            + "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
            + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Title (" + name + ") >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n";
        return new Reply(200, "application/pdf", pdf.getBytes(StandardCharsets.ISO_8859_1));
    }

    private JsonArray banners(String identifier) {
        JsonArray out = new JsonArray();
        for (JsonObject b : banners) if (identifier == null || identifier.equals(ClubApi.str(b, "identifier"))) out.add(b);
        return out;
    }

    /** The user's cards with the balance the cashless system holds. */
    private JsonArray cardsOf(String id) {
        JsonArray out = new JsonArray();
        for (JsonObject c : cards.values())
            if (id.equals(ClubApi.str(c, "user"))) {
                JsonObject card = ClubApi.obj("number", ClubApi.str(c, "number"));
                card.add("name", c.get("name"));
                card.add("balance", knownCards.get(ClubApi.str(c, "number")).get("balance"));
                out.add(card);
            }
        return out;
    }

    /** Connects a card the cashless system knows (422 for another number, or one connected already). */
    private Reply connectCard(String id, JsonObject body) {
        String number = ClubApi.str(body, "number"), name = ClubApi.str(body, "name");
        if (number == null || !knownCards.containsKey(number.trim())) throw PitchApi.fail(422, "unknown_card", "No such card");
        if (cards.containsKey(number.trim())) throw PitchApi.fail(422, "card_taken", "The card is connected already");
        JsonObject c = ClubApi.obj("user", id);
        c.addProperty("number", number.trim());
        c.addProperty("name", name == null || name.isBlank() ? number.trim() : name);
        cards.put(number.trim(), c);
        return Reply.json(ClubApi.obj("number", number.trim()));
    }

    private Reply cardTransactions(String id, String number) {
        JsonObject card = cards.get(number);
        if (card == null || !id.equals(ClubApi.str(card, "user"))) throw PitchApi.fail(404, "not_found", "No such card");
        JsonArray out = new JsonArray();
        for (JsonObject t : transactions) if (number.equals(ClubApi.str(t, "card"))) out.add(t);
        return Reply.json(out);
    }

    private static int parse(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
