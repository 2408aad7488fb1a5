/*
 * Stand-in for the app's backend: the business catalogue (cities, shops, chains, rubrics, offers,
 * promotions, news) loaded from stubs/backend/catalogue.json, and the endpoints that read it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The catalogue and its JSON shapes: ShopItem / ShopDto / ShopPageDto / ShopGroup for shops and
 * chains, ProductItem / ProductDetail for offers, PromotionResponse, and app.offers.Offer /
 * ViewOffer for news. Date ranges in the file are day offsets from the server start ("days":
 * [from, to]); a range is active from the start of its first day to the end of its last.
 */
final class Catalogue {
    final JsonObject settings;
    final JsonObject business;
    final ZoneId zone;
    final LocalDate startDay;
    final Map<Integer, JsonObject> cities = new LinkedHashMap<>();
    final Map<Integer, JsonObject> chains = new LinkedHashMap<>();
    final Map<Integer, JsonObject> shops = new LinkedHashMap<>();
    final Map<Integer, JsonObject> rubrics = new LinkedHashMap<>();
    final Map<Integer, JsonObject> offers = new LinkedHashMap<>();
    final Map<Integer, JsonObject> promotions = new LinkedHashMap<>();
    final Map<Integer, JsonObject> news = new LinkedHashMap<>();
    final Map<Integer, JsonObject> projects = new LinkedHashMap<>();
    final List<JsonObject> ranks;
    final List<JsonObject> loyaltyCards;
    final List<JsonObject> staff;
    final List<JsonObject> sampleOrders;
    final List<JsonObject> coupons;
    private Accounts accounts;

    private Catalogue(JsonObject root) {
        settings = root.getAsJsonObject("settings");
        business = root.getAsJsonObject("business");
        zone = ZoneId.of(Json.str(settings, "timezone"));
        startDay = LocalDate.now(zone);
        index(root, "cities", cities);
        index(root, "chains", chains);
        index(root, "shops", shops);
        index(root, "rubrics", rubrics);
        index(root, "offers", offers);
        index(root, "promotions", promotions);
        index(root, "news", news);
        index(root, "social_projects", projects);
        ranks = Json.objects(root, "ranks");
        loyaltyCards = Json.objects(root, "loyalty_cards");
        staff = Json.objects(root, "staff");
        sampleOrders = Json.objects(root, "sample_orders");
        coupons = Json.objects(root, "coupons");
    }

