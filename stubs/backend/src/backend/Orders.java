/*
 * Stand-in for the app's backend: pre-orders, receipts (orders) with their ratings, and table
 * bookings (OrderService, OrderRateService, ReservationService), held in memory; also the payment
 * provider's reports of online payments of pre-orders.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Receipts are what the shops' tills issue: each new account gets the catalogue's sample_orders as
 * receipts closed days ago, with the cash back they earned credited. Pre-orders are priced from the
 * catalogue (discounts, receipt discounts, delivery price) and may be partly paid with bonuses.
 * Shapes: Check / DetailedCheck, OrderRating, PreOrder / PreOrderItem, BookingSummary.
 */
final class Orders {

    /** A priced line: the offer, how much, the unit price before and after discount. */
    record Line(JsonObject offer, BigDecimal quantity, BigDecimal defaultPrice, BigDecimal price) {
        BigDecimal total() {
            return price.multiply(quantity).setScale(2, RoundingMode.HALF_UP);
        }

        BigDecimal defaultTotal() {
            return defaultPrice.multiply(quantity).setScale(2, RoundingMode.HALF_UP);
        }
    }

    static final class Check {
        int id, accountId, shopId;
        Integer staffId, rating;
        String comment, ratingComment;
        Instant openedAt, closedAt;
        List<Line> lines;
        List<Integer> promotionIds = new ArrayList<>();
        BigDecimal total;
        long cashBack;
    }

    static final class PreOrder {
        int id, number, accountId, shopId;
        Instant createdAt;
        String deliveryDate, deliveryTime, comment, status = "OPENED", paymentStatus = "NOT_PAID";
        JsonObject params;
        List<Line> lines;
        BigDecimal price, discountedPrice, deliveryPrice;
        long bonuses;
    }

    static final class Booking {
        int id, accountId, shopId, guests;
        String status = "OPENED", comment;
        ZonedDateTime from, to;
        Integer children, tables;
        Boolean oneTable, preOrder, smoking;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private final Catalogue catalogue;
    private final Accounts accounts;
    private final Map<Integer, Check> checks = new LinkedHashMap<>();
    private final Map<Integer, PreOrder> preOrders = new LinkedHashMap<>();
    private final Map<Integer, Booking> bookings = new LinkedHashMap<>();
    private int nextCheck = 1, nextPreOrder = 1, nextBooking = 1;

    Orders(Catalogue catalogue, Accounts accounts) {
        this.catalogue = catalogue;
        this.accounts = accounts;
    }

    void routes(BackendServer server) {
        server.route("GET", "/api/mobile/v2/order/", false, c -> Call.item(c.page(mine(checks, c).stream()
                .sorted(Comparator.comparing((Check k) -> k.closedAt).reversed()).map(k -> (JsonElement) checkJson(k, false, c.zone)).toList())));
        server.route("GET", "/api/mobile/v2/order/{order_id}/", false, c -> Call.item(checkJson(own(checks, c, c.pathInt(0)), true, c.zone)));
        server.route("GET", "/api/mobile/v1/consumer/order-rates/{order_id}/", false, c -> ratingJson(own(checks, c, c.pathInt(0))));
        server.route("PATCH", "/api/mobile/v1/consumer/order-rates/{order_id}/", false, this::rate);
        server.route("GET", "/api/mobile/v1/consumer/last-order-rate/", false, c -> ratingJson(mine(checks, c).stream()
                .max(Comparator.comparing((Check k) -> k.closedAt)).orElseThrow(Failure::notFound)));
        server.route("GET", "/api/mobile/v2/pre-order/", false, c -> Call.item(c.page(mine(preOrders, c).stream()
                .sorted(Comparator.comparingInt((PreOrder p) -> p.id).reversed()).map(p -> (JsonElement) preOrderItem(p, c.zone)).toList())));
        server.route("GET", "/api/mobile/v2/pre-order/{pre_order_id}/", false, c -> Call.item(preOrderJson(own(preOrders, c, c.pathInt(0)), c)));
        server.route("POST", PAYMENT_SERVICE, true, this::paymentResult);
        server.route("POST", "/api/mobile/v2/pre-order/", false, this::createPreOrder);
        server.route("GET", "/api/mobile/v2/reservation/", false, c -> Call.item(c.page(mine(bookings, c).stream()
                .sorted(Comparator.comparingInt((Booking b) -> b.id).reversed()).map(b -> (JsonElement) bookingJson(b, c.zone)).toList())));
        server.route("GET", "/api/mobile/v2/reservation/{booking_id}/", false, c -> bookingJson(own(bookings, c, c.pathInt(0)), c.zone));
        server.route("DELETE", "/api/mobile/v2/reservation/{booking_id}/", false, this::cancelBooking);
        server.route("POST", "/api/mobile/v2/reservation/", false, this::createBooking);
    }

