package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import okhttp3.MultipartReader;
import okio.Okio;

/**
 * Stand-in for the app's own backend, the server behind com.brameza.formatconver.net.ApiService
 * (https://www.service-host.example), which can't be had here. A small HTTP server on this machine
 * (the JDK's com.sun.net.httpserver) that answers the calls in the JSON shapes the app's beans read:
 * the app switches and the day's free runs, sign-in (a plain stand-in: a member of its own for
 * each WeChat code or QQ openid, not VIP), billing (a plain stand-in: prices and orders, always
 * unpaid unless a test's own call to answerPaidForTest says otherwise), the members' points,
 * share tasks and check-ins (kept in memory), complaints (kept in memory), and the file page's
 * document conversions and the accompaniment (uploads kept in a folder of its own and served from
 * /files/; the work itself, plain text-and-picture conversions and not the original service's
 * layout-keeping ones, is in Conversions).
 * ApiNet reaches it through the system property apiBase (see the README).
 * One handler per path: a new endpoint is one more handle(path, handler) line in the constructor
 * and a method answering with ok(data) (code 0) or answer(code, msg).
 */
public final class BackendServer {

    /** A handler's answer to one request: the whole JSON object the app's response wrapper reads. */
    interface Handler {
        Map<String, Object> answer(HttpExchange exchange) throws IOException;
    }

    /** The price list: id, name, days of membership, price and original price in fen. */
    private static final Object[][] PRICES = {
            {1, "月度会员", 31, 1800, 3000},
            {2, "季度会员", 93, 4500, 9000},
            {3, "年度会员", 366, 9800, 36000}};
    /** Points of the share tasks, in the app's task types 0..6 (WeChat friend, group, moments, QQ friend, group, Qzone, review). */
    private static final int[] TASK_POINTS = {10, 10, 10, 10, 10, 10, 20};
    private static final int VIDEO_TASK = 7;
    private static final int VIDEO_POINTS = 5;
    private static final int VIDEOS_A_DAY = 2;
    private static final int SIGN_IN_POINTS = 10;
    /** The free runs of a counted tool a day, the app's own number. */
    private static final int FREE_RUNS_A_DAY = 2;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Member> membersByAccount = new ConcurrentHashMap<>();
    private final Map<String, Member> membersById = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** What complain received, each with content, phone and place. */
    public final List<Map<String, String>> complaints = new CopyOnWriteArrayList<>();
    private volatile boolean answerPaid;
    /** Uploads and results, each in a folder of its own under files, served at /files/<id>/<name>. */
    private final File files = Files.createTempDirectory("backend").toFile();
    private final Map<String, File> served = new ConcurrentHashMap<>();
    private final Map<String, Future<File>> conversions = new ConcurrentHashMap<>();
    private final ExecutorService converter = Executors.newCachedThreadPool();

