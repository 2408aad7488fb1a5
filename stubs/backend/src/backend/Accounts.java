/*
 * Stand-in for the app's backend: consumer accounts (profile, bonus ledger, ranks, referrals,
 * notifications, feedback, social-project donations), held in memory.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every bonus movement is an {@link Operation} in the account's ledger (balance history, profile
 * balance, rank progress all come from it). Shapes: ProfileResponse, QrCodeResponse,
 * AccountingTransaction / balance-history item, rank items, ConsumerReferralsResponse,
 * InviteResponse, notification items, FeedbackResult, CharityCampaign(Detail), DonationHistoryItem.
 */
final class Accounts {

    /** One consumer. phone holds digits only, e.g. 380501112233. */
    static final class Account {
        final int id;
        final String phone;
        final Instant registeredAt = Instant.now();
        final String inviteCode;
        final String qrCode;
        int cityId;
        String firstName, patronymic, lastName, email, address, birthDate, gender, comment, language, timezone;
        String notificationToken, appVersion, cardBarcode;
        Boolean isMarried;
        Integer leaderId;
        boolean blocked;
        long balance;
        String deleteCode;
        Instant deleteCodeExpires;
        final List<Operation> operations = new ArrayList<>();
        final List<Notification> notifications = new ArrayList<>();
        final Set<Integer> favourites = new LinkedHashSet<>();
        final Set<Integer> viewedOffers = new HashSet<>();
        final Set<Integer> viewedNews = new HashSet<>();
        final Set<String> rewardedInfo = new HashSet<>();
        final Map<Integer, Long> donated = new HashMap<>();
        final Map<Integer, Coupon> coupons = new LinkedHashMap<>();

        Account(int id, String phone, String inviteCode, String qrCode) {
            this.id = id;
            this.phone = phone;
            this.inviteCode = inviteCode;
            this.qrCode = qrCode;
        }
    }

    /** A ledger entry: INCOME or EXPENSE of an operation type, with what it refers to (shop, offer, order, news_item, charity). */
    record Operation(int id, Instant at, String accounting, String type, long amount, long initial, long resulting, JsonObject refs) {}

    /** A coupon given to the consumer: its catalogue template and the barcode issued for it. */
    record Coupon(int id, JsonObject template, String barcode) {}

    record Notification(int id, Instant at, String pushType, String title, String text, String titleKey, String messageKey, List<String> args,
            JsonObject data, boolean[] read) {}

    private final Catalogue catalogue;
    private final SecureRandom random = new SecureRandom();
    final Map<Integer, Account> byId = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int nextAccount = 1, nextOperation = 1, nextNotification = 1, nextCoupon = 1;
    Orders orders;