    /** The account's receipts (rank criteria count them). */
    List<Check> checksOf(Accounts.Account a) {
        return checks.values().stream().filter(k -> k.accountId == a.id).toList();
    }

    private static int owner(Object o) {
        return o instanceof Check k ? k.accountId : o instanceof PreOrder p ? p.accountId : ((Booking) o).accountId;
    }

    private static <T> List<T> mine(Map<Integer, T> all, Call c) {
        return all.values().stream().filter(o -> owner(o) == c.account.id).toList();
    }

    /** The caller's own item; another consumer's is as unknown as a missing one. */
    private static <T> T own(Map<Integer, T> all, Call c, int id) {
        T o = all.get(id);
        if (o == null || owner(o) != c.account.id) throw Failure.notFound();
        return o;
    }

    private Line line(JsonObject offer, BigDecimal quantity, int shopId) {
        return new Line(offer, quantity, Json.decimal(Json.str(offer, "price")), catalogue.discountedPrice(offer, shopId));
    }

    /** The active receipt discount of the shop with the highest percent that the total reaches. */
    private JsonObject receiptDiscount(int shopId, BigDecimal total) {
        return catalogue.promotions.values().stream()
                .filter(p -> Json.str(p, "type").equals("RECEIPT_DISCOUNT") && catalogue.active(p, "days") && catalogue.atShop(p, List.of(shopId))
                        && total.compareTo(Json.decimal(Json.str(p, "receipt_total_price"))) >= 0)
                .max(Comparator.comparing(p -> Json.decimal(Json.str(p, "percent")))).orElse(null);
    }