    static Catalogue load(Path file) throws IOException {
        return new Catalogue(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    private static void index(JsonObject root, String key, Map<Integer, JsonObject> into) {
        for (JsonObject o : Json.objects(root, key)) into.put(o.get("id").getAsInt(), o);
    }

    long setting(String key) {
        return settings.get(key).getAsLong();
    }

    /** Money worth of a bonus amount, e.g. "12.00". */
    String bonusesMoney(long bonuses) {
        return Json.money(BigDecimal.valueOf(bonuses).multiply(settings.get("money_per_bonus").getAsBigDecimal()));
    }

    static <T> T find(Map<Integer, T> map, Integer id) {
        T item = id == null ? null : map.get(id);
        if (item == null) throw Failure.notFound();
        return item;
    }

    // Date ranges

    Instant rangeStart(JsonObject item, String key) {
        return startDay.plusDays(item.getAsJsonArray(key).get(0).getAsInt()).atStartOfDay(zone).toInstant();
    }

    Instant rangeEnd(JsonObject item, String key) {
        return startDay.plusDays(item.getAsJsonArray(key).get(1).getAsInt()).atTime(LocalTime.MAX).atZone(zone).toInstant();
    }

    boolean active(JsonObject item, String key) {
        if (item.get(key) == null || item.get(key).isJsonNull()) return false;
        Instant now = Instant.now();
        return !now.isBefore(rangeStart(item, key)) && !now.isAfter(rangeEnd(item, key));
    }

    /** The DatesRangeDto shape {lower, upper}, or null. */
    JsonObject dateRange(JsonObject item, String key, ZoneId zone) {
        if (item.get(key) == null || item.get(key).isJsonNull()) return null;
        return Json.obj("lower", Json.dateTime(rangeStart(item, key), zone), "upper", Json.dateTime(rangeEnd(item, key), zone));
    }

    // Shops and chains

    JsonObject shopItem(JsonObject shop) {
        JsonObject city = cities.get(shop.get("city").getAsInt());
        return Json.obj("id", shop.get("id"), "name", shop.get("name"), "address", shop.get("address"),
                "city", Json.obj("id", city.get("id"), "name", city.get("name")),
                "location", shop.get("location"), "schedule", shop.get("schedule"), "is_pending", shop.get("is_pending"),
                "permissions", shop.get("permissions"), "thumb_logo", shop.get("thumb_logo"), "thumb_photo", shop.get("thumb_photo"));
    }

    /** ShopDto: the shop with its about text, chain, contacts, services and photos. */
    JsonObject shopDto(JsonObject shop) {
        JsonObject o = shopItem(shop);
        o.add("about", shop.get("about"));
        o.add("chain", chainDto(chains.get(shop.get("chain").getAsInt())));
        o.add("contacts", shop.get("contacts"));
        o.add("available_services", shop.get("available_services"));
        o.add("thumb_photos", shop.get("thumb_photos"));
        return o;
    }

    /** ShopResponse: the shop inside a chain, with its phone. */
    JsonObject shopResponse(JsonObject shop) {
        JsonObject o = shopItem(shop);
        o.add("phone", shop.getAsJsonObject("contacts").get("phone"));
        return o;
    }

    /** ShopInfo: a short shop reference {id, name, address, thumb_logo} (pre-orders). */
    JsonObject shopInfo(JsonObject shop) {
        return Json.obj("id", shop.get("id"), "name", shop.get("name"), "address", shop.get("address"), "thumb_logo", shop.get("thumb_logo"));
    }

    JsonObject chainDto(JsonObject chain) {
        return chain == null ? null : Json.obj("id", chain.get("id"), "name", chain.get("name"), "description", chain.get("description"),
                "contacts", chain.get("contacts"), "image", chain.get("image"), "thumb_photo", chain.get("thumb_photo"),
                "thumb_photos", chain.get("thumb_photos"));
    }

    /** Distance in km between the caller and the shop (great circle), or null without a position. */
    static Double distanceKm(JsonObject shop, double[] from) {
        JsonObject loc = shop.getAsJsonObject("location");
        if (from == null || loc == null) return null;
        double lat1 = Math.toRadians(from[0]), lat2 = Math.toRadians(Double.parseDouble(Json.str(loc, "latitude")));
        double dLat = lat2 - lat1, dLng = Math.toRadians(Double.parseDouble(Json.str(loc, "longitude")) - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Sorts by an order_by value: comma-separated keys, '-' for descending, e.g. "distance,-id".
     * Items without a value for a key (distance without a position) go last.
     */
    static <T> void sort(List<T> items, String orderBy, Function<String, Function<T, Comparable<?>>> keys) {
        if (orderBy == null) return;
        Comparator<T> order = null;
        for (String part : orderBy.split(",")) {
            String key = part.trim();
            if (key.isEmpty()) continue;
            boolean desc = key.startsWith("-");
            Function<T, Comparable<?>> keyOf = keys.apply(desc ? key.substring(1) : key);
            if (keyOf == null) throw Failure.badRequest("ORDER_BY_INVALID", "Unknown order_by key '" + key + "'.");
            @SuppressWarnings({"unchecked", "rawtypes"})
            Comparator<T> c = (x, y) -> {
                Comparable kx = (Comparable) keyOf.apply(x), ky = (Comparable) keyOf.apply(y);
                if (kx == null || ky == null) return kx == ky ? 0 : kx == null ? 1 : -1;
                return desc ? ky.compareTo(kx) : kx.compareTo(ky);
            };
            order = order == null ? c : order.thenComparing(c);
        }
        if (order != null) items.sort(order);
    }

    private List<JsonObject> shopsWhere(Predicate<JsonObject> filter) {
        return shops.values().stream().filter(filter).collect(Collectors.toCollection(ArrayList::new));
    }

    // Offers

    private BigDecimal price(JsonObject offer) {
        return Json.decimal(Json.str(offer, "price"));
    }

    /** Whether the promotion covers the offer (by offer or by rubric) at the shop (any of the offer's shops when null). */
    boolean covers(JsonObject promotion, JsonObject offer, Integer shopId) {
        String type = Json.str(promotion, "type");
        if (type.startsWith("RECEIPT_")) return false;
        boolean byItem = Json.ids(promotion, "offers").contains(offer.get("id").getAsInt())
                || Json.ids(promotion, "rubrics").contains(offer.get("rubric").getAsInt());
        return byItem && atShop(promotion, shopId == null ? Json.ids(offer, "shops") : List.of(shopId));
    }

    boolean atShop(JsonObject promotion, List<Integer> shopIds) {
        List<Integer> promoShops = Json.ids(promotion, "shops");
        return promoShops.isEmpty() || shopIds.stream().anyMatch(promoShops::contains);
    }

    /** The active promotion of the given kind ("_DISCOUNT" / "_CASH_BACK") with the highest percent for the offer. */
    JsonObject bestPromotion(JsonObject offer, Integer shopId, String kind) {
        return promotions.values().stream()
                .filter(p -> active(p, "days") && Json.str(p, "type").endsWith(kind) && covers(p, offer, shopId))
                .max(Comparator.comparing(p -> Json.decimal(Json.str(p, "percent")))).orElse(null);
    }

    /** The offer's price after its best active discount at the shop. */
    BigDecimal discountedPrice(JsonObject offer, Integer shopId) {
        JsonObject discount = bestPromotion(offer, shopId, "_DISCOUNT");
        if (discount == null) return price(offer);
        BigDecimal keep = BigDecimal.valueOf(100).subtract(Json.decimal(Json.str(discount, "percent")));
        return price(offer).multiply(keep).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** Promotion criteria; their date_range holds the first and last day (yyyy-MM-dd), as the app shows it. */
    JsonObject promotionCriteria(JsonObject promotion, ZoneId zone) {
        JsonArray days = promotion.getAsJsonArray("days");
        JsonObject range = Json.obj("lower", startDay.plusDays(days.get(0).getAsInt()).toString(),
                "upper", startDay.plusDays(days.get(1).getAsInt()).toString());
        return Json.obj("date_range", range, "receipt_total_price", promotion.get("receipt_total_price"));
    }

    /** OfferPromotionDto: {id, type, name, percent, criteria}. */
    JsonObject offerPromotion(JsonObject promotion, ZoneId zone) {
        return promotion == null ? null : Json.obj("id", promotion.get("id"), "type", promotion.get("type"), "name", promotion.get("name"),
                "percent", promotion.get("percent"), "criteria", promotionCriteria(promotion, zone));
    }

    JsonObject item(JsonObject offer, Integer shopId) {
        BigDecimal discounted = discountedPrice(offer, shopId);
        return Json.obj("id", offer.get("id"), "type", "PRODUCT", "price", Json.money(price(offer)),
                "trade_item_price", Json.money(price(offer)),
                "discount_price", discounted.compareTo(price(offer)) < 0 ? Json.money(discounted) : null,
                "amount", offer.get("amount"), "unit", offer.get("unit"));
    }

    /** ProductItem: an offer as the lists show it, priced and promoted for the shop. */
    JsonObject productItem(JsonObject offer, Integer shopId, Accounts.Account account, ZoneId zone) {
        JsonObject discount = bestPromotion(offer, shopId, "_DISCOUNT");
        JsonObject cashBack = bestPromotion(offer, shopId, "_CASH_BACK");
        int id = offer.get("id").getAsInt();
        List<JsonElement> offerShops = new ArrayList<>();
        for (int s : Json.ids(offer, "shops")) offerShops.add(shopDto(shops.get(s)));
        JsonObject shop = shopId == null ? null : shops.get(shopId);
        boolean preOrder = shop == null || Boolean.TRUE.equals(Json.bool(shop.getAsJsonObject("permissions"), "is_pre_order_allowed"));
        boolean delivery = shop == null || Boolean.TRUE.equals(Json.bool(shop.getAsJsonObject("permissions"), "is_delivery_allowed"));
        boolean isWeight = Boolean.TRUE.equals(Json.bool(offer, "is_weight"));
        return Json.obj("id", id, "image", "media/offers/" + id + ".png", "thumb_image", "media/offers/" + id + "-thumb.png",
                "name", offer.get("name"), "short_description", offer.get("short_description"),
                "outcome", Json.str(offer, "amount") + " " + Json.str(offer, "unit"),
                "permissions", Json.obj("is_pre_order_allowed", preOrder, "is_delivery_allowed", delivery),
                "item", item(offer, shopId),
                "publication_start_date", startDay.minusDays(30).toString(), "publication_end_date", null,
                "promotion", Json.obj("exists", discount != null || cashBack != null,
                        "discount", offerPromotion(discount, zone), "cash_back", offerPromotion(cashBack, zone)),
                "in_favorite", account != null && account.favourites.contains(id),
                "is_new", active(offer, "novelty_days"),
                "hide_price", false,
                "shops", offerShops,
                "novelty_date_range", dateRange(offer, "novelty_days", zone),
                "is_weight", isWeight, "weight_unit", isWeight ? offer.get("weight_unit") : null);
    }

    /** ProductDetail: the list item plus description, ingredients and the per-view bonus state. */
    JsonObject productDetail(JsonObject offer, Integer shopId, Accounts.Account account, ZoneId zone) {
        JsonObject o = productItem(offer, shopId, account, zone);
        long perView = offer.get("per_view_amount").getAsLong();
        o.add("ingredients", offer.get("ingredients"));
        o.add("description", offer.get("description"));
        o.addProperty("gives_bonuses_per_view", perView > 0);
        o.addProperty("payed_per_view", account != null && account.viewedOffers.contains(offer.get("id").getAsInt()));
        o.addProperty("per_view_amount", bonusesMoney(perView));
        return o;
    }

    /** PromotionResponse. "offer" names the promoted offer when the promotion is for one offer. */
    JsonObject promotionJson(JsonObject promotion, ZoneId zone) {
        List<Integer> promoOffers = Json.ids(promotion, "offers");
        JsonObject offer = promoOffers.size() == 1 ? offers.get(promoOffers.get(0)) : null;
        return Json.obj("id", promotion.get("id"), "type", promotion.get("type"), "name", promotion.get("name"),
                "percent", promotion.get("percent"), "description", promotion.get("description"),
                "is_disposable", promotion.get("is_disposable"), "thumb_image", promotion.get("thumb_image"),
                "offer", offer == null ? null : Json.obj("id", offer.get("id"), "name", offer.get("name"),
                        "short_description", offer.get("short_description"), "item", item(offer, null)),
                "criteria", promotionCriteria(promotion, zone));
    }

    /** app.offers.Offer (a news item); with detail, ViewOffer. */
    JsonObject newsJson(JsonObject item, boolean detail, Accounts.Account account, ZoneId zone) {
        int id = item.get("id").getAsInt();
        List<JsonElement> itemShops = new ArrayList<>();
        for (int s : Json.ids(item, "shops")) itemShops.add(shopDto(shops.get(s)));
        JsonObject o = Json.obj("id", id, "name", item.get("name"), "short_description", item.get("short_description"),
                "image", item.get("image"), "thumb_image", item.get("thumb_image"),
                "publication_start_datetime", Json.dateTime(rangeStart(item, "days"), zone),
                "publication_end_date", startDay.plusDays(item.getAsJsonArray("days").get(1).getAsInt()).toString(),
                "shops", itemShops);
        if (detail) {
            long perView = item.get("per_view_amount").getAsLong();
            o.add("description", item.get("description"));
            o.addProperty("gives_bonuses_per_view", perView > 0);
            o.addProperty("payed_per_view", account != null && account.viewedNews.contains(id));
            o.addProperty("per_view_amount", bonusesMoney(perView));
        }
        return o;
    }

    // Endpoints

    void routes(BackendServer server, Accounts accounts) {
        this.accounts = accounts;
        server.route("GET", "/api/mobile/v2/business/city/", true, c -> Call.item(c.page(cities.values().stream()
                .map(city -> (JsonElement) Json.obj("id", city.get("id"), "name", city.get("name"))).toList())));
        server.route("GET", "/api/mobile/v2/business/info/", true, c -> Call.item(business));
        server.route("GET", "/api/mobile/v2/shop/", false, this::shopList);
        server.route("GET", "/api/mobile/v2/shop/{shop_id}/", false, c -> Call.item(shopDto(find(shops, c.pathInt(0)))));
        server.route("GET", "/api/mobile/v2/store-chain/", false, this::chainList);
        server.route("GET", "/api/mobile/v2/store-chain/{chain_id}/", false, this::chain);
        server.route("GET", "/api/mobile/v2/rubric/consumer/shops/{shop_id}/", false, this::shopRubrics);
        server.route("GET", "/api/mobile/v2/offer/", false, this::offerList);
        server.route("GET", "/api/mobile/v2/offer/{offer_id}/", false, c ->
                Call.item(productDetail(find(offers, c.pathInt(0)), c.qInt("shop"), c.account, c.zone)));
        server.route("POST", "/api/mobile/v2/offer/{offer_id}/view/", false, this::offerView);
        server.route("POST", "/api/mobile/v1/consumer/favorite-offers/{offer_id}/", false, c -> {
            c.account.favourites.add(find(offers, c.pathInt(0)).get("id").getAsInt());
            return Call.ok();
        });
        server.route("DELETE", "/api/mobile/v1/consumer/favorite-offers/{offer_id}/", false, c -> {
            if (!c.account.favourites.remove(find(offers, c.pathInt(0)).get("id").getAsInt())) throw Failure.notFound();
            return Call.ok();
        });
        server.route("GET", "/api/mobile/v2/promotion/", false, this::promotionList);
        server.route("GET", "/api/mobile/v2/promotion/{promo_id}/", false, c -> promotionJson(find(promotions, c.pathInt(0)), c.zone));
        server.route("GET", "/api/mobile/v2/news/", false, this::newsList);
        server.route("GET", "/api/mobile/v2/news/{article_id}/", false, c -> {
            JsonObject item = find(news, c.pathInt(0));
            if (!active(item, "days")) throw Failure.notFound();
            return Call.item(newsJson(item, true, c.account, c.zone));
        });
        server.route("POST", "/api/mobile/v2/news/{item_id}/view/", false, this::newsView);
    }

    private Object shopList(Call c) {
        Integer city = c.qInt("city"), chain = c.qInt("shop_chain");
        Boolean pending = c.qBool("is_pending");
        String query = c.q("query");
        double[] geo = c.geoPosition();
        List<JsonObject> found = shopsWhere(s -> (city == null || s.get("city").getAsInt() == city)
                && (chain == null || s.get("chain").getAsInt() == chain)
                && (pending == null || s.get("is_pending").getAsBoolean() == pending)
                && (query == null || contains(Json.str(s, "name"), query) || contains(Json.str(s, "address"), query)));
        sort(found, c.q("order_by"), key -> shopKey(key, geo));
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject s : found) {
            JsonObject o = shopDto(s);
            Double km = distanceKm(s, geo);
            o.addProperty("distance", km == null ? null : String.format(Locale.US, "%.2f", km));
            items.add(o);
        }
        return Call.item(c.page(items));
    }

    private static Function<JsonObject, Comparable<?>> shopKey(String key, double[] geo) {
        return switch (key) {
            case "id" -> s -> s.get("id").getAsInt();
            case "name" -> s -> Json.str(s, "name");
            case "distance" -> s -> distanceKm(s, geo);
            default -> null;
        };
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private Object chainList(Call c) {
        Integer city = c.qInt("city"), shopCity = c.qInt("shop_city");
        Boolean pending = c.qBool("shop_is_pending");
        double[] geo = c.geoPosition();
        List<JsonElement> items = new ArrayList<>();
        List<JsonObject> found = new ArrayList<>(chains.values());
        found.removeIf(ch -> city != null && shopsWhere(s -> s.get("chain").getAsInt() == ch.get("id").getAsInt()
                && s.get("city").getAsInt() == city).isEmpty());
        sort(found, c.q("order_by"), key -> switch (key) {
            case "id" -> ch -> ch.get("id").getAsInt();
            case "name" -> ch -> Json.str(ch, "name");
            case "distance" -> ch -> shopsWhere(s -> s.get("chain").getAsInt() == ch.get("id").getAsInt()).stream()
                    .map(s -> distanceKm(s, geo)).filter(Objects::nonNull).min(Double::compare).orElse(null);
            default -> null;
        });
        for (JsonObject ch : found) {
            List<JsonObject> chainShops = shopsWhere(s -> s.get("chain").getAsInt() == ch.get("id").getAsInt()
                    && (shopCity == null || s.get("city").getAsInt() == shopCity)
                    && (pending == null || s.get("is_pending").getAsBoolean() == pending));
            sort(chainShops, c.q("shop_order_by"), key -> shopKey(key, geo));
            items.add(chainJson(ch, chainShops));
        }
        return Call.item(c.page(items));
    }

    /** ShopGroup: the chain with its shops (ShopResponse). */
    private JsonObject chainJson(JsonObject chain, List<JsonObject> chainShops) {
        return Json.obj("id", chain.get("id"), "name", chain.get("name"), "image", chain.get("image"),
                "description", chain.get("description"), "contacts", chain.get("contacts"), "thumb_photos", chain.get("thumb_photos"),
                "shops", chainShops.stream().map(s -> (JsonElement) shopResponse(s)).toList());
    }

    private Object chain(Call c) {
        JsonObject chain = find(chains, c.pathInt(0));
        JsonObject o = chainJson(chain, shopsWhere(s -> s.get("chain").getAsInt() == chain.get("id").getAsInt()));
        o.add("thumb_photo", chain.get("thumb_photo"));
        // The chain's shops here are ShopDetails: each with its photo list too.
        o.getAsJsonArray("shops").forEach(s -> s.getAsJsonObject().add("thumb_photos", shops.get(s.getAsJsonObject().get("id").getAsInt()).get("thumb_photos")));
        return Call.item(o);
    }

    private Object shopRubrics(Call c) {
        int shopId = find(shops, c.pathInt(0)).get("id").getAsInt();
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject r : rubrics.values()) {
            boolean sold = offers.values().stream().anyMatch(o -> o.get("rubric").getAsInt() == r.get("id").getAsInt()
                    && Json.ids(o, "shops").contains(shopId));
            if (sold) items.add(r);
        }
        return Call.item(c.page(items));
    }

    private Object offerList(Call c) {
        Integer city = c.qInt("city"), shop = c.qInt("shop"), promotion = c.qInt("promotion"), chain = c.qInt("chain"), rubric = c.qInt("rubric");
        Boolean isPromo = c.qBool("is_promo"), isNovelty = c.qBool("is_novelty"), inFavourite = c.qBool("in_favourite");
        String query = c.q("query");
        JsonObject promo = promotion == null ? null : find(promotions, promotion);
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject o : offers.values()) {
            List<JsonObject> at = Json.ids(o, "shops").stream().map(shops::get).toList();
            if (city != null && at.stream().noneMatch(s -> s.get("city").getAsInt() == city)) continue;
            if (shop != null && !Json.ids(o, "shops").contains(shop)) continue;
            if (chain != null && at.stream().noneMatch(s -> s.get("chain").getAsInt() == chain)) continue;
            if (rubric != null && o.get("rubric").getAsInt() != rubric) continue;
            if (promo != null && !(active(promo, "days") && covers(promo, o, shop))) continue;
            if (isPromo != null && isPromo == (bestPromotion(o, shop, "_DISCOUNT") == null && bestPromotion(o, shop, "_CASH_BACK") == null)) continue;
            if (isNovelty != null && isNovelty != active(o, "novelty_days")) continue;
            if (inFavourite != null && inFavourite != c.account.favourites.contains(o.get("id").getAsInt())) continue;
            if (query != null && !contains(Json.str(o, "name"), query) && !contains(Json.str(o, "short_description"), query)) continue;
            items.add(productItem(o, shop, c.account, c.zone));
        }
        return Call.item(c.page(items));
    }

    /** Credits the offer's per-view bonuses once per consumer, if the rank allows it; else results is null. */
    private Object offerView(Call c) {
        JsonObject offer = find(offers, c.pathInt(0));
        int id = offer.get("id").getAsInt();
        long amount = offer.get("per_view_amount").getAsLong();
        if (amount <= 0 || c.account.viewedOffers.contains(id) || !accounts.rankAllows(c.account, "offer_view_allowed")) {
            return Call.item(null);
        }
        c.account.viewedOffers.add(id);
        Accounts.Operation op = accounts.credit(c.account, "OFFER_VIEW", amount,
                Json.obj("offer", Json.obj("id", id, "name", offer.get("name"))));
        return Call.item(accounts.transactionJson(op, c.zone));
    }

    private Object promotionList(Call c) {
        Integer shop = c.qInt("shop"), offer = c.qInt("offer"), category = c.qInt("category");
        String type = c.q("type"), typeIn = c.q("type__in"), overall = c.q("overall_type");
        String status = c.q("status") == null ? "ACTIVE" : c.q("status");
        JsonObject forOffer = offer == null ? null : find(offers, offer);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : promotions.values()) {
            String t = Json.str(p, "type");
            boolean ended = Instant.now().isAfter(rangeEnd(p, "days"));
            if (status.equals("ACTIVE") ? !active(p, "days") : status.equals("FINISHED") && !ended) continue;
            if (shop != null && !atShop(p, List.of(shop))) continue;
            if (forOffer != null && !covers(p, forOffer, shop)) continue;
            if (category != null && !Json.ids(p, "rubrics").contains(category)) continue;
            if (type != null && !type.equals(t)) continue;
            if (typeIn != null && !List.of(typeIn.split(",")).contains(t)) continue;
            if (overall != null && !t.endsWith("_" + overall)) continue;
            found.add(p);
        }
        sort(found, c.q("order_by"), key -> switch (key) {
            case "id" -> p -> p.get("id").getAsInt();
            case "percent" -> p -> Json.decimal(Json.str(p, "percent"));
            case "active_date" -> p -> rangeEnd(p, "days");
            default -> null;
        });
        return Call.item(c.page(found.stream().map(p -> (JsonElement) promotionJson(p, c.zone)).toList()));
    }

    private Object newsList(Call c) {
        Integer city = c.qInt("city"), shop = c.qInt("shop");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : news.values()) {
            if (!active(n, "days")) continue;
            List<Integer> at = Json.ids(n, "shops");
            Integer itemCity = Json.integer(n, "city");
            if (city != null && !(itemCity != null ? itemCity.equals(city)
                    : at.isEmpty() || at.stream().anyMatch(s -> shops.get(s).get("city").getAsInt() == city))) continue;
            if (shop != null && !at.contains(shop)) continue;
            found.add(n);
        }
        found.sort(Comparator.comparing((JsonObject n) -> rangeStart(n, "days")).reversed());
        return Call.item(c.page(found.stream().map(n -> (JsonElement) newsJson(n, false, c.account, c.zone)).toList()));
    }

    /** Credits the news item's per-view bonuses once per consumer, if the rank allows it; else results is null. */
    private Object newsView(Call c) {
        JsonObject item = find(news, c.pathInt(0));
        int id = item.get("id").getAsInt();
        long amount = item.get("per_view_amount").getAsLong();
        if (amount <= 0 || c.account.viewedNews.contains(id) || !accounts.rankAllows(c.account, "offer_view_allowed")) {
            return Call.item(null);
        }
        c.account.viewedNews.add(id);
        Accounts.Operation op = accounts.credit(c.account, "NEWS_ITEM_VIEW", amount,
                Json.obj("news_item", Json.obj("id", id, "name", item.get("name"))));
        return Call.item(accounts.transactionJson(op, c.zone));
    }
}
