// Stands in for the Kotlin app's shop API (/pitch/shop/... and /pitch/webshop/...): the native shop's categories
// and products, each user's cart (what the app adds is kept and priced here), and the club web shop's pages, whose links
// it puts into the remote config as addresses on this server. Data from stubs/server/pitch-seed-shop.json (-Dpitch.seedShop).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import stubs.server.ReplacementServer.Call;
import stubs.server.ReplacementServer.Fail;
import stubs.server.ReplacementServer.Reply;

class PitchShopApi {
    private final JsonObject seed;
    private final Function<Call, String> user;
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    /** Cart lines by user: {product_id, quantity, product_size_id}. */
    private final Map<String, List<JsonObject>> carts = new HashMap<>();
    /** Each user's addresses, the coupon applied to each user's cart, the orders placed. */
    private final Map<String, List<JsonObject>> addresses = new HashMap<>();
    private final Map<String, String> coupons = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextAddressId = 700;
    /** Each user's wardrobe: the items bought. */
    private final Map<String, List<JsonObject>> wardrobes = new HashMap<>();

    /** [user] gives the user of a request's token (it throws without one); [config] gets the web shop links. */
    PitchShopApi(ReplacementServer server, JsonObject config, Function<Call, String> user) {
        String file = System.getProperty("pitch.seedShop", "stubs/server/pitch-seed-shop.json");
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.user = user;
        for (JsonObject p : ClubApi.objects(seed, "products")) products.put(p.get("id").getAsInt(), p);
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("carts").entrySet()) {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement line : e.getValue().getAsJsonArray()) lines.add(line.getAsJsonObject().deepCopy());
            carts.put(e.getKey(), lines);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("wardrobes").entrySet()) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement item : e.getValue().getAsJsonArray()) items.add(item.getAsJsonObject().deepCopy());
            wardrobes.put(e.getKey(), items);
        }
        JsonObject remote = config.getAsJsonObject("remote");
        remote.add("shop_links", absolute(seed.getAsJsonObject("shop_links"), server.baseUrl()));
        remote.add("web_shop_config", absolute(seed.getAsJsonObject("web_shop_config"), server.baseUrl()));
    }

    /** Whether the request is one of the shop's. */
    static boolean handles(Call c) {
        return c.segs.size() > 1 && (c.seg(1).equals("shop") || c.seg(1).equals("webshop"));
    }

    Reply handle(Call c) {
        if (c.is("GET", 1, "shop/categories")) return Reply.json(seed.get("categories"));
        if (c.is("GET", 1, "shop/products")) return Reply.json(products(c.q("category_id")));
        if (c.is("GET", 1, "shop/products/*")) return Reply.json(product(c.intSeg(3)));
        if (c.is("GET", 1, "shop/cart")) return Reply.json(cart(userOrGuest(c)));
        if (c.is("POST", 1, "shop/cart")) return Reply.json(add(user.apply(c), c.json()));
        if (c.is("GET", 1, "shop/jersey-players")) return Reply.json(seed.get("jersey_players"));
        if (c.is("GET", 1, "shop/wardrobe")) return Reply.json(wardrobe(user.apply(c)));
        if (c.is("DELETE", 1, "shop/wardrobe/*")) {
            if (!wardrobes.getOrDefault(user.apply(c), new ArrayList<>()).removeIf(i -> i.get("id").getAsInt() == c.intSeg(3)))
                throw new Fail(404, "No such wardrobe item");
            return Reply.json(wardrobe(user.apply(c)));
        }
        if (c.is("POST", 1, "shop/cart/coupon")) return Reply.json(coupon(user.apply(c), c.json()));
        if (c.is("GET", 1, "shop/cities")) return Reply.json(seed.getAsJsonObject("cities").has(c.q("country")) ? seed.getAsJsonObject("cities").get(c.q("country")) : new JsonArray());
        if (c.is("GET", 1, "shop/addresses")) {
            JsonArray list = new JsonArray();
            addresses.getOrDefault(user.apply(c), List.of()).forEach(list::add);
            return Reply.json(list);
        }
        if (c.is("POST", 1, "shop/addresses")) return Reply.json(address(user.apply(c), c.json()));
        if (c.is("POST", 1, "shop/orders")) return Reply.json(order(user.apply(c), c.json()));
        if (c.is("GET", 1, "webshop/*") && seed.getAsJsonObject("web_pages").has(c.seg(2))) {
            Reply page = Reply.text(seed.getAsJsonObject("web_pages").get(c.seg(2)).getAsString());
            return new Reply(200, "text/html; charset=utf-8", page.body);
        }
        throw new Fail(404, "No such path");
    }

    private JsonArray wardrobe(String userId) {
        JsonArray list = new JsonArray();
        wardrobes.getOrDefault(userId, List.of()).forEach(list::add);
        return list;
    }

    /** The products of a category and of its subcategories; all without one. */
    private JsonArray products(String categoryId) {
        JsonArray list = new JsonArray();
        for (JsonObject p : products.values()) {
            int category = p.get("category_id").getAsInt();
            if (categoryId == null || String.valueOf(category).equals(categoryId) || String.valueOf(parent(category)).equals(categoryId)) list.add(p);
        }
        return list;
    }

    private JsonObject product(int id) {
        JsonObject product = products.get(id);
        if (product == null) throw new Fail(404, "No such product");
        return product;
    }

    private int parent(int categoryId) {
        for (JsonObject top : ClubApi.objects(seed, "categories"))
            for (JsonObject child : ClubApi.objects(top, "children"))
                if (child.get("id").getAsInt() == categoryId) return top.get("id").getAsInt();
        return 0;
    }

    private String userOrGuest(Call c) {
        try {
            return user.apply(c);
        } catch (Fail e) {
            return null;
        }
    }

    /** Adds a product (of a size, when it has sizes) to the user's cart; the cart as it is then. */
    private JsonObject add(String userId, JsonObject body) {
        JsonObject product = product(body.has("product_id") ? body.get("product_id").getAsInt() : -1);
        JsonElement size = body.get("product_size_id");
        if (product.getAsJsonArray("sizes").size() > 0 && (size == null || size.isJsonNull())) throw new Fail(422, "A size is needed");
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 1;
        if (quantity == 0) throw new Fail(422, "The quantity must not be 0");
        List<JsonObject> lines = carts.computeIfAbsent(userId, k -> new ArrayList<>());
        JsonObject line = null;
        // A jersey's inscription (name and number) makes a line of its own
        String inscription = (text(body, "inscription_name") + " " + text(body, "inscription_number")).trim();
        for (JsonObject l : lines)
            if (l.get("product_id").equals(product.get("id")) && l.get("product_size_id").equals(size == null ? JsonNull.INSTANCE : size)
                    && text(l, "inscription").equals(inscription)) line = l;
        // A negative quantity takes that many back out of the line
        if (quantity < 0 && (line == null || line.get("quantity").getAsInt() + quantity < 0)) throw new Fail(422, "Not that many in the cart");
        if (line == null) {
            line = ClubApi.obj("product_id", product.get("id").getAsInt());
            line.addProperty("quantity", 0);
            line.add("product_size_id", size == null ? JsonNull.INSTANCE : size);
            line.addProperty("inscription", inscription);
            lines.add(line);
        }
        line.addProperty("quantity", line.get("quantity").getAsInt() + quantity);
        if (line.get("quantity").getAsInt() == 0) lines.remove(line);
        return cart(userId);
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    /** The cart with its lines priced: sale price times quantity, shipping once when something is not shipped free. */
    private JsonObject cart(String userId) {
        JsonArray items = new JsonArray();
        double subtotal = 0, firstTotal = 0;
        boolean shipping = false;
        int n = 0;
        for (JsonObject line : userId == null ? List.<JsonObject>of() : carts.getOrDefault(userId, List.of())) {
            JsonObject p = products.get(line.get("product_id").getAsInt());
            int quantity = line.get("quantity").getAsInt();
            double sale = p.get("sale_price").getAsDouble(), first = p.get("list_price").getAsDouble();
            JsonObject item = new JsonObject();
            item.addProperty("cart_item_id", ++n);
            for (String k : new String[]{"id", "category_id", "brand_id", "brand", "name", "code", "sale_price", "is_premium", "is_customizable"}) item.add(k, p.get(k));
            item.addProperty("quantity", quantity);
            if (!text(line, "inscription").isEmpty()) item.addProperty("name", p.get("name").getAsString() + " (" + text(line, "inscription") + ")");
            item.addProperty("category_name", "");
            item.addProperty("small_image_url", "");
            item.addProperty("medium_image_url", "");
            item.addProperty("first_price", first);
            item.addProperty("first_price_total", first * quantity);
            item.addProperty("discount", (first - sale) * quantity);
            item.add("discount_rate", p.get("discount_rate"));
            item.addProperty("brut_total", first * quantity);
            item.addProperty("tax_total", 0);
            JsonObject size = null;
            for (JsonObject s : ClubApi.objects(p, "sizes")) if (s.get("id").equals(line.get("product_size_id"))) size = s;
            item.add("size", size);
            item.addProperty("stock_qty", size != null ? size.get("stock_qty").getAsInt() : p.get("stock_qty").getAsInt());
            item.addProperty("total", sale * quantity);
            item.addProperty("net_total", sale * quantity);
            item.addProperty("has_stock", true);
            items.add(item);
            subtotal += sale * quantity;
            firstTotal += first * quantity;
            shipping |= !p.get("is_shipment_free").getAsBoolean();
        }
        double shippingTotal = shipping ? seed.get("shipping_total").getAsDouble() : 0;
        String code = userId == null ? null : coupons.get(userId);
        double couponDiscount = code == null ? 0 : Math.round(subtotal * seed.getAsJsonObject("coupons").get(code).getAsDouble()) / 100.0;
        JsonObject cart = new JsonObject();
        cart.addProperty("id", userId == null ? 0 : Math.abs(userId.hashCode()));
        cart.add("currency", seed.get("currency"));
        cart.addProperty("subtotal", subtotal);
        cart.addProperty("subtotal_with_discount", subtotal - couponDiscount);
        cart.addProperty("discount_total", firstTotal - subtotal + couponDiscount);
        cart.addProperty("tax_total", 0);
        cart.addProperty("shipping_total", shippingTotal);
        cart.addProperty("shipping_tax_total", 0);
        cart.addProperty("total", subtotal - couponDiscount + shippingTotal);
        cart.addProperty("net_total", subtotal - couponDiscount + shippingTotal);
        cart.addProperty("coupon_code", code);
        cart.addProperty("coupon_discount_total", couponDiscount);
        cart.addProperty("with_premium_code", false);
        cart.add("products", items);
        cart.addProperty("outlet_discount_total", firstTotal - subtotal);
        return cart;
    }

    /** Keeps a new address of the user; one without a needed field is refused. */
    private JsonObject address(String userId, JsonObject body) {
        for (String k : new String[]{"name", "phone", "address", "city", "country"})
            if (!body.has(k) || body.get(k).isJsonNull() || body.get(k).getAsString().isBlank()) throw new Fail(422, "The address needs its " + k);
        List<JsonObject> list = addresses.computeIfAbsent(userId, k -> new ArrayList<>());
        JsonObject a = body.deepCopy();
        a.addProperty("id", nextAddressId++);
        list.add(a);
        return a;
    }

    /** Applies a seed coupon to the user's cart (an empty code takes it off); an unknown one is refused. */
    private JsonObject coupon(String userId, JsonObject body) {
        String code = body.has("coupon_code") && !body.get("coupon_code").isJsonNull() ? body.get("coupon_code").getAsString() : "";
        if (code.isEmpty()) coupons.remove(userId);
        else if (!seed.getAsJsonObject("coupons").has(code)) throw new Fail(422, "Unknown coupon: " + code);
        else coupons.put(userId, code);
        return cart(userId);
    }

    /** Places the order of the user's cart to one of the user's addresses (and invoiced to another where given); the cart is emptied. */
    private JsonObject order(String userId, JsonObject body) {
        List<JsonObject> lines = carts.getOrDefault(userId, List.of());
        if (lines.isEmpty()) throw new Fail(422, "The cart is empty");
        JsonObject delivery = null, invoicing = null;
        for (JsonObject a : addresses.getOrDefault(userId, List.of())) {
            if (a.get("id").equals(body.get("delivery_address_id"))) delivery = a;
            if (a.get("id").equals(body.get("invoicing_address_id"))) invoicing = a;
        }
        if (delivery == null) throw new Fail(422, "A delivery address is needed");
        JsonObject order = cart(userId);
        order.add("delivery_address", delivery);
        if (invoicing != null) order.add("invoicing_address", invoicing);
        order.addProperty("user", userId);
        orders.add(order);
        carts.remove(userId);
        coupons.remove(userId);
        JsonObject purchase = ClubApi.obj("number", "P-" + (1000 + orders.size()));
        purchase.addProperty("text", "Order of " + order.get("total").getAsDouble() + " " + order.get("currency").getAsString() + " to " + delivery.get("address").getAsString()
            + (invoicing == null ? "" : ", invoiced to " + invoicing.get("address").getAsString()));
        return purchase;
    }

    /** The object with each path value made an address on this server. */
    private static JsonObject absolute(JsonObject paths, String base) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : paths.entrySet()) o.addProperty(e.getKey(), base + e.getValue().getAsString());
        return o;
    }
}