    private static BigDecimal percentOff(BigDecimal amount, JsonObject promotion) {
        BigDecimal keep = BigDecimal.valueOf(100).subtract(Json.decimal(Json.str(promotion, "percent")));
        return amount.multiply(keep).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    private long bonusesFor(BigDecimal money) {
        return money.divide(catalogue.settings.get("money_per_bonus").getAsBigDecimal(), 0, RoundingMode.DOWN).longValue();
    }

    // Receipts

    /** Issues the catalogue's sample receipts to a new account and credits their cash back. */
    void seed(Accounts.Account a) {
        for (JsonObject sample : catalogue.sampleOrders) {
            Check k = new Check();
            k.id = nextCheck++;
            k.accountId = a.id;
            k.shopId = sample.get("shop").getAsInt();
            k.staffId = Json.integer(sample, "staff");
            k.comment = Json.str(sample, "comment");
            k.openedAt = LocalDate.now(catalogue.zone).minusDays(sample.get("days_ago").getAsLong())
                    .atTime(12, 30).atZone(catalogue.zone).toInstant();
            k.closedAt = k.openedAt.plusSeconds(20 * 60);
            k.lines = new ArrayList<>();
            for (JsonObject i : Json.objects(sample, "items")) {
                JsonObject offer = catalogue.offers.get(i.get("offer").getAsInt());
                k.lines.add(line(offer, i.get("quantity").getAsBigDecimal(), k.shopId));
                for (int p : catalogue.promotions.keySet()) {
                    if (catalogue.active(catalogue.promotions.get(p), "days") && catalogue.covers(catalogue.promotions.get(p), offer, k.shopId)
                            && !k.promotionIds.contains(p)) k.promotionIds.add(p);
                }
            }
            BigDecimal total = k.lines.stream().map(Line::total).reduce(BigDecimal.ZERO, BigDecimal::add);
            JsonObject receipt = receiptDiscount(k.shopId, total);
            if (receipt != null) {
                total = percentOff(total, receipt);
                k.promotionIds.add(receipt.get("id").getAsInt());
            }
            k.total = total;
            // Cash back: the shop's percent of the paid total, plus cash-back promotions on the lines.
            BigDecimal back = total.multiply(BigDecimal.valueOf(catalogue.shops.get(k.shopId).getAsJsonObject("permissions").get("cash_back").getAsLong()));
            for (Line l : k.lines) {
                JsonObject promo = catalogue.bestPromotion(l.offer(), k.shopId, "_CASH_BACK");
                if (promo != null) back = back.add(l.total().multiply(Json.decimal(Json.str(promo, "percent"))));
            }
            k.cashBack = bonusesFor(back.divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN));
            checks.put(k.id, k);
            JsonObject shop = catalogue.shops.get(k.shopId);
            if (k.cashBack > 0) {
                accounts.credit(a, "CASH_BACK", k.cashBack, Json.obj("shop", Json.obj("id", k.shopId, "name", shop.get("name")),
                        "order", Json.obj("order_number", orderNumber(k))), k.closedAt);
            }
            accounts.notifyArgs(a, "CASH_BACK_ACCRUED", "Cash back received", k.cashBack + " bonuses for your order at " + Json.str(shop, "name") + ".",
                    "MESSAGE_CASH_BACK_ARGS", List.of(String.valueOf(k.cashBack), Json.money(k.total), Json.str(shop, "name")),
                    "rate_id", k.id, "shop_id", k.shopId, "click_action", "RATE_ORDER");
            // A closed order is announced for rating (the app's "Your order" notification opens the rating).
            accounts.notifyArgs(a, "ORDER", "Your order", "Order " + orderNumber(k) + " is closed. Please rate it.",
                    "MESSAGE_ORDER_ARGS", List.of(String.valueOf(orderNumber(k))), "rate_id", k.id, "click_action", "RATE_ORDER");
        }
    }

    private static String orderNumber(Check k) {
        return String.format("R-%05d", k.id);
    }