    Accounts(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    Account byPhone(String phone) {
        return byId.values().stream().filter(a -> a.phone.equals(phone)).findFirst().orElse(null);
    }

    /** Opens an account: the receipts the shops issued earlier (with their cash back), the registration bonus and the loyalty card's bonuses. */
    Account create(String phone, int cityId, JsonObject card) {
        int id = nextAccount++;
        String invite;
        do {
            invite = code("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (byInviteCode(invite) != null);
        Account a = new Account(id, phone, invite, card != null ? Json.str(card, "barcode") : String.format("29%011d", 1_000_000L + id));
        a.cityId = cityId;
        a.language = "en";
        byId.put(id, a);
        if (card != null) a.cardBarcode = Json.str(card, "barcode");
        orders.seed(a);
        credit(a, "REGISTRATION", catalogue.setting("registration_bonus"), null);
        if (card != null && card.get("bonuses").getAsLong() > 0) {
            credit(a, "REFILL", card.get("bonuses").getAsLong(), Json.obj("comment", "Loyalty card balance"));
        }
        for (JsonObject template : catalogue.coupons) {
            Coupon coupon = new Coupon(nextCoupon++, template, String.format("77%05d%05d", id, nextCoupon - 1));
            a.coupons.put(coupon.id(), coupon);
            if (Boolean.TRUE.equals(Json.bool(template, "used"))) {
                addNotification(a, "COUPON", "Coupon used", "Your coupon " + Json.str(template, "name") + " was used.", "TITLE_COUPON_WAS_USED",
                        "MESSAGE_COUPON_WAS_USED_ARGS", List.of(Json.str(template, "name")), "coupon_id", coupon.id());
            }
        }
        notifyArgs(a, "BONUSES_REWARD", "Welcome!", "You received " + catalogue.setting("registration_bonus") + " bonuses for joining.",
                "MESSAGE_GOT_REWARD_ARGS", List.of(String.valueOf(catalogue.setting("registration_bonus"))));
        return a;
    }

    void delete(Account a) {
        byId.remove(a.id);
        byId.values().stream().filter(f -> Integer.valueOf(a.id).equals(f.leaderId)).forEach(f -> f.leaderId = null);
    }

    Account byInviteCode(String code) {
        return byId.values().stream().filter(a -> a.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    String code(String alphabet, int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    // Ledger

    Operation credit(Account a, String type, long amount, JsonObject refs) {
        return record(a, "INCOME", type, amount, refs, Instant.now());
    }

    /** A credit dated when it happened (receipts closed earlier). */
    Operation credit(Account a, String type, long amount, JsonObject refs, Instant at) {
        return record(a, "INCOME", type, amount, refs, at);
    }

    Operation debit(Account a, String type, long amount, JsonObject refs) {
        if (amount > a.balance) throw Failure.badRequest("AMOUNT_INVALID", "Not enough bonuses.");
        return record(a, "EXPENSE", type, amount, refs, Instant.now());
    }

    private Operation record(Account a, String accounting, String type, long amount, JsonObject refs, Instant at) {
        long initial = a.balance;
        JsonObject rankBefore = currentRank(a);
        a.balance += accounting.equals("INCOME") ? amount : -amount;
        Operation op = new Operation(nextOperation++, at, accounting, type, amount, initial, a.balance, refs == null ? new JsonObject() : refs);
        a.operations.add(op);
        JsonObject rank = currentRank(a);
        if (rank != rankBefore) notify(a, "RANK", "New rank: " + Json.str(rank, "name"), Json.str(rank, "about"), null, "click_action", "RANK");
        return op;
    }

    /** AccountingTransaction / balance-history item. */
    JsonObject transactionJson(Operation op, ZoneId zone) {
        JsonObject r = op.refs();
        return Json.obj("id", op.id(), "created_at", Json.dateTime(op.at(), zone),
                "initial_value", op.initial(), "initial_value_money", catalogue.bonusesMoney(op.initial()),
                "resulting_value", op.resulting(), "resulting_value_money", catalogue.bonusesMoney(op.resulting()),
                "accounting_type", op.accounting(),
                "detail", Json.obj("operation_type", op.type(), "amount", op.amount(), "amount_money", catalogue.bonusesMoney(op.amount()),
                        "comment", r.get("comment"), "shop", r.get("shop"), "offer", r.get("offer"), "order", r.get("order"),
                        "news_item", r.get("news_item"), "charity", r.get("charity")));
    }

    /** All bonuses ever received, which ranks are measured by. */
    long collected(Account a) {
        return a.operations.stream().filter(o -> o.accounting().equals("INCOME")).mapToLong(Operation::amount).sum();
    }

    // Notifications

    void notify(Account a, String pushType, String title, String text, String titleKey, Object... data) {
        addNotification(a, pushType, title, text, titleKey, null, List.of(), data);
    }

    /** A notification whose body the app builds from its message key and arguments (the app's MESSAGE_..._ARGS texts). */
    void notifyArgs(Account a, String pushType, String title, String text, String messageKey, List<String> args, Object... data) {
        addNotification(a, pushType, title, text, null, messageKey, args, data);
    }

    private void addNotification(Account a, String pushType, String title, String text, String titleKey, String messageKey,
            List<String> args, Object... data) {
        JsonObject d = Json.obj(data);
        d.addProperty("show_push_type", pushType);
        a.notifications.add(new Notification(nextNotification++, Instant.now(), pushType, title, text, titleKey, messageKey, args, d, new boolean[1]));
    }

    private JsonObject notificationJson(Notification n, ZoneId zone) {
        return Json.obj("id", n.id(), "is_read", n.read()[0], "created_at", Json.dateTime(n.at(), zone),
                "title", n.title(), "title_key", n.titleKey(), "message", n.text(), "message_key", n.messageKey(), "message_args", n.args(),
                "event_key", null, "data", n.data());
    }

    // Coupons

    /** A list item (AvailableItem) or, in full, the coupon with its name, description and barcode. */
    private JsonObject couponJson(Coupon c, boolean full) {
        JsonObject t = c.template();
        boolean used = Boolean.TRUE.equals(Json.bool(t, "used"));
        boolean expired = Instant.now().isAfter(catalogue.rangeEnd(t, "days"));
        boolean active = catalogue.active(t, "days");
        JsonObject o = Json.obj("id", c.id(), "image", t.get("image"), "is_available", active && !used, "is_used", used,
                "is_active", active, "is_expired", expired);
        if (full) {
            o.add("name", t.get("name"));
            o.add("description", t.get("description"));
            o.addProperty("barcode", c.barcode());
        }
        return o;
    }

    private static Coupon coupon(Call c) {
        Coupon coupon = c.account.coupons.get(c.pathInt(0));
        if (coupon == null) throw Failure.notFound();
        return coupon;
    }

    /** The link that saves the coupon to Google Pay: its id, name and barcode in the link's token. */
    private Object walletLink(Call c) {
        Coupon coupon = coupon(c);
        if (!coupon.barcode().equals(c.q("barcode"))) throw Failure.badRequest("BARCODE_INVALID", "The barcode is not this coupon's.");
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(Json.obj("coupon", coupon.id(),
                "name", coupon.template().get("name"), "barcode", coupon.barcode()).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String url = "https://pay.google.com/gp/v/save/" + token;
        System.out.println("[backend] wallet link of coupon " + coupon.id() + " of consumer " + c.account.id + ": " + url);
        return Call.item(Json.obj("url", url));
    }

    // Ranks

    /**
     * Where the consumer stands on each rank criterion (the Stats of a rank item): days registered,
     * shares, rating comments, receipts, bonuses spent and collected, money spent, referrals,
     * whether the profile is filled in.
     */
    private Map<String, Object> standing(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Orders.Check> receipts = orders.checksOf(a);
        m.put("days_registered", Duration.between(a.registeredAt, Instant.now()).toDays());
        m.put("sharing_count", 0L);
        m.put("comments_count", receipts.stream().filter(k -> k.ratingComment != null && !k.ratingComment.isBlank()).count());
        m.put("payments_count", (long) receipts.size());
        m.put("spent_bonuses", a.operations.stream().filter(o -> o.accounting().equals("EXPENSE")).mapToLong(Operation::amount).sum());
        m.put("profile_data_filled", a.firstName != null && a.lastName != null && a.email != null);
        m.put("referral_count", byId.values().stream().filter(f -> Integer.valueOf(a.id).equals(f.leaderId)).count());
        m.put("collected_bonuses", collected(a));
        m.put("spent_money", Json.money(receipts.stream().map(k -> k.total).reduce(BigDecimal.ZERO, BigDecimal::add)));
        return m;
    }

    private static boolean meets(Object have, JsonElement need) {
        if (have instanceof Boolean b) return b || !need.getAsBoolean();
        return new BigDecimal(have.toString()).compareTo(need.getAsBigDecimal()) >= 0;
    }

    /** The last rank (in catalogue order) whose criteria the consumer meets; the first rank has none. */
    JsonObject currentRank(Account a) {
        Map<String, Object> have = standing(a);
        JsonObject current = catalogue.ranks.get(0);
        for (JsonObject r : catalogue.ranks) {
            if (r.getAsJsonObject("criteria").entrySet().stream().allMatch(e -> meets(have.get(e.getKey()), e.getValue()))) current = r;
        }
        return current;
    }

    boolean rankAllows(Account a, String permission) {
        return Boolean.TRUE.equals(Json.bool(currentRank(a).getAsJsonObject("permissions"), permission));
    }

    /** RankItem: the rank with the consumer's place (current, next, previous, reached) and progress on each criterion. */
    private JsonObject rankJson(Account a, JsonObject rank) {
        List<JsonObject> ranks = catalogue.ranks;
        int index = ranks.indexOf(rank), current = ranks.indexOf(currentRank(a));
        Map<String, Object> have = standing(a);
        JsonObject criteria = rank.getAsJsonObject("criteria");
        JsonObject stats = new JsonObject();
        have.forEach((key, value) -> {
            JsonElement need = criteria.get(key);
            Object required = need != null ? need : value instanceof Boolean ? (Object) false : value instanceof String ? "0.00" : (Object) 0;
            stats.add(key, Json.obj("current_value", value, "required_value", required));
        });
        return Json.obj("id", rank.get("id"), "pid", index > 0 ? ranks.get(index - 1).get("id") : null,
                "name", rank.get("name"), "about", rank.get("about"), "icon", rank.get("icon"), "color", rank.get("color"),
                "is_current", index == current, "is_next", index == current + 1, "is_previous", index == current - 1,
                "is_reached", index <= current, "is_hidden", false,
                "permissions", rank.get("permissions"), "selection_criteria", stats);
    }

    // Profile

    JsonObject profileJson(Account a, List<Operation> rewarded) {
        JsonObject city = catalogue.cities.get(a.cityId);
        Account leader = a.leaderId == null ? null : byId.get(a.leaderId);
        List<JsonElement> ops = new ArrayList<>();
        for (Operation op : rewarded) ops.add(Json.obj("operation_type", op.type(), "amount", op.amount()));
        return Json.obj("first_name", a.firstName, "patronymic", a.patronymic, "last_name", a.lastName, "email", a.email,
                "mobile_phone", "+" + a.phone, "city", city == null ? null : Json.obj("id", city.get("id"), "name", city.get("name")),
                "address", a.address, "birth_date", a.birthDate, "gender", a.gender, "is_married", a.isMarried, "comment", a.comment,
                "language", a.language, "timezone", a.timezone,
                "money_balance", catalogue.bonusesMoney(a.balance), "bonuses_balance", a.balance,
                "invite_code", a.inviteCode, "referral_code", leader == null ? null : leader.inviteCode,
                "unread_notifications_count", a.notifications.stream().filter(n -> !n.read()[0]).count(),
                "profile_operations", ops);
    }

    private Object updateProfile(Call c) {
        Account a = c.account;
        JsonObject b = c.body();
        String email = Json.str(b, "email");
        if (email != null && !email.isBlank() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Failure.badRequest("EMAIL_INVALID", "Enter a valid email address.");
        }
        Integer city = Json.integer(b, "city");
        if (city != null && !catalogue.cities.containsKey(city)) throw Failure.badRequest("CITY_INVALID", "Unknown city.");
        String gender = Json.str(b, "gender");
        if (gender != null && !gender.equals("MALE") && !gender.equals("FEMALE")) throw Failure.badRequest("GENDER_INVALID", "Unknown gender.");
        String birthDate = Json.str(b, "birth_date");
        if (birthDate != null) {
            try {
                if (LocalDate.parse(birthDate).isAfter(LocalDate.now(c.zone))) throw new DateTimeParseException("future", birthDate, 0);
            } catch (DateTimeParseException e) {
                throw Failure.badRequest("BIRTH_DATE_INVALID", "Birth date must be a past yyyy-MM-dd date.");
            }
        }
        if (b.has("first_name") && !b.get("first_name").isJsonNull()) a.firstName = Json.str(b, "first_name");
        if (b.has("patronymic") && !b.get("patronymic").isJsonNull()) a.patronymic = Json.str(b, "patronymic");
        if (b.has("last_name") && !b.get("last_name").isJsonNull()) a.lastName = Json.str(b, "last_name");
        if (email != null) a.email = email;
        if (city != null) a.cityId = city;
        if (Json.str(b, "address") != null) a.address = Json.str(b, "address");
        if (birthDate != null) a.birthDate = birthDate;
        if (gender != null) a.gender = gender;
        if (Json.bool(b, "is_married") != null) a.isMarried = Json.bool(b, "is_married");
        if (Json.str(b, "comment") != null) a.comment = Json.str(b, "comment");
        if (Json.str(b, "language") != null) a.language = Json.str(b, "language");
        if (Json.str(b, "timezone") != null) a.timezone = Json.str(b, "timezone");
        String notificationToken = Json.str(b, "notification_token");
        if (notificationToken != null && !notificationToken.equals(a.notificationToken)) {
            // The device's push address: the server's pushes to this consumer go there from now on.
            System.out.println("[backend] push token of consumer " + a.id + " +" + a.phone + ": " + notificationToken);
        }
        if (notificationToken != null) a.notificationToken = notificationToken;
        // Filling in personal data for the first time is rewarded once per field.
        List<Operation> rewarded = new ArrayList<>();
        JsonObject rewards = catalogue.settings.getAsJsonObject("personal_info_rewards");
        Object[][] fields = {{"PROVIDE_PERSONAL_FIRST_NAME", a.firstName}, {"PROVIDE_PERSONAL_PATRONYMIC", a.patronymic},
                {"PROVIDE_PERSONAL_FAMILY_NAME", a.lastName}, {"PROVIDE_PERSONAL_EMAIL", a.email},
                {"PROVIDE_PERSONAL_ADDRESS", a.address}, {"PROVIDE_PERSONAL_BIRTH_DATE", a.birthDate},
                {"PROVIDE_PERSONAL_GENDER", a.gender}, {"PROVIDE_PERSONAL_IS_MARRIED", a.isMarried}};
        for (Object[] f : fields) {
            String type = (String) f[0];
            boolean filled = f[1] != null && !f[1].toString().isBlank();
            if (filled && rewards.has(type) && a.rewardedInfo.add(type)) {
                rewarded.add(credit(a, type, rewards.get(type).getAsLong(), null));
            }
        }
        return Call.item(profileJson(a, rewarded));
    }

    // Endpoints

    void routes(BackendServer server) {
        server.route("GET", "/api/mobile/v2/consumer/profile/", false, c -> Call.item(profileJson(c.account, List.of())));
        server.route("PATCH", "/api/mobile/v2/consumer/profile/", false, this::updateProfile);
        server.route("GET", "/api/mobile/v2/consumer/qr-code/", false, c ->
                Call.item(Json.obj("qr_code", c.account.qrCode, "is_consumer_blocked", c.account.blocked)));
        server.route("GET", "/api/mobile/v2/rank/", false, c ->
                c.page(catalogue.ranks.stream().map(r -> (JsonElement) rankJson(c.account, r)).toList()));
        server.route("GET", "/api/mobile/v1/consumer/ranks/{id}/language/{locale}/", false, c -> rankJson(c.account,
                catalogue.ranks.stream().filter(r -> r.get("id").getAsInt() == c.pathInt(0)).findFirst().orElseThrow(Failure::notFound)));
        server.route("GET", "/api/mobile/v2/consumer/group/", false, c -> {
            JsonObject rank = currentRank(c.account);
            return Json.obj("data", List.of(Json.obj("id", rank.get("id"), "name", rank.get("name"))));
        });
        server.route("GET", "/api/mobile/v2/consumer/referral/", false, c -> Call.item(c.page(byId.values().stream()
                .filter(f -> Integer.valueOf(c.account.id).equals(f.leaderId))
                .map(f -> (JsonElement) Json.obj("id", f.id, "full_name", fullName(f), "first_name", f.firstName,
                        "last_name", f.lastName, "patronymic", f.patronymic)).toList())));
        server.route("POST", "/api/mobile/v2/consumer/refer-lead/", false, this::referLead);
        server.route("GET", "/api/mobile/v2/consumer/balance/history/", false, c -> Call.item(c.page(c.account.operations.stream()
                .sorted(Comparator.comparing(Operation::at).thenComparingInt(Operation::id).reversed())
                .map(op -> (JsonElement) transactionJson(op, c.zone)).toList())));
        server.route("GET", "/api/mobile/v2/notification/", false, c -> {
            JsonObject page = c.page(c.account.notifications.stream().sorted(Comparator.comparingInt(Notification::id).reversed())
                    .map(n -> (JsonElement) notificationJson(n, c.zone)).toList());
            page.add("items", page.get("results"));
            return Call.item(page);
        });
        server.route("POST", "/api/mobile/v2/notification/read/", false, c -> {
            List<Integer> ids = Json.ids(c.body(), "items");
            c.account.notifications.stream().filter(n -> ids.contains(n.id())).forEach(n -> n.read()[0] = true);
            return Call.ok();
        });
        server.route("GET", "/api/mobile/v2/consumer/coupons/", false, c -> Call.item(c.page(c.account.coupons.values().stream()
                .map(coupon -> (JsonElement) couponJson(coupon, false)).toList())));
        server.route("GET", "/api/mobile/v2/consumer/coupons/{coupon_id}/", false, c -> Call.item(couponJson(coupon(c), true)));
        server.route("POST", "/api/mobile/v2/consumer/coupons/{coupon_id}/google-pay/", false, this::walletLink);
        server.route("POST", "/api/mobile/v1/consumer/feedback/", false, this::feedback);
        server.route("GET", "/api/mobile/v2/charity/", false, this::charityList);
        server.route("GET", "/api/mobile/v2/charity/{charity_id}/", false, c -> Call.item(charityDetail(c.account, Catalogue.find(catalogue.projects, c.pathInt(0)), c.zone)));
        server.route("POST", "/api/mobile/v2/charity/{charity_id}/donate/", false, this::donate);
    }

    private static String fullName(Account a) {
        String name = ((a.firstName == null ? "" : a.firstName) + " " + (a.lastName == null ? "" : a.lastName)).trim();
        return name.isEmpty() ? null : name;
    }

    /** Activates a friend's invite code once: both sides get their referral rewards. */
    private Object referLead(Call c) {
        Account a = c.account;
        String code = Json.str(c.body(), "invite_code");
        Account leader = code == null ? null : byInviteCode(code.trim());
        if (leader == null) throw Failure.badRequest("INVITE_CODE_NOT_FOUND", "No consumer has this invite code.");
        if (leader == a) throw Failure.badRequest("INVITE_CODE_INVALID", "Your own invite code can't be used.");
        if (a.leaderId != null) throw Failure.badRequest("LEADER_ALREADY_SET", "An invite code is already activated.");
        a.leaderId = leader.id;
        credit(a, "REF_SYS_FOLLOWER_REWARD", catalogue.setting("referral_follower_reward"), null);
        credit(leader, "REF_SYS_LEADER_REWARD", catalogue.setting("referral_leader_reward"), null);
        String friend = fullName(a);
        notifyArgs(leader, "FRIEND_INVITATION", "A friend joined", "A friend used your invite code. You received "
                + catalogue.setting("referral_leader_reward") + " bonuses.", "MESSAGE_FRIEND_INVITATION_ARGS",
                List.of(friend != null ? friend : "+" + a.phone), "click_action", "FRIEND_INVITATION");
        return Call.item(Json.obj("consumer_balance", a.balance, "invite_code", leader.inviteCode));
    }

    private Object feedback(Call c) {
        JsonObject b = c.body();
        String message = Json.str(b, "message");
        if (message == null || message.isBlank()) throw Failure.badRequest("MESSAGE_REQUIRED", "Write a message.");
        JsonObject stored = Json.obj("id", feedback.size() + 1, "consumer", c.account.id, "name", b.get("name"), "email", b.get("email"),
                "phone", b.get("phone"), "message", message, "app_version", b.get("app_version"));
        feedback.add(stored);
        System.out.println("[backend] feedback #" + stored.get("id") + " from +" + c.account.phone + ": " + message);
        return Json.obj("id", stored.get("id"), "message", message);
    }

    // Social projects

    private String status(JsonObject project) {
        String status = Json.str(project, "status");
        if (status.equals("ACTIVE") && Instant.now().isAfter(catalogue.rangeEnd(project, "days"))) return "FINISHED";
        return status;
    }

    private JsonObject charityJson(JsonObject p, ZoneId zone) {
        long target = p.get("target_sum").getAsLong(), collected = p.get("collected_sum").getAsLong();
        return Json.obj("id", p.get("id"), "name", p.get("name"), "image", p.get("image"), "thumb_image", p.get("thumb_image"),
                "datetime_range", catalogue.dateRange(p, "days", zone), "target_sum", target,
                "target_sum_in_money", catalogue.bonusesMoney(target), "collected_sum", collected,
                "collected_sum_in_money", catalogue.bonusesMoney(collected), "city", p.get("city"), "status", status(p));
    }

    private JsonObject charityDetail(Account a, JsonObject p, ZoneId zone) {
        int id = p.get("id").getAsInt();
        long mine = a.donated.getOrDefault(id, 0L);
        JsonObject o = charityJson(p, zone);
        o.add("description", p.get("description"));
        o.addProperty("donated_sum", mine);
        o.addProperty("donated_sum_in_money", catalogue.bonusesMoney(mine));
        o.addProperty("consumers_qty", byId.values().stream().filter(x -> x.donated.containsKey(id)).count());
        return o;
    }

    private Object charityList(Call c) {
        String statusIn = c.q("status__in");
        Integer city = c.qInt("city");
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject p : catalogue.projects.values()) {
            if (statusIn != null && !List.of(statusIn.split(",")).contains(status(p))) continue;
            Integer projectCity = Json.integer(p, "city");
            if (city != null && projectCity != null && !projectCity.equals(city)) continue;
            items.add(charityJson(p, c.zone));
        }
        return Call.item(c.page(items));
    }

    /** Moves bonuses from the consumer to the project; the project finishes once its target is met. */
    private Object donate(Call c) {
        Account a = c.account;
        JsonObject p = Catalogue.find(catalogue.projects, c.pathInt(0));
        if (!Boolean.TRUE.equals(Json.bool(catalogue.business.getAsJsonObject("permission"), "charity"))) {
            throw new Failure(403, "MESSAGE_PERMISSION_DENIED", "Donations are off.");
        }
        if (!status(p).equals("ACTIVE")) throw Failure.badRequest("CHARITY_NOT_ACTIVE", "The project is finished.");
        Long amount = Json.number(c.body(), "amount") == null ? null : Json.number(c.body(), "amount").longValue();
        if (amount == null || amount < catalogue.setting("min_donation")) {
            throw Failure.badRequest("AMOUNT_MIN_VALUE", "The least donation is " + catalogue.setting("min_donation") + ".");
        }
        int id = p.get("id").getAsInt();
        Operation op = debit(a, "DONATION", amount, Json.obj("charity", Json.obj("id", id, "name", p.get("name"))));
        long donated = a.donated.merge(id, amount, Long::sum);
        long collected = p.get("collected_sum").getAsLong() + amount;
        p.addProperty("collected_sum", collected);
        if (collected >= p.get("target_sum").getAsLong()) p.addProperty("status", "FINISHED");
        JsonObject t = transactionJson(op, c.zone);
        return Call.item(Json.obj("accounting_type", op.accounting(), "created_at", t.get("created_at"),
                "detail", Json.obj("amount", amount, "amount_money", catalogue.bonusesMoney(amount),
                        "charity", Json.obj("id", id, "name", p.get("name")), "comment", null, "operation_type", op.type()),
                "donated_sum", donated, "donated_sum_in_money", Double.parseDouble(catalogue.bonusesMoney(donated)),
                "initial_value", op.initial(), "initial_value_money", t.get("initial_value_money"),
                "resulting_value", op.resulting(), "resulting_value_money", t.get("resulting_value_money")));
    }
}
