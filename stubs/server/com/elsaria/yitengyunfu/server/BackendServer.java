// Stand-in for the app's backend (Server.ashx): a loopback HTTP server that decodes requestData (Base64 + DES),
// dispatches on OpName and answers Base64 + DES JSON, working on an in-memory store seeded from seed.json.
package com.elsaria.yitengyunfu.server;

import com.elsaria.yitengyunfu.logic.utils.DesCipher;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class BackendServer {

    private static final String DES_KEY = "YOUR_DES_KEY";
    private static final String SEED_FILE = "stubs/server/com/elsaria/yitengyunfu/server/seed.json";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final List<String> RELATIONS = Arrays.asList("本人", "父亲", "母亲", "丈夫", "妻子", "女儿", "儿子", "哥哥", "姐姐", "弟弟", "妹妹", "其他");
    private static final String[] TEMPLATE_KEYS = {"MorningDate", "NightDate", "One_Date", "TowL_Date", "TowR_Date", "ThreeL_Date", "ThreeM_Date", "ThreeR_Date"};
    /** 失败时也要给出带类型的Data：这些操作的Data是 {Record, List} */
    private static final Set<String> PAGED = Set.of("GetPatVisit", "GetPatVisitDetial", "GetHospList", "GetPharmacistInfo",
            "GetPharmacistEvaluation", "GetPrstrList", "CreateDrugOrder", "SelectSingleDrugStore", "GetDrugOrder", "GetUserDrugPlan",
            "GetDrugPlanConfirm", "GetDrugAllList", "LookupDrugAllList", "GetDrugStore", "GetDrugStoreEvaluation", "GetHealthyClass",
            "GetHelper", "GetUserSysMessage", "GetUserSysMessageDtl", "GetUserMindWall");

    private final HttpServer http;
    private final String base;
    private final DesCipher des = new DesCipher(DES_KEY);
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final JsonObject config = new JsonObject();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> errorPages = new HashSet<>();
    private final Random random = new Random();
    private int seq = 1000;
    private String msg;

    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort();
        load();
        http.createContext("/", this::exchange);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("后台替身已启动: " + server.url());
    }

    public String url() {
        return base + "/Server.ashx";
    }

    public void stop() {
        http.stop(0);
    }

    /** 最近一次发给该手机号的短信验证码（短信发件箱） */
    public synchronized String lastSmsCode(String phone) {
        return outbox.get(phone);
    }

    /** 存储中的一张表（users, patients, cards, orders, plans, reminders, feedback ...），测试可读 */
    public synchronized List<JsonObject> table(String name) {
        return t(name);
    }

    /** 药店扫码取药：取药单变为已取，处方药品标记已取，处方进入待确认用药计划 */
    public synchronized void pickUp(String orderNumber) {
        JsonObject order = need("orders", "OrderNumber", orderNumber, "订单不存在");
        order.addProperty("OrderStatusCode", "2");
        for (JsonObject pr : t("prescriptions")) {
            boolean taken = false;
            for (JsonObject line : objs(pr.get("Lines"))) {
                if (orderNumber.equals(s(line, "OrderNumber"))) {
                    line.addProperty("PrstrTakeStatus", "1");
                    taken = true;
                }
            }
            if (taken && s(pr, "PlanStatus").isEmpty()) {
                pr.addProperty("PlanStatus", "4");
                pr.addProperty("PlanCreateDate", LocalDate.now().format(DAY));
                message(s(order, "UserId"), "5", "处方" + s(pr, "PrstrNo") + "的用药计划待确认", "");
            }
        }
        message(s(order, "UserId"), "3", "您已在" + s(order, "DrugStoreName") + "取药，取药单号", orderNumber);
    }

    /** 该操作的下一次回复是一页错误页（不是JSON），仍按协议加密 */
    public synchronized void answerErrorPage(String op) {
        errorPages.add(op);
    }

    /** 取药单过期失效 */
    public synchronized void expireOrder(String orderNumber) {
        JsonObject order = need("orders", "OrderNumber", orderNumber, "订单不存在");
        order.addProperty("OrderStatusCode", "3");
        message(s(order, "UserId"), "4", "取药单已过期失效，取药单号", orderNumber);
    }

    // ------------------------------------------------------------------ transport

    private void exchange(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "text/plain; charset=utf-8";
        int status = 200;
        String path = ex.getRequestURI().getPath();
        if ("POST".equals(ex.getRequestMethod())) {
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String requestData = "";
            for (String pair : form.split("&")) {
                if (pair.startsWith("requestData=")) {
                    requestData = URLDecoder.decode(pair.substring(12), "UTF-8");
                }
            }
            body = answer(requestData).getBytes(StandardCharsets.UTF_8);
        } else if (files.containsKey(path)) {
            body = files.get(path);
            type = path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png";
        } else if (path.startsWith("/img/")) {
            body = PNG;
            type = "image/png";
        } else if (path.equals("/app/help/helpDetail2")) {
            String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
            JsonObject help = one("helpers", "HelperId", query.replace("helperId=", ""));
            body = (help == null ? "<html><body>未找到该帮助</body></html>"
                    : "<html><body><h3>" + s(help, "Title") + "</h3><p>" + s(help, "Content") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized String answer(String requestData) {
        String op = "";
        JsonObject out = new JsonObject();
        try {
            byte[] plain = des.decrypt(Base64.getMimeDecoder().decode(requestData.replace(' ', '+')));
            JsonObject req = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
            op = s(req, "OpName");
            JsonObject d = req.get("Data") != null && req.get("Data").isJsonObject() ? req.getAsJsonObject("Data") : new JsonObject();
            msg = "成功";
            JsonElement data = handle(op, d);
            out.addProperty("Code", 1);
            out.addProperty("Msg", msg);
            out.add("Data", data == null ? JsonNull.INSTANCE : data);
        } catch (Exception e) {
            if (!(e instanceof Fail)) {
                e.printStackTrace();
            }
            out.addProperty("Code", 0);
            out.addProperty("Msg", e instanceof Fail ? e.getMessage() : "服务器异常：" + e);
            out.add("Data", PAGED.contains(op) ? obj("Record", 0, "Recode", 0, "List", new JsonArray()) : JsonNull.INSTANCE);
        }
        try {
            String reply = errorPages.remove(op) ? "<html><body>500 服务器错误</body></html>" : out.toString();
            return Base64.getEncoder().encodeToString(des.encrypt(reply.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement handle(String op, JsonObject d) {
        return switch (op) {
            case "GetCheckNum" -> getCheckNum(d);
            case "UserLogin" -> userLogin(d);
            case "UserRegister" -> userRegister(d);
            case "UpdateUserPassword" -> updateUserPassword(d);
            case "ChangePhoneSecurity" -> changePhoneSecurity(d);
            case "LoadUserHeader" -> loadUserHeader(d);
            case "UpdateCrmUser" -> updateCrmUser(d);
            case "GetPatAndHospital" -> defaults(one("users", "UserId", s(d, "UserId")));
            case "GetPatVisit" -> page(rows(mine("patients", d), this::patientRow), d);
            case "AddPatVisit" -> addPatVisit(d);
            case "UpdatePatVisit" -> updatePatVisit(d);
            case "DeletePatVisit" -> deletePatVisit(d);
            case "SetDefaultPatVisit" -> setDefaultPatVisit(d);
            case "GetPatVisitDetial" -> page(rows(all("cards", "PatId", s(d, "PatId")), this::cardRow), d);
            case "SetDefaultUserCard" -> setDefaultUserCard(d);
            case "DelUserCard" -> delUserCard(d);
            case "UserCardBind" -> userCardBind(d);
            case "GetHosForPat" -> getHosForPat(d);
            case "GetPatBindCardDept" -> getPatBindCardDept(d);
            case "GetHospList" -> page(rows(t("hospitals"), h -> copy(h, "HospRegDate", "HospId", "HospCode", "HospName", "HospRank",
                    "HospDesc", "HospDetails", "HospAddress", "HospImgPath", "HospBookFlag")), d);
            case "GetPharmacistInfo" -> getPharmacistInfo(d);
            case "GetPharmacistInfoDetail" -> getPharmacistInfoDetail(d);
            case "CrmUserLookPharmacist" -> toggle("follows", d, "PharmacistId", s(need("pharmacists", "PharmacistId", s(d, "PharmacistId"), "药师不存在"), "PharmacistId"), "1".equals(s(d, "OpType")));
            case "GetPharmacistEvaluation" -> page(rows(newest(all("pharmacistEvaluations", "PharmacistId", s(d, "PharmacistId"))),
                    e -> withFloat(copy(e, "Accout", "UserSatisfaction", "UserEvaluate"), "UserRating", rating(s(e, "UserRating")))), d);
            case "GetPrstrList" -> getPrstrList(d);
            case "GetPrstrListDtl" -> prescriptionRow(need("prescriptions", "PrstrNo", s(d, "PrstrNo"), "未找到处方单!"));
            case "CreateDrugOrder" -> createDrugOrder(d);
            case "SelectSingleDrugStore" -> selectSingleDrugStore(d);
            case "SureDrugOrder" -> sureDrugOrder(d);
            case "GetDrugOrder" -> getDrugOrder(d);
            case "ResetDrugOrder" -> resetDrugOrder(d);
            case "GetDrugOrderDetail" -> getDrugOrderDetail(d);
            case "SetDrugStoreEvaluation" -> setDrugStoreEvaluation(d);
            case "GetUserDrugPlan" -> getUserDrugPlan(d);
            case "OpenMedication" -> openMedication(d);
            case "GetDrugPlanConfirm" -> getDrugPlanConfirm(d);
            case "ComfrimDrugPlan" -> comfrimDrugPlan(d);
            case "GetDrugPlanTDate" -> template(s(d, "UserId"), s(d, "PatId"));
            case "AddDrugPlanTDate" -> addDrugPlanTDate(d);
            case "GetDrugPlanDtl" -> getDrugPlanDtl(d);
            case "SearchDayReminder" -> searchDayReminder(d);
            case "Reminder" -> setReminders(d, "ReminderFlage", s(d, "Flag"));
            case "UseDrug" -> setReminders(d, "UseFlag", "Y");
            case "SearchUserReminder" -> searchUserReminder(d);
            case "ReminderBetchByConfirmID" -> reminderBetchByConfirmID(d);
            case "ModifyReminderDate" -> modifyReminderDate(d);
            case "GetModifyLog" -> array(rows(newest(all("modifyLogs", "PlanId", s(d, "ConfirmID"))), l -> copy(l, "ModifyDate", "List")));
            case "CalendarReminder" -> calendarReminder(d);
            case "GetDrugAllList", "LookupDrugAllList" -> getDrugAllList(d);
            case "GetDrugDetail" -> getDrugDetail(d);
            case "GetDrugInstruction" -> need("drugs", "DrugCode", s(d, "DrugCode"), "药品不存在").getAsJsonObject("Instruction").deepCopy();
            case "CrmUserDrugColl" -> toggle("drugCollections", d, "DrugCode", s(need("drugs", "DrugCode", s(d, "DrugId"), "药品不存在"), "DrugCode"), "1".equals(s(d, "OpType")));
            case "GetDrugStore" -> getDrugStore(d);
            case "GetDrugStoreDetial" -> storeRow(need("stores", "StoreId", s(d, "StoreId"), "药店不存在"));
            case "GetDrugStoreEvaluation" -> page(rows(newest(all("storeEvaluations", "StoreId", s(d, "DrugStoreId"))),
                    e -> copy(e, "HeadImgPath", "Accout", "UserSatisfaction", "UserEvaluate", "UserRating")), d);
            case "GetHomeFigure" -> array(rows(t("banners"), b -> copy(b, "ImgPath", "Url")));
            case "GetHealthyClass" -> getHealthyClass(d);
            case "GetHealthyClassDtl" -> newsRow(need("news", "HealthyId", s(d, "HealthyId"), "资讯不存在"), s(d, "UserId"), true);
            case "CrmUserHealthColl" -> toggle("newsCollections", d, "HealthyId", s(need("news", "HealthyId", s(d, "CollId"), "资讯不存在"), "HealthyId"), "1".equals(s(d, "OpType")));
            case "GetHelper" -> page(rows(filter(t("helpers"), h -> s(h, "Title").contains(s(d, "Title"))), h -> copy(h, "HelperId", "Title")), d);
            case "GetUserSysMessage" -> getUserSysMessage(d);
            case "GetUserSysMessageDtl" -> getUserSysMessageDtl(d);
            case "CrmUserFeedBack" -> crmUserFeedBack(d);
            case "GetUserMindWall" -> page(rows(newest(all("mindWall", "PharmacistId", s(d, "PharmacistId"))), this::mindRow), d);
            case "CrmUserSendMind" -> crmUserSendMind(d);
            case "GetAppVersion" -> getAppVersion(d);
            default -> throw new Fail("未知操作：" + op);
        };
    }

    // ------------------------------------------------------------------ account

    private JsonElement getCheckNum(JsonObject d) {
        String phone = s(d, "Phone"), type = s(d, "NumType");
        if (phone.isEmpty()) {
            throw new Fail("请输入手机号");
        }
        JsonObject user = one("users", "Phone", phone);
        if ("1".equals(type) && user != null) {
            throw new Fail("该手机号已注册");
        }
        if ("2".equals(type) && user == null) {
            throw new Fail("该手机号未注册");
        }
        if ("4".equals(type) && user != null) {
            throw new Fail("该手机号已被使用");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, new String[]{code, String.valueOf(System.currentTimeMillis())});
        outbox.put(phone, code);
        System.out.println("[短信] " + phone + " 验证码 " + code + "（类型" + type + "）");
        return null;
    }

    private void checkCode(String phone, String type, String code) {
        String[] sent = codes.get(phone + "/" + type);
        if (sent == null || !sent[0].equals(code) || System.currentTimeMillis() - Long.parseLong(sent[1]) > 10 * 60 * 1000) {
            throw new Fail("验证码错误或已过期");
        }
        codes.remove(phone + "/" + type);
    }

    private JsonElement userLogin(JsonObject d) {
        JsonObject user = one("users", "Phone", s(d, "Phone"));
        if (user == null || !s(user, "Password").equals(s(d, "Password"))) {
            throw new Fail("手机号或密码错误");
        }
        return userInfo(user);
    }

    private JsonElement userRegister(JsonObject d) {
        String phone = s(d, "Phone");
        if (one("users", "Phone", phone) != null) {
            throw new Fail("该手机号已注册");
        }
        if (s(d, "Password").isEmpty()) {
            throw new Fail("请输入密码");
        }
        checkCode(phone, "1", s(d, "CheckNum"));
        String id = id("U");
        JsonObject user = obj("UserId", id, "Phone", phone, "Password", s(d, "Password"), "UserName", phone, "UserNikeName", "",
                "UserSex", "", "UserSign", "", "UserUrl", base + "/img/avatar.png", "UserBirthDay", "", "UserAddress", "", "UserTengXunSig", "sig_" + id);
        t("users").add(user);
        return userInfo(user);
    }

    private JsonElement updateUserPassword(JsonObject d) {
        JsonObject user = need("users", "Phone", s(d, "Phone"), "该手机号未注册");
        if (!s(d, "OldPassword").isEmpty() && !s(d, "OldPassword").equals(s(user, "Password"))) {
            throw new Fail("原密码错误");
        }
        if (s(d, "NewPassword").isEmpty()) {
            throw new Fail("请输入新密码");
        }
        checkCode(s(d, "Phone"), "2", s(d, "CheckNum"));
        user.addProperty("Password", s(d, "NewPassword"));
        return null;
    }

    private JsonElement changePhoneSecurity(JsonObject d) {
        JsonObject user = one("users", "Phone", s(d, "Accout"));
        if (user == null || !s(user, "Password").equals(s(d, "Password"))) {
            throw new Fail("密码错误");
        }
        if (one("users", "Phone", s(d, "Phone")) != null) {
            throw new Fail("该手机号已被使用");
        }
        checkCode(s(d, "Phone"), "4", s(d, "CheckNum"));
        user.addProperty("Phone", s(d, "Phone"));
        return null;
    }

    private JsonElement loadUserHeader(JsonObject d) {
        JsonObject user = need("users", "UserId", s(d, "UserId"), "用户不存在");
        user.addProperty("UserUrl", saveFile(s(user, "UserId") + "-" + s(d, "FileName"), s(d, "LoadImg")));
        return new JsonPrimitive(s(user, "UserUrl"));
    }

    private JsonElement updateCrmUser(JsonObject d) {
        JsonObject user = need("users", "UserId", s(d, "UserId"), "用户不存在");
        user.addProperty("UserNikeName", s(d, "NickName"));
        user.addProperty("UserSign", s(d, "Sign"));
        user.addProperty("UserSex", s(d, "Sex"));
        return null;
    }

    private JsonObject userInfo(JsonObject user) {
        JsonObject info = copy(user, "UserId", "UserName", "UserNikeName", "UserSex", "UserSign", "UserUrl", "UserBirthDay", "UserAddress", "UserTengXunSig");
        JsonObject defaults = defaults(user);
        if (defaults != null) {
            defaults.entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
        }
        return info;
    }

    /** 默认就诊人及其默认就诊卡所在医院；没有默认就诊人时为null */
    private JsonObject defaults(JsonObject user) {
        JsonObject pat = user == null ? null : first(filter(all("patients", "UserId", s(user, "UserId")), p -> "Y".equals(s(p, "IsPatVisit"))));
        if (pat == null) {
            return null;
        }
        List<JsonObject> cards = all("cards", "PatId", s(pat, "PatId"));
        JsonObject card = first(filter(cards, c -> "Y".equals(s(c, "IsCardBind"))));
        card = card != null ? card : first(cards);
        String hospId = card == null ? "" : s(card, "HospId");
        return obj("PatId", s(pat, "PatId"), "PatName", s(pat, "PatName"), "HospId", hospId, "HospName", hospName(hospId));
    }

    // ------------------------------------------------------------------ patients and cards

    private JsonObject patientRow(JsonObject p) {
        JsonObject row = copy(p, "PatId", "PatName", "UserId", "PatIdCard", "PatPhone", "PatRelat", "PatAddress", "IsPatVisit");
        row.addProperty("BindCardCount", all("cards", "PatId", s(p, "PatId")).size());
        return row;
    }

    private JsonElement addPatVisit(JsonObject d) {
        String userId = s(need("users", "UserId", s(d, "UserId"), "请先登录"), "UserId");
        if (s(d, "PatName").isEmpty()) {
            throw new Fail("请输入就诊人姓名");
        }
        if (!RELATIONS.contains(s(d, "PatRelat"))) {
            throw new Fail("请选择与本人关系");
        }
        List<JsonObject> mine = all("patients", "UserId", userId);
        if (first(filter(mine, p -> s(p, "PatIdCard").equalsIgnoreCase(s(d, "PatIdCard")))) != null) {
            throw new Fail("该就诊人已添加");
        }
        boolean isDefault = "Y".equals(s(d, "IsPatVisit")) || mine.isEmpty();
        if (isDefault) {
            mine.forEach(p -> p.addProperty("IsPatVisit", "N"));
        }
        String patId = id("P");
        t("patients").add(obj("PatId", patId, "UserId", userId, "PatName", s(d, "PatName"), "PatIdCard", s(d, "PatIdCard"),
                "PatPhone", s(d, "PatPhone"), "PatRelat", s(d, "PatRelat"), "PatAddress", s(d, "PatAddress"), "IsPatVisit", isDefault ? "Y" : "N"));
        return new JsonPrimitive(patId);
    }

    private JsonElement updatePatVisit(JsonObject d) {
        JsonObject pat = need("patients", "PatId", s(d, "PatId"), "就诊人不存在");
        if (!RELATIONS.contains(s(d, "PatRelat"))) {
            throw new Fail("请选择与本人关系");
        }
        for (String key : new String[]{"PatPhone", "PatAddress", "PatRelat"}) {
            pat.addProperty(key, s(d, key));
        }
        return null;
    }

    private JsonElement deletePatVisit(JsonObject d) {
        String patId = s(need("patients", "PatId", s(d, "PatId"), "就诊人不存在"), "PatId");
        for (String table : new String[]{"patients", "cards", "templates", "plans", "reminders"}) {
            t(table).removeIf(o -> patId.equals(s(o, "PatId")));
        }
        return null;
    }

    private JsonElement setDefaultPatVisit(JsonObject d) {
        JsonObject pat = need("patients", "PatId", s(d, "PatId"), "就诊人不存在");
        if (all("cards", "PatId", s(pat, "PatId")).isEmpty()) {
            throw new Fail("请先绑定就诊卡");
        }
        all("patients", "UserId", s(pat, "UserId")).forEach(p -> p.addProperty("IsPatVisit", p == pat ? "Y" : "N"));
        return null;
    }

    private JsonObject cardRow(JsonObject c) {
        JsonObject row = copy(c, "HospId", "UserCard", "Phone", "IsCardBind", "UserCardType");
        row.addProperty("HospName", hospName(s(c, "HospId")));
        return row;
    }

    private JsonObject card(JsonObject d) {
        return need("cards", c -> s(c, "PatId").equals(s(d, "PatId")) && s(c, "HospId").equals(s(d, "HospId"))
                && s(c, "UserCard").equals(s(d, "UserCard")), "就诊卡不存在");
    }

    private JsonElement setDefaultUserCard(JsonObject d) {
        JsonObject card = card(d);
        all("cards", "PatId", s(card, "PatId")).forEach(c -> c.addProperty("IsCardBind", c == card ? "Y" : "N"));
        return null;
    }

    private JsonElement delUserCard(JsonObject d) {
        JsonObject card = card(d);
        if ("Y".equals(s(card, "IsCardBind")) && all("cards", "PatId", s(card, "PatId")).size() > 1) {
            throw new Fail("该就诊卡是默认卡不可删除");
        }
        t("cards").remove(card);
        return null;
    }

    private JsonElement userCardBind(JsonObject d) {
        JsonObject pat = need("patients", "PatId", s(d, "PatId"), "就诊人不存在");
        need("hospitals", "HospId", s(d, "HospId"), "医院不存在");
        JsonObject his = need("hospitalCards", c -> s(c, "HospId").equals(s(d, "HospId")) && s(c, "UserCard").equals(s(d, "UserCard"))
                && s(c, "CardType").equals(s(d, "CardType")), "医院未查到该就诊卡");
        if (!s(his, "Phone").equals(s(d, "Phone"))) {
            throw new Fail("手机号与医院预留手机号不符");
        }
        if (!s(his, "PatName").equals(s(d, "UserName"))) {
            throw new Fail("就诊人姓名与医院登记不符");
        }
        if (cardOwner(s(d, "HospId"), s(d, "UserCard")) != null) {
            throw new Fail("该就诊卡已绑定");
        }
        checkCode(s(d, "Phone"), "3", s(d, "CheckNum"));
        List<JsonObject> cards = all("cards", "PatId", s(pat, "PatId"));
        boolean isDefault = "Y".equals(s(d, "IsCardBind")) || cards.isEmpty();
        if (isDefault) {
            cards.forEach(c -> c.addProperty("IsCardBind", "N"));
        }
        t("cards").add(obj("UserId", s(pat, "UserId"), "PatId", s(pat, "PatId"), "HospId", s(d, "HospId"), "UserCard", s(d, "UserCard"),
                "UserCardType", s(d, "CardType"), "Phone", s(d, "Phone"), "UserName", s(d, "UserName"), "IsCardBind", isDefault ? "Y" : "N"));
        long fresh = filter(t("prescriptions"), p -> s(p, "HospId").equals(s(d, "HospId")) && s(p, "UserCard").equals(s(d, "UserCard"))
                && "0".equals(status(p))).size();
        if (fresh > 0) {
            message(s(pat, "UserId"), "1", s(pat, "PatName") + "有" + fresh + "张新处方可以配药", "");
        }
        return null;
    }

    private JsonElement getHosForPat(JsonObject d) {
        Map<String, JsonObject> byHosp = new LinkedHashMap<>();
        for (JsonObject c : all("cards", "UserId", s(d, "UserId"))) {
            JsonObject hosp = byHosp.computeIfAbsent(s(c, "HospId"), h -> obj("HospId", h, "HospName", hospName(h), "List", new JsonArray()));
            JsonObject pat = one("patients", "PatId", s(c, "PatId"));
            JsonObject entry = obj("PatId", s(pat, "PatId"), "PatName", s(pat, "PatName"));
            if (!hosp.getAsJsonArray("List").contains(entry)) {
                hosp.getAsJsonArray("List").add(entry);
            }
        }
        return array(byHosp.values());
    }

    private JsonElement getPatBindCardDept(JsonObject d) {
        JsonObject hosp = need("hospitals", "HospId", s(d, "HospId"), "医院不存在");
        return array(rows(filter(all("cards", "PatId", s(d, "PatId")), c -> s(c, "HospId").equals(s(d, "HospId"))), c -> {
            Set<String> codes = t("prescriptions").stream().filter(p -> s(p, "HospId").equals(s(c, "HospId")) && s(p, "UserCard").equals(s(c, "UserCard")))
                    .map(p -> s(p, "DeptCode")).collect(Collectors.toSet());
            return obj("UserCard", s(c, "UserCard"), "List", rows(filter(objs(hosp.get("Depts")), dept -> codes.contains(s(dept, "DeptCode"))),
                    dept -> copy(dept, "DeptCode", "DeptName")));
        }));
    }

    // ------------------------------------------------------------------ pharmacists

    private JsonObject doctorRow(JsonObject p) {
        return withFloat(copy(p, "PharmacistId", "PharmaName", "PharmaType", "CommentLevel", "IsOnLine", "TreatType", "HeadImgPath"),
                "CommentScore", average(all("pharmacistEvaluations", "PharmacistId", s(p, "PharmacistId"))));
    }

    private JsonElement getPharmacistInfo(JsonObject d) {
        String search = s(d, "SearchCondition");
        List<JsonObject> list = rows(filter(t("pharmacists"), p -> (s(p, "PharmaName") + s(p, "PharmaType") + s(p, "TreatType")).contains(search)
                && (s(d, "TreatType").isEmpty() || s(p, "TreatType").equals(s(d, "TreatType")))
                && (s(d, "IsOnLine").isEmpty() || s(p, "IsOnLine").equals(s(d, "IsOnLine")))), this::doctorRow);
        if ("评分最高".equals(s(d, "TotallSort"))) {
            list.sort(Comparator.comparing((JsonObject p) -> p.get("CommentScore").getAsFloat()).reversed());
        }
        return page(list, d);
    }

    private JsonElement getPharmacistInfoDetail(JsonObject d) {
        JsonObject p = need("pharmacists", "PharmacistId", s(d, "PharmacistId"), "药师不存在");
        String id = s(p, "PharmacistId");
        List<JsonObject> follows = all("follows", "PharmacistId", id);
        List<JsonObject> wall = all("mindWall", "PharmacistId", id);
        JsonObject evaluations = page(rows(newest(all("pharmacistEvaluations", "PharmacistId", id)),
                e -> withFloat(copy(e, "Accout", "UserSatisfaction", "UserEvaluate"), "UserRating", rating(s(e, "UserRating")))), obj("PageSize", 3));
        return obj("IsLook", first(filter(follows, f -> s(f, "UserId").equals(s(d, "UserId")))) != null ? "Y" : "N",
                "FanNumber", follows.size(), "MindNumber", wall.size(), "PharmacistInfoList", List.of(doctorRow(p)),
                "PharmacistImpressionList", p.get("Impressions"), "PharmacistEvaluationList", evaluations,
                "UserMindWallList", page(rows(newest(wall), this::mindRow), obj("PageSize", 12)));
    }

    private JsonObject mindRow(JsonObject m) {
        return copy(m, "HeadImgPath", "Phone", "Money", "Remarks");
    }

    private JsonElement crmUserSendMind(JsonObject d) {
        JsonObject user = need("users", "UserId", s(d, "UserId"), "请先登录");
        String pharmacistId = s(need("pharmacists", "PharmacistId", s(d, "PharmacistId"), "药师不存在"), "PharmacistId");
        BigDecimal money = new BigDecimal(s(d, "Money").isEmpty() ? "0" : s(d, "Money"));
        if (money.signum() <= 0) {
            throw new Fail("请输入心意金额");
        }
        if (s(d, "Remarks").isEmpty()) {
            throw new Fail("请输入留言");
        }
        String phone = s(user, "Phone");
        t("mindWall").add(obj("PharmacistId", pharmacistId, "UserId", s(user, "UserId"), "HeadImgPath", s(user, "UserUrl"),
                "Phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone,
                "Money", money(money), "Remarks", s(d, "Remarks"), "Time", LocalDateTime.now().format(SECOND)));
        return null;
    }

    // ------------------------------------------------------------------ prescriptions and orders

    /** 处方状态：2失效，0尚有未下单药品，3已全部取药(或自购)，1已下单未取完 */
    private String status(JsonObject pr) {
        List<JsonObject> lines = objs(pr.get("Lines"));
        if ("Y".equals(s(pr, "Expired"))) {
            return "2";
        }
        if (lines.stream().anyMatch(l -> !"1".equals(s(l, "PrstrStatus")))) {
            return "0";
        }
        return lines.stream().allMatch(l -> s(l, "DrugStoreId").isEmpty() || "1".equals(s(l, "PrstrTakeStatus"))) ? "3" : "1";
    }

    private boolean statusMatches(JsonObject pr, String statusStr) {
        String status = status(pr);
        String take = objs(pr.get("Lines")).stream().anyMatch(l -> "1".equals(s(l, "PrstrTakeStatus"))) ? "1" : "0";
        for (String token : statusStr.split(";")) {
            if (!token.contains("-")) {
                continue;
            }
            String st = token.substring(0, token.indexOf('-')), tk = token.substring(token.indexOf('-') + 1);
            if ((st.isEmpty() ? "0" : st).equals(status) && (tk.isEmpty() || tk.equals(take))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject lineRow(JsonObject pr, JsonObject line, String price) {
        JsonObject drug = one("drugs", "DrugCode", s(line, "DrugCode"));
        JsonObject row = copy(drug, "DrugCode", "DrugName", "DrugCommonName", "DrugSpeci", "DrugUnit", "DrugSucessNo");
        for (String key : new String[]{"DrugCount", "DoseCount", "DoseUnit", "DrugMethod", "DrugExecFreq", "DrugExecWhile", "DrugDay",
                "PrstrStatus", "PrstrTakeStatus", "OrderNumber", "DrugStoreId", "DrugStoreName"}) {
            row.add(key, line.has(key) ? line.get(key) : JsonNull.INSTANCE);
        }
        row.addProperty("PrstrNo", s(pr, "PrstrNo"));
        row.addProperty("DrugPrice", price);
        row.addProperty("DrugSum", money(new BigDecimal(price).multiply(new BigDecimal(s(line, "DrugCount")))));
        row.addProperty("DrugImageUrl", firstImage(drug));
        return row;
    }

    private JsonObject prescriptionRow(JsonObject pr) {
        JsonObject row = copy(pr, "HospId", "UserCard", "PrstrNo", "PrstrDate", "DoctName");
        row.addProperty("HospName", hospName(s(pr, "HospId")));
        JsonObject dept = first(filter(objs(one("hospitals", "HospId", s(pr, "HospId")).get("Depts")), x -> s(x, "DeptCode").equals(s(pr, "DeptCode"))));
        row.addProperty("DeptName", s(dept, "DeptName"));
        row.addProperty("Status", status(pr));
        JsonObject owner = cardOwner(s(pr, "HospId"), s(pr, "UserCard"));
        row.addProperty("UserId", s(owner, "UserId"));
        List<JsonObject> lines = rows(objs(pr.get("Lines")), l -> lineRow(pr, l, s(one("drugs", "DrugCode", s(l, "DrugCode")), "DrugPrice")));
        row.addProperty("PrstrSum", money(lines.stream().map(l -> new BigDecimal(s(l, "DrugSum"))).reduce(BigDecimal.ZERO, BigDecimal::add)));
        row.add("List", array(lines));
        return row;
    }

    private JsonElement getPrstrList(JsonObject d) {
        Set<String> cards = filter(all("cards", "PatId", s(d, "PatId")), c -> s(c, "HospId").equals(s(d, "HospId")))
                .stream().map(c -> s(c, "UserCard")).collect(Collectors.toSet());
        List<JsonObject> list = filter(t("prescriptions"), p -> s(p, "HospId").equals(s(d, "HospId")) && cards.contains(s(p, "UserCard"))
                && (s(d, "UserCard").isEmpty() || s(p, "UserCard").equals(s(d, "UserCard")))
                && (s(d, "DeptCode").isEmpty() || s(p, "DeptCode").equals(s(d, "DeptCode")))
                && (s(d, "StartDate").isEmpty() || s(p, "PrstrDate").substring(0, 10).compareTo(s(d, "StartDate")) >= 0)
                && (s(d, "EndDate").isEmpty() || s(p, "PrstrDate").substring(0, 10).compareTo(s(d, "EndDate")) <= 0)
                && (!d.has("StatusStr") || statusMatches(p, s(d, "StatusStr"))));
        list.sort(Comparator.comparing((JsonObject p) -> s(p, "PrstrDate")).reversed());
        return page(rows(list, this::prescriptionRow), d);
    }

    private JsonObject[] prescriptionLine(JsonObject item) {
        JsonObject pr = one("prescriptions", "PrstrNo", s(item, "PrstrNo"));
        JsonObject line = pr == null ? null : first(filter(objs(pr.get("Lines")), l -> s(l, "DrugCode").equals(s(item, "DrugCode"))));
        if (line == null) {
            throw new Fail("未找到处方单!");
        }
        if ("1".equals(s(line, "PrstrStatus"))) {
            throw new Fail(s(item, "DrugName") + "已生成取药单");
        }
        return new JsonObject[]{pr, line};
    }

    /** 某药品有足够库存的药店中优先质保、营业中、价格低的一家 */
    private JsonObject bestStore(String drugCode, BigDecimal count) {
        return t("stores").stream().filter(st -> stock(st, drugCode) != null && new BigDecimal(s(stock(st, drugCode), "Qty")).compareTo(count) >= 0)
                .min(Comparator.comparing((JsonObject st) -> !"Y".equals(s(st, "IsQAAgree"))).thenComparing(st -> !"Y".equals(s(st, "InBus")))
                        .thenComparing(st -> new BigDecimal(s(stock(st, drugCode), "Price")))).orElse(null);
    }

    private JsonObject stock(JsonObject store, String drugCode) {
        return first(filter(objs(store.get("Stock")), x -> s(x, "DrugCode").equals(drugCode)));
    }

    private JsonElement createDrugOrder(JsonObject d) {
        List<JsonObject> items = objs(d.get("List"));
        if (items.isEmpty()) {
            throw new Fail("未找到处方单!");
        }
        Map<String, List<JsonObject[]>> byDrug = new LinkedHashMap<>();
        for (JsonObject item : items) {
            byDrug.computeIfAbsent(s(item, "DrugCode"), k -> new ArrayList<>()).add(prescriptionLine(item));
        }
        List<JsonObject> orders = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject[]>> e : byDrug.entrySet()) {
            BigDecimal count = e.getValue().stream().map(x -> new BigDecimal(s(x[1], "DrugCount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
            JsonObject store = bestStore(e.getKey(), count);
            JsonObject drug = one("drugs", "DrugCode", e.getKey());
            String price = store == null ? s(drug, "DrugPrice") : s(stock(store, e.getKey()), "Price");
            List<JsonObject> lines = rows(e.getValue(), x -> lineRow(x[0], x[1], price));
            orders.add(obj("DrugCode", e.getKey(), "DrugName", s(drug, "DrugName"), "DrugMethod", s(e.getValue().get(0)[1], "DrugMethod"),
                    "DrugCount", money(count), "DrugPrice", money(count.multiply(new BigDecimal(price))),
                    "DrugStoreId", store == null ? null : s(store, "StoreId"), "DrugStoreName", store == null ? null : s(store, "DrugStoreName"),
                    "DrugStoreAddress", store == null ? null : s(store, "DrugStoreAddress"), "List", lines));
        }
        return obj("Record", orders.size(), "List", orders);
    }

    private JsonElement selectSingleDrugStore(JsonObject d) {
        String code = s(d, "HospDrugCode");
        JsonObject drug = need("drugs", "DrugCode", code, "药品不存在");
        List<JsonObject> stores = filter(t("stores"), st -> stock(st, code) != null && new BigDecimal(s(stock(st, code), "Qty")).signum() > 0);
        stores.sort(Comparator.comparing(st -> new BigDecimal(s(stock(st, code), "Price"))));
        return page(rows(stores, st -> {
            JsonObject row = storeRow(st);
            row.addProperty("DrugUnit", s(drug, "DrugUnit"));
            row.addProperty("StoreDrugChgPrice", s(stock(st, code), "Price"));
            return row;
        }), d);
    }

    private JsonElement sureDrugOrder(JsonObject d) {
        Map<String, List<JsonObject[]>> byStore = new LinkedHashMap<>();
        Map<String, BigDecimal> needed = new HashMap<>();
        for (JsonObject order : objs(d.get("List"))) {
            JsonObject store = need("stores", "StoreId", s(order, "DrugStoreId"), "药店不存在");
            for (JsonObject item : objs(order.get("List"))) {
                JsonObject[] x = prescriptionLine(item);
                byStore.computeIfAbsent(s(store, "StoreId"), k -> new ArrayList<>()).add(x);
                needed.merge(s(store, "StoreId") + "/" + s(x[1], "DrugCode"), new BigDecimal(s(x[1], "DrugCount")), BigDecimal::add);
            }
        }
        List<JsonObject[]> selfBought = new ArrayList<>();
        for (JsonObject order : objs(d.get("NoStoreList"))) {
            objs(order.get("List")).forEach(item -> selfBought.add(prescriptionLine(item)));
        }
        if (byStore.isEmpty() && selfBought.isEmpty()) {
            throw new Fail("未找到处方单!");
        }
        for (Map.Entry<String, BigDecimal> e : needed.entrySet()) {
            String[] key = e.getKey().split("/");
            JsonObject store = one("stores", "StoreId", key[0]);
            JsonObject stock = stock(store, key[1]);
            if (stock == null || new BigDecimal(s(stock, "Qty")).compareTo(e.getValue()) < 0) {
                throw new Fail(s(store, "DrugStoreName") + "的" + s(one("drugs", "DrugCode", key[1]), "DrugName") + "库存不足");
            }
        }
        List<String> numbers = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject[]>> e : byStore.entrySet()) {
            JsonObject store = one("stores", "StoreId", e.getKey());
            JsonObject first = e.getValue().get(0)[0];
            JsonObject owner = cardOwner(s(first, "HospId"), s(first, "UserCard"));
            String number = orderNumber();
            JsonArray lines = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject[] x : e.getValue()) {
                JsonObject stock = stock(store, s(x[1], "DrugCode"));
                JsonObject line = lineRow(x[0], x[1], s(stock, "Price"));
                line.addProperty("OrderNumber", number);
                lines.add(line);
                total = total.add(new BigDecimal(s(line, "DrugSum")));
                stock.addProperty("Qty", new BigDecimal(s(stock, "Qty")).subtract(new BigDecimal(s(x[1], "DrugCount"))));
                stock.addProperty("Sales", new BigDecimal(s(stock, "Sales").isEmpty() ? "0" : s(stock, "Sales")).add(new BigDecimal(s(x[1], "DrugCount"))));
                x[1].addProperty("PrstrStatus", "1");
                x[1].addProperty("OrderNumber", number);
                x[1].addProperty("DrugStoreId", s(store, "StoreId"));
                x[1].addProperty("DrugStoreName", s(store, "DrugStoreName"));
            }
            t("orders").add(obj("OrderNumber", number, "OrderStatusCode", "1", "DrugStoreId", s(store, "StoreId"),
                    "DrugStoreName", s(store, "DrugStoreName"), "DrugStoreAddress", s(store, "DrugStoreAddress"), "UserId", s(owner, "UserId"),
                    "PatId", s(owner, "PatId"), "HospId", s(first, "HospId"), "OrderCreateDate", LocalDateTime.now().format(SECOND),
                    "DrugPrice", money(total), "List", lines));
            message(s(owner, "UserId"), "2", "取药单已生成，请到" + s(store, "DrugStoreName") + "取药，取药单号", number);
            numbers.add(number);
        }
        for (JsonObject[] x : selfBought) {
            x[1].addProperty("PrstrStatus", "1");
            x[1].add("DrugStoreName", JsonNull.INSTANCE);
        }
        msg = numbers.isEmpty() ? "已确认平台外自行购买" : "取药单生成成功，共" + numbers.size() + "张";
        return new JsonPrimitive(String.join(",", numbers));
    }

    private JsonObject orderRow(JsonObject o) {
        return copy(o, "OrderNumber", "OrderStatusCode", "DrugStoreId", "DrugStoreName", "DrugStoreAddress", "DrugPrice", "OrderCreateDate", "List");
    }

    private JsonElement getDrugOrder(JsonObject d) {
        List<String> states = Arrays.asList(s(d, "OrderStatusCode").split(","));
        List<JsonObject> list = filter(all("orders", "UserId", s(d, "UserId")), o -> states.contains(s(o, "OrderStatusCode"))
                && (s(d, "PatId").isEmpty() || s(o, "PatId").equals(s(d, "PatId")))
                && (s(d, "HospId").isEmpty() || s(o, "HospId").equals(s(d, "HospId"))));
        return page(rows(newest(list), this::orderRow), d);
    }

    private JsonElement resetDrugOrder(JsonObject d) {
        JsonObject order = need("orders", "OrderNumber", s(d, "OrderNumber"), "订单不存在");
        if ("2".equals(s(order, "OrderStatusCode"))) {
            throw new Fail("该订单已取药");
        }
        String old = s(order, "OrderNumber"), number = orderNumber();
        order.addProperty("OrderNumber", number);
        order.addProperty("OrderStatusCode", "1");
        order.addProperty("OrderCreateDate", LocalDateTime.now().format(SECOND));
        objs(order.get("List")).forEach(l -> l.addProperty("OrderNumber", number));
        t("prescriptions").forEach(p -> objs(p.get("Lines")).stream().filter(l -> old.equals(s(l, "OrderNumber")))
                .forEach(l -> l.addProperty("OrderNumber", number)));
        return null;
    }

    private JsonElement getDrugOrderDetail(JsonObject d) {
        JsonObject order = need("orders", "OrderNumber", s(d, "OrderNumber"), "订单不存在");
        String state = s(order, "OrderStatusCode");
        Map<String, JsonObject> byDrug = new LinkedHashMap<>();
        for (JsonObject line : objs(order.get("List"))) {
            JsonObject row = byDrug.computeIfAbsent(s(line, "DrugCode"), k -> obj("DrugCode", k, "DrugName", s(line, "DrugName"),
                    "DrugUnit", s(line, "DrugUnit"), "DrugCount", "0.00", "DrugSum", "0.00", "DrugStoreName", s(order, "DrugStoreName"),
                    "DrugStoreId", s(order, "DrugStoreId"), "OrderNumber", s(order, "OrderNumber"), "PrstrNolist", new JsonArray()));
            row.addProperty("DrugCount", money(new BigDecimal(s(row, "DrugCount")).add(new BigDecimal(s(line, "DrugCount")))));
            row.addProperty("DrugSum", money(new BigDecimal(s(row, "DrugSum")).add(new BigDecimal(s(line, "DrugSum")))));
            row.getAsJsonArray("PrstrNolist").add(obj("PrstrNo", s(line, "PrstrNo"), "DrugCount", s(line, "DrugCount"), "DrugUnit", s(line, "DrugUnit"),
                    "DrugPrice", s(line, "DrugPrice"), "OrderStatusCode", "3".equals(state) || "4".equals(state) ? "已过期" : state,
                    "OrderCreateDate", s(order, "OrderCreateDate")));
        }
        return array(byDrug.values());
    }

    private JsonElement setDrugStoreEvaluation(JsonObject d) {
        JsonObject user = need("users", "UserId", s(d, "UserId"), "请先登录");
        String storeId = s(need("stores", "StoreId", s(d, "DrugStoreId"), "药店不存在"), "StoreId");
        if (!s(d, "OrderNumber").isEmpty() && one("storeEvaluations", "OrderNumber", s(d, "OrderNumber")) != null) {
            throw new Fail("该订单已评价");
        }
        t("storeEvaluations").add(obj("StoreId", storeId, "UserId", s(user, "UserId"), "Accout", s(user, "Phone"), "HeadImgPath", s(user, "UserUrl"),
                "UserEvaluate", s(d, "UserEvaluate"), "UserSatisfaction", s(d, "UserSatisfaction"), "UserRating", s(d, "UserRating"),
                "OrderNumber", s(d, "OrderNumber"), "Time", LocalDateTime.now().format(SECOND)));
        return null;
    }

    // ------------------------------------------------------------------ medication plans and reminders

    private JsonElement getUserDrugPlan(JsonObject d) {
        List<JsonObject> list = filter(t("prescriptions"), p -> {
            JsonObject owner = cardOwner(s(p, "HospId"), s(p, "UserCard"));
            return s(p, "PlanStatus").equals(s(d, "PrstrStatus")) && owner != null && s(owner, "UserId").equals(s(d, "UserId"))
                    && (s(d, "PatId").isEmpty() || s(owner, "PatId").equals(s(d, "PatId")));
        });
        list.sort(Comparator.comparing((JsonObject p) -> s(p, "PlanCreateDate")).reversed());
        return page(rows(list, p -> {
            JsonObject row = copy(p, "PrstrNo", "HospId", "DoctName", "UserCard");
            row.addProperty("HospName", hospName(s(p, "HospId")));
            row.addProperty("PrstrStatus", s(p, "PlanStatus"));
            row.addProperty("CreateDate", s(p, "PlanCreateDate"));
            row.add("DrugList", array(rows(objs(p.get("Lines")), l -> obj("DrugCode", s(l, "DrugCode"),
                    "DrugName", s(one("drugs", "DrugCode", s(l, "DrugCode")), "DrugName"), "IsMedication", s(l, "IsMedication").isEmpty() ? "N" : s(l, "IsMedication")))));
            return row;
        }), d);
    }

    private JsonElement openMedication(JsonObject d) {
        JsonObject pr = need("prescriptions", "PrstrNo", s(d, "PrstrNo"), "未找到处方单!");
        JsonObject line = first(filter(objs(pr.get("Lines")), l -> s(l, "DrugCode").equals(s(d, "DrugCode"))));
        if (line == null) {
            throw new Fail("处方中没有该药品");
        }
        String flag = "0".equals(s(d, "OpType")) ? "Y" : "N";
        line.addProperty("IsMedication", flag);
        LocalDateTime now = LocalDateTime.now();
        filter(all("reminders", "PrstrID", s(line, "PrstrId")), r -> at(r).isAfter(now)).forEach(r -> r.addProperty("ReminderFlage", flag));
        msg = "Y".equals(flag) ? "已开启用药提醒" : "已关闭用药提醒";
        return null;
    }

    private JsonObject[] lineById(String prstrId) {
        for (JsonObject pr : t("prescriptions")) {
            for (JsonObject line : objs(pr.get("Lines"))) {
                if (s(line, "PrstrId").equals(prstrId)) {
                    return new JsonObject[]{pr, line};
                }
            }
        }
        throw new Fail("未找到用药计划");
    }

    private JsonObject planRow(JsonObject pr, JsonObject line, JsonObject plan, JsonObject template) {
        JsonObject drug = one("drugs", "DrugCode", s(line, "DrugCode"));
        JsonObject freq = config.getAsJsonObject("frequencies").getAsJsonObject(s(line, "DrugExecFreq"));
        JsonObject owner = cardOwner(s(pr, "HospId"), s(pr, "UserCard"));
        JsonArray times = new JsonArray();
        if (plan != null) {
            times = plan.getAsJsonArray("PlanDate").deepCopy();
        } else {
            for (JsonElement key : freq.getAsJsonArray("Slots")) {
                times.add(s(template, key.getAsString()));
            }
        }
        LocalDateTime start = LocalDateTime.now().withSecond(0).withNano(0);
        return obj("ID", plan == null ? "" : s(plan, "ID"), "PrstrId", s(line, "PrstrId"), "PrstrNo", s(pr, "PrstrNo"),
                "PatName", s(one("patients", "PatId", s(owner, "PatId")), "PatName"), "DrugCode", s(drug, "DrugCode"), "DrugName", s(drug, "DrugName"),
                "DrugCountSum", s(line, "DrugCount"), "DrugSpeci", s(drug, "DrugSpeci"),
                "StartDate", plan == null ? start.format(MINUTE) : s(plan, "StartDate"),
                "EndDate", plan == null ? start.plusDays(Long.parseLong(s(line, "DrugDay"))).format(MINUTE) : s(plan, "EndDate"),
                "DrugExecDayNum", s(line, "DrugDay"), "DrugExecFreqCode", s(line, "DrugExecFreq"), "DrugExecFreqName", s(freq, "Name"),
                "DrugExecUseAmount", s(line, "DoseCount"), "DrugExecUseUnitName", s(line, "DoseUnit"), "PlanDate", times,
                "DrugExecWhileDesc", s(line, "DrugExecWhile"));
    }

    private JsonElement getDrugPlanConfirm(JsonObject d) {
        JsonObject pr = need("prescriptions", "PrstrNo", s(d, "PrstrNo"), "未找到处方单!");
        JsonObject owner = cardOwner(s(pr, "HospId"), s(pr, "UserCard"));
        JsonObject template = template(s(owner, "UserId"), s(owner, "PatId"));
        JsonObject data = page(rows(objs(pr.get("Lines")), l -> planRow(pr, l, one("plans", "PrstrId", s(l, "PrstrId")), template)), d);
        data.add("Recode", data.get("Record"));
        return data;
    }

    private JsonElement comfrimDrugPlan(JsonObject d) {
        List<JsonObject> items = objs(d.get("List"));
        if (items.isEmpty()) {
            throw new Fail("没有需要确认的用药计划");
        }
        List<Object[]> parsed = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject[] x = lineById(s(item, "PrstrId"));
            LocalDateTime start = dateTime(s(item, "StartDate")), end = dateTime(s(item, "EndDate"));
            if (end.isBefore(start)) {
                throw new Fail("结束时间不能早于开始时间");
            }
            JsonArray times = new JsonArray();
            elements(item.get("PlanDate")).forEach(e -> times.add(time(e.getAsString()).format(HM)));
            if (times.size() == 0) {
                throw new Fail("请设置服药时间");
            }
            parsed.add(new Object[]{x, start, end, times});
        }
        for (Object[] p : parsed) {
            JsonObject pr = ((JsonObject[]) p[0])[0], line = ((JsonObject[]) p[0])[1];
            JsonObject owner = cardOwner(s(pr, "HospId"), s(pr, "UserCard"));
            JsonObject plan = one("plans", "PrstrId", s(line, "PrstrId"));
            if (plan == null) {
                plan = obj("ID", id("PL"), "PrstrId", s(line, "PrstrId"), "PrstrNo", s(pr, "PrstrNo"), "DrugCode", s(line, "DrugCode"),
                        "UserId", s(owner, "UserId"), "PatId", s(owner, "PatId"));
                t("plans").add(plan);
            }
            plan.addProperty("StartDate", ((LocalDateTime) p[1]).format(MINUTE));
            plan.addProperty("EndDate", ((LocalDateTime) p[2]).format(MINUTE));
            plan.add("PlanDate", (JsonArray) p[3]);
            line.addProperty("IsMedication", "Y");
            pr.addProperty("PlanStatus", "5");
            String planId = s(plan, "ID");
            t("reminders").removeIf(r -> planId.equals(s(r, "PlanId")));
            JsonObject drug = one("drugs", "DrugCode", s(line, "DrugCode"));
            for (LocalDate day = ((LocalDateTime) p[1]).toLocalDate(); !day.isAfter(((LocalDateTime) p[2]).toLocalDate()); day = day.plusDays(1)) {
                for (JsonElement planTime : (JsonArray) p[3]) {
                    LocalDateTime slot = LocalDateTime.of(day, LocalTime.parse(planTime.getAsString()));
                    if (slot.isBefore((LocalDateTime) p[1]) || slot.isAfter((LocalDateTime) p[2])) {
                        continue;
                    }
                    t("reminders").add(obj("ID", id("R"), "PlanId", planId, "PrstrID", s(line, "PrstrId"), "UserId", s(owner, "UserId"),
                            "PatId", s(owner, "PatId"), "Date", day.format(DAY), "Time", planTime.getAsString(), "DrugName", s(drug, "DrugName"),
                            "DrugExecUse", new BigDecimal(s(line, "DoseCount")).stripTrailingZeros().toPlainString() + s(line, "DoseUnit"),
                            "DrugExecWhileDesc", s(line, "DrugExecWhile"), "Description", "Y".equals(s(drug, "Special")) ? "4" : "",
                            "UseFlag", "N", "UseDTime", "", "ReminderFlage", "Y"));
                }
            }
        }
        return null;
    }

    private JsonObject template(String userId, String patId) {
        JsonObject saved = first(filter(all("templates", "PatId", patId), x -> s(x, "UserId").equals(userId)));
        return copy(saved != null ? saved : config.getAsJsonObject("defaultTimes"), TEMPLATE_KEYS);
    }

    private JsonElement addDrugPlanTDate(JsonObject d) {
        JsonObject pat = need("patients", "PatId", s(d, "PatId"), "就诊人不存在");
        JsonObject saved = obj("UserId", s(d, "UserId"), "PatId", s(pat, "PatId"));
        for (String key : TEMPLATE_KEYS) {
            saved.addProperty(key, time(s(d, key)).format(HM));
        }
        t("templates").removeIf(x -> s(x, "PatId").equals(s(d, "PatId")) && s(x, "UserId").equals(s(d, "UserId")));
        t("templates").add(saved);
        return null;
    }

    private JsonElement getDrugPlanDtl(JsonObject d) {
        JsonObject plan = need("plans", "PrstrId", s(d, "PrstrID"), "未找到用药计划");
        JsonObject[] x = lineById(s(plan, "PrstrId"));
        return planRow(x[0], x[1], plan, null);
    }

    private JsonObject detailRow(JsonObject r) {
        return copy(r, "ID", "DrugName", "PrstrID", "DrugExecUse", "DrugExecWhileDesc", "Description", "UseDTime", "UseFlag");
    }

    /** 一个时间点的提醒：0全部已服，1部分已服，2均未服 */
    private static String used(List<JsonObject> group) {
        long used = group.stream().filter(r -> "Y".equals(s(r, "UseFlag"))).count();
        return used == group.size() ? "0" : used > 0 ? "1" : "2";
    }

    private Map<String, List<JsonObject>> groupBy(List<JsonObject> list, java.util.function.Function<JsonObject, String> key) {
        list.sort(Comparator.comparing(key));
        return list.stream().collect(Collectors.groupingBy(key, LinkedHashMap::new, Collectors.toList()));
    }

    private JsonElement searchDayReminder(JsonObject d) {
        String day = s(d, "StrDate").length() >= 10 ? s(d, "StrDate").substring(0, 10) : s(d, "StrDate");
        List<JsonObject> list = filter(all("reminders", "PatId", s(d, "PatId")), r -> s(r, "Date").equals(day));
        JsonArray out = new JsonArray();
        groupBy(list, r -> s(r, "Time")).forEach((time, group) -> out.add(obj("UserId", s(group.get(0), "UserId"), "ReminderTime", time,
                "Description", used(group), "ReminderFlage", group.stream().anyMatch(r -> "Y".equals(s(r, "ReminderFlage"))) ? "Y" : "N",
                "List", rows(group, this::detailRow))));
        return out;
    }

    private JsonElement setReminders(JsonObject d, String key, String value) {
        List<JsonObject> records = rows(elements(d.get("Ids")), id -> need("reminders", "ID", id.getAsString(), "提醒不存在"));
        if (records.isEmpty()) {
            throw new Fail("请选择提醒");
        }
        for (JsonObject r : records) {
            r.addProperty(key, value);
            if ("UseFlag".equals(key)) {
                r.addProperty("UseDTime", LocalDateTime.now().format(MINUTE));
            }
        }
        return null;
    }

    private JsonElement searchUserReminder(JsonObject d) {
        LocalDateTime from = dateTime(s(d, "StrDate")), until = from.plusDays(7);
        List<JsonObject> list = filter(all("reminders", "UserId", s(d, "UserId")), r -> "Y".equals(s(r, "ReminderFlage"))
                && !at(r).isBefore(from) && at(r).isBefore(until));
        JsonArray out = new JsonArray();
        groupBy(list, r -> s(r, "Date") + " " + s(r, "Time") + " " + s(r, "PatId")).forEach((key, group) -> {
            JsonObject r = group.get(0);
            out.add(obj("UserId", s(r, "UserId"), "ReminderTime", s(r, "Time"), "Description", used(group), "ReminderFlage", "Y",
                    "PatId", s(r, "PatId"), "PatName", s(one("patients", "PatId", s(r, "PatId")), "PatName"),
                    "ReminderDate", s(r, "Date") + " 00:00:00", "List", rows(group, this::detailRow)));
        });
        return out;
    }

    private JsonElement reminderBetchByConfirmID(JsonObject d) {
        String planId = s(need("reminders", "ID", s(d, "ConfirmID"), "提醒不存在"), "PlanId");
        LocalDateTime now = LocalDateTime.now();
        filter(all("reminders", "PlanId", planId), r -> at(r).isAfter(now)).forEach(r -> r.addProperty("ReminderFlage", s(d, "Flag")));
        return null;
    }

    private JsonElement modifyReminderDate(JsonObject d) {
        JsonObject plan = need("plans", "ID", s(d, "ID"), "未找到用药计划");
        JsonArray times = plan.getAsJsonArray("PlanDate");
        JsonArray changes = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject change : objs(d.get("List"))) {
            String from = time(s(change, "old")).format(HM), to = time(s(change, "new")).format(HM);
            if (from.equals(to)) {
                continue;
            }
            for (int i = 0; i < times.size(); i++) {
                if (times.get(i).getAsString().equals(from)) {
                    times.set(i, new JsonPrimitive(to));
                }
            }
            filter(all("reminders", "PlanId", s(plan, "ID")), r -> s(r, "Time").equals(from) && at(r).isAfter(now))
                    .forEach(r -> r.addProperty("Time", to));
            changes.add(from + "改为" + to);
        }
        if (changes.size() > 0) {
            t("modifyLogs").add(obj("PlanId", s(plan, "ID"), "ModifyDate", now.format(MINUTE), "List", changes));
        }
        return null;
    }

    private JsonElement calendarReminder(JsonObject d) {
        LocalDate start = LocalDate.parse(s(d, "dtStart"), DAY), end = LocalDate.parse(s(d, "dtEnd"), DAY);
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> mine = all("reminders", "PatId", s(d, "PatId"));
        JsonArray out = new JsonArray();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            String date = day.format(DAY);
            JsonArray slots = new JsonArray();
            groupBy(filter(mine, r -> s(r, "Date").equals(date)), r -> s(r, "Time")).forEach((time, group) ->
                    slots.add(obj("Description", at(group.get(0)).isAfter(now) ? "3" : used(group), "MedCalendar", time)));
            out.add(obj("ReminderDate", date, "List", slots.size() == 0 ? null : slots));
        }
        return out;
    }

    // ------------------------------------------------------------------ drugs and stores

    /** 药品列表的一行：药品在某药店的售价，未指定药店时取有货药店中最便宜的一家 */
    private JsonObject drugRow(JsonObject drug, JsonObject store) {
        String code = s(drug, "DrugCode");
        if (store == null) {
            store = t("stores").stream().filter(st -> stock(st, code) != null && new BigDecimal(s(stock(st, code), "Qty")).signum() > 0)
                    .min(Comparator.comparing(st -> new BigDecimal(s(stock(st, code), "Price")))).orElse(null);
        }
        JsonObject row = copy(drug, "DrugCode", "DrugName", "DrugCommonName", "DrugSpeci", "DrugUnit", "DrugSucessNo");
        row.addProperty("DrugPrice", store == null ? s(drug, "DrugPrice") : s(stock(store, code), "Price"));
        row.addProperty("DrugStoreId", store == null ? "" : s(store, "StoreId"));
        row.addProperty("DrugStoreName", store == null ? "" : s(store, "DrugStoreName"));
        row.addProperty("IsQAAgree", store == null ? "N" : s(store, "IsQAAgree"));
        row.addProperty("FlowSpace", 0.0);
        row.addProperty("DrugImageUrl", firstImage(drug));
        row.addProperty("Sales", t("stores").stream().map(st -> stock(st, code)).filter(x -> x != null && !s(x, "Sales").isEmpty())
                .map(x -> new BigDecimal(s(x, "Sales"))).reduce(BigDecimal.ZERO, BigDecimal::add));
        row.addProperty("CommentScore", store == null ? 0f : average(all("storeEvaluations", "StoreId", s(store, "StoreId"))));
        return row;
    }

    private JsonElement getDrugAllList(JsonObject d) {
        String search = s(d, "SearchCondition");
        Predicate<JsonObject> wanted = drug -> (s(drug, "DrugName") + s(drug, "DrugCommonName") + s(drug.getAsJsonObject("Instruction"), "DrugNamePy")).contains(search)
                && (s(d, "TreatType").isEmpty() || s(drug, "TreatType").equals(s(d, "TreatType")));
        List<JsonObject> list;
        if (!s(d, "StoreId").isEmpty()) {
            JsonObject store = need("stores", "StoreId", s(d, "StoreId"), "药店不存在");
            list = rows(filter(objs(store.get("Stock")), x -> wanted.test(one("drugs", "DrugCode", s(x, "DrugCode")))),
                    x -> drugRow(one("drugs", "DrugCode", s(x, "DrugCode")), store));
        } else {
            list = rows(filter(t("drugs"), wanted), drug -> drugRow(drug, null));
        }
        switch (s(d, "TotallSort")) {
            case "价格最低" -> list.sort(Comparator.comparing(r -> new BigDecimal(s(r, "DrugPrice"))));
            case "销量最高" -> list.sort(Comparator.comparing((JsonObject r) -> new BigDecimal(s(r, "Sales"))).reversed());
            case "评分最高" -> list.sort(Comparator.comparing((JsonObject r) -> r.get("CommentScore").getAsFloat()).reversed());
            default -> { }
        }
        return page(list, d);
    }

    private JsonElement getDrugDetail(JsonObject d) {
        JsonObject drug = need("drugs", "DrugCode", s(d, "DrugCode"), "药品不存在");
        JsonObject row = drugRow(drug, null);
        row.addProperty("DrugPrice", money(new BigDecimal(s(row, "DrugPrice"))));
        row.addProperty("IsQAAgree", "Y".equals(s(row, "IsQAAgree")) ? "1" : "0");
        row.addProperty("IsCollect", collected("drugCollections", s(d, "UserId"), "DrugCode", s(drug, "DrugCode")) ? "1" : "0");
        JsonArray images = new JsonArray();
        List<JsonElement> names = new ArrayList<>();
        drug.getAsJsonArray("Images").forEach(names::add);
        for (int i = 0; i < names.size(); i++) {
            images.add(obj("ID", s(drug, "DrugCode") + "-" + i, "DrugID", s(drug, "DrugCode"), "DrugImageName", names.get(i).getAsString(), "SortCode", String.valueOf(i)));
        }
        row.add("DrugUrl", images);
        return row;
    }

    private JsonObject storeRow(JsonObject st) {
        return withFloat(obj("StoreId", s(st, "StoreId"), "DrugStoreId", s(st, "StoreId"), "DrugStoreName", s(st, "DrugStoreName"),
                "DrugStoreCode", s(st, "DrugStoreCode"), "StoreImgPath", s(st, "StoreImgPath"), "Status", "Y".equals(s(st, "InBus")) ? "营业中" : "休息中",
                "DrugStoreAddress", s(st, "DrugStoreAddress"), "IsQAAgree", s(st, "IsQAAgree"), "BusHour", s(st, "BusHour"),
                "DrugStorePhone", s(st, "DrugStorePhone")), "CommentScore", average(all("storeEvaluations", "StoreId", s(st, "StoreId"))));
    }

    private JsonElement getDrugStore(JsonObject d) {
        List<JsonObject> list = rows(filter(t("stores"), st -> (s(st, "DrugStoreName") + s(st, "DrugStoreAddress")).contains(s(d, "SearchValue"))
                && (s(d, "InBus").isEmpty() || s(st, "InBus").equals(s(d, "InBus")))
                && (s(d, "IsQAAgree").isEmpty() || s(st, "IsQAAgree").equals(s(d, "IsQAAgree")))), this::storeRow);
        if ("评分最高".equals(s(d, "OrderValue"))) {
            list.sort(Comparator.comparing((JsonObject st) -> st.get("CommentScore").getAsFloat()).reversed());
        }
        return page(list, d);
    }

    // ------------------------------------------------------------------ news, messages, feedback, version

    private JsonObject newsRow(JsonObject n, String userId, boolean withContent) {
        JsonObject row = copy(n, "CreateUserId", "CreateUserName", "HealthType", "HealthSource", "HealthyId", "Title", "ImgPath", "PushDateTime");
        row.addProperty("HealthTypeName", s(config.getAsJsonObject("healthTypes"), s(n, "HealthType")));
        row.addProperty("HealthSourceName", s(config.getAsJsonObject("healthSources"), s(n, "HealthSource")));
        row.addProperty("IsCollect", collected("newsCollections", userId, "HealthyId", s(n, "HealthyId")) ? "1" : "0");
        if (withContent) {
            row.addProperty("Content", s(n, "Content"));
        }
        return row;
    }

    private JsonElement getHealthyClass(JsonObject d) {
        List<JsonObject> list = filter(t("news"), n -> (s(d, "HealthType").isEmpty() || s(n, "HealthType").equals(s(d, "HealthType")))
                && (s(d, "HealthSource").isEmpty() || s(n, "HealthSource").equals(s(d, "HealthSource"))));
        list.sort(Comparator.comparing((JsonObject n) -> s(n, "PushDateTime")).reversed());
        return page(rows(list, n -> newsRow(n, s(d, "UserId"), false)), d);
    }

    private List<JsonObject> messagesFor(String userId) {
        return filter(t("messages"), m -> s(m, "UserId").isEmpty() || s(m, "UserId").equals(userId));
    }

    private boolean read(String userId, JsonObject m) {
        return first(filter(all("messageReads", "UserId", userId), r -> s(r, "MessageId").equals(s(m, "ID")))) != null;
    }

    private JsonElement getUserSysMessage(JsonObject d) {
        String userId = s(d, "UserId");
        List<JsonObject> rows = new ArrayList<>();
        groupBy(messagesFor(userId), m -> s(m, "MesType")).forEach((type, group) -> {
            JsonObject last = group.stream().max(Comparator.comparing(m -> s(m, "MesDTime"))).get();
            rows.add(obj("MesType", type, "MesTitle", s(config.getAsJsonObject("messageTypes"), type), "MesDTime", s(last, "MesDTime"),
                    "MesContent", s(last, "MesContent"), "MesCount", String.valueOf(group.stream().filter(m -> !read(userId, m)).count())));
        });
        rows.sort(Comparator.comparing((JsonObject m) -> s(m, "MesDTime")).reversed());
        return page(rows, d);
    }

    private JsonElement getUserSysMessageDtl(JsonObject d) {
        String userId = s(d, "UserId");
        List<JsonObject> list = filter(messagesFor(userId), m -> s(m, "MesType").equals(s(d, "MesType")));
        list.sort(Comparator.comparing((JsonObject m) -> s(m, "MesDTime")).reversed());
        if (!userId.isEmpty()) {
            list.stream().filter(m -> !read(userId, m)).forEach(m -> t("messageReads").add(obj("UserId", userId, "MessageId", s(m, "ID"))));
        }
        return page(rows(list, m -> copy(m, "MesType", "MesTitle", "MesDTime", "MesContent", "MesOrderNo", "MesStatus")), d);
    }

    private void message(String userId, String type, String content, String orderNo) {
        t("messages").add(obj("ID", id("M"), "UserId", userId, "MesType", type, "MesTitle", s(config.getAsJsonObject("messageTypes"), type),
                "MesContent", content, "MesOrderNo", orderNo, "MesStatus", "", "MesDTime", LocalDateTime.now().format(SECOND)));
    }

    private JsonElement crmUserFeedBack(JsonObject d) {
        String userId = s(need("users", "UserId", s(d, "UserId"), "请先登录"), "UserId");
        if (s(d, "Content").isEmpty()) {
            throw new Fail("请填写反馈内容");
        }
        JsonArray images = new JsonArray();
        objs(d.get("List")).forEach(img -> images.add(saveFile("feedback-" + id("F") + "-" + s(img, "FileName"), s(img, "LoadImg"))));
        t("feedback").add(obj("UserId", userId, "Content", s(d, "Content"), "Images", images, "Time", LocalDateTime.now().format(SECOND)));
        return null;
    }

    private JsonElement getAppVersion(JsonObject d) {
        return array(rows(all("versions", "AppNo", s(d, "appno")), v -> copy(v, "AppNo", "AppName", "CurrentVersion", "DownUrl", "UpdateLog", "IsMust")));
    }

    // ------------------------------------------------------------------ store helpers

    private void load() throws IOException {
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : new String(Files.readAllBytes(Paths.get(System.getProperty("backend.seed", SEED_FILE))), StandardCharsets.UTF_8);
        }
        JsonObject seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                tables.put(e.getKey(), objs(e.getValue()));
            } else {
                config.add(e.getKey(), e.getValue());
            }
        }
        LocalDate today = LocalDate.now();
        for (JsonObject pr : t("prescriptions")) {
            pr.addProperty("PrstrDate", today.minusDays(pr.get("DaysAgo").getAsLong()).format(DAY) + " 09:30:00");
            List<JsonObject> lines = objs(pr.get("Lines"));
            for (int i = 0; i < lines.size(); i++) {
                lines.get(i).addProperty("PrstrId", s(pr, "PrstrNo") + "-" + (i + 1));
                lines.get(i).addProperty("PrstrStatus", "0");
                lines.get(i).addProperty("PrstrTakeStatus", "0");
                lines.get(i).addProperty("IsMedication", "N");
            }
        }
        t("news").forEach(n -> n.addProperty("PushDateTime", today.minusDays(n.get("DaysAgo").getAsLong()).format(DAY) + " 10:00:00"));
        t("messages").forEach(m -> m.addProperty("MesDTime", today.minusDays(m.get("DaysAgo").getAsLong()).format(DAY) + " 08:00:00"));
        for (JsonObject version : t("versions")) {
            files.put("/download/" + s(version, "FileName"), s(version, "FileText").getBytes(StandardCharsets.UTF_8));
            version.addProperty("DownUrl", base + "/download/" + s(version, "FileName"));
        }
    }

    private String saveFile(String name, String base64) {
        String path = "/upload/" + name;
        files.put(path, Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1)));
        return base + path;
    }

    private String id(String prefix) {
        return prefix + (++seq);
    }

    private String orderNumber() {
        return "QY" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + (++seq);
    }

    private List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private JsonObject one(String table, String key, String value) {
        return first(all(table, key, value));
    }

    private List<JsonObject> all(String table, String key, String value) {
        return filter(t(table), o -> s(o, key).equals(value));
    }

    private List<JsonObject> mine(String table, JsonObject d) {
        return all(table, "UserId", s(d, "UserId"));
    }

    private JsonObject need(String table, String key, String value, String failure) {
        return need(table, o -> s(o, key).equals(value), failure);
    }

    private JsonObject need(String table, Predicate<JsonObject> test, String failure) {
        JsonObject found = first(filter(t(table), test));
        if (found == null) {
            throw new Fail(failure);
        }
        return found;
    }

    /** 绑定了该院该卡号的就诊卡（含UserId、PatId） */
    private JsonObject cardOwner(String hospId, String userCard) {
        return first(filter(t("cards"), c -> s(c, "HospId").equals(hospId) && s(c, "UserCard").equals(userCard)));
    }

    private String hospName(String hospId) {
        return s(one("hospitals", "HospId", hospId), "HospName");
    }

    private boolean collected(String table, String userId, String key, String value) {
        return first(filter(all(table, "UserId", userId), c -> s(c, key).equals(value))) != null;
    }

    /** 收藏/关注的增删：on为true时加入，否则移除 */
    private JsonElement toggle(String table, JsonObject d, String key, String value, boolean on) {
        String userId = s(need("users", "UserId", s(d, "UserId"), "请先登录"), "UserId");
        t(table).removeIf(c -> s(c, "UserId").equals(userId) && s(c, key).equals(value));
        if (on) {
            t(table).add(obj("UserId", userId, key, value));
        }
        return null;
    }

    private float average(List<JsonObject> evaluations) {
        double[] ratings = evaluations.stream().map(e -> rating(s(e, "UserRating"))).filter(r -> r > 0).mapToDouble(Float::doubleValue).toArray();
        return ratings.length == 0 ? 0f : (float) (Math.round(Arrays.stream(ratings).average().getAsDouble() * 10) / 10.0);
    }

    private static float rating(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private String firstImage(JsonObject drug) {
        JsonArray images = drug.getAsJsonArray("Images");
        return images == null || images.size() == 0 ? "" : images.get(0).getAsString();
    }

    private static List<JsonObject> newest(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static JsonObject page(List<JsonObject> list, JsonObject d) {
        int size = num(d, "PageSize", 10), index = num(d, "PageIndex", 1);
        int from = Math.min(list.size(), Math.max(0, (index - 1) * size));
        return obj("Record", list.size(), "List", list.subList(from, Math.min(list.size(), from + size)));
    }

    // ------------------------------------------------------------------ JSON helpers

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key, int fallback) {
        return s(o, key).isEmpty() ? fallback : (int) Double.parseDouble(s(o, key));
    }

    private static LocalTime time(String text) {
        String[] p = text.replace('：', ':').trim().split(":");
        return LocalTime.of(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()));
    }

    /** "yyyy-MM-dd HH:mm[:ss]"，也接受"/"分隔和多余空格 */
    private static LocalDateTime dateTime(String text) {
        String[] p = text.trim().replace('/', '-').split("\\s+");
        String[] ymd = p[0].split("-");
        LocalDate day = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        return LocalDateTime.of(day, p.length > 1 ? time(p[1]) : LocalTime.MIDNIGHT);
    }

    private static LocalDateTime at(JsonObject reminder) {
        return LocalDateTime.of(LocalDate.parse(s(reminder, "Date"), DAY), LocalTime.parse(s(reminder, "Time")));
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    private static <T> List<JsonObject> rows(Collection<T> list, java.util.function.Function<T, JsonObject> map) {
        return list.stream().map(map).collect(Collectors.toList());
    }

    private static List<JsonObject> objs(JsonElement array) {
        return elements(array).stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static List<JsonElement> elements(JsonElement array) {
        List<JsonElement> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            array.getAsJsonArray().forEach(list::add);
        }
        return list;
    }

    private static JsonArray array(Collection<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.add(key, from != null && from.has(key) ? from.get(key).deepCopy() : JsonNull.INSTANCE);
        }
        return to;
    }

    private static JsonObject withFloat(JsonObject o, String key, float value) {
        o.addProperty(key, value);
        return o;
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], element(pairs[i + 1]));
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    private static JsonElement element(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Collection) {
            JsonArray out = new JsonArray();
            ((Collection<Object>) v).forEach(x -> out.add(element(x)));
            return out;
        }
        return new JsonPrimitive(v.toString());
    }
}
