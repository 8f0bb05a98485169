/*
 * StubServer: a stand-in for the app's PHP backend, which cannot be had here.
 *
 * It is one JDK-only program (com.sun.net.httpserver) that answers the *.php endpoints the app posts
 * to (form fields in, JSON out) from its own in-memory state, seeded from stubs/server/seed.json.
 * Besides the endpoints the app's code calls, it has the bid endpoints described in stubs/server/README.md
 * (place_bid.php, place_starline_bid.php, place_galidisawar_bid.php) and one back-office call,
 * declare_result.php, which records a result and settles the bids it decides.
 *
 * Run:   java stubs/server/src/main/java/matka/stub/StubServer.java [port [seed.json]]   (from the repo root)
 * Tests: StubServer s = StubServer.start(0); Common.baseUrl = s.url(); ...; s.stop();
 */
package matka.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final Path DEFAULT_SEED = Path.of("stubs", "server", "seed.json");

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH);
    private static final String NA = "NA";
    private static final List<String> SECTIONS = List.of("main", "starline", "galidisawar");
    /** The number slots a bid of each section can play. */
    private static final Map<String, List<String>> SLOTS = Map.of(
            "main", List.of("open_digit", "open_pana", "close_digit", "close_pana"),
            "starline", List.of("digit", "pana"),
            "galidisawar", List.of("left_digit", "right_digit"));
    /** The fields of a chart row (a declared result) of each section. */
    private static final Map<String, List<String>> RESULT_KEYS = Map.of(
            "main", List.of("open_pana", "close_pana"),
            "starline", List.of("pana"),
            "galidisawar", List.of("jodi"));

    private final Map<String, String> settings;
    private final Map<String, String> support;
    private final Map<String, String> messages;
    private final List<Map<String, String>> users;
    private final Map<String, List<Map<String, String>>> markets = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> charts = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> rates = new LinkedHashMap<>();
    private final List<Map<String, String>> bids = new ArrayList<>();
    private final List<Map<String, String>> ledger = new ArrayList<>();
    private final List<Map<String, String>> requests = new ArrayList<>();
    private int nextUserId = 1;
    private int nextBidId = 1;

    private HttpServer http;
    private ExecutorService pool;

    @SuppressWarnings("unchecked")
    private StubServer(Path seed) throws IOException {
        Map<String, Object> root = (Map<String, Object>) Json.parse(Files.readString(seed));
        settings = strings(root.get("settings"));
        support = strings(root.get("support"));
        messages = strings(root.get("messages"));
        users = rows(root.get("users"));
        for (Map<String, String> u : users) {
            u.putIfAbsent("id", String.valueOf(nextUserId));
            nextUserId = Math.max(nextUserId, Integer.parseInt(u.get("id")) + 1);
        }
        for (String s : SECTIONS) {
            markets.put(s, rows(((Map<String, Object>) root.get("markets")).get(s)));
            charts.put(s, rows(((Map<String, Object>) root.get("charts")).get(s)));
        }
        Map<String, Object> r = (Map<String, Object>) root.get("rates");
        rates.put("main", rows(r.get("main")));
        rates.put("galidisawar", rows(r.get("galidisawar")));
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the state of the seed file. */
    public static StubServer start(int port, Path seed) {
        try {
            StubServer s = new StubServer(seed);
            s.pool = Executors.newCachedThreadPool(task -> {
                Thread t = new Thread(task, "stub-server");
                t.setDaemon(true);
                return t;
            });
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", s::handle);
            s.http.setExecutor(s.pool);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts with the default seed, stubs/server/seed.json relative to the working directory. */
    public static StubServer start(int port) {
        return start(port, DEFAULT_SEED);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, ending with "/", e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port, args.length > 1 ? Path.of(args[1]) : DEFAULT_SEED);
        System.out.println("stub server on " + s.url());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, Object> res;
            int code = 200;
            try {
                synchronized (this) {
                    res = call(name, p);
                }
                if (res == null) {
                    code = 404;
                    res = fail("Unknown endpoint " + name);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                res = fail("Server error: " + e);
            }
            byte[] out = Json.write(res).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            if (ex.getRequestMethod().equals("HEAD")) {
                ex.sendResponseHeaders(code, -1);
            } else {
                ex.sendResponseHeaders(code, out.length);
                ex.getResponseBody().write(out);
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private Map<String, Object> call(String name, Map<String, String> p) {
        switch (name) {
            case "": return obj("success", "1", "msg", "stub server");
            case "get_support.php": return result(List.of(support));
            case "withdrawal_deposit_setting.php":
                return obj("status", "success", "data", new LinkedHashMap<String, Object>(messages));
            case "signup.php": return signup(p);
            case "login.php": return login(p);
            case "forgot_password.php":
                return user(p.get("phone_number")) != null ? ok("User found", obj()) : fail("User not found");
            case "change_password.php": return changePassword(p);
            case "get_profile.php": return profile(p);
            case "edit_profile.php": return editProfile(p);
            case "get_wallet.php": return wallet(p);
            case "add_amount.php": return addAmount(p);
            case "withdraw_request.php": return withdraw(p);
            case "get_request_history.php": return history(requests, p);
            case "get_wallet_history.php": return history(ledger, p);
            case "update_wallet_extra_game.php": return extraGame(p);
            case "get_games.php": return games("main");
            case "get_starline_games.php": return games("starline");
            case "get_galidisawar_games.php": return games("galidisawar");
            case "get_rates.php": return result(rates.get("main"));
            case "get_galidisawar_rates.php": return result(rates.get("galidisawar"));
            case "get_game_chart.php": return chart("main", p.get("games_name"));
            case "get_star_chart.php": return chart("starline", p.get("games_name"));
            case "get_galidisawar_chart.php": return chart("galidisawar", p.get("games_name"));
            case "place_bid.php": return placeBid("main", p);
            case "place_starline_bid.php": return placeBid("starline", p);
            case "place_galidisawar_bid.php": return placeBid("galidisawar", p);
            case "get_bid_history.php": return bidHistory("main", p, false);
            case "get_starline_bid_history.php": return bidHistory("starline", p, false);
            case "get_galidisawar_bid_history.php": return bidHistory("galidisawar", p, false);
            case "get_win_report.php": return bidHistory("main", p, true);
            case "get_starline_winning.php": return bidHistory("starline", p, true);
            case "get_galidisawar_winning.php": return bidHistory("galidisawar", p, true);
            case "declare_result.php": return declare(p);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- accounts

    private Map<String, Object> signup(Map<String, String> p) {
        String phone = p.getOrDefault("user_phone", "").trim();
        if (phone.isEmpty() || p.getOrDefault("user_password", "").isEmpty()) return fail("Mobile number and password are required");
        if (user(phone) != null) return fail("Mobile number already registered");
        Map<String, String> u = new LinkedHashMap<>();
        u.put("id", String.valueOf(nextUserId++));
        u.put("name", p.getOrDefault("user_name", ""));
        u.put("phone", phone);
        u.put("email", p.getOrDefault("user_email", ""));
        u.put("password", p.get("user_password"));
        u.put("mpin", p.getOrDefault("user_mpin", ""));
        u.put("wallet", "0");
        users.add(u);
        return ok("Registered successfully", obj("user_id", u.get("id"), "name", u.get("name"),
                "email", u.get("email"), "wallet", u.get("wallet")));
    }

    private Map<String, Object> login(Map<String, String> p) {
        Map<String, String> u = user(p.get("phone_number"));
        if (u == null) return fail("Mobile number not registered");
        if (!u.get("password").equals(p.get("password"))) return fail("Invalid password");
        return ok("Login successful", obj("id", u.get("id"), "name", u.get("name"), "email", u.get("email"),
                "phone_number", u.get("phone"), "wallet", u.get("wallet")));
    }

    private Map<String, Object> changePassword(Map<String, String> p) {
        Map<String, String> u = user(p.get("phone_number"));
        if (u == null) return fail("User not found");
        if (!u.get("password").equals(p.get("old_password"))) return fail("Old password is incorrect");
        if (p.getOrDefault("new_password", "").isEmpty()) return fail("Enter a new password");
        u.put("password", p.get("new_password"));
        return ok("Password changed successfully", obj());
    }

    private Map<String, Object> profile(Map<String, String> p) {
        Map<String, String> u = user(p.get("phone_number"));
        if (u == null) return fail("User not found");
        return ok("Profile", obj("phone_number", u.get("phone"), "name", u.get("name"), "email", u.get("email")));
    }

    private Map<String, Object> editProfile(Map<String, String> p) {
        Map<String, String> u = user(p.get("phone_number"));
        if (u == null) return fail("User not found");
        String phone = p.getOrDefault("new_phone_number", "").trim();
        if (!phone.isEmpty() && !phone.equals(u.get("phone")) && user(phone) != null) return fail("Mobile number already registered");
        if (!phone.isEmpty()) u.put("phone", phone);
        if (p.containsKey("name")) u.put("name", p.get("name"));
        if (p.containsKey("email")) u.put("email", p.get("email"));
        return ok("Profile updated", obj("phone_number", u.get("phone"), "name", u.get("name"), "email", u.get("email")));
    }

    // ---------------------------------------------------------------- wallet and ledger

    private Map<String, Object> wallet(Map<String, String> p) {
        // The settings are the app's, for any caller; wallet and MPIN only for a known phone.
        Map<String, String> u = user(p.get("phone_number"));
        Map<String, Object> data = new LinkedHashMap<>(settings);
        if (u != null) {
            data.put("wallet", u.get("wallet"));
            data.put("m_pin", u.get("mpin"));
        }
        return obj("success", "1", "data", data);
    }

    /** trans_detail "OTHER" (a UPI payment still pending) is recorded as a pending request, anything else is credited. */
    private Map<String, Object> addAmount(Map<String, String> p) {
        Map<String, String> u = user(p.get("phone_number"));
        if (u == null) return fail("User not found");
        BigDecimal amount = amount(p.get("amount"));
        if (amount == null) return fail("Enter a valid amount");
        boolean pending = "OTHER".equalsIgnoreCase(p.get("trans_detail"));
        request(u, amount, pending ? "Deposit (payment pending)" : "Deposit " + p.getOrDefault("trans_detail", ""), pending ? "0" : "1");
        if (pending) return ok("Deposit request recorded, pending", obj());
        credit(u, amount, "Points added");
        return ok("Points added successfully", obj("wallet", u.get("wallet")));
    }

    /** The balance is debited when the request is made; the request stays pending ("0"). */
    private Map<String, Object> withdraw(Map<String, String> p) {
        Map<String, String> u = user(p.get("phone_number"));
        if (u == null) return fail("User not found");
        BigDecimal amount = amount(p.get("amount"));
        if (amount == null) return fail("Enter a valid amount");
        if (amount.compareTo(money(u.get("wallet"))) > 0) return fail("Insufficient balance");
        request(u, amount, p.getOrDefault("remark", "Withdraw request"), "0");
        credit(u, amount.negate(), "Withdraw request");
        return ok("Withdraw request submitted", obj("wallet", u.get("wallet")));
    }

    /** The casino games send the new balance, not a change; it is set as it is. */
    private Map<String, Object> extraGame(Map<String, String> p) {
        Map<String, String> u = user(p.get("user_mobile"));
        if (u == null) return fail("User not found");
        BigDecimal now;
        try {
            now = new BigDecimal(p.getOrDefault("wallet_amount", "").trim());
        } catch (NumberFormatException e) {
            return fail("Invalid wallet amount");
        }
        if (now.signum() < 0) return fail("Invalid wallet amount");
        BigDecimal change = now.setScale(2, RoundingMode.HALF_UP).subtract(money(u.get("wallet")));
        if (change.signum() != 0) credit(u, change, change.signum() > 0 ? "Casino game win" : "Casino game loss");
        return ok("Wallet updated", obj("wallet", u.get("wallet")));
    }

    private void request(Map<String, String> u, BigDecimal amount, String remark, String status) {
        requests.add(strs("uid", u.get("id"), "points", fmt(amount), "remark", remark, "status", status,
                "date", LocalDate.now().toString()));
    }

    /** Adds change (negative for a debit) to the wallet and writes the ledger row. */
    private void credit(Map<String, String> u, BigDecimal change, String remark) {
        BigDecimal now = money(u.get("wallet")).add(change);
        u.put("wallet", fmt(now));
        ledger.add(strs("uid", u.get("id"), "amount", fmt(change.abs()), "date", LocalDate.now().toString(),
                "time", LocalTime.now().format(TIME), "remark", remark, "updated_amount", fmt(now)));
    }

    /** The user's rows of a list (requests or ledger), newest first, dated within date1..date2. */
    private Map<String, Object> history(List<Map<String, String>> list, Map<String, String> p) {
        Map<String, String> u = user(p.get("phone_number"));
        List<Object> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0 && u != null; i--) {
            Map<String, String> r = list.get(i);
            if (!r.get("uid").equals(u.get("id")) || !inRange(r.get("date"), p)) continue;
            Map<String, String> row = new LinkedHashMap<>(r);
            row.remove("uid");
            out.add(row);
        }
        return result(out);
    }

    // ---------------------------------------------------------------- markets, rates, charts

    private Map<String, Object> games(String section) {
        List<Object> out = new ArrayList<>();
        String today = LocalDate.now().toString();
        for (Map<String, String> m : markets.get(section)) {
            Map<String, String> row = new LinkedHashMap<>(m);
            Map<String, String> res = declared(section, m.get("games_name"), today);
            for (String slot : SLOTS.get(section)) row.put(slot, res.getOrDefault(slot, slot.endsWith("pana") ? "***" : "*"));
            row.put("market_status", closed(section, m, null, res) ? "0" : "1");
            out.add(row);
        }
        return result(out);
    }

    private Map<String, Object> chart(String section, String game) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> c : charts.get(section)) {
            if (!c.get("games_name").equals(game)) continue;
            Map<String, String> row = strs("game_name", game, "result_date", c.get("date"));
            if (section.equals("galidisawar")) {
                row.put("open_number", "-" + c.getOrDefault("jodi", "**"));
            } else if (section.equals("starline")) {
                row.put("open_number", number(c.get("pana")));
            } else {
                row.put("open_number", number(c.get("open_pana")));
                row.put("close_number", number(c.get("close_pana")));
            }
            out.add(row);
        }
        return result(out);
    }

    private static String number(String pana) {
        return pana == null ? "***-*" : pana + "-" + digit(pana);
    }

    private static String digit(String pana) {
        return String.valueOf(pana.chars().map(c -> c - '0').sum() % 10);
    }

    /** The declared slots of a market on a date, e.g. {open_pana=123, open_digit=6}. */
    private Map<String, String> declared(String section, String game, String date) {
        Map<String, String> res = new LinkedHashMap<>();
        Map<String, String> c = chartRow(section, game, date);
        if (c == null) return res;
        for (String side : List.of("open", "close")) {
            if (c.get(side + "_pana") != null) {
                res.put(side + "_pana", c.get(side + "_pana"));
                res.put(side + "_digit", digit(c.get(side + "_pana")));
            }
        }
        if (c.get("pana") != null) {
            res.put("pana", c.get("pana"));
            res.put("digit", digit(c.get("pana")));
        }
        if (c.get("jodi") != null) {
            res.put("left_digit", c.get("jodi").substring(0, 1));
            res.put("right_digit", c.get("jodi").substring(1));
        }
        return res;
    }

    private Map<String, String> chartRow(String section, String game, String date) {
        for (Map<String, String> c : charts.get(section))
            if (c.get("games_name").equals(game) && c.get("date").equals(date)) return c;
        return null;
    }

    /**
     * Whether a market takes no bid on the given slots now (bid null: on any slot). A market takes none
     * unless game_status is "1"; a slot closes at its time (main: open slots at open_time, close slots at
     * close_time; starline at open_time; galidisawar at close_time) or once its result is declared.
     */
    private static boolean closed(String section, Map<String, String> market, Map<String, String> bid, Map<String, String> declared) {
        if (!"1".equals(market.get("game_status"))) return true;
        boolean all = true;
        for (String slot : SLOTS.get(section)) {
            if (bid != null && NA.equals(bid.get(slot))) continue;
            String at = section.equals("galidisawar") || slot.startsWith("close") ? "close_time" : "open_time";
            boolean shut = !LocalTime.now().isBefore(time(market.get(at))) || declared.containsKey(slot);
            if (bid != null && shut) return true;
            all &= shut;
        }
        return bid == null && all;
    }

    private static LocalTime time(String s) {
        return LocalTime.parse(s.trim().toUpperCase(Locale.ENGLISH), TIME);
    }

    // ---------------------------------------------------------------- bids

    @SuppressWarnings("unchecked")
    private Map<String, Object> placeBid(String section, Map<String, String> p) {
        Map<String, String> u = user(p.get("phone_number"));
        if (u == null) return fail("User not found");
        Map<String, String> market = market(section, p.get("game_name"));
        if (market == null) return fail("Market not found");
        String today = LocalDate.now().toString();
        Map<String, String> declared = declared(section, market.get("games_name"), today);
        List<Map<String, String>> made = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        try {
            for (Object o : (List<Object>) Json.parse(p.getOrDefault("bids", ""))) {
                Map<String, Object> in = (Map<String, Object>) o;
                Map<String, String> b = new LinkedHashMap<>();
                boolean any = false;
                for (String slot : SLOTS.get(section)) {
                    String v = in.get(slot) == null || in.get(slot).toString().isBlank() ? NA : in.get(slot).toString().trim();
                    if (!v.equals(NA) && !v.matches(slot.endsWith("pana") ? "\\d{3}" : "\\d")) return fail("Invalid bid");
                    any |= !v.equals(NA);
                    b.put(slot, v);
                }
                String points = String.valueOf(in.get("points")).trim();
                if (!any || !points.matches("[1-9]\\d*")) return fail("Invalid bid");
                if (closed(section, market, b, declared)) return fail("Market closed");
                b.put("points", points);
                total = total.add(new BigDecimal(points));
                made.add(b);
            }
        } catch (RuntimeException e) {
            return fail("Invalid bid");
        }
        if (made.isEmpty()) return fail("Invalid bid");
        if (total.compareTo(money(u.get("wallet"))) > 0) return fail("Insufficient balance");
        String type = p.getOrDefault("game_type", "");
        for (Map<String, String> b : made) {
            Map<String, String> bid = strs("section", section, "uid", u.get("id"), "bid_id", String.valueOf(nextBidId++),
                    "game_name", market.get("games_name"), "game_type", type);
            if (section.equals("main")) bid.put("session", p.getOrDefault("session", ""));
            bid.putAll(b);
            bid.put("date", today);
            bid.put("status", "pending");
            bids.add(bid);
        }
        credit(u, total.negate(), "Bid placed (" + market.get("games_name") + " " + type + ")");
        return ok("Bid placed", obj("wallet", u.get("wallet")));
    }

    /** A user's bids of a section, newest first, dated within date1..date2; wins only: the bids that won. */
    private Map<String, Object> bidHistory(String section, Map<String, String> p, boolean wins) {
        Map<String, String> u = user(p.get("phone_number"));
        List<Object> out = new ArrayList<>();
        for (int i = bids.size() - 1; i >= 0 && u != null; i--) {
            Map<String, String> b = bids.get(i);
            if (!b.get("section").equals(section) || !b.get("uid").equals(u.get("id")) || !inRange(b.get("date"), p)) continue;
            if (wins && !b.get("status").equals("won")) continue;
            Map<String, String> row = new LinkedHashMap<>(b);
            row.remove("section");
            row.remove("uid");
            row.put("points_action", b.get("points"));
            if (wins && section.equals("main")) {
                for (String slot : SLOTS.get(section)) row.put(slot, b.get(slot).equals(NA) ? "N/A" : b.get(slot));
            }
            if (wins && section.equals("starline")) {
                row.put("open_digit", b.get("digit"));
                row.put("open_pana", b.get("pana"));
            }
            out.add(row);
        }
        return result(out);
    }

    // ---------------------------------------------------------------- results (back office)

    /** Records a result (section, games_name, date; open_pana/close_pana, pana or jodi) and settles the bids it decides. */
    private Map<String, Object> declare(Map<String, String> p) {
        String section = p.getOrDefault("section", "main");
        if (!SECTIONS.contains(section)) return fail("Unknown section");
        Map<String, String> market = market(section, p.get("games_name"));
        if (market == null) return fail("Market not found");
        String game = market.get("games_name");
        String date = p.getOrDefault("date", "").isBlank() ? LocalDate.now().toString() : p.get("date").trim();
        try {
            LocalDate.parse(date);
        } catch (RuntimeException e) {
            return fail("Invalid date");
        }
        Map<String, String> given = new LinkedHashMap<>();
        for (String key : RESULT_KEYS.get(section)) {
            String v = p.getOrDefault(key, "").trim();
            if (v.isEmpty()) continue;
            if (!v.matches(key.equals("jodi") ? "\\d{2}" : "\\d{3}")) return fail("Invalid " + key);
            given.put(key, v);
        }
        if (given.isEmpty()) return fail("No result given");
        Map<String, String> row = chartRow(section, game, date);
        if (row == null) {
            row = strs("games_name", game, "date", date);
            charts.get(section).add(row);
        }
        for (Map.Entry<String, String> e : given.entrySet())
            if (row.containsKey(e.getKey()) && !row.get(e.getKey()).equals(e.getValue())) return fail("Result already declared");
        row.putAll(given);

        Map<String, String> res = declared(section, game, date);
        int won = 0, lost = 0;
        for (Map<String, String> b : bids) {
            if (!b.get("section").equals(section) || !b.get("game_name").equals(game) || !b.get("date").equals(date)
                    || !b.get("status").equals("pending")) continue;
            boolean decided = true, win = true;
            for (String slot : SLOTS.get(section)) {
                if (b.get(slot).equals(NA)) continue;
                decided &= res.containsKey(slot);
                win &= b.get(slot).equals(res.get(slot));
            }
            if (!decided) continue;
            if (win) {
                BigDecimal amount = new BigDecimal(b.get("points")).multiply(rate(section, b));
                b.put("status", "won");
                b.put("winning_points", fmt(amount));
                credit(userById(b.get("uid")), amount, "Win (" + game + " " + b.get("game_type") + ")");
                won++;
            } else {
                b.put("status", "lost");
                lost++;
            }
        }
        return ok("Result declared", obj("won", String.valueOf(won), "lost", String.valueOf(lost)));
    }

    /** max_value / min_value of the rate row that fits what the bid played. */
    private BigDecimal rate(String section, Map<String, String> b) {
        String type;
        if (section.equals("galidisawar")) {
            type = b.get("left_digit").equals(NA) ? "Right Digit" : b.get("right_digit").equals(NA) ? "Left Digit" : "Jodi Digit";
        } else {
            List<String> digits = new ArrayList<>(), panas = new ArrayList<>();
            for (String slot : SLOTS.get(section))
                if (!b.get(slot).equals(NA)) (slot.endsWith("pana") ? panas : digits).add(b.get(slot));
            if (panas.isEmpty()) type = digits.size() == 2 ? "Jodi Digit" : "Single Digit";
            else if (!digits.isEmpty()) type = "Half Sangam";
            else if (panas.size() == 2) type = "Full Sangam";
            else type = new String[]{"", "Triple Pana", "Double Pana", "Single Pana"}[(int) panas.get(0).chars().distinct().count()];
        }
        for (Map<String, String> r : rates.get(section.equals("galidisawar") ? "galidisawar" : "main"))
            if (r.get("type").equals(type))
                return new BigDecimal(r.get("max_value")).divide(new BigDecimal(r.get("min_value")), 4, RoundingMode.HALF_UP);
        return BigDecimal.ZERO;
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, String> user(String phone) {
        for (Map<String, String> u : users) if (u.get("phone").equals(phone == null ? null : phone.trim())) return u;
        return null;
    }

    private Map<String, String> userById(String id) {
        for (Map<String, String> u : users) if (u.get("id").equals(id)) return u;
        return null;
    }

    private Map<String, String> market(String section, String name) {
        for (Map<String, String> m : markets.get(section)) if (m.get("games_name").equalsIgnoreCase(String.valueOf(name).trim())) return m;
        return null;
    }

    private static boolean inRange(String date, Map<String, String> p) {
        String from = p.getOrDefault("date1", ""), to = p.getOrDefault("date2", "");
        return (from.isBlank() || date.compareTo(from.trim()) >= 0) && (to.isBlank() || date.compareTo(to.trim()) <= 0);
    }

    /** A positive amount, or null. */
    private static BigDecimal amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            return v.signum() > 0 ? v : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static BigDecimal money(String s) {
        return new BigDecimal(s);
    }

    /** Money as text: "1000" when whole (the app parses the wallet with toIntOrNull), else "90.1". */
    private static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static Map<String, Object> ok(String msg, Map<String, Object> data) {
        data.put("msg", msg);
        return obj("success", "1", "msg", msg, "data", data);
    }

    private static Map<String, Object> fail(String msg) {
        return obj("success", "0", "msg", msg, "data", obj("msg", msg));
    }

    private static Map<String, Object> result(List<?> rows) {
        return obj("success", "1", "result", rows);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> strs(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> strings(Object o) {
        Map<String, String> m = new LinkedHashMap<>();
        if (o != null) ((Map<String, Object>) o).forEach((k, v) -> m.put(k, v == null ? null : v.toString()));
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> rows(Object o) {
        List<Map<String, String>> l = new ArrayList<>();
        if (o != null) for (Object r : (List<Object>) o) l.add(strings(r));
        return l;
    }

    /** Just enough JSON: objects, arrays, strings; numbers and literals are kept as their text (null as null). */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String s) {
            Json j = new Json(s);
            Object v = j.value();
            j.ws();
            if (j.i != s.length()) throw j.error();
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error();
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (eat('}')) return m;
                do {
                    ws();
                    String k = string();
                    if (!eat(':')) throw error();
                    m.put(k, value());
                } while (eat(','));
                if (!eat('}')) throw error();
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                if (eat(']')) return l;
                do l.add(value()); while (eat(','));
                if (!eat(']')) throw error();
                return l;
            }
            if (c == '"') return string();
            // Any run of characters up to a delimiter or whitespace is kept as a bare value, as
            // its own text. So true, false and 12.5 come back as strings, and words that standard
            // JSON rejects, such as abc or 1.2.3, are accepted too. Only null becomes Java null. A
            // standard JSON parser gives numbers and booleans as their own types and fails on such
            // words.
            int start = i;
            while (i < s.length() && "{}[],:\" \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String word = s.substring(start, i);
            if (word.isEmpty()) throw error();
            return word.equals("null") ? null : word;
        }

        private String string() {
            if (i >= s.length() || s.charAt(i) != '"') throw error();
            StringBuilder b = new StringBuilder();
            for (i++; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '"') {
                    i++;
                    return b.toString();
                }
                if (c == '\\') {
                    char e = s.charAt(++i);
                    switch (e) {
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'n': b.append('\n'); break;
                        case 'r': b.append('\r'); break;
                        case 't': b.append('\t'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; break;
                        // Any other escaped character stands for itself here, so \x reads as x.
                        // Standard JSON allows only the listed escapes plus \", \\ and \/, and
                        // rejects the rest.
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            throw error();
        }

        private boolean eat(char c) {
            ws();
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private IllegalArgumentException error() {
            return new IllegalArgumentException("bad JSON at " + i);
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(b, e.getKey());
                    b.append(':');
                    write(b, e.getValue());
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(b, o);
                    sep = ",";
                }
                b.append(']');
            } else if (v == null) {
                b.append("null");
            } else {
                // Every value that is not a map, list or null is written as a JSON string, so a
                // number or boolean read by parse is written back quoted, e.g. "5" or "true".
                // Standard JSON output keeps them as number and boolean literals.
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            }
        }
    }
}