    /** Starts answering on 127.0.0.1 at port (0: a free one, see port()). */
    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        handle("/service/api/functionSwitch", this::appSwitches);
        handle("/service/api/iosFunctionSwitch", this::dayLimits);
        handle("/formatconver/wxLogin", this::wxLogin);
        handle("/formatconver/qqLogin", this::qqLogin);
        handle("/formatconver/getPrice", exchange -> ok(prices()));
        handle("/formatconver/aliPay", this::aliPay);
        handle("/formatconver/wechatPay", this::wechatPay);
        handle("/formatconver/queryOrder", this::queryOrder);
        handle("/formatconver/getVipMember", this::vipMember);
        handle("/formatconver/queryIosRewardMoney", this::rewardMoney);
        handle("/formatconver/postIosSignIn", this::signIn);
        handle("/formatconver/operateIosRewardMoney", this::operateTask);
        handle("/formatconver/complain", this::complain);
        handle("/pdfedite/uploadMultipartFiles", this::upload);
        handle("/fileconvert/fromPdf", exchange -> convert(exchange, false));
        handle("/fileconvert/toPdf", exchange -> convert(exchange, true));
        handle("/fileconvert/query", this::conversion);
        handle("/formatconver/accompany", this::accompany);
        server.createContext("/files/", this::serve);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        converter.shutdownNow();
        try (Stream<Path> kept = Files.walk(files.toPath())) {
            kept.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException e) {
            // left in the system's temporary folder
        }
    }

    /** For tests only: the app never calls this. Makes queryOrder answer paid. */
    public void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    private void handle(String path, Handler handler) {
        server.createContext(path, exchange -> {
            byte[] body;
            int status = 200;
            try {
                body = gson.toJson(handler.answer(exchange)).getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException | IOException e) {
                status = 500;
                body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    // ---- Switches and the day's free runs

    private Map<String, Object> appSwitches(HttpExchange exchange) {
        Map<String, String> query = query(exchange);
        Map<String, Object> info = map("aBoolean", true, "aBooleanAd", false, "aBooleanShare", true,
                "aBooleanViewQQ", true, "aBooleanViewWeChat", true, "aBooleanAgreement", true,
                "aBooleanForceUpdate", false, "aBooleanView", true, "aBooleanVip", true, "aBooleanIntegral", true,
                "appId", 1, "forceUpdateDesc", false);
        info.put("functionName", query.get("functionName"));
        info.put("packageName", query.get("packageName"));
        info.put("versionNumber", query.get("versionNumber"));
        return ok(info);
    }

    private Map<String, Object> dayLimits(HttpExchange exchange) {
        return ok(map("functionName", "", "giftTimes", 0, "id", 1, "packageName", query(exchange).get("packageName"),
                "times", FREE_RUNS_A_DAY, "versionNumber", "", "responseTimestamp", System.currentTimeMillis(),
                "videoTimes", FREE_RUNS_A_DAY));
    }

    // ---- Sign-in

    private static final class Member {
        final String memberId;
        final String openId;
        String nickname;
        String headimgurl;
        int points;
        /** The share tasks' states (0 open, 1 done, 2 claimed), by task type. */
        final int[] tasks = new int[TASK_POINTS.length];
        LocalDate videoDay;
        int videosThatDay;
        LocalDate signDay;
        int signDays;
        boolean doubleSigned;
        long vipUntil;

        Member(String memberId, String openId) {
            this.memberId = memberId;
            this.openId = openId;
        }
    }

    private Member member(String account, String openId) {
        Member member = membersByAccount.get(account);
        if (member == null) {
            member = new Member(String.valueOf(10001 + membersById.size()), openId);
            membersByAccount.put(account, member);
            membersById.put(member.memberId, member);
        }
        return member;
    }

    private Map<String, Object> loginBean(Member member) {
        boolean vip = member.vipUntil > System.currentTimeMillis();
        Map<String, Object> wx = map("openid", member.openId, "nickname", member.nickname, "sex", 0, "language", "zh_CN",
                "city", "", "province", "", "country", "", "headimgurl", member.headimgurl, "unionid", "",
                "privilege", new String[0]);
        return ok(map("wx", wx, "openId", member.openId, "needWxLogin", false, "v_t", member.vipUntil,
                "isVIP", vip, "memberId", member.memberId));
    }

    /** WeChat's code stands for the account here: each code is a member of its own. */
    private Map<String, Object> wxLogin(HttpExchange exchange) throws IOException {
        String code = fields(exchange).get("code");
        if (code == null || code.isEmpty()) {
            return answer(1, "code is missing");
        }
        Member member = member("wx:" + code, "wx" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)));
        if (member.nickname == null) {
            member.nickname = "微信用户";
            member.headimgurl = "";
        }
        return loginBean(member);
    }

    private Map<String, Object> qqLogin(HttpExchange exchange) throws IOException {
        JsonObject body = json(exchange);
        String openid = string(body, "openid");
        if (openid.isEmpty() || string(body, "accessToken").isEmpty()) {
            return answer(1, "openid or accessToken is missing");
        }
        Member member = member("qq:" + openid, openid);
        member.nickname = string(body, "nickname");
        member.headimgurl = string(body, "figureurl");
        return loginBean(member);
    }

    // ---- Billing

    private static final class Order {
        final String memberId;
        final Object[] price;

        Order(String memberId, Object[] price) {
            this.memberId = memberId;
            this.price = price;
        }
    }

    private static Object[] price(String id) {
        for (Object[] price : PRICES) {
            if (String.valueOf(price[0]).equals(id)) {
                return price;
            }
        }
        return null;
    }

    private static List<Object> prices() {
        List<Object> list = new ArrayList<>();
        for (Object[] price : PRICES) {
            int amount = (Integer) price[3];
            int original = (Integer) price[4];
            list.add(map("id", price[0], "name", price[1], "sortNumber", price[0], "select", false,
                    "amount", amount, "appDesc", price[2] + "天", "appleProductId", "",
                    "discount", Math.round(amount * 100.0 / original) / 100.0,
                    "discountDesc", Math.round(amount * 10.0 / original) + "折",
                    "discountPriceDesc", amount / 100.0 + "元", "originalPrice", original / 100.0,
                    "originalPriceDesc", "原价" + original / 100 + "元"));
        }
        return list;
    }

    /** A new order of the price clientKey for the member, or null when either is unknown. */
    private String order(JsonObject body) {
        Object[] price = price(string(body, "clientKey"));
        if (price == null || !membersById.containsKey(string(body, "memberId"))) {
            return null;
        }
        String orderNo = "FC" + System.currentTimeMillis() + (orders.size() + 1);
        orders.put(orderNo, new Order(string(body, "memberId"), price));
        return orderNo;
    }

    private Map<String, Object> aliPay(HttpExchange exchange) throws IOException {
        String orderNo = order(json(exchange));
        if (orderNo == null) {
            return answer(1, "no such member or price");
        }
        Object[] price = orders.get(orderNo).price;
        // Alipay's app payment takes an order string signed with the merchant's key, with fields
        // such as app_id and sign. This string holds only out_trade_no, subject and total_amount,
        // and carries no sign.
        String orderInfo = "out_trade_no=" + orderNo + "&subject=" + price[1] + "&total_amount=" + (Integer) price[3] / 100.0;
        return ok(map("order_info", orderInfo, "order_no", orderNo));
    }

    private Map<String, Object> wechatPay(HttpExchange exchange) throws IOException {
        String orderNo = order(json(exchange));
        if (orderNo == null) {
            return answer(1, "no such member or price");
        }
        // WeChat Pay's app payment expects sign to be a signature over these fields made with the
        // merchant's key. Here sign is the fixed text "unsigned" and prepayid is made up from the
        // order number rather than given by WeChat Pay.
        Map<String, Object> info = map("appid", "wx_app_id_placeholder", "partnerid", "1000000001", "prepayid", "wx" + orderNo,
                "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned");
        return ok(map("order_info", info, "order_no", orderNo));
    }

    private Map<String, Object> queryOrder(HttpExchange exchange) throws IOException {
        Order order = orders.get(string(json(exchange), "orderNo"));
        if (order == null) {
            return answer(1, "no such order");
        }
        if (!answerPaid) {
            return answer(2, "订单未支付");
        }
        Member member = membersById.get(order.memberId);
        long day = 24L * 60 * 60 * 1000;
        member.vipUntil = Math.max(member.vipUntil, System.currentTimeMillis()) + (Integer) order.price[2] * day;
        return ok(map("v_t", member.vipUntil, "m_id", member.memberId));
    }

    private Map<String, Object> vipMember(HttpExchange exchange) throws IOException {
        Member member = membersById.get(string(json(exchange), "memberId"));
        if (member == null) {
            return answer(1, "no such member");
        }
        return ok(map("isVIP", member.vipUntil > System.currentTimeMillis(), "isYear", false,
                "memberId", member.memberId, "mobile", "", "v_t", member.vipUntil));
    }

    // ---- Points, tasks and check-in

    private static LocalDate today() {
        return Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private Map<String, Object> rewardBody(Member member) {
        LocalDate today = today();
        boolean signedToday = today.equals(member.signDay);
        boolean streak = signedToday || today.minusDays(1).equals(member.signDay);
        int videos = today.equals(member.videoDay) ? member.videosThatDay : 0;
        Map<String, Object> body = map("memberId", member.memberId, "appId", 1, "rewardMoney", member.points,
                "wechat", member.tasks[0], "wechatGroup", member.tasks[1], "friendCircle", member.tasks[2],
                "qqFriend", member.tasks[3], "qqGroup", member.tasks[4], "qqSpace", member.tasks[5],
                "acclaim", member.tasks[6], "rewardVideoDescription", "每看一次视频得" + VIDEO_POINTS + "积分");
        body.put("rewardVideo", map("id", member.memberId, "memberId", member.memberId, "signDate", System.currentTimeMillis(),
                "rewardTimes", videos, "rewardSum", VIDEOS_A_DAY, "rewardMoney", videos * VIDEO_POINTS, "appId", 1));
        body.put("listSignInDetailResponse", map("continuiteDay", streak ? member.signDays : 0,
                "todaySignStatus", signedToday ? 1 : 0, "todayDoubleSignStatus", signedToday && member.doubleSigned ? 1 : 0));
        return body;
    }

    private Map<String, Object> rewardMoney(HttpExchange exchange) throws IOException {
        Member member = membersById.get(string(json(exchange), "memberId"));
        if (member == null) {
            return answer(1, "no such member");
        }
        Map<String, Object> reply = answer(0, "success");
        reply.put("body", rewardBody(member)); // this call's answer holds body, not data
        return reply;
    }

    /** Today's check-in, or with double the second one of the day; each adds its points. */
    private Map<String, Object> signIn(HttpExchange exchange) throws IOException {
        JsonObject body = json(exchange);
        Member member = membersById.get(string(body, "memberId"));
        if (member == null) {
            return answer(1, "no such member");
        }
        LocalDate today = today();
        if (body.has("double") && body.get("double").getAsBoolean()) {
            if (!today.equals(member.signDay) || member.doubleSigned) {
                return answer(2, "今日不能再签到");
            }
            member.doubleSigned = true;
        } else {
            if (today.equals(member.signDay)) {
                return answer(2, "今日已签到");
            }
            boolean streak = today.minusDays(1).equals(member.signDay) && member.signDays < 7;
            member.signDays = streak ? member.signDays + 1 : 1;
            member.signDay = today;
            member.doubleSigned = false;
        }
        member.points += SIGN_IN_POINTS;
        return ok("签到成功");
    }

    /** A share task goes open -> done (status 1) -> claimed (status 2, adds its points); type 7 claims a reward video. */
    private Map<String, Object> operateTask(HttpExchange exchange) throws IOException {
        JsonObject body = json(exchange);
        Member member = membersById.get(string(body, "memberId"));
        int type = body.get("type").getAsInt();
        int status = body.get("status").getAsInt();
        if (member == null) {
            return answer(1, "no such member");
        }
        if (type == VIDEO_TASK && status == 2) {
            LocalDate today = today();
            int videos = today.equals(member.videoDay) ? member.videosThatDay : 0;
            if (videos >= VIDEOS_A_DAY) {
                return answer(2, "今日视频奖励已领完");
            }
            member.videoDay = today;
            member.videosThatDay = videos + 1;
            member.points += VIDEO_POINTS;
        } else if (type >= 0 && type < TASK_POINTS.length && (status == 1 || status == 2)
                && member.tasks[type] == status - 1) {
            member.tasks[type] = status;
            if (status == 2) {
                member.points += TASK_POINTS[type];
            }
        } else {
            return answer(2, "任务状态不符");
        }
        return ok(rewardBody(member));
    }

    // ---- Complaints and feedback

    private Map<String, Object> complain(HttpExchange exchange) throws IOException {
        Map<String, String> fields = fields(exchange);
        if (fields.getOrDefault("content", "").isEmpty()) {
            return answer(1, "content is missing");
        }
        Map<String, String> complaint = new LinkedHashMap<>();
        for (String key : new String[] {"content", "phone", "place"}) {
            complaint.put(key, fields.getOrDefault(key, ""));
        }
        complaints.add(complaint);
        return ok("提交成功");
    }

    // ---- File conversions and the accompaniment

    /** Keeps file under a new id and hands back its address on this server. */
    private String serve(File file) {
        String id = UUID.randomUUID().toString();
        served.put(id, file);
        return "http://127.0.0.1:" + port() + "/files/" + id + "/"
                + URLEncoder.encode(file.getName(), StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** The served file at address, or null. */
    private File served(String address) {
        String[] path = URI.create(address).getPath().split("/"); // "", "files", id, name
        return path.length > 2 ? served.get(path[2]) : null;
    }

    /** A new folder for one upload or result. */
    private File folder() throws IOException {
        return Files.createTempDirectory(files.toPath(), "f").toFile();
    }

    private void serve(HttpExchange exchange) throws IOException {
        File file = served(exchange.getRequestURI().toString());
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    /** Keeps the uploaded part under its file name; data is [its address]. */
    private Map<String, Object> upload(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fields = fields(exchange, parts);
        if (!parts.containsKey("files")) {
            return answer(1, "files is missing");
        }
        File file = new File(folder(), new File(fields.get("files")).getName());
        Files.write(file.toPath(), parts.get("files"));
        return ok(List.of(serve(file)));
    }

    /** Starts converting the uploaded file at url from or to PDF; result.token names the conversion. */
    private Map<String, Object> convert(HttpExchange exchange, boolean toPdf) throws IOException {
        Map<String, String> query = query(exchange);
        String type = query.getOrDefault("type", "");
        File source = served(query.getOrDefault("url", ""));
        if (source == null || !List.of("docx", "xlsx", "pptx", "txt").contains(type)) {
            return answer(1, "no such file or type");
        }
        File out = new File(folder(), source.getName().replaceFirst("\\.[^.]*$", "") + "." + (toPdf ? "pdf" : type));
        String token = UUID.randomUUID().toString();
        conversions.put(token, converter.submit(() -> {
            if (toPdf) {
                Conversions.toPdf(source, type, out);
            } else {
                Conversions.fromPdf(source, type, out);
            }
            return out;
        }));
        return converted(map("token", token, "status", "converting", "progress", 0, "fileurl", "", "pdfurl", ""));
    }

    /** The conversion's state: progress 0 while it runs, then 100 with the result's address (fileurl and pdfurl). */
    private Map<String, Object> conversion(HttpExchange exchange) {
        String token = query(exchange).getOrDefault("token", "");
        Future<File> job = conversions.get(token);
        if (job == null) {
            return answer(1, "no such token");
        }
        if (!job.isDone()) {
            return converted(map("token", token, "status", "converting", "progress", 0, "fileurl", "", "pdfurl", ""));
        }
        try {
            String address = serve(job.get());
            return converted(map("token", token, "status", "done", "progress", 100, "fileurl", address, "pdfurl", address));
        } catch (ExecutionException | InterruptedException e) {
            return answer(2, "转换失败: " + e.getCause());
        }
    }

    /** The conversion calls' answer: code 10000 and result. */
    private static Map<String, Object> converted(Object result) {
        Map<String, Object> reply = answer(10000, "success");
        reply.put("result", result);
        return reply;
    }

    /** Splits the uploaded stereo song into its vocals and its accompaniment, two served MP3s. */
    private Map<String, Object> accompany(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fields = fields(exchange, parts);
        if (!parts.containsKey("file")) {
            return answer(1, "file is missing");
        }
        File folder = folder();
        File song = new File(folder, new File(fields.get("file")).getName());
        Files.write(song.toPath(), parts.get("file"));
        File vocals = new File(folder, "vocals.mp3");
        File accompaniment = new File(folder, "accompaniment.mp3");
        try {
            Conversions.separate(song, vocals, accompaniment);
        } catch (IOException | InterruptedException e) {
            return answer(2, String.valueOf(e.getMessage()));
        }
        return ok(map("vocals", serve(vocals), "accompaniment", serve(accompaniment)));
    }

    // ---- Requests and answers

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = answer(0, "success");
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> answer(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static JsonObject json(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return urlEncoded(exchange.getRequestURI().getRawQuery());
    }

    private static Map<String, String> urlEncoded(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** The text fields of a form body, url-encoded or multipart. */
    private static Map<String, String> fields(HttpExchange exchange) throws IOException {
        return fields(exchange, new HashMap<>());
    }

    /** The same, with each file part's bytes in files and its file name as the field's text. */
    private static Map<String, String> fields(HttpExchange exchange, Map<String, byte[]> files) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = BOUNDARY.matcher(type);
        if (!type.startsWith("multipart/") || !boundary.find()) {
            return urlEncoded(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }
        Map<String, String> fields = new HashMap<>();
        try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(exchange.getRequestBody())), boundary.group(1))) {
            for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                Matcher name = PART_NAME.matcher(disposition);
                Matcher fileName = FILE_NAME.matcher(disposition);
                if (!name.find()) {
                    continue;
                }
                if (fileName.find()) {
                    files.put(name.group(1), part.body().readByteArray());
                    fields.put(name.group(1), fileName.group(1));
                } else {
                    fields.put(name.group(1), part.body().readUtf8());
                }
            }
        }
        return fields;
    }
}