    private JsonObject checkJson(Check k, boolean detail, ZoneId zone) {
        JsonObject o = Json.obj("id", k.id, "opened_at", Json.dateTime(k.openedAt, zone), "closed_at", Json.dateTime(k.closedAt, zone),
                "cash_back_amount_in_bonuses_money", catalogue.bonusesMoney(k.cashBack), "cash_back_amount_in_bonuses", k.cashBack,
                "rating", k.rating == null ? null : ratingJson(k),
                "rs_order", Json.obj("rs_order_id", orderNumber(k), "rs_price_in_money", Json.money(k.total), "rs_price_in_bonuses", 0,
                        "rs_change_in_bonuses", 0, "rs_change_in_money", "0.00"),
                "shop", catalogue.shopDto(catalogue.shops.get(k.shopId)));
        if (!detail) return o;
        BigDecimal before = k.lines.stream().map(Line::defaultTotal).reduce(BigDecimal.ZERO, BigDecimal::add);
        List<JsonElement> trade = new ArrayList<>(), products = new ArrayList<>();
        int n = 1;
        for (Line l : k.lines) {
            JsonObject offer = l.offer();
            JsonObject rubric = catalogue.rubrics.get(offer.get("rubric").getAsInt());
            JsonObject promo = catalogue.bestPromotion(offer, k.shopId, "_CASH_BACK");
            long back = promo == null ? 0 : bonusesFor(l.total().multiply(Json.decimal(Json.str(promo, "percent"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN));
            trade.add(Json.obj("id", k.id * 100 + n++, "price_in_money", Json.money(l.price()), "price_in_bonuses", 0,
                    "products_qty_in_money", l.quantity().stripTrailingZeros().toPlainString(), "products_qty_in_bonuses", "0",
                    "total_price_in_money", Json.money(l.total()), "total_price_in_bonuses", "0", "total_price_in_bonuses_money", "0.00",
                    "offer", Json.obj("id", offer.get("id"), "name", offer.get("name"), "thumb_image", "media/offers/" + offer.get("id") + "-thumb.png")));
            products.add(Json.obj("price", Json.money(l.defaultPrice()), "quantity", l.quantity().stripTrailingZeros().toPlainString(),
                    "total_price", Json.money(l.defaultTotal()), "discount_price", Json.money(l.price()), "discount_total_price", Json.money(l.total()),
                    "cash_back_amount_in_money", catalogue.bonusesMoney(back), "cash_back_amount_in_bonuses", Long.toString(back),
                    "product", Json.obj("id", offer.get("id"), "name", offer.get("name"), "price", Json.money(l.defaultPrice()),
                            "photo", "media/offers/" + offer.get("id") + ".png", "category", Json.obj("id", rubric.get("id"), "name", rubric.get("name")))));
        }
        JsonObject staff = k.staffId == null ? null : catalogue.staff.stream().filter(s -> s.get("id").getAsInt() == k.staffId).findFirst().orElse(null);
        o.add("comment", Json.tree(k.comment));
        o.add("receipt", Json.obj("total_price_in_money", Json.money(k.total), "total_price_in_bonuses", 0, "total_price_in_bonuses_money", "0.00",
                "total_price", Json.money(before), "discount_total_price", Json.money(k.total), "trade_items", trade, "product_items", products));
        o.add("promotions", Json.tree(k.promotionIds.stream().map(p -> (JsonElement) catalogue.offerPromotion(catalogue.promotions.get(p), zone)).toList()));
        o.add("staff_member", staff);
        return o;
    }

    /** OrderRating: {rating, comment, order: {id}}; rating is null until the consumer rates. */
    private JsonObject ratingJson(Check k) {
        return Json.obj("rating", k.rating, "comment", k.ratingComment, "order", Json.obj("id", k.id));
    }

    private Object rate(Call c) {
        Check k = own(checks, c, c.pathInt(0));
        Integer rating = Json.integer(c.body(), "rating");
        if (rating == null || rating < 1 || rating > 5) throw Failure.badRequest("RATING_INVALID", "Rate from 1 to 5.");
        k.rating = rating;
        k.ratingComment = Json.str(c.body(), "comment");
        System.out.println("[backend] order " + orderNumber(k) + " rated " + k.rating + ": " + k.ratingComment);
        return ratingJson(k);
    }

    // Pre-orders

    private Object createPreOrder(Call c) {
        Accounts.Account a = c.account;
        JsonObject b = c.body();
        Integer shopId = Json.integer(b, "shop");
        if (shopId == null || !catalogue.shops.containsKey(shopId)) throw Failure.badRequest("SHOP_REQUIRED", "Choose a shop.");
        JsonObject shop = catalogue.shops.get(shopId);
        JsonObject perms = shop.getAsJsonObject("permissions");
        if (!Boolean.TRUE.equals(Json.bool(perms, "is_pre_order_allowed")) || !accounts.rankAllows(a, "pre_order_allowed")) {
            throw Failure.badRequest("PRE_ORDER_NOT_ALLOWED", "Pre-orders are not taken here.");
        }
        JsonObject params = Json.object(b, "params");
        String type = Json.str(params, "delivery_type");
        String allowFlag = type == null ? null : switch (type) {
            case "DELIVERY" -> "is_delivery_allowed";
            case "TAKEAWAY" -> "is_takeaway_allowed";
            case "IN_PLACE" -> "is_in_place_allowed";
            default -> null;
        };
        JsonObject payOptions = allowFlag == null ? null : Json.object(Json.object(perms, "pre_order_payment_options"), type);
        if (allowFlag == null || !Boolean.TRUE.equals(Json.bool(perms, allowFlag)) || payOptions == null) {
            throw Failure.badRequest("DELIVERY_TYPE_INVALID_CHOICE", "This shop does not offer that delivery type.");
        }
        String method = Json.str(params, "payment_method");
        String optionKey = method == null ? null : switch (method) {
            case "CASH" -> "cash";
            case "BY_CARD" -> "card";
            case "ONLINE" -> "online";
            default -> null;
        };
        if (optionKey == null || !Boolean.TRUE.equals(Json.bool(payOptions, optionKey))) {
            throw Failure.badRequest("PAYMENT_METHOD_INVALID_CHOICE", "This payment method is not taken for that delivery type.");
        }
        if (type.equals("DELIVERY") && (Json.str(params, "street") == null || Json.str(params, "house_number") == null)) {
            throw Failure.badRequest("ADDRESS_REQUIRED", "Give the delivery address.");
        }
        // Readiness time: a valid date and time, not in the past, at most two days ahead.
        String date = Json.str(b, "delivery_date"), time = Json.str(b, "delivery_time");
        ZonedDateTime ready;
        try {
            LocalTime t = LocalTime.parse(time);
            ready = LocalDate.parse(date).atTime(t).atZone(c.zone);
        } catch (RuntimeException e) {
            throw Failure.badRequest("READINESS_TIME_INVALID", "Give the date as yyyy-MM-dd and the time as HH:mm.");
        }
        ZonedDateTime now = ZonedDateTime.now(c.zone);
        if (ready.isBefore(now.minusMinutes(5)) || ready.isAfter(now.plusMinutes(2880))) {
            throw Failure.badRequest("READINESS_TIME_INVALID", "Choose a time from now to two days ahead.");
        }
        List<Line> lines = new ArrayList<>();
        for (JsonObject i : Json.objects(b, "items")) {
            JsonObject offer = catalogue.offers.get(Json.integer(i, "offer"));
            Double count = Json.number(i, "count");
            boolean weighed = offer != null && Boolean.TRUE.equals(Json.bool(offer, "is_weight"));
            if (offer == null || !Json.ids(offer, "shops").contains(shopId) || count == null || count <= 0 || !weighed && count % 1 != 0) {
                throw Failure.badRequest("PRE_ORDER_TRADE_ITEMS_INVALID", "An item is not sold here or its count is wrong.");
            }
            lines.add(line(offer, BigDecimal.valueOf(count), shopId));
        }
        if (lines.isEmpty()) throw Failure.badRequest("PRE_ORDER_TRADE_ITEMS_INVALID", "The order is empty.");
        PreOrder p = new PreOrder();
        p.price = lines.stream().map(Line::defaultTotal).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal discounted = lines.stream().map(Line::total).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject receipt = receiptDiscount(shopId, discounted);
        p.discountedPrice = receipt == null ? discounted : percentOff(discounted, receipt);
        p.deliveryPrice = BigDecimal.ZERO;
        if (type.equals("DELIVERY")) {
            String minimal = Json.str(perms, "pre_order_delivery_minimal_amount");
            if (minimal != null && p.discountedPrice.compareTo(Json.decimal(minimal)) < 0) {
                throw Failure.badRequest("DELIVERY_MINIMAL_AMOUNT", "The least order for delivery is " + minimal + ".");
            }
            for (JsonObject tier : Json.objects(perms, "pre_order_delivery_possible_prices")) {
                if (p.discountedPrice.compareTo(Json.decimal(Json.str(tier, "total_price_from"))) >= 0) p.deliveryPrice = Json.decimal(Json.str(tier, "price"));
            }
        }
        boolean useBonuses = Boolean.TRUE.equals(Json.bool(b, "use_bonuses"));
        Double bonuses = Json.number(b, "bonuses_amount");
        if (useBonuses && (bonuses == null || bonuses <= 0 || bonuses > a.balance
                || bonuses > bonusesFor(p.discountedPrice.add(p.deliveryPrice)))) {
            throw Failure.badRequest("PAY_WITH_BONUSES_INVALID", "That many bonuses can't be used for this order.");
        }
        p.id = nextPreOrder++;
        p.number = 1000 + p.id;
        p.accountId = a.id;
        p.shopId = shopId;
        p.createdAt = Instant.now();
        p.deliveryDate = ready.toLocalDate().toString();
        p.deliveryTime = TIME.format(ready);
        p.comment = Json.str(b, "comment");
        p.params = params;
        p.lines = lines;
        preOrders.put(p.id, p);
        if (useBonuses) {
            p.bonuses = bonuses.longValue();
            accounts.debit(a, "PAYMENT", p.bonuses, Json.obj("shop", Json.obj("id", shopId, "name", shop.get("name")),
                    "order", Json.obj("order_number", Integer.toString(p.number)), "comment", "Pre-order payment"));
        }
        accounts.notify(a, "PRE_ORDER", "Pre-order No. " + p.number + " received", "We will have it ready on " + p.deliveryDate
                + " at " + p.deliveryTime.substring(0, 5) + ".", "TITLE_PRE_ORDER_STATUS_CHANGED", "pre_order_id", p.id, "shop_id", shopId);
        System.out.println("[backend] pre-order " + p.number + " for consumer " + a.id + " at shop " + shopId + ": " + Json.money(p.discountedPrice.add(p.deliveryPrice))
                + ", " + type + " " + p.deliveryDate + " " + p.deliveryTime + (type.equals("DELIVERY") ? " to " + Json.str(params, "street") + " " + Json.str(params, "house_number") : "")
                + ", " + method);
        return Call.item(preOrderJson(p, c));
    }

    private BigDecimal toPay(PreOrder p) {
        return p.discountedPrice.add(p.deliveryPrice);
    }

    private JsonObject preOrderItem(PreOrder p, ZoneId zone) {
        JsonObject shop = catalogue.shops.get(p.shopId);
        return Json.obj("id", p.id, "number", p.number, "created_at", Json.dateTime(p.createdAt, zone),
                "delivery_date", p.deliveryDate, "delivery_time", p.deliveryTime,
                "time_receipt", Json.obj("detail", Json.str(p.params, "delivery_type").replace('_', ' ').toLowerCase(Locale.ROOT) + " at " + Json.str(shop, "name"),
                        "barcode", "PO" + p.number, "description", Json.str(shop, "address")),
                "price", Json.money(toPay(p)), "status", p.status);
    }

    private JsonObject preOrderJson(PreOrder p, Call c) {
        ZoneId zone = c.zone;
        List<JsonElement> items = new ArrayList<>();
        for (Line l : p.lines) {
            items.add(Json.obj("offer", Json.obj("id", l.offer().get("id"), "name", l.offer().get("name")),
                    "count", l.quantity().stripTrailingZeros().toPlainString(), "price", Json.money(l.total()), "default_price", Json.money(l.defaultTotal())));
        }
        JsonObject params = p.params.deepCopy();
        params.addProperty("payment_status", p.paymentStatus);
        boolean online = "ONLINE".equals(Json.str(p.params, "payment_method")) && !p.paymentStatus.equals("PAID");
        return Json.obj("id", p.id, "number", p.number, "status", p.status, "created_at", Json.dateTime(p.createdAt, zone),
                "delivery_date", p.deliveryDate, "delivery_time", p.deliveryTime,
                "price", Json.money(p.price), "discount", Json.money(p.price.subtract(p.discountedPrice)),
                "discounted_price", Json.money(p.discountedPrice), "delivery_price", Json.money(p.deliveryPrice), "comment", p.comment,
                "params", params, "shop", catalogue.shopInfo(catalogue.shops.get(p.shopId)), "items", items,
                // The payment request handed to the payment page for online payment, while unpaid; the
                // provider reports the payment to serviceUrl.
                "payment_link", online ? Json.obj("orderReference", "PO" + p.number, "amount", Json.money(toPay(p)), "currency", "UAH",
                        "serviceUrl", "http://" + c.header("Host") + PAYMENT_SERVICE,
                        "productName", p.lines.stream().map(l -> Json.str(l.offer(), "name")).toList(),
                        "productCount", p.lines.stream().map(l -> l.quantity().stripTrailingZeros().toPlainString()).toList(),
                        "productPrice", p.lines.stream().map(l -> Json.money(l.price())).toList()).toString() : null);
    }

    /** Where the payment provider reports the outcome of an online payment (its serviceUrl). */
    private static final String PAYMENT_SERVICE = "/api/payment/wayforpay/";

    /**
     * The payment provider's report of a payment: {orderReference, amount, transactionStatus}. An
     * approved payment of the whole amount marks the pre-order paid; a declined or expired one,
     * failed. The provider is answered {orderReference, status: accept, time}.
     */
    private Object paymentResult(Call c) {
        JsonObject b = c.body();
        String reference = Json.str(b, "orderReference");
        PreOrder p = preOrders.values().stream().filter(o -> ("PO" + o.number).equals(reference)).findFirst().orElseThrow(Failure::notFound);
        String status = Json.str(b, "transactionStatus");
        if ("Approved".equals(status)) {
            String amount = Json.str(b, "amount");
            if (amount == null || Json.decimal(amount).compareTo(toPay(p)) != 0) throw Failure.badRequest("AMOUNT_INVALID", "The amount paid differs.");
            p.paymentStatus = "PAID";
            System.out.println("[backend] pre-order " + p.number + " paid online: " + Json.money(toPay(p)));
        } else if ("Declined".equals(status) || "Expired".equals(status)) {
            p.paymentStatus = "FAILED";
        }
        return Json.obj("orderReference", reference, "status", "accept", "time", Instant.now().getEpochSecond());
    }

    // Bookings

    private ZonedDateTime parseDateTime(String text, ZoneId zone) {
        if (text == null) return null;
        String t = text.trim().replace('T', ' ');
        try {
            if (t.length() == 16) t += ":00";
            return LocalDateTime.parse(t.substring(0, 19), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(zone);
        } catch (DateTimeParseException | IndexOutOfBoundsException e) {
            throw Failure.badRequest("DATETIME_INVALID", "Give the time as yyyy-MM-dd HH:mm.");
        }
    }

    /** Whether the shop's reservation schedule (week_day 0 = Monday, 7 = Mon-Fri, 8 = Sat-Sun) covers the moment. */
    private static boolean inSchedule(List<JsonObject> schedule, ZonedDateTime at) {
        int day = at.getDayOfWeek().getValue() - 1;
        String time = TIME.format(at);
        for (JsonObject e : schedule) {
            int d = e.get("week_day").getAsInt();
            boolean dayOk = d == day || d == 7 && day <= 4 || d == 8 && day >= 5;
            if (dayOk && time.compareTo(Json.str(e, "time_from")) >= 0 && time.compareTo(Json.str(e, "time_to")) < 0) return true;
        }
        return false;
    }

    private Object createBooking(Call c) {
        Accounts.Account a = c.account;
        JsonObject b = c.body();
        JsonObject shop = catalogue.shops.get(Json.integer(b, "shop"));
        if (shop == null) throw Failure.badRequest("SHOP_REQUIRED", "Choose a shop.");
        JsonObject perms = shop.getAsJsonObject("permissions");
        JsonObject config = Json.object(perms, "reservation_configuration");
        if (!Boolean.TRUE.equals(Json.bool(perms, "is_booking_allowed")) || config == null || !accounts.rankAllows(a, "booking_allowed")) {
            throw Failure.badRequest("BOOKING_NOT_ALLOWED", "This shop does not take bookings.");
        }
        if (Boolean.TRUE.equals(Json.bool(config, "fully_reserved"))) throw Failure.badRequest("FULLY_RESERVED", "No free tables.");
        Integer guests = Json.integer(b, "guests_count");
        if (guests == null || guests < Json.integer(config, "min_guests_count") || guests > Json.integer(config, "max_guests_count")) {
            throw Failure.badRequest("GUESTS_COUNT_INVALID", "From " + Json.integer(config, "min_guests_count") + " to "
                    + Json.integer(config, "max_guests_count") + " guests.");
        }
        ZonedDateTime from = parseDateTime(Json.str(b, "datetime_from"), c.zone);
        if (from == null || from.isBefore(ZonedDateTime.now(c.zone))) throw Failure.badRequest("DATETIME_INVALID", "Choose a time in the future.");
        if (!inSchedule(Json.objects(perms, "reservation_work_schedule"), from)) {
            throw Failure.badRequest("RESERVATION_TIME_INVALID", "The shop does not take bookings at that time.");
        }
        ZonedDateTime to = parseDateTime(Json.str(b, "datetime_to"), c.zone);
        Booking k = new Booking();
        k.id = nextBooking++;
        k.accountId = a.id;
        k.shopId = shop.get("id").getAsInt();
        k.guests = guests;
        k.children = Json.integer(b, "child_guests_count");
        k.from = from;
        k.to = to != null ? to : from.plusMinutes(Json.integer(config, "min_reservation_time"));
        k.oneTable = Json.bool(b, "reserve_one_table");
        k.tables = Json.integer(b, "count_of_tables");
        k.preOrder = Json.bool(b, "pre_order_flag");
        k.smoking = Json.bool(b, "smoking_place_flag");
        k.comment = Json.str(b, "comment");
        bookings.put(k.id, k);
        accounts.notify(a, "TABLE_RESERVATION", "Table booked", "Your table at " + Json.str(shop, "name") + " is booked for "
                + DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(from) + ".", null, "table_reservation_id", k.id, "shop_id", k.shopId);
        return bookingJson(k, c.zone);
    }

    private Object cancelBooking(Call c) {
        Booking k = own(bookings, c, c.pathInt(0));
        if (!(k.status.equals("OPENED") || k.status.equals("CONFIRMED")) || k.from.isBefore(ZonedDateTime.now())) {
            throw Failure.badRequest("BOOKING_CANNOT_BE_CANCELLED", "This booking can't be cancelled.");
        }
        k.status = "REJECTED_BY_CONSUMER";
        return Call.ok();
    }

    /** BookingSummary (also BookingResponse and BookingCreated). */
    private JsonObject bookingJson(Booking k, ZoneId zone) {
        JsonObject shop = catalogue.shops.get(k.shopId);
        JsonObject city = catalogue.cities.get(shop.get("city").getAsInt());
        return Json.obj("id", k.id, "status", k.status, "datetime_from", Json.dateTime(k.from.toInstant(), zone),
                "datetime_to", Json.dateTime(k.to.toInstant(), zone), "count_of_tables", k.tables, "reserve_one_table", k.oneTable,
                "guests_count", k.guests, "child_guests_count", k.children, "pre_order_flag", k.preOrder, "smoking_place_flag", k.smoking,
                "comment", k.comment, "shop", Json.obj("id", shop.get("id"), "name", shop.get("name"), "address", shop.get("address"),
                        "thumb_logo", shop.get("thumb_logo"), "city", city));
    }
}
