// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that answers
// the calls of the app's Api interfaces and its other addresses (portal *.jhtml lists, update check, image
// upload, sign-in) in the shapes the app's entities declare. Its data lives in memory, starts from
// seed.json and changes with the app's own calls. Not the real service: no rules beyond what the app needs.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Start it alone with {@code main(port)}, or in-process with {@link #start()} (a free loopback port; returns
 * the base URL). Routes map (method, path) to a few generic handlers over named collections of seed.json:
 * list, page, detail, save, delete, one (a single object) and put (edit that object); the paths are
 * the app's own, with a leading "api/" dropped, so both the base address "/api/" and the portal hosts fit.
 * The SMS and image codes it issues can be read with {@link #smsCode}/{@link #imageCode} or
 * GET /stub/codes?mobile=..., and any collection or object with GET /stub/data/{name} (the rest of the path,
 * e.g. web/syggt).
 */
public final class Backend {

    /** Answers one request: a JSON element is sent as JSON, a byte[] as it is. */
    interface H { Object on(Req r); }

    /** Completes an item a save is about to store; returns the reply data (null: a plain message). */
    interface Post { Object on(JsonObject item, Req r); }

    /** A refusal the app shows: sent as a failure status with this message. */
    static final class Fail extends RuntimeException { Fail(String m) { super(m); } }

    static final class Req {
        String path, type;
        byte[] body;
        JsonElement json;
        String token;
        final Map<String, String> q = new HashMap<>();
        String p(String name) { return q.get(name); }
        JsonObject obj() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }
    }

    private static final class Route {
        final String method; final Pattern pattern; final List<String> vars; final H h;
        Route(String method, Pattern pattern, List<String> vars, H h) { this.method = method; this.pattern = pattern; this.vars = vars; this.h = h; }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern SPEC = Pattern.compile("(\\w+)(?:([=~^])([\\w.]*))?");
    private static final Map<String, String> SMS = new ConcurrentHashMap<>(), IMAGE = new ConcurrentHashMap<>();
    /** Portal channels answered as a Page; the other channels are plain lists. */
    private static final Set<String> PAGED = new HashSet<>(Arrays.asList(
            "ssmatch", "apprmhd", "appzcfg", "appxyzx", "apptzgg", "zhishi", "yhhd", "zxkt", "appfxjj"));
    /** Favourite object types: the collection and the key field they point into. */
    private static final Map<String, String[]> FAVORITES = new HashMap<>();
    static {
        FAVORITES.put("CAMP", new String[]{"camps", "companyId"});
        FAVORITES.put("CAMP_ACTIVITY", new String[]{"campActivities", "id"});
        FAVORITES.put("TRAINING", new String[]{"trainings", "id"});
        FAVORITES.put("TRAIN_AGENCY", new String[]{"agencies", "id"});
    }
    /** The identity fields an account keeps (with the name as fullName). */
    private static final String[] AUTH = {"credentialsType", "credentialsNumber", "credentialsPhoto1", "credentialsPhoto2"};
    private static final Map<String, String> CARD_TYPES = new HashMap<>();
    static {
        CARD_TYPES.put("ID_CARD", "身份证"); CARD_TYPES.put("OFFICERS_CARD", "军官证(士兵证)"); CARD_TYPES.put("PASSPORT", "护照号");
        CARD_TYPES.put("MTPS", "台胞证"); CARD_TYPES.put("HMLP", "港澳通行证");
    }
    /** The names of the result codes the app sends (checks, trainings, tests). */
    private static final Map<String, String> RESULTS = new HashMap<>();
    static {
        RESULTS.put("FINE", "优秀"); RESULTS.put("STANDARD", "合格"); RESULTS.put("UP_TO_STANDARD", "合格");
        RESULTS.put("NOT_STANDARD", "不合格"); RESULTS.put("NOT_UP_TO_STANDARD", "不合格");
    }
    /** Digits 0-9 as 3x5 bitmaps, row by row from the top, the high bit left. */
    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};
    /** The picture answered for any image that was not uploaded: an opaque grey placeholder. */
    private static final byte[] PNG = png("");

    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final JsonObject objects;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();
    private long nextId = 100000;
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        Backend b = new Backend();
        b.listen(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + b.baseUrl());
    }

    /** Starts a fresh stand-in on a free loopback port and returns its base URL, e.g. http://127.0.0.1:PORT/ */
    public static String start() {
        Backend b = new Backend();
        // Started from a daemon thread, so its dispatcher thread is a daemon too: it won't keep a test JVM alive.
        Thread t = new Thread(() -> {
            try { b.listen(0); } catch (IOException e) { throw new IllegalStateException(e); }
        });
        t.setDaemon(true);
        t.start();
        try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        if (b.server == null) throw new IllegalStateException("backend stand-in did not start");
        return b.baseUrl();
    }

    /** The last SMS code issued for this mobile (null if none). */
    public static String smsCode(String mobile) { return SMS.get(mobile); }

    /** The last image code issued for this mobile (null if none). */
    public static String imageCode(String mobile) { return IMAGE.get(mobile); }

    Backend() {
        InputStream in = Backend.class.getResourceAsStream("seed.json");
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("lists").entrySet()) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement i : e.getValue().getAsJsonArray()) items.add(i.getAsJsonObject());
            lists.put(e.getKey(), items);
        }
        objects = seed.getAsJsonObject("objects");
        routes();
    }

    void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        server.createContext("/", this::serve);
        server.start();
    }

    String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    // ---------------------------------------------------------------- the route table

    private void routes() {
        // stand-in's own: codes it issued, data it holds
        on("GET", "stub/codes", r -> { JsonObject o = new JsonObject(); o.addProperty("sms", SMS.get(r.p("mobile"))); o.addProperty("image", IMAGE.get(r.p("mobile"))); return o; });
        on("GET", "stub/data/{name*}", r -> lists.containsKey(r.p("name")) ? GSON.toJsonTree(lists.get(r.p("name"))) : objects.get(r.p("name")));
        on("POST", "stub/data/{name*}", this::putData);
        // portal lists (*.jhtml of the news, home, game, camp and training hosts)
        on("GET", "web/{channel}/index.jhtml", this::web);
        on("GET", "web/{channel}/index_{page}.jhtml", this::web);
        // common: likes, comments, stay time, share count, image upload, update check, sign-in address
        on("GET", "commonsrv/like/getlike", this::getLike);
        on("POST", "commonsrv/like/like", this::like);
        on("POST", "commonsrv/click/click", done());
        on("GET", "commonsrv/baseGuestbook/getBaseGuestbooks", page("comments", "id=object_id", "type=object_type"));
        on("GET", "commonsrv/baseGuestbook/updateShareCount", r -> { String[] to = FAVORITES.get(r.p("objectType")); JsonObject o = to == null ? null : find(to[0], to[1], r.p("objectId")); if (o != null) o.addProperty("shareCount", (o.has("shareCount") && !o.get("shareCount").isJsonNull() ? o.get("shareCount").getAsInt() : 0) + 1); return ok("操作成功"); });
        on("POST", "commonsrv/baseGuestbook/save", save("comments", "id", "{status:1}", (it, r) -> {
            copy(it, "objectType:object_type", "objectId:object_id");
            JsonObject u = mine(r);
            it.addProperty("message_time", now());
            it.add("user_id", u.get("id")); it.addProperty("username", name(u)); it.add("head_portrait", get(u, "user.headPortrait"));
            return null;
        }));
        on("POST", "commonsrv/baseStayTime/save", done());
        on("DELETE", "commonsrv/baseGuestbook/deleteByUser", delete("comments", "id"));
        on("POST", "imageUpload/0/upload", this::upload);
        on("GET", "user/appVersions.go", this::appVersion);
        // user: codes, accounts, profile
        on("GET", "files/user/imageValidateCode/loadImage", r -> { String code = digits(4); IMAGE.put(String.valueOf(r.p("mobile")), code); return png(code); });
        on("GET", "user/smsvcode/sendSmsCode", this::sendSms);
        on("GET", "user/user/verifyUserMobile", r -> { checkSms(r.p("mobile"), r.p("verificationCode")); return ok("验证成功"); });
        on("POST", "user/user/register", this::register);
        on("POST", "user/user/login", this::login);
        on("POST", "user/user/resetPassword", r -> { JsonObject b = r.obj(); checkSms(str(b.get("mobile")), str(b.get("verifyCode"))); account(str(b.get("mobile"))).add("password", b.get("password")); return ok("修改成功"); });
        on("POST", "user/user/updatePassword", r -> {
            JsonObject u = mine(r), b = r.obj();
            if (!str(u.get("password")).equals(str(b.get("oldPassword")))) throw new Fail("原密码错误");
            u.add("password", b.get("password"));
            return ok("修改成功");
        });
        on("GET", "user/user/updateUserMobile", r -> { checkSms(r.p("mobile"), r.p("code")); mine(r).getAsJsonObject("user").addProperty("mobile", r.p("mobile")); return ok("修改成功"); });
        on("GET", "user/user/updateHeadPortrait", r -> {
            mine(r).getAsJsonObject("user").addProperty("headPortrait", r.p("headPortrait"));
            circleUser(mine(r).get("id"), true).addProperty("headPortrait", r.p("headPortrait"));
            return ok("修改成功");
        });
        on("GET", "user/customeUser/onloadInfo", r -> { JsonObject u = mine(r).deepCopy(); u.remove("password"); return ok(u); });
        on("POST", "user/customeUser/perfectInformation", r -> {
            JsonObject u = mine(r), area = find("areas", "code", str(get(r.obj(), "postalArea.code")));
            merge(u, r.obj());
            if (area != null) merge(u.getAsJsonObject("postalArea"), area);
            return ok("保存成功");
        });
        on("POST", "user/userIdentityAuth/identity", r -> { JsonObject u = mine(r); copy(r.obj(), u, AUTH); u.add("fullName", r.obj().get("name")); u.addProperty("credentialsTypeName", CARD_TYPES.getOrDefault(str(u.get("credentialsType")), "身份证")); u.addProperty("isAuthentication", true); return ok("提交成功"); });
        on("GET", "user/userIdentityAuth/detail", r -> { JsonObject u = mine(r), a = new JsonObject(); a.add("name", u.get("fullName")); copy(u, a, AUTH); a.add("credentialsTypeName", u.get("credentialsTypeName")); return ok(a); });
        on("GET", "user/appVersions/getSysConfig", one("rongCloudConfig"));
        on("GET", "user/thirdPart/checkMobile", r -> { JsonObject u = find("users", "user.mobile", r.p("mobile")), o = ok(u == null ? null : u.get("user")); o.addProperty("bizStatus", u == null ? "register" : "bind"); return o; });
        on("POST", "user/thirdPart/login", this::thirdPartLogin);
        on("POST", "user/thirdPart/bindPhone", this::bindPhone);
        on("POST", "user/thirdPart/bind", r -> { JsonObject b = r.obj(); bind(mine(r), str(b.get("bindType")), str(b.get("uid"))); return ok("绑定成功"); });
        on("GET", "user/thirdPart/unbind", r -> { bind(mine(r), r.p("bindType"), null); return ok("解绑成功"); });
        on("GET", "user/country/all", list("countries"));
        on("GET", "user/area/byCodeAndAreaLevel", list("areas", "code=parentCode", "areaLevel"));
        on("GET", "user-service-api/area/getProvList", r -> {
            JsonObject o = new JsonObject();
            for (JsonObject p : filter("areas", r, false, "areaLevel==0")) o.add(str(p.get("prov")), new JsonArray());
            for (JsonObject c : filter("areas", r, false, "areaLevel==1")) if (o.has(str(c.get("prov")))) o.getAsJsonArray(str(c.get("prov"))).add(c.get("city"));
            return ok(o);
        });
        on("GET", "user/company/allIsoc", list("isocs"));
        // user: teams, members, member cards, association members
        on("GET", "user/userGroup/list", page("teams", "@userId"));
        on("POST", "user/userGroup/save", save("teams", "id", null, (it, r) -> { if (!it.has("userId")) it.add("userId", mine(r).get("id")); return it; }));
        on("GET", "user/userGroup/detail", detail("teams", "id"));
        on("GET", "user/groupMembers/list", page("members", "groupId"));
        on("POST", "user/groupMembers/save", save("members", "id", "{isPass:true}", null));
        on("POST", "user/groupMembers/update", save("members", "id", null, null));
        on("DELETE", "user/groupMembers/delete", delete("members", "id"));
        on("GET", "match/diction/app/list", page("memberCardTypes"));
        on("GET", "user/sportsLicense/list", list("memberCards", "dictypeId"));
        on("POST", "user/sportsLicense/save", save("memberCards", "id", null, null));
        on("POST", "user/sportsLicense/update", save("memberCards", "id", null, null));
        on("GET", "member/dic/groupByType", one("memberTypes"));
        on("GET", "member-api/dic/open/byParentCode", list("projects", "parentCode"));
        on("GET", "member/dic/open/byParentCode", list("brandTypes", "parentCode"));
        on("GET", "member/members/appQueryByCredentialsNumber", list("vipMembers", "credentialsNumber"));
        on("GET", "member/members/detailById", r -> {
            JsonObject m = first("vipMembers", r, "id"), o = new JsonObject();
            o.add("comeIndate", m.get("comeInDate")); o.add("member", m); o.add("contactEmail", m.get("contactEmail")); o.add("projectName", m.get("projectName"));
            o.add("payApplicationList", years("payApplications", m)); o.add("paymentRecordlist", years("payments", m));
            return ok(o);
        });
        on("GET", "member/members/createH5Path", r -> ok("https://www.service.example/h5/member?id=" + r.p("id")));
        on("GET", "member/members/checkForNew", r -> {
            String state = memberState(r.p("credentialsNumber"), r.p("memberType"));
            JsonObject o = ok("操作成功");
            o.addProperty("code", state == null ? 1 : 0);
            if (state != null) o.addProperty("message", state.equals("checking") ? "该成员有会员申请正在审核，暂时无法继续申请" : "该成员已是注册会员");
            return o;
        });
        on("DELETE", "member/members/delete", delete("vipMembers", "id"));
        H addPerson = save("vipMembers", "id", "{pay:0,flag:0,del:0,ckeckFlag:0,memberTypeName:'',applicationDate:''}", (it, r) -> {
            for (Map.Entry<String, JsonElement> e : objects.getAsJsonObject("memberTypes").entrySet())
                for (JsonElement t : e.getValue().getAsJsonArray()) if (str(get(t.getAsJsonObject(), "code")).equals(str(it.get("memberType")))) it.add("memberTypeName", t.getAsJsonObject().get("name"));
            it.addProperty("applicationDate", now()); return new JsonObject(); });
        on("POST", "member/memberApplication/addPerson", r -> {
            String state = memberState(str(r.obj().get("credentialsNumber")), str(r.obj().get("memberType")));
            if (state == null) return addPerson.on(r);
            JsonObject o = new JsonObject();
            o.addProperty(state, "1");
            return ok(o);
        });
        on("POST", "member/payApplication/forAppAdd", save("payApplications", "id", null, null));
        on("GET", "testonline/testUser/detail", r -> ok(owned("testGrade", "userId", r.p("id"), r.p("id"))));
        on("GET", "train/trainExaminee/myExamList", page("exams", "@student_id"));
        on("POST", "match/item/check", r -> { r.q.put("matchItemId", str(r.obj().get("matchItemId"))); return ok(filter("gameItemChecks", r, true, "matchItemId")); });
        // training
        on("GET", "train-api/trainTraining/list", page("trainings", "sportTypeId", "sportSubtypeId", "agency", "prov", "isHotTrain", "status"));
        on("GET", "train-api/trainTraining/myTraining", r -> ok(in("trainings", "id", refs("signins", "trainingId", "userId==" + str(mine(r).get("id"))))));
        on("GET", "train-api/trainTraining/detail", r -> {
            JsonObject t = first("trainings", r, "id").deepCopy();
            t.addProperty("alreadySignIn", !filter("signins", r, true, "id=trainingId", "userId==" + str(id(me(r)))).isEmpty());
            return ok(t);
        });
        on("POST", "train-api/trainSignin/save", save("signins", "id", null, (it, r) -> { it.add("userId", mine(r).get("id")); return null; }));
        on("GET", "train/trainAgency/findAll", list("agencies"));
        on("GET", "train/trainAgency/detail", detail("agencies", "id"));
        on("GET", "train/trainTrainingResource/getTearcherTrainResourceKindList", list("resourceKinds"));
        on("GET", "train/trainTrainingResource/getTearcherTrainResourceList", list("courseSources", "resourceKindId"));
        on("GET", "train/trainResource/getTrainResourceByTrainId", list("courseSources", "trainId"));
        on("GET", "train/trainResource/getTrainResourceAttById", list("courseUnits", "id=resourceId"));
        on("GET", "train/trainResource/getTrainResourceAttachWithIdAndTrainId", list("courseUnits", "id=resourceId"));
        on("GET", "train/certification/myTrainCertifications", list("certifications", "@userId"));
        on("GET", "match/sportSubtype/getSportSubtypeByUser", list("sportTypeItems"));
        // favourites (camps, camp activities, trainings, agencies)
        on("POST", "user/favorite/save", r -> { if (favorite(r) == null) { JsonObject f = r.obj().deepCopy(); f.addProperty("id", nextId++); f.add("userId", mine(r).get("id")); f.addProperty("favoriteTime", now()); lists.get("favorites").add(0, f); } return ok("收藏成功"); });
        on("POST", "user/favorite/cancel", r -> { lists.get("favorites").remove(favorite(r)); return ok("已取消收藏"); });
        on("POST", "user/favorite/detail", r -> ok(favorite(r)));
        on("GET", "user/favorite/myFavorite", r -> {
            String[] to = FAVORITES.get(r.p("objectType"));
            if (to == null) throw new Fail("不支持的收藏类型");
            List<JsonObject> faved = in(to[0], to[1], refs("favorites", "objectId", "objectType==" + r.p("objectType"), "userId==" + str(id(me(r)))));
            return ok(to[0].equals("camps") ? located(faved, r) : faved);
        });
        // camps, planes, alarms, tracks
        on("GET", "camp/camps/getSortedCamp", this::sortedCamps);
        on("GET", "camp/camps/getNearByCampForApp.go", r -> { List<JsonObject> near = located(lists.get("camps"), r); near.sort(Comparator.comparingDouble(c -> c.get("distance").getAsDouble())); return ok(near); });
        on("GET", "camp/camps/getFirstFiveCamp", r -> ok(lists.get("camps").subList(0, Math.min(5, lists.get("camps").size()))));
        on("GET", "camp/camps/getAllProvince", list("campCities"));
        on("GET", "camp/camps/{companyId}", detail("camps", "companyId"));
        on("GET", "camp/campPhoto/findAllByCampId", detail("campPhotos", "campId"));
        on("GET", "camp/campActivaty/findAllActivity", list("campActivities", "companyId"));
        on("GET", "camp/campActivaty/detail/{id}.go", detail("campActivities", "id"));
        on("POST", "camp/bespokeOrder/add", save("campBookings", "id", "{state:0}", (it, r) -> {
            JsonObject a = find("campActivities", "id", str(it.get("campActivityId")));
            if (a != null) { it.add("campActivityTitle", a.get("title")); it.add("thumbnail", a.get("thumbnail")); it.add("companyName", a.get("companyName")); it.add("bespokeTime", a.get("beginTime")); }
            return null;
        }));
        on("GET", "camp/bespokeOrder/findByUser", page("campBookings", "userId"));
        on("GET", "camp/flightRecord/byCustomeUser.go", page("campFlyRecords", "@userId"));
        on("GET", "camp/baseVehicleInfos.go", page("planes", "@userId"));
        on("GET", "camp/baseVehicleInfos/{vehicleCode}.go", detail("planes", "vehicleCode", "@userId"));
        on("POST", "camp/baseVehicleInfos/saveForApp.go", save("planes", "vehicleCode,@userId", "{statusString:'offline',companyName:'',contacts:'',contactsNumber:''}", (it, r) -> {
            // an added aircraft joins the company of the caller's other aircraft
            List<JsonObject> others = filter("planes", r, false, "@userId");
            if (!it.has("companyId") && !others.isEmpty())
                for (String k : "companyId,companyName,contacts,contactsNumber".split(",")) it.add(k, others.get(0).get(k));
            return null;
        }));
        H editPlane = save("planes", "oldVehicleCode=vehicleCode,@userId", null, null);
        on("POST", "camp/baseVehicleInfos/updateForApp.go", r -> { r.q.put("vehicleCode", str(r.obj().get("oldVehicleCode"))); first("planes", r, "vehicleCode", "@userId"); return editPlane.on(r); });
        on("DELETE", "camp/baseVehicleInfos/deleteVehicleInfo.go", delete("planes", "vehicleCode", "@userId"));
        on("GET", "camp/baseVehicleInfos/findHasGisPositionVehicles.go", r -> {
            Set<String> codes = new HashSet<>();
            for (JsonObject p : lists.get("planeLocations")) if (within(p.get("reportTime"), r.p("startTime"), r.p("endTime"))) codes.add(str(p.get("vehicleCode")));
            List<JsonObject> planes = filter("planes", r, false, "@userId");
            planes.removeIf(p -> !codes.contains(str(p.get("vehicleCode"))));
            return ok(planes);
        });
        on("GET", "camp/alarmInfos.go", r -> GSON.toJsonTree(lists.get("alarms")));
        on("GET", "camp/alarmInfos/getAlarmInfos.go", r -> GSON.toJsonTree(alarms(r)));
        on("GET", "camp/alarmInfos/getOldAlarmInfos.go", r -> ok(page(alarms(r), r)));
        on("GET", "camp/alarmInfoReports.go", this::alarmCounts);
        on("GET", "camp/aircraftiReport.go", this::monthlyFlights);
        on("GET", "camp/uavReport/queryAircraft.go", this::planeCounts);
        on("GET", "camp/gisVehiclePositions/findHistoryGisVehiclePositionsBySpecificTime.go", r -> {
            List<JsonObject> points = filter("planeLocations", myPlane(r), true, "vehicleCode");
            points.removeIf(p -> !within(p.get("reportTime"), r.p("beginTime"), r.p("endTime")));
            return ok(points);
        });
        on("GET", "camp/gisVehiclePositions/lastTimePosition.go", r -> ok(filter("planeLocations", myPlane(r), true, "vehicleCode").stream()
                .max((a, b) -> str(a.get("reportTime")).compareTo(str(b.get("reportTime")))).orElseThrow(() -> new Fail("记录不存在"))));
        on("GET", "camp/gisVehiclePositionDatas/findDates.go", r -> {
            JsonObject o = new JsonObject();
            Set<String> mine = planes(r);
            for (String code : String.valueOf(r.p("vehicleCodes")).split(",")) {
                if (!mine.contains(code)) continue;
                TreeSet<String> dates = new TreeSet<>();
                for (JsonObject f : flights(code, r.p("startTime"), r.p("endTime"))) dates.add(str(f.get("startTime")).substring(0, 10));
                o.add(code, GSON.toJsonTree(dates));
            }
            return ok(o);
        });
        on("GET", "camp/gisVehiclePositionDatas/findStages.go", r -> {
            JsonArray stages = new JsonArray();
            for (JsonObject f : flights(myPlane(r).p("vehicleCode"), r.p("theDate"), r.p("theDate"))) stages.add(str(f.get("startTime")) + "~" + str(f.get("endTime")));
            return ok(stages);
        });
        // games
        on("GET", "match/diction/app/sporttype/list", list("sportTypes"));
        on("GET", "match/diction/sportType/docList", list("sportTypes"));
        on("GET", "match/diction/app/sporttype/detail", detail("sportTypes", "id"));
        on("GET", "match/tounament/app/list", page("games", "pkSportType", "orgId"));
        on("GET", "match/tounament/app/orgs", list("gameOrgs"));
        on("GET", "match/tounament/myjoin/list", r -> ok(page(in("games", "id", refs("signups", "matchId", "userId==" + str(mine(r).get("id")))), r)));
        on("GET", "match/tounament/app/detail", detail("games", "id"));
        on("GET", "match/tounament/detail", detail("gameDetails", "id"));
        on("GET", "match/tounament/getShowMatchDetailUrl", r -> { List<JsonObject> u = filter("scheduleUrls", r, true, "id"); return ok(u.isEmpty() ? JsonParser.parseString("{urlType:'',url:''}") : u.get(0)); });
        on("GET", "match/matchReferee/app/list", r -> ok(in("games", "id", refs("matchReferees", "matchId", "userId==" + r.p("userId")))));
        on("GET", "match/item/sign", this::gameItems);
        on("GET", "match/item/queryExtendForm", list("matchExtras", "matchId", "matchItemId"));
        on("GET", "match/item/team", detail("teamAndRoles", "matchItemId"));
        on("POST", "match/item/batchCheckApp", r -> { r.q.put("teamId", str(r.obj().get("teamId"))); return ok(filter("memberSignUps", r, false, "teamId=groupId")); });
        on("GET", "match/matchStage/stageList", list("schedules", "itemId"));
        on("GET", "match/matchStaff/list", page("gameWorkers", "role", "matchId"));
        on("GET", "match/baseReferee/list", page("referees", "matchId", "isReferee"));
        on("GET", "match/joiner/joinerSignStatus", r -> { JsonObject o = new JsonObject(); o.addProperty("status", filter("signups", r, true, "matchId", "@userId", "state==pass").isEmpty() ? "fail" : "success"); return ok(o); });
        on("GET", "match/joiner/joinerList", this::joiners);
        on("GET", "match/joiner/relationItems", r -> { List<JsonObject> items = filter("gameItems", r, true, "matchId=matchIdValue"); items.removeIf(i -> str(i.get("id")).equals(r.p("itemId"))); return ok(items); });
        on("GET", "match/joiner/myjoin", list("signups", "matchId", "matchItemId", "@userId"));
        on("POST", "match/joiner/signup", save("signups", "id", "{teamsMap:[]}", (it, r) -> { it.addProperty("state", "auditing"); return signUp(it, r); }));
        on("POST", "match/joiner/saveOrUpdateTmpSignUp", save("signups", "id", "{state:'unsubmit',teamsMap:[]}", this::signUp));
        on("GET", "match/joiner/cancelsignup", delete("signups", "id", "@userId"));
        on("GET", "match/applyticket/myTicketList", page("tickets", "@userId"));
        on("POST", "match/applyticket/applyTicket", save("tickets", "id", null, (it, r) -> {
            checkSms(str(it.get("viewerPhone")), str(it.get("verificationCode")));
            copy(it, "viewerPhone:mobile", "viewerAge:age", "viewerName:viewName", "id:matchTicketid");
            it.addProperty("sex", "WOMAN".equals(str(it.get("viewerSex"))) ? "女" : "男");
            it.add("userId", mine(r).get("id"));
            JsonObject g = find("games", "id", str(it.get("matchId")));
            if (g != null) { it.add("matchName", g.get("matchName")); it.add("matchSite", g.get("matchSite")); it.add("matchTime", g.get("matchStartTime")); }
            return it;
        }));
        on("GET", "circle/groupUser/getCircleGroupByMatchAndUser", this::matchGroup);
        // circles, friends, circle profiles
        on("GET", "circle/group/indexGroups", r -> ok(seen(lists.get("groups"), r)));
        on("GET", "circle/group/ddcGroups", r -> ok(seen(lists.get("groups"), r)));
        on("GET", "circle/group/myGroups", r -> ok(seen(in("groups", "id", refs("groupMembers", "groupId", "userId==" + str(mine(r).get("id")))), r)));
        on("GET", "circle/group/detail", r -> ok(seen(Arrays.asList(first("groups", r, "id")), r).get(0)));
        on("POST", "circle/group/save", save("groups", "id", "{groupType:0,matchId:0,description:'',bulletin:''}", (it, r) -> {
            if (!it.has("createUserId")) { it.add("createUserId", mine(r).get("id")); join(it.get("id"), mine(r).get("id")); }
            return seen(Arrays.asList(it), r).get(0);
        }));
        on("POST", "circle/group/update", save("groups", "id", null, null));
        on("DELETE", "circle/group/delete", delete("groups", "id"));
        on("POST", "circle/groupBulletin/sendBulletin", save("groups", "groupId=id", null, (it, r) -> { copy(it, "content:bulletin"); return null; }));
        on("GET", "circle/group/joinGroup", r -> { JsonObject g = first("groups", r, "groupId=id"); if (filter("groupMembers", r, true, "groupId", "@userId").isEmpty()) join(g.get("id"), mine(r).get("id")); return ok("操作成功"); });
        on("GET", "circle/userGroupApply/applyGroup", r -> {
            JsonObject g = first("groups", r, "groupId=id"), u = mine(r), a = new JsonObject();
            a.addProperty("id", nextId++); a.add("groupId", g.get("id")); a.add("groupName", g.get("groupName"));
            a.add("userId", u.get("id")); a.addProperty("nickname", name(u)); a.add("portrait", get(u, "user.headPortrait"));
            lists.get("groupApplies").add(a);
            return ok("申请成功");
        });
        on("GET", "circle/userGroupApply/auditGroup", r -> {
            JsonObject a = first("groupApplies", r, "id"), m = new JsonObject();
            m.addProperty("groupId", str(a.get("groupId"))); m.add("userId", a.get("userId")); m.add("groupUserNickname", a.get("nickname")); m.add("headPortrait", a.get("portrait"));
            lists.get("groupMembers").add(m);
            return ok("已通过");
        });
        on("GET", "circle/userGroupApply/getDdcUserInfo", detail("groupApplies", "id"));
        on("GET", "circle/groupUser/quitGroupByUser", r -> { lists.get("groupMembers").removeAll(filter("groupMembers", r, true, "groupId", "@userId")); return ok("操作成功"); });
        on("POST", "circle/groupUser/quitGroupByAdmin", r -> {
            List<JsonObject> gone = in("groupMembers", "userId", members(r));
            gone.removeIf(m -> !str(m.get("groupId")).equals(str(r.obj().get("groupId"))));
            lists.get("groupMembers").removeAll(gone);
            return ok("移除成功");
        });
        on("POST", "circle/groupUser/inviteUsersJoinGroup", r -> {
            for (String id : members(r)) {
                JsonObject p = circleUser(new JsonPrimitive(Long.parseLong(id)), false), m = new JsonObject();
                m.add("groupId", r.obj().get("groupId")); m.add("userId", p.get("userId")); m.add("groupUserNickname", p.get("userNickname")); m.add("headPortrait", p.get("headPortrait"));
                lists.get("groupMembers").add(m);
            }
            return ok("添加成功");
        });
        on("GET", "circle/groupUser/usersByGroupId", list("groupMembers", "groupId"));
        on("POST", "circle/groupUser/updateNickname", save("groupMembers", "groupId=groupId,userId=userId", null, null));
        on("GET", "circle/ddcFriend/myFriends", page("friends", "@userId"));
        on("DELETE", "circle/ddcFriend/delete", delete("friends", "friendId", "@userId"));
        on("GET", "circle/ddcFriendApplication/list", r -> { r.q.put("toUserId", str(id(me(r)))); return ok(page(filter("friendApplies", r, false, "toUserId"), r)); });
        on("POST", "circle/ddcFriendApplication/save", save("friendApplies", "id", "{isRead:0,isExpired:false,status:0,agreeTime:'',readTime:'',expiredTime:''}", (it, r) -> {
            JsonObject p = circleUser(mine(r).get("id"), false);
            it.add("userId", p.get("userId")); it.add("userNickname", p.get("userNickname")); it.add("headPortrait", p.get("headPortrait")); it.addProperty("applyTime", now());
            return "申请已发送";
        }));
        on("POST", "circle/ddcFriendApplication/auditFriendApplication", save("friendApplies", "id", null, (it, r) -> {
            if ("1".equals(str(it.get("status")))) {
                JsonObject f = new JsonObject(), back = new JsonObject(), me = circleUser(it.get("toUserId"), false);
                f.add("userId", it.get("toUserId")); f.add("friendId", it.get("userId")); f.add("displayName", it.get("userNickname")); f.add("headPortrait", it.get("headPortrait"));
                back.add("userId", it.get("userId")); back.add("friendId", it.get("toUserId")); back.add("displayName", me.get("userNickname")); back.add("headPortrait", me.get("headPortrait"));
                lists.get("friends").add(0, f);
                lists.get("friends").add(0, back);
            }
            return null;
        }));
        on("GET", "circle/ddcFriendApplication/applicationNum", r -> { JsonObject o = new JsonObject(); o.addProperty("num", filter("friendApplies", r, false, "toUserId==" + str(id(me(r))), "isRead==0").size()); return ok(o); });
        on("GET", "circle/ddcUser/getUserInfoById", this::circleProfile);
        on("POST", "circle/ddcUser/updateUserCover", r -> { merge(circleUser(mine(r).get("id"), true), r.obj()); return ok("修改成功"); });
        on("POST", "circle/ddcUser/editDescription", r -> { merge(circleUser(mine(r).get("id"), true), r.obj()); return ok("修改成功"); });
        on("POST", "circle/ddcUser/update", r -> { merge(circleUser(mine(r).get("id"), true), r.obj()); return ok("修改成功"); });
        // scores and appeals
        on("GET", "result/rsJoinerResult/myMatch", r -> {
            Map<String, JsonObject> games = new LinkedHashMap<>();
            for (JsonObject m : filter("scoreMatches", r, false, "status=matchStatus", "@userId")) games.putIfAbsent(str(m.get("matchId")), m);
            return ok(page(new ArrayList<>(games.values()), r));
        });
        on("GET", "result/rsJoinerResult/myMatchItem", page("scoreMatches", "matchId", "status=itemStatus", "@userId"));
        on("GET", "result/rsJoinerResult/myRsJoinerResults", page("playerScores", "matchId", "matchItemId"));
        on("GET", "result/rsJoinerResult/getJoinerAllResult", detail("playerScoreDetails", "joinerId", "matchItemId"));
        on("GET", "result/rsMatchReferee/getMatchItemReferee", detail("itemDetails", "matchId", "matchItemId"));
        on("GET", "result/appeal/list", page("appeals", "@user_id"));
        on("GET", "result/appeal/detail", detail("appeals", "id"));
        on("POST", "result/appeal/save", save("appeals", "id,@user_id", "{state:0,status:0,history:[],resultList:[],match_name:''}", (it, r) -> {
            copy(it, "joinerId:joiner_id", "matchId:match_id", "matchItemId:match_item_id", "matchItemName:match_item_name", "joinerName:joiner_name", "appealNote:appeal_note", "createTime:create_time");
            it.addProperty("user_name", name(mine(r)));
            // the joiner's details and the appealed rounds, in the detail's names; the score detail now points at it
            JsonObject d = find("playerScoreDetails", "joinerId", str(it.get("joinerId")));
            if (d != null) { it.add("userInfo", d.deepCopy()); d.addProperty("appealId", str(it.get("id"))); }
            JsonArray rows = new JsonArray();
            for (JsonElement e : it.has("appealResults") ? it.getAsJsonArray("appealResults") : new JsonArray()) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                copy(a, "joinerResultId:joiner_result_id", "initResult:init_result", "appealResult:appeal_result", "initSpanTime:init_span_time", "appealSpanTime:appeal_span_time", "initLapsNum:init_laps_num", "appealLapsNum:appeal_laps_num");
                a.addProperty("id", nextId++); a.add("appeal_id", it.get("id")); a.add("appeal_note", it.get("appealNote"));
                rows.add(a);
            }
            it.add("resultList", rows);
            return null;
        }));
        // licences: paraglider, delta wing, model aircraft, year checks, fly records, exams
        on("GET", "train/parasailLicense/customerInfo", r -> ok(own("umLicense", "userId=id", r)));
        on("POST", "train/parasailLicense/customerApply", r -> umApply(r, false));
        on("POST", "train/parasailLicense/customerUpgradeLevelApply", r -> umApply(r, true));
        on("GET", "train/parasailLicense/allCoach", list("umCoaches"));
        on("GET", "train/parasailLicense/createH5Path", r -> ok("https://www.service.example/h5/license?id=" + r.p("id")));
        on("GET", "train/parasailLicenseRecord/allForCoach", list("umLicenseApplies", "@coachId"));
        on("POST", "train/parasailLicenseRecord/auditByCoach", save("umLicenseApplies", "id", null, (it, r) -> umAudited(it)));
        on("GET", "train/parasailTrainRecord/list", r -> { if (r.p("userId") == null) r.q.put("userId", str(mine(r).get("id"))); return ok(filter("umTrainingRecords", r, true, "userId")); });
        on("POST", "train/parasailTrainRecord/save", save("umTrainingRecords", "id", "{trainResultName:''}", (it, r) -> {
            it.add("userId", mine(r).get("id")); it.addProperty("trainResultName", RESULTS.getOrDefault(str(it.get("trainResult")), ""));
            return null;
        }));
        on("GET", "train/parasailEndorsement/list", list("umSignRecords", "userId"));
        on("GET", "train/trainAgency/authority", list("licenseAgencies"));
        on("GET", "train/trainDriver/findByIdentityAndAgencyId", r -> { if ("0".equals(r.p("agencyId"))) r.q.remove("agencyId"); return ok(filter("deltaDrivers", r, false, "agencyId", "identityType")); });
        on("GET", "train/trainDriver/getLicenseInfoByUserId", r -> ok(owned("deltaLicense", "userId", r.p("userId"), r.p("userId"))));
        on("GET", "train/trainDriver/licenseInfo", r -> { String asked = r.p("userId") == null ? str(mine(r).get("id")) : r.p("userId"); return ok(owned("licenseInfo", "userId", asked, asked)); });
        on("GET", "train/trainLicenseApply/customerInfo", r -> ok(own("deltaLicense", "userId=id", r)));
        on("POST", "train/trainLicenseApply/customerApply", r -> { JsonObject o = own("deltaLicense", "userId=id", r); merge(o, r.obj()); if (!o.has("id")) o.addProperty("id", nextId++); o.add("userId", mine(r).get("id")); o.addProperty("auditStatus", 1); return ok("提交成功"); });
        on("POST", "train/trainLicenseApply/customerUpgradeLevelApply", r -> { JsonObject o = own("deltaLicense", "userId=id", r); merge(o, r.obj()); o.addProperty("lastAuditStatus", 1); return ok("提交成功"); });
        on("GET", "train/trainLicenseApply/customerUpgradeIdentityApply", r -> { JsonObject o = own("licenseInfo", "userId=id", r); o.addProperty("lastAuditIdentity", r.p("identity")); o.addProperty("lastAuditStatus", 1); return ok("操作成功"); });
        on("GET", "train/trainLicenseEndorsement/list", list("deltaSignRecords", "userId"));
        on("GET", "train/trainAnnualCheckApply/customer/list", list("yearChecks", "@userId"));
        on("GET", "train/trainAnnualCheckApply/customer/detail", detail("yearChecks", "id", "@userId"));
        on("POST", "train/trainAnnualCheckApply/customer/save", save("yearChecks", "id,@userId", "{status:0,statusName:'待审核',resultName:'',description:''}", (it, r) -> { it.add("applyTime", it.get("createTime")); return null; }));
        on("GET", "train/trainAnnualCheckApply/delete", delete("yearChecks", "id", "@userId"));
        on("POST", "train/trainAnnualCheckApply/deny", r -> { JsonObject it = find("yearCheckStudents", "id", str(r.obj().get("id"))); if (it == null) throw new Fail("记录不存在"); it.addProperty("status", 1); it.addProperty("statusName", "已退回"); return ok("操作成功"); });
        on("GET", "train/trainAnnualCheckApply/mylist", list("yearCheckManagers", "@checker_id"));
        on("GET", "train/trainAnnualCheckApply/applyUserList", list("yearCheckStudents", "applyYear", "@checkerId"));
        on("POST", "train/trainAnnualCheckApply/saveScore", save("yearCheckStudents", "id", null, (it, r) -> {
            it.addProperty("status", 2); it.addProperty("statusName", "已完成"); it.addProperty("resultName", RESULTS.getOrDefault(str(it.get("result")), ""));
            return null;
        }));
        on("GET", "train/trainPhysicalExam/mylist", page("examinations", "@userId"));
        on("POST", "train/trainPhysicalExam/save", save("examinations", "id,@userId", "{status:0}", (it, r) -> {
            JsonArray attach = new JsonArray();
            for (JsonElement p : r.obj().has("attachList") ? r.obj().getAsJsonArray("attachList") : new JsonArray()) {
                JsonObject a = new JsonObject();
                a.addProperty("id", nextId++); a.add("physical_exam_id", it.get("id")); a.add("attach_path", p); a.add("upload_time", it.get("createTime"));
                attach.add(a);
            }
            it.add("attachList", attach);
            copy(it, "examDate:exam_date");
            return null;
        }));
        on("GET", "train/trainFlyRecord/customer/list", r -> ok(page(filter("flyRecords", r, false, "userId==" + str(id(mine(r)))), r)));
        on("GET", "train/trainFlyRecord/listByUserId", page("flyRecords", "userId"));
        on("GET", "train/trainFlyRecord/customer/detail", detail("flyRecords", "id"));
        on("POST", "train/trainFlyRecord/customer/save", save("flyRecords", "id", "{audtiStatus:0,coachSigninStatus:0,coachName:'',coachAgencyName:'',seatTypeName:'',signinDescirption:''}", (it, r) -> { it.addProperty("userName", name(mine(r))); it.add("userId", mine(r).get("id")); return null; }));
        on("POST", "train/trainFlyRecord/coachSignin", save("flyRecords", "id", null, null));
        on("GET", "train/trainFlyRecord/delete", delete("flyRecords", "id"));
        on("GET", "train/trainFlyRecord/findPersonForCoach", list("students", "@coachId"));
        on("GET", "train/trainFlyRecord/appStat", r -> flyStat(str(id(mine(r)))));
        on("GET", "train/trainFlyRecord/appStatByUserId", r -> flyStat(r.p("userId")));
        on("GET", "train/trainExam/invigilateList", page("tests", "examType=exam_type", "@checker_id"));
        on("GET", "train/trainExam/detail", r -> { first("tests", r, "id", "@checker_id"); JsonObject o = new JsonObject(); o.add("examineeList", GSON.toJsonTree(filter("examinees", r, true, "id=train_exam_id"))); return ok(o); });
        on("POST", "train/trainExaminee/save", r -> {
            for (JsonElement e : r.json.getAsJsonArray())
                for (JsonObject x : lists.get("examinees")) {
                    JsonObject b = e.getAsJsonObject();
                    if (str(x.get("student_id")).equals(str(b.get("studentId"))) && str(x.get("train_exam_id")).equals(str(b.get("trainExamId"))))
                        for (String f : new String[]{"score", "description", "result"}) x.add(f, b.get(f));
                }
            return ok("保存成功");
        });
        on("GET", "member/modelAirplaneMember/customerInfo", r -> ok(own("flyModelLicense", "idCard=credentialsNumber", r)));
        on("POST", "member/modelAirplaneMember/updateApply", put("flyModelLicense", "idCard=credentialsNumber"));
        on("GET", "member/activityRecord/customer/list", list("licenseActivities", "@userId"));
        on("POST", "member/activityRecord/customer/save", save("licenseActivities", "id", null, (it, r) -> { it.add("userId", mine(r).get("id")); return null; }));
        // record: single machines (and their changes, checks, flights), year inspections, models, company
        String pending = "{status:'AUDIT',statusName:'待审核'}";
        on("GET", "member/machineRecord/customer/list", list("machineRecords", "@username=user.username"));
        on("GET", "member/machineRecord/customer/detail", detail("machineRecords", "id"));
        on("POST", "member/machineRecord/customer/save", save("machineRecords", "id", pending, (it, r) -> { it.add("username", get(mine(r), "user.username")); return null; }));
        on("GET", "member/machineRecord/delete", delete("machineRecords", "id"));
        on("GET", "member/machineRecordChange/customer/list", list("machineChanges", "machineRecordId"));
        on("GET", "member/machineRecordChange/customer/detail", detail("machineChanges", "id"));
        on("POST", "member/machineRecordChange/customer/save", save("machineChanges", "id", pending, null));
        on("GET", "member/machineRecordChange/delete", delete("machineChanges", "id"));
        on("GET", "member/regularChecking/customer/list", list("machineChecks", "machineRecordId"));
        on("GET", "member/regularChecking/customer/detail", detail("machineChecks", "id"));
        on("POST", "member/regularChecking/customer/save", save("machineChecks", "id", "{resultName:''}", (it, r) -> { it.addProperty("resultName", RESULTS.getOrDefault(str(it.get("result")), "")); return null; }));
        on("GET", "member/regularChecking/delete", delete("machineChecks", "id"));
        on("GET", "member/machineFlightRecord/customer/list", list("machineFlights", "machineRecordId"));
        on("GET", "member/machineFlightRecord/customer/detail", detail("machineFlights", "id"));
        on("POST", "member/machineFlightRecord/customer/save", save("machineFlights", "id", pending, null));
        on("GET", "member/machineFlightRecord/delete", delete("machineFlights", "id"));
        on("GET", "member/annualInspection/customer/list", list("annualInspections", "@username=user.username"));
        on("GET", "member/annualInspection/customer/detail", detail("annualInspections", "id", "@username=user.username"));
        on("POST", "member/annualInspection/customer/save", save("annualInspections", "id,@username=user.username", "{resultName:''}", (it, r) -> { it.addProperty("resultName", RESULTS.getOrDefault(str(it.get("result")), "")); return null; }));
        on("GET", "member/annualInspection/delete", delete("annualInspections", "id", "@username=user.username"));
        on("GET", "member/brandRecord/customer/list", list("brandRecords", "@username=user.username"));
        on("GET", "member/open/brandRecord/all", list("brandRecords"));
        on("GET", "member/brandRecord/customer/detail", detail("brandRecords", "id"));
        on("POST", "member/brandRecord/customer/save", save("brandRecords", "id", pending, (it, r) -> { it.add("username", get(mine(r), "user.username")); return null; }));
        on("DELETE", "member/brandRecord/delete", delete("brandRecords", "id"));
        on("GET", "member/companyRecord/customer/detail", r -> ok(own("companyRecord", "username=user.username", r)));
        on("POST", "member/companyRecord/customer/save", r -> { JsonObject o = own("companyRecord", "username=user.username", r); merge(o, r.obj()); if (!o.has("id")) o.addProperty("id", nextId++); o.addProperty("status", "AUDIT"); o.addProperty("statusName", "待审核"); return ok("提交成功"); });
        // home: open info, boot config, circles joined from the home page
        on("GET", "user/appConfig/open/info", one("openInfo"));
        on("GET", "user/sysConfig/getBootConfig", one("bootConfig"));
    }

    private void on(String method, String path, H h) {
        List<String> vars = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)(\\*?)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append(m.group(2).isEmpty() ? "([^/]+?)" : "(.+)");
            vars.add(m.group(1));
            last = m.end();
        }
        routes.add(new Route(method, Pattern.compile(re.append(Pattern.quote(path.substring(last))).toString()), vars, h));
    }

    // ---------------------------------------------------------------- generic handlers

    private H list(String coll, String... f) { return r -> ok(filter(coll, r, false, f)); }

    private H page(String coll, String... f) { return r -> ok(page(filter(coll, r, false, f), r)); }

    private H detail(String coll, String... f) { return r -> ok(first(coll, r, f)); }

    private H one(String name) { return r -> ok(objects.get(name)); }

    private H put(String name, String owner) { return r -> { merge(own(name, owner, r), r.obj()); return ok("提交成功"); }; }

    private H done() { return r -> ok("操作成功"); }

    /** The caller's own object of this name: the seeded one when its owner field names the caller ("field=account path"),
     *  else the one the caller filed (kept as name-accountId; empty until then). */
    private JsonObject own(String name, String owner, Req r) {
        String[] fa = owner.split("=");
        JsonObject u = mine(r);
        return owned(name, fa[0], str(get(u, fa[1])), str(u.get("id")));
    }

    /** The object of this name whose field holds value: the seeded one, else the one kept as name-key (empty until then). */
    private JsonObject owned(String name, String field, String value, String key) {
        JsonObject o = objects.getAsJsonObject(name);
        if (str(get(o, field)).equals(value)) return o;
        key = name + "-" + key;
        if (!objects.has(key)) objects.add(key, new JsonObject());
        return objects.getAsJsonObject(key);
    }

    private H delete(String coll, String... f) {
        return r -> {
            List<JsonObject> gone = filter(coll, r, true, f);
            if (gone.isEmpty()) throw new Fail("记录不存在");
            lists.get(coll).removeAll(gone);
            return ok("删除成功");
        };
    }

    /**
     * Stores the body (or each element of a body array) into the collection: merged into the item whose
     * fields match the key ("bodyField=itemField,..."; a bare name is both; "@field" or
     * "@field=account path" matches the caller's value and is stored in the item), or else added
     * first as a new item from the defaults with a new key and createTime. post completes it and
     * gives the reply data.
     */
    private H save(String coll, String key, String defaults, Post post) {
        return r -> {
            boolean many = r.json != null && r.json.isJsonArray();
            JsonArray body = many ? r.json.getAsJsonArray() : new JsonArray();
            if (!many) body.add(r.obj());
            String[] keys = key.split(",");
            List<JsonObject> all = lists.get(coll);
            JsonArray replies = new JsonArray();
            Object reply = null;
            for (JsonElement e : body) {
                JsonObject b = e.getAsJsonObject();
                int at = -1;
                for (int i = 0; i < all.size() && at < 0; i++) {
                    boolean same = true;
                    for (String k : keys) {
                        String[] kv = k.split("=");
                        String want = str(k.startsWith("@") ? caller(r, k) : b.get(kv[0]));
                        same &= !want.isEmpty() && want.equals(str(get(all.get(i), k.startsWith("@") ? kv[0].substring(1) : kv[kv.length - 1])));
                    }
                    if (same) at = i;
                }
                JsonObject item = at >= 0 ? all.get(at).deepCopy() : defaults == null ? new JsonObject() : JsonParser.parseString(defaults).getAsJsonObject();
                merge(item, b);
                for (String k : keys) if (k.startsWith("@")) item.add(k.substring(1).split("=")[0], caller(r, k));
                String[] k0 = keys[0].split("=");
                if (str(item.get(k0[k0.length - 1])).isEmpty()) item.addProperty(k0[k0.length - 1], nextId++);
                if (!item.has("createTime")) item.addProperty("createTime", now());
                reply = post == null ? null : post.on(item, r);
                replies.add(reply == null ? JsonNull.INSTANCE : GSON.toJsonTree(reply));
                if (at >= 0) all.set(at, item);
                else all.add(0, item);
            }
            return ok(many && reply != null ? replies : reply == null ? "保存成功" : reply);
        };
    }

    // ---------------------------------------------------------------- special handlers

    private Object web(Req r) {
        String channel = r.p("channel");
        List<JsonObject> items = lists.get("web/" + channel);
        if (items == null) throw new Fail("栏目不存在");
        return PAGED.contains(channel) ? ok(page(items, r)) : ok(items);
    }

    /** The newest published version of the asked app type; needUpdate when it is newer than the asking one. */
    private Object appVersion(Req r) {
        JsonObject newest = null;
        for (JsonObject v : filter("appVersions", r, false, "appType")) if (newest == null || newer(str(v.get("version")), str(newest.get("version")))) newest = v;
        JsonObject o = newest == null ? new JsonObject() : newest.deepCopy();
        o.addProperty("needUpdate", newest != null && newer(str(newest.get("version")), String.valueOf(r.p("versionCode"))));
        return ok(o);
    }

    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = num(i < x.length ? x[i] : "0", 0) - num(i < y.length ? y[i] : "0", 0);
            if (d != 0) return d > 0;
        }
        return false;
    }

    /** Test set-up: replaces a collection (a JSON array) or an object with the body. */
    private Object putData(Req r) {
        if (r.json != null && r.json.isJsonArray()) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : r.json.getAsJsonArray()) items.add(e.getAsJsonObject());
            lists.put(r.p("name"), items);
        } else objects.add(r.p("name"), r.obj());
        return ok("保存成功");
    }

    private Object upload(Req r) {
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(text);
        JsonObject o = new JsonObject();
        int start = text.indexOf("\r\n\r\n", m.find() ? m.end() : text.length());
        String boundary = r.type == null ? null : r.type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        int end = start < 0 || boundary == null ? -1 : text.indexOf("\r\n--" + boundary, start + 4);
        if (end < 0) {
            o.addProperty("status", "error"); o.addProperty("url", ""); o.addProperty("errorMessage", "没有收到图片");
            return o;
        }
        String name = m.group(1), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String url = "upload/img/" + (nextId++) + ext;
        files.put(url, Arrays.copyOfRange(r.body, start + 4, end));
        o.addProperty("status", "success"); o.addProperty("url", "/" + url); o.addProperty("errorMessage", "");
        return o;
    }

    private Object sendSms(Req r) {
        String mobile = String.valueOf(r.p("mobile")), image = IMAGE.get(mobile);
        if (image != null && !image.equalsIgnoreCase(r.p("verificationCode"))) throw new Fail("图形验证码错误");
        SMS.put(mobile, digits(6));
        return ok("验证码已发送");
    }

    private static void checkSms(String mobile, String code) {
        if (code == null || !code.equals(SMS.get(mobile))) throw new Fail("验证码错误");
    }

    private Object register(Req r) {
        JsonObject b = r.obj();
        String mobile = str(b.get("username"));
        checkSms(mobile, str(b.get("verifyCode")));
        if (account(mobile, false) != null) throw new Fail("该手机号已注册");
        newUser(mobile).add("password", b.get("password"));
        return ok("注册成功");
    }

    private Object login(Req r) {
        JsonObject b = r.obj();
        String name = str(b.get("username"));
        JsonObject u = account(name, false);
        if ("sms_login".equals(str(b.get("loginType")))) {
            checkSms(name, str(b.get("code")));
            if (u == null) throw new Fail("该手机号未注册");
        } else if (u == null || !str(u.get("password")).equals(str(b.get("password")))) {
            throw new Fail("用户名或密码错误");
        }
        return ok(session(u));
    }

    /** Where a person stands for a membership type: "checking" (an application under review), "alreadyMember", or null (may apply). */
    private String memberState(String credentialsNumber, String memberType) {
        for (JsonObject m : lists.get("vipMembers")) {
            if (str(m.get("credentialsNumber")).equals(credentialsNumber) && str(m.get("memberType")).equals(memberType) && !"1".equals(str(m.get("del")))) {
                return "0".equals(str(m.get("ckeckFlag"))) ? "checking" : "alreadyMember";
            }
        }
        return null;
    }

    private Object thirdPartLogin(Req r) {
        String uid = str(r.obj().get("username"));
        for (JsonObject u : lists.get("users")) {
            for (Map.Entry<String, JsonElement> e : binds(u).entrySet()) {
                if (str(e.getValue()).equals(uid)) { JsonObject o = ok(session(u)); o.addProperty("bizStatus", "login"); return o; }
            }
        }
        JsonObject o = ok(null);
        o.addProperty("bizStatus", "bind");
        return o;
    }

    private Object bindPhone(Req r) {
        JsonObject b = r.obj();
        String mobile = str(b.get("mobile"));
        checkSms(mobile, str(b.get("code")));
        JsonObject u = account(mobile, !"register".equals(str(b.get("type")))); // "bind" names a registered number
        if (u == null) u = newUser(mobile);
        bind(u, str(b.get("bindType")), str(b.get("uid")));
        JsonObject o = ok(session(u));
        o.addProperty("bizStatus", "login");
        return o;
    }

    /** Camps of the region, name and sport types (vehicleTypes: sport type ids, named in projectInfo) in the asked order
     *  (orderBy 1 newest, 3 nearest, 4 comments, 5 favourites, 6 likes, 7 stars, 8 flights; 2, the default, as stored). */
    private Object sortedCamps(Req r) {
        String ids = r.p("vehicleTypes") == null ? "" : r.p("vehicleTypes");
        Set<String> types = new HashSet<>();
        for (String id : ids.split(",")) { JsonObject t = find("sportTypes", "id", id.trim()); if (t != null) types.add(str(t.get("descip"))); }
        List<JsonObject> camps = new ArrayList<>();
        for (JsonObject c : located(filter("camps", r, false, "areaCode^", "companyName~"), r))
            if (ids.isEmpty() || !Collections.disjoint(types, Arrays.asList(str(c.get("projectInfo")).split("[;；]")))) camps.add(c);
        String by = String.valueOf(r.p("orderBy"));
        String field = by.equals("1") ? "companyId" : by.equals("4") ? "messageCount" : by.equals("5") ? "favoriteCount" : by.equals("6") ? "likeCount" : by.equals("7") ? "starClass" : null;
        if (by.equals("3")) camps.sort(Comparator.comparingDouble(c -> c.get("distance").getAsDouble()));
        else if (by.equals("8")) camps.sort(Comparator.comparingInt(c -> -filter("campFlyRecords", new Req(), false, "companyId==" + str(c.get("companyId"))).size()));
        else if (field != null) camps.sort(Comparator.comparingDouble(c -> -dbl(str(c.get(field)))));
        return ok(page(camps, r));
    }

    /** Copies of the camps with their distance in metres from the lat/lon the app sends (0 while it has no fix and sends 0.0). */
    private static List<JsonObject> located(List<JsonObject> camps, Req r) {
        double lat = Math.toRadians(dbl(r.p("lat"))), lon = Math.toRadians(dbl(r.p("lon")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : camps) {
            JsonObject o = c.deepCopy();
            String[] p = str(c.get("marPoint")).split(",");
            double d = 0;
            if ((lat != 0 || lon != 0) && p.length == 2) {
                double lat2 = Math.toRadians(Double.parseDouble(p[1])), lon2 = Math.toRadians(Double.parseDouble(p[0]));
                double h = Math.pow(Math.sin((lat2 - lat) / 2), 2) + Math.cos(lat) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon) / 2), 2);
                d = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
            }
            o.addProperty("distance", d);
            out.add(o);
        }
        return out;
    }

    private static double dbl(String s) { return s == null || s.isEmpty() ? 0 : Double.parseDouble(s); }

    private Object getLike(Req r) {
        JsonObject like = like(r, r.p("objectType"), r.p("objectId"));
        if (like != null) return ok(like);
        JsonObject o = ok(null);
        o.addProperty("message", "Not Found!");
        return o;
    }

    private Object like(Req r) {
        JsonObject b = r.obj(), like = like(r, str(b.get("objectType")), str(b.get("objectId")));
        if (like == null) {
            like = b.deepCopy();
            like.addProperty("id", nextId++); like.add("userId", mine(r).get("id")); like.addProperty("likeTime", now()); like.addProperty("isValid", 0);
            lists.get("likes").add(like);
        }
        like.addProperty("isValid", "1".equals(str(like.get("isValid"))) ? 0 : 1);
        return ok("1".equals(str(like.get("isValid"))) ? "点赞成功" : "已取消点赞");
    }

    private JsonObject like(Req r, String type, String objectId) {
        String user = str(id(me(r)));
        for (JsonObject l : lists.get("likes")) {
            if (str(l.get("objectType")).equals(type) && str(l.get("objectId")).equals(objectId) && str(l.get("userId")).equals(user)) return l;
        }
        return null;
    }

    private JsonObject favorite(Req r) {
        JsonObject b = r.obj();
        String user = str(id(me(r)));
        for (JsonObject f : lists.get("favorites")) {
            if (str(f.get("objectType")).equals(str(b.get("objectType"))) && str(f.get("objectId")).equals(str(b.get("objectId"))) && str(f.get("userId")).equals(user)) return f;
        }
        return null;
    }

    private Object signUp(JsonObject it, Req r) {
        JsonObject g = find("games", "id", str(it.get("matchId")));
        if (g != null) { it.add("matchName", g.get("matchName")); it.add("sportTypeName", g.get("sportTypeName")); }
        it.addProperty("signupTime", now());
        it.add("userId", mine(r).get("id"));
        return it;
    }

    /** A UM licence application or upgrade (lastAuditStatus), stored like the delta one: the
     *  caller's licence is under the coach's review (AUDIT), and the application (actionFlag 2
     *  for the upgrade to B) is filed in the coaches' list. */
    private Object umApply(Req r, boolean upgrade) {
        JsonObject o = own("umLicense", "userId=id", r);
        merge(o, r.obj());
        if (!o.has("id")) o.addProperty("id", nextId++);
        o.add("userId", mine(r).get("id"));
        o.addProperty(upgrade ? "lastAuditStatus" : "auditStatus", "AUDIT");
        o.addProperty("sexName", "WOMAN".equals(str(o.get("sex"))) ? "女" : "男");
        JsonObject coach = find("umCoaches", "id", str(o.get("coachId")));
        if (coach != null) o.add("coachName", coach.get("fullName"));
        // what a first application has no value for yet
        for (String k : ("coachName,auditDescription,lastAuditDescription,auditTime,auditorName,checkerName,coachStartTime,"
                + "coachEndTime,identity,cityName,level,licenseNo,licenseValidStart,licenseValidEnd,licenseStatus,"
                + "licenseStatusName,sportCode").split(","))
            if (!o.has(k)) o.addProperty(k, "");
        JsonObject a = o.deepCopy();
        a.addProperty("auditStatus", "AUDIT"); a.addProperty("actionFlag", upgrade ? 2 : 1); a.addProperty("level", upgrade ? "B" : "A");
        a.addProperty("applyTime", now());
        lists.get("umLicenseApplies").removeIf(x -> str(x.get("id")).equals(str(a.get("id"))));
        lists.get("umLicenseApplies").add(0, a);
        return ok("提交成功");
    }

    /** Carries the coach's AGREE or REJECT and its reason over to the applicant's licence (the
     *  application's id): auditStatus for a first application, lastAuditStatus for an upgrade. */
    private Object umAudited(JsonObject a) {
        boolean upgrade = "2".equals(str(a.get("actionFlag")));
        for (Map.Entry<String, JsonElement> e : objects.entrySet()) {
            if (!e.getKey().matches("umLicense(-\\d+)?")) continue;
            JsonObject l = e.getValue().getAsJsonObject();
            if (!str(l.get("id")).equals(str(a.get("id")))) continue;
            l.add(upgrade ? "lastAuditStatus" : "auditStatus", a.get("auditStatus"));
            l.addProperty(upgrade ? "lastAuditDescription" : "auditDescription", str(a.get("auditDescription")));
        }
        return null;
    }

    /** The competition's items; mySign and matchJoinerId follow the caller's stored sign-up of each item. */
    private Object gameItems(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject i : filter("gameItems", r, false, "matchId=matchIdValue")) {
            List<JsonObject> mine = filter("signups", r, false, "matchItemId==" + str(i.get("id")), "userId==" + str(id(me(r))));
            JsonObject o = i.deepCopy(), s = mine.isEmpty() ? null : mine.get(0);
            o.addProperty("mySign", s != null);
            o.addProperty("matchJoinerId", s == null ? "" : str(s.get("id")));
            items.add(o);
        }
        return ok(items);
    }

    /** The competition's entrants: individuals as a list, team members by team name. */
    private Object joiners(Req r) {
        if ("single".equals(r.p("joinerType"))) return ok(filter("gamePersons", r, true, "matchId", "teamName=="));
        JsonObject teams = new JsonObject();
        for (JsonObject p : filter("gamePersons", r, true, "matchId")) {
            String team = str(p.get("teamName"));
            if (team.isEmpty()) continue;
            if (!teams.has(team)) teams.add(team, new JsonArray());
            teams.getAsJsonArray(team).add(p);
        }
        return ok(teams);
    }

    /** The competition's circle group; flag 1 while the user is not in it yet (the app then applies to join). */
    private Object matchGroup(Req r) {
        JsonObject g = find("groups", "matchId", String.valueOf(r.p("matchId"))), o = new JsonObject(), b = new JsonObject();
        boolean in = g != null && !filter("groupMembers", r, true, "groupId==" + str(g.get("id")), "userId").isEmpty();
        o.addProperty("flag", g != null && !in ? 1 : 0);
        if (g != null) { b.add("group_name", g.get("groupName")); b.add("id", g.get("id")); o.add("group", b); }
        return ok(o);
    }

    private Object circleProfile(Req r) {
        String me = str(id(me(r))), him = String.valueOf(r.p("userId"));
        JsonObject p = circleUser(new JsonPrimitive(him), false).deepCopy(), mineApply = null, hisApply = null;
        p.add("groupList", GSON.toJsonTree(seen(in("groups", "id", refs("groupMembers", "groupId", "userId==" + him)), r)));
        // friend, apply and sender from the friends and the pending applications between the two
        for (JsonObject a : filter("friendApplies", r, false, "status==0")) {
            if (str(a.get("userId")).equals(me) && str(a.get("toUserId")).equals(him)) mineApply = a;
            if (str(a.get("userId")).equals(him) && str(a.get("toUserId")).equals(me)) hisApply = a;
        }
        p.addProperty("friend", !filter("friends", r, false, "userId==" + me, "friendId==" + him).isEmpty());
        p.addProperty("apply", mineApply == null && hisApply == null);
        p.addProperty("sender", mineApply != null);
        p.add("ddcFriendApplicationVo", hisApply);
        return ok(p);
    }

    /** Copies of the circles as the caller sees them: joinStatus 1 when a member, roleType 1 when the creator. */
    private List<JsonObject> seen(List<JsonObject> groups, Req r) {
        String me = str(id(me(r)));
        Set<String> joined = refs("groupMembers", "groupId", "userId==" + me);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : groups) {
            JsonObject o = g.deepCopy();
            o.addProperty("joinStatus", joined.contains(str(g.get("id"))) ? 1 : 0);
            o.addProperty("roleType", str(g.get("createUserId")).equals(me) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    /** Stores the user as a member of the circle, named as in the user's circle profile. */
    private void join(JsonElement groupId, JsonElement userId) {
        JsonObject p = circleUser(userId, false), m = new JsonObject();
        m.addProperty("groupId", str(groupId)); m.add("userId", p.get("userId")); m.add("groupUserNickname", p.get("userNickname")); m.add("headPortrait", p.get("headPortrait"));
        lists.get("groupMembers").add(m);
    }

    /** The years (yearString "2025,2026") of the member's stored fee applications or payments. */
    private JsonArray years(String coll, JsonObject member) {
        JsonArray out = new JsonArray();
        for (JsonObject p : filter(coll, new Req(), false, "memberNo==" + str(member.get("memberNo"))))
            for (String y : str(p.get("yearString")).split(",")) if (!y.isEmpty()) out.add(y);
        return out;
    }

    /** The circle profile of a user: the stored one, or one made from the account (stored when create). */
    private JsonObject circleUser(JsonElement userId, boolean create) {
        JsonObject p = find("circleUsers", "userId", str(userId));
        if (p != null) return p;
        JsonObject u = find("users", "id", str(userId));
        p = new JsonObject();
        p.add("userId", userId);
        p.addProperty("userNickname", u == null ? "" : name(u));
        p.addProperty("description", "");
        p.add("headPortrait", u == null ? JsonNull.INSTANCE : get(u, "user.headPortrait"));
        p.addProperty("userCoverPicture", "");
        if (create) lists.get("circleUsers").add(p);
        return p;
    }

    /** Flight statistics from the user's stored fly records, in seconds (end - start): count, total, this month/year by start
     *  time, front/back seat. newSpanTime/oldSpanTime stay as seeded: what splits new from old hours is not known. */
    private Object flyStat(String userId) {
        JsonObject o = objects.getAsJsonObject("flyData").deepCopy();
        String month = now().substring(0, 7), year = month.substring(0, 4);
        long total = 0, inMonth = 0, inYear = 0, front = 0, back = 0;
        List<JsonObject> records = filter("flyRecords", new Req(), false, "userId==" + userId);
        for (JsonObject f : records) {
            String start = str(f.get("startTime"));
            long s = span(start, str(f.get("endTime")));
            total += s;
            if (start.startsWith(month)) inMonth += s;
            if (start.startsWith(year)) inYear += s;
            if ("FRONT".equals(str(f.get("seatType")))) front += s;
            if ("BACK".equals(str(f.get("seatType")))) back += s;
        }
        o.addProperty("totalCount", records.size()); o.addProperty("totalSpanTime", total);
        o.addProperty("monthSpanTime", inMonth); o.addProperty("yearSpanTime", inYear);
        o.addProperty("frontFlightHours", front); o.addProperty("backFlightHours", back);
        return ok(o);
    }

    /** Whether a time ("yyyy-MM-dd HH:mm:ss") lies within from..to, each a time or a date (then the whole day); an empty bound is open. */
    private static boolean within(JsonElement time, String from, String to) {
        String t = str(time);
        return (from == null || t.compareTo(from) >= 0) && (to == null || t.substring(0, Math.min(t.length(), to.length())).compareTo(to) <= 0);
    }

    /** The vehicle codes of the caller's aircraft. */
    private Set<String> planes(Req r) { return refs("planes", "vehicleCode", "userId==" + str(mine(r).get("id"))); }

    /** The request, its vehicleCode emptied (nothing is found) unless it is the caller's. */
    private Req myPlane(Req r) {
        if (!planes(r).contains(r.p("vehicleCode"))) r.q.put("vehicleCode", "");
        return r;
    }

    /** The alarms of the caller's aircraft, of the asked type. */
    private List<JsonObject> alarms(Req r) {
        Set<String> planes = planes(r);
        List<JsonObject> out = filter("alarmInfos", r, false, "alarmType=alarmType.alarmCode");
        out.removeIf(a -> !planes.contains(str(get(a, "id.vehicleCode"))));
        return out;
    }

    /** Each alarm type (its colour in standby1) with the count of the caller's alarms of it. */
    private Object alarmCounts(Req r) {
        List<JsonObject> alarms = alarms(r), out = new ArrayList<>();
        for (JsonObject t : lists.get("alarms")) {
            JsonObject o = t.deepCopy();
            o.addProperty("numbers", String.valueOf(alarms.stream().filter(a -> str(get(a, "alarmType.alarmCode")).equals(str(t.get("alarmCode")))).count()));
            out.add(o);
        }
        return ok(out);
    }

    /** The flights of the caller's aircraft by month of start: count, minutes (end - start). */
    private Object monthlyFlights(Req r) {
        Map<String, JsonObject> months = new TreeMap<>();
        for (JsonObject f : in("campFlyRecords", "vehicleCode", planes(r))) {
            String month = str(f.get("startTime")).substring(0, 7);
            JsonObject m = months.computeIfAbsent(month, k -> new JsonObject());
            m.addProperty("theMonth", month);
            m.addProperty("totalCount", num(str(m.get("totalCount")), 0) + 1);
            m.addProperty("totalMinute", num(str(m.get("totalMinute")), 0) + span(str(f.get("startTime")), str(f.get("endTime"))) / 60);
        }
        return ok(new ArrayList<>(months.values()));
    }

    /** The camp flights (a track's stages) of one aircraft that started within from..to, by start time. */
    private List<JsonObject> flights(String vehicleCode, String from, String to) {
        List<JsonObject> out = filter("campFlyRecords", new Req(), false, "vehicleCode==" + vehicleCode);
        out.removeIf(f -> !within(f.get("startTime"), from, to));
        out.sort(Comparator.comparing(f -> str(f.get("startTime"))));
        return out;
    }

    /** Flight statistics of the caller's aircraft with flights within startTime..endTime: per
     *  company and aircraft, count, minutes (end - start) and miles (the flights' mile). The real
     *  count and minutes are given as the totals: the stored flights hold nothing that tells a
     *  real flight from another. */
    private Object planeCounts(Req r) {
        Map<String, JsonObject> companies = new LinkedHashMap<>();
        for (JsonObject p : filter("planes", r, false, "@userId")) {
            long count = 0, minutes = 0;
            double miles = 0;
            for (JsonObject f : flights(str(p.get("vehicleCode")), r.p("startTime"), r.p("endTime"))) {
                count++;
                minutes += span(str(f.get("startTime")), str(f.get("endTime"))) / 60;
                miles += dbl(str(f.get("mile")));
            }
            if (count == 0) continue;
            JsonObject c = companies.get(str(p.get("companyId")));
            if (c == null) {
                c = new JsonObject();
                c.add("companyName", p.get("companyName")); c.add("companyId", p.get("companyId"));
                c.add("standby1", p.get("vehicleType")); c.add("standby1Name", p.get("vehicleTypeName"));
                c.add("airVehicles", new JsonArray());
                companies.put(str(p.get("companyId")), c);
            }
            JsonObject v = new JsonObject();
            v.add("airVehicleId", p.get("vehicleCode")); v.add("airVehicleName", p.get("vehicleName"));
            v.addProperty("realCount", count); v.addProperty("realMinute", minutes); v.addProperty("totalCount", count);
            v.addProperty("totalmile", miles); v.addProperty("totalArea", 0); v.addProperty("totalMinute", minutes);
            c.getAsJsonArray("airVehicles").add(v);
            c.addProperty("totalCount", num(str(c.get("totalCount")), 0) + count);
            c.addProperty("totalMinute", num(str(c.get("totalMinute")), 0) + minutes);
            c.addProperty("totalmile", dbl(str(c.get("totalmile"))) + miles);
        }
        return ok(new ArrayList<>(companies.values()));
    }

    /** Seconds from start to end ("yyyy-MM-dd HH:mm", seconds ignored); 0 when either is missing. */
    private static long span(String start, String end) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try { return Math.max(0, (f.parse(end).getTime() - f.parse(start).getTime()) / 1000); } catch (ParseException e) { return 0; }
    }

    /** The user ids of a member change (QuitGroupByAdminReq.userIds). */
    private static Set<String> members(Req r) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : r.obj().getAsJsonArray("userIds")) ids.add(str(e));
        return ids;
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject newUser(String mobile) {
        JsonObject u = objects.getAsJsonObject("newUser").deepCopy();
        long id = nextId++;
        u.addProperty("id", id);
        u.getAsJsonObject("user").addProperty("id", id);
        u.getAsJsonObject("user").addProperty("username", mobile);
        u.getAsJsonObject("user").addProperty("mobile", mobile);
        lists.get("users").add(u);
        return u;
    }

    private JsonObject account(String name, boolean must) {
        for (JsonObject u : lists.get("users")) {
            if (name.equals(str(get(u, "user.username"))) || name.equals(str(get(u, "user.mobile")))) return u;
        }
        if (must) throw new Fail("该手机号未注册");
        return null;
    }

    private JsonObject account(String name) { return account(name, true); }

    private JsonObject session(JsonObject u) {
        if (u == null) throw new Fail("用户不存在");
        String token = "token-" + str(u.get("id")) + "-" + digits(8);
        tokens.put(token, u);
        JsonObject s = new JsonObject();
        s.addProperty("token", token);
        s.addProperty("circleToken", "circle-" + token);
        return s;
    }

    /** The caller: the account whose token is in the token header; none without a token. */
    private JsonObject me(Req r) { return tokens.get(r.token); }

    private JsonObject mine(Req r) {
        JsonObject u = me(r);
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    /** The caller's value for an owner spec "@field" or "@field=account path". */
    private JsonElement caller(Req r, String spec) {
        String[] fa = spec.substring(1).split("=");
        return get(mine(r), fa.length > 1 ? fa[1] : "id");
    }

    private static JsonObject binds(JsonObject u) {
        if (!u.has("binds")) u.add("binds", new JsonObject());
        return u.getAsJsonObject("binds");
    }

    /** Binds (uid) or unbinds (null) a third-party account: kept in binds and in the user's qqId/wechatId/weiboId the app reads. */
    private static void bind(JsonObject u, String type, String uid) {
        if (uid == null) binds(u).remove(type); else binds(u).addProperty(type, uid);
        if (u.getAsJsonObject("user").has(type + "Id")) u.getAsJsonObject("user").addProperty(type + "Id", uid == null ? "" : uid);
    }

    private static JsonElement id(JsonObject u) { return u == null ? new JsonPrimitive(0) : u.get("id"); }

    private static String name(JsonObject u) {
        if (u == null) return "";
        String n = str(u.get("fullName"));
        return n.isEmpty() ? str(get(u, "user.username")) : n;
    }

    // ---------------------------------------------------------------- data helpers

    /** Items of the collection kept by the specs: "param" or "param=field" (equal), "param~field"
     *  (contains), "param^field" (same region: prefix without trailing zeros), "field==value" (constant),
     *  "@field" or "@field=account path" (the caller's id or that field of the caller's account; needs a caller).
     *  An absent, empty or "-1" param keeps all, unless strict (then it keeps none). */
    private List<JsonObject> filter(String coll, Req r, boolean strict, String... specs) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> items = lists.get(coll);
        if (items == null) throw new IllegalStateException("seed.json has no list " + coll);
        for (String s : specs) if (s.startsWith("@")) mine(r);
        next:
        for (JsonObject it : items) {
            for (String s : specs) {
                if (s.startsWith("@")) {
                    if (!str(get(it, s.substring(1).split("=")[0])).equals(str(caller(r, s)))) continue next;
                    continue;
                }
                int c = s.indexOf("==");
                if (c > 0) {
                    if (!str(get(it, s.substring(0, c))).equals(s.substring(c + 2))) continue next;
                    continue;
                }
                Matcher m = SPEC.matcher(s);
                m.matches();
                String want = r.p(m.group(1)), op = m.group(2) == null ? "=" : m.group(2);
                String have = str(get(it, m.group(3) == null || m.group(3).isEmpty() ? m.group(1) : m.group(3)));
                if (want == null || want.isEmpty() || want.equals("-1")) {
                    if (strict) continue next;
                    continue;
                }
                boolean keep = op.equals("~") ? have.contains(want) : op.equals("^") ? have.startsWith(want.replaceAll("0+$", "")) : have.equals(want);
                if (!keep) continue next;
            }
            out.add(it);
        }
        return out;
    }

    private JsonObject first(String coll, Req r, String... specs) {
        List<JsonObject> hit = filter(coll, r, true, specs);
        if (hit.isEmpty()) throw new Fail("记录不存在");
        return hit.get(0);
    }

    private JsonObject find(String coll, String field, String value) {
        for (JsonObject it : lists.get(coll)) if (str(get(it, field)).equals(value)) return it;
        return null;
    }

    /** Values of a field over the collection's items kept by the constant specs ("field==value"). */
    private Set<String> refs(String coll, String field, String... specs) {
        Set<String> out = new HashSet<>();
        for (JsonObject it : filter(coll, new Req(), false, specs)) out.add(str(get(it, field)));
        return out;
    }

    private List<JsonObject> in(String coll, String field, Set<String> values) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : lists.get(coll)) if (values.contains(str(get(it, field)))) out.add(it);
        return out;
    }

    private static JsonObject page(List<JsonObject> all, Req r) {
        int size = "alldata".equalsIgnoreCase(r.p("type")) ? Math.max(1, all.size()) : num(r.p("limit"), 10), page = num(r.p("page"), 1);
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.addProperty("total", all.size());
        o.add("rows", GSON.toJsonTree(all.subList(from, to)));
        return o;
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) if (from.has(f)) to.add(f, from.get(f));
    }

    /** Copies fields "from:to" within an item (the request's names to the entity's names). */
    private static void copy(JsonObject it, String... pairs) {
        for (String p : pairs) {
            String[] ft = p.split(":");
            if (it.has(ft[0])) it.add(ft[1], it.get(ft[0]));
        }
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey()), v = e.getValue();
            if (v.isJsonNull()) continue;
            if (old != null && old.isJsonObject() && v.isJsonObject()) merge(old.getAsJsonObject(), v.getAsJsonObject());
            else into.add(e.getKey(), v.deepCopy());
        }
    }

    private static JsonElement get(JsonObject o, String path) {
        JsonElement e = o;
        for (String k : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(k);
        }
        return e;
    }

    private static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) return e.toString();
        if (e.getAsJsonPrimitive().isNumber()) return new BigDecimal(e.getAsString()).stripTrailingZeros().toPlainString();
        return e.getAsString();
    }

    private static int num(String s, int fallback) {
        try { int n = Integer.parseInt(s); return n > 0 ? n : fallback; } catch (RuntimeException e) { return fallback; }
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** A 320x160 opaque PNG of one colour with the digits drawn large in its middle (none for a placeholder). */
    private static byte[] png(String digits) {
        int w = 320, h = 160, cell = 16, x0 = (w - (digits.length() * 4 - 1) * cell) / 2, y0 = (h - 5 * cell) / 2;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = (x - x0) / (cell * 4), col = (x - x0) / cell % 4, row = (y - y0) / cell;
                boolean ink = x >= x0 && y >= y0 && i < digits.length() && col < 3 && row < 5
                        && (DIGITS[digits.charAt(i) - '0'] >> (14 - row * 3 - col) & 1) == 1;
                img.setRGB(x, y, ink ? 0x202020 : 0xC8D2DC);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** The app's envelope (BaseResp): status "success" with the data. */
    private static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("status", "success");
        o.add("bizStatus", JsonNull.INSTANCE);
        o.addProperty("message", "操作成功");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 500);
        o.addProperty("status", "fail");
        o.add("bizStatus", JsonNull.INSTANCE);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = new Req();
            String path = ex.getRequestURI().getPath().trim().replaceFirst("^/+", "");
            r.path = path.startsWith("api/") ? path.substring(4) : path;
            r.type = ex.getRequestHeaders().getFirst("Content-Type");
            r.token = ex.getRequestHeaders().getFirst("token");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) r.q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            }
            r.body = readAll(ex.getRequestBody());
            String text = new String(r.body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) r.json = JsonParser.parseString(text);
            synchronized (this) { out = dispatch(ex.getRequestMethod(), r); }
            if (out == null) { status = 404; out = fail("没有这个地址: " + ex.getRequestMethod() + " /" + path); }
        } catch (Fail f) {
            out = fail(f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = fail("服务器发生错误: " + e);
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
        String p = ex.getRequestURI().getPath();
        ex.getResponseHeaders().set("Content-Type", !(out instanceof byte[]) ? "application/json; charset=utf-8"
                : p.endsWith(".html") || p.endsWith(".htm") ? "text/html; charset=utf-8" : p.matches(".*\\.(jpe?g|png|gif|webp)$") || p.contains("loadImage") ? "image/png" : "application/octet-stream");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** Fixed paths first, then paths with {parts}; then files: uploaded ones, else a placeholder picture, page or file. */
    private Object dispatch(String method, Req r) {
        for (int pass = 0; pass < 2; pass++) {
            for (Route route : routes) {
                if (!route.method.equals(method) || route.vars.isEmpty() != (pass == 0)) continue;
                Matcher m = route.pattern.matcher(r.path);
                if (!m.matches()) continue;
                for (int i = 0; i < route.vars.size(); i++) r.q.put(route.vars.get(i), m.group(i + 1));
                return route.h.on(r);
            }
        }
        if (!method.equals("GET")) return null;
        if (files.containsKey(r.path)) return files.get(r.path);
        if (r.path.matches(".*\\.(jpe?g|png|gif|webp)$")) return PNG;
        if (r.path.matches(".*\\.html?$")) return "<html><body><h1>stand-in page</h1></body></html>".getBytes(StandardCharsets.UTF_8);
        if (r.path.startsWith("upload/")) return ("stand-in file " + r.path).getBytes(StandardCharsets.UTF_8);
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
