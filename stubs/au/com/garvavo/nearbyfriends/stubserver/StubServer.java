// Stand-in for the app's web server, which cannot be had here: the restphp/*.php JSON API that
// network/DatingAppAPIService.kt and the Java activities call, the multipart picture upload and
// the uploads/<file> pictures. A local HTTP server (JDK HttpServer + Gson) keeping its data in
// memory. Start it alone with main(), or in-process with start(0) and point
// Utils.remoteRestApiAddressWithPort (system property nearbyfriends.api) at getBaseUrl().
package au.com.garvavo.nearbyfriends.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    private static final String ACCOUNT = "/restphp/AssembleAccountResourcephp/";
    private static final String DONE = "Done!!!";
    /** The fields of UpdateAccountPass that an account keeps. */
    private static final String[] PROFILE = {"picture", "picturesmall", "firstname", "lastname", "email",
            "sex", "job", "latitude", "longitude", "gmttimezonename", "lastestlogintime", "aboutme", "age",
            "birthday", "address", "appName"};
    private static final String[] PERSON = {"id", "picture", "picturesmall", "firstname", "lastname", "age",
            "birthday", "sex", "job", "latitude", "longitude", "gmttimezonename", "lastestlogintime", "aboutme",
            "address"};

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "StubServer");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> views = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> blocks = new ArrayList<>();
    private final Map<String, String> temporaryPasswords = new HashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private long sequence = 0;

    /** An answer other than 200, with its message. */
    private static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts a server on port (0: a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer stubServer = new StubServer(port);
        stubServer.server.start();
        return stubServer;
    }

    /** The value for Utils.remoteRestApiAddressWithPort: the app appends "restphp/..." and "uploads/...". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stubServer = start(port);
        System.out.println("Stand-in server listening at " + stubServer.getBaseUrl());
        System.out.println("Run the app with -Dnearbyfriends.api=" + stubServer.getBaseUrl());
    }

    // ---- what the tests may look at ----------------------------------------------------------

    /** A copy of the stored account with this email (password as sent, i.e. encoded), or null. */
    public synchronized Map<String, String> account(String email) {
        JsonObject account = findByEmail(email);
        return account == null ? null : toMap(account);
    }

    /** The temporary password forgotPassword last issued for email (plain text, as it is logged). */
    public synchronized String temporaryPassword(String email) {
        return temporaryPasswords.get(email.trim().toLowerCase());
    }

    public synchronized List<Map<String, String>> feedback() {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject item : feedback) list.add(toMap(item));
        return list;
    }

    public synchronized List<Map<String, String>> messages() {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject item : messages) list.add(toMap(item));
        return list;
    }

    /** Account id blocks toId: what yourblocklist.php lists. */
    public synchronized void block(String id, String toId) {
        JsonObject row = new JsonObject();
        row.addProperty("account_id", id);
        row.addProperty("toaccount_id", toId);
        row.addProperty("blockhappentime", now());
        blocks.add(row);
    }

    /** Forgets every account, message, view, feedback, block and upload. */
    public synchronized void clear() {
        accounts.clear();
        messages.clear();
        views.clear();
        feedback.clear();
        blocks.clear();
        temporaryPasswords.clear();
        uploads.clear();
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            byte[] body = readAll(exchange.getRequestBody());
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/uploads/")) {
                byte[] file = uploads.get(path.substring("/uploads/".length()));
                if (file == null) throw new Failure(404, "No such file.");
                send(exchange, 200, contentType(path), file);
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                throw new Failure(405, "POST expected.");
            } else if (path.equals("/restphp/AssembleHandleImageResourcephp/uploadProfilePicture.php")) {
                sendJson(exchange, 200, upload(exchange.getRequestHeaders(), body));
            } else {
                JsonObject request = parseObject(body);
                JsonElement answer;
                synchronized (this) {
                    answer = dispatch(path, request, exchange.getRequestHeaders());
                }
                sendJson(exchange, 200, answer);
            }
        } catch (Failure failure) {
            sendJson(exchange, failure.status, result(failure.getMessage(), ""));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, result("Error. " + e, ""));
        }
    }

    private JsonElement dispatch(String path, JsonObject in, Headers headers) {
        switch (path) {
            case ACCOUNT + "signUpNewAssembleAccount.php": return signUp(in);
            case ACCOUNT + "loginWithFacebookOrGmailOrAssembleAccount.php": return login(in);
            case ACCOUNT + "forgotPassword.php": return forgotPassword(in);
            case ACCOUNT + "changePassword.php": return changePassword(in);
            case ACCOUNT + "updateAccount.php": return updateAccount(in);
            case ACCOUNT + "showMeOnApp.php":
                account(in, "id").addProperty("showflag", str(in, "flag"));
                return result("", DONE);
            case ACCOUNT + "updateLatestLoginTime.php":
                account(in, "id").addProperty("lastestlogintime", now());
                return result("", DONE);
            case ACCOUNT + "showDatingPeopleListForMainPage.php": return datingPeople(in, headers.getFirst("accountid"));
            case ACCOUNT + "GetLatestJoin100.php": return latestJoined(in);
            case ACCOUNT + "getDatingPersonInfo.php": return personInfo(in);
            case "/restphp/AssembleViewedByResourcephp/createViewedBy.php": return createViewedBy(in);
            case "/restphp/AssembleViewedByResourcephp/GetViewedByList.php": return viewedByList(in);
            case "/restphp/AssembleMessageHistoryResourcephp/sendMessage.php": return sendMessage(in);
            case "/restphp/AssembleMessageHistoryResourcephp/showHistoryChatMessage.php": return chatHistory(in);
            case "/restphp/AssembleMessageContactedListResourcephp/GetMessageContactListForMainPage.php":
                return contactList(in);
            case "/restphp/AssembleFeedbackResourcephp/addnewfeedback.php": return addFeedback(in);
            case "/restphp/AssembleBlockListResourcephp/yourblocklist.php": return blockList(in);
            default: throw new Failure(404, "Unknown endpoint " + path);
        }
    }

    // ---- accounts ------------------------------------------------------------------------------

    private JsonElement signUp(JsonObject in) {
        String email = required(in, "email");
        String password = required(in, "loginpassword");
        if (findByEmail(email) != null) return result("Error. Email already exists.", "");
        JsonObject account = newAccount(email, in);
        account.addProperty("loginpassword", password);
        System.out.println("StubServer: account " + str(account, "id") + " signed up: " + email);
        return result("", DONE);
    }

    private JsonObject newAccount(String email, JsonObject in) {
        String id = String.valueOf(++sequence);
        JsonObject account = new JsonObject();
        account.addProperty("id", id);
        for (String key : PROFILE) account.addProperty(key, "");
        account.addProperty("email", email.trim());
        account.addProperty("accounttype", orEmpty(str(in, "accounttype")));
        account.addProperty("appName", orEmpty(str(in, "appName")));
        account.addProperty("latitude", "0");
        account.addProperty("longitude", "0");
        account.addProperty("createdtime", now());
        account.addProperty("lastestlogintime", now());
        account.addProperty("showflag", "1");
        account.addProperty("istemppassword", "0");
        account.addProperty("logintoken", "");
        account.addProperty("loginpassword", "");
        accounts.put(id, account);
        return account;
    }

    private JsonElement login(JsonObject in) {
        String email = required(in, "email");
        String type = orEmpty(str(in, "accounttype"));
        JsonObject account = findByEmail(email);
        if (type.equalsIgnoreCase("Facebook") || type.equalsIgnoreCase("Gmail")) {
            // The provider vouches for these accounts: made on first login, with what it sends.
            if (account == null) {
                account = newAccount(email, in);
                for (String key : new String[]{"firstname", "lastname", "sex", "picture"}) {
                    if (str(in, key) != null) account.addProperty(key, str(in, key));
                }
            }
        } else if (account == null || !str(account, "loginpassword").equals(str(in, "loginpassword"))
                || str(account, "loginpassword").isEmpty()) {
            throw new Failure(401, "Error. Email or password is incorrect.");
        }
        account.addProperty("logintoken", UUID.randomUUID().toString());
        account.addProperty("lastestlogintime", now());
        Double latitude = number(str(in, "latitude")), longitude = number(str(in, "longitude"));
        if (latitude != null && longitude != null && (latitude != 0 || longitude != 0)) {
            account.addProperty("latitude", str(in, "latitude"));
            account.addProperty("longitude", str(in, "longitude"));
        }
        return pick(account, "istemppassword", "id", "firstname", "lastname", "birthday", "age", "job", "email",
                "sex", "aboutme", "picture", "picturesmall", "showflag", "logintoken", "gmttimezonename",
                "latitude", "longitude");
    }

    private JsonElement forgotPassword(JsonObject in) {
        JsonObject account = findByEmail(required(in, "email"));
        if (account == null) throw new Failure(404, "Error. Email does not exist.");
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 8; i++) password.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
        // Stored as the app sends a typed password (Utils.encodePlainText); there is no mail here.
        account.addProperty("loginpassword", encodePlainText(password.toString()));
        account.addProperty("istemppassword", "1");
        temporaryPasswords.put(str(account, "email").toLowerCase(), password.toString());
        System.out.println("StubServer: temporary password for " + str(account, "email") + ": " + password);
        return result("", DONE);
    }

    private JsonElement changePassword(JsonObject in) {
        JsonObject account = findByEmail(required(in, "email"));
        if (account == null) throw new Failure(404, "Error. Email does not exist.");
        account.addProperty("loginpassword", required(in, "loginpassword"));
        account.addProperty("istemppassword", "0");
        return result("", DONE);
    }

    private JsonElement updateAccount(JsonObject in) {
        JsonObject account = account(in, "id");
        for (String key : PROFILE) {
            if (str(in, key) != null) account.addProperty(key, str(in, key));
        }
        // A profile sent without a birthday keeps the one it had, else takes the one the app
        // derives from the age (January 1 of the current year minus the age).
        if (orEmpty(str(in, "birthday")).isEmpty()) {
            String birthday = "";
            Double age = number(str(in, "age"));
            if (age != null) birthday = (java.time.Year.now().getValue() - age.intValue()) + "-01-01";
            account.addProperty("birthday", birthday);
        }
        return result("", DONE);
    }

    // ---- people --------------------------------------------------------------------------------

    /** Accounts that show up for others: a profile (birthday) and the show-me flag on. */
    private List<JsonObject> visibleAccounts() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject account : accounts.values()) {
            if ("1".equals(str(account, "showflag")) && !str(account, "birthday").isEmpty()) list.add(account);
        }
        return list;
    }

    private JsonElement datingPeople(JsonObject in, String callerId) {
        Double ageFrom = number(str(in, "ageFrom")), ageTo = number(str(in, "ageTo"));
        Double distanceFrom = number(str(in, "distanceFrom")), distanceTo = number(str(in, "distanceTo"));
        String male = orEmpty(str(in, "male")), female = orEmpty(str(in, "female"));
        boolean bothUnset = male.isEmpty() && female.isEmpty();
        String keyword = orEmpty(str(in, "searchKeyword")).trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject account : visibleAccounts()) {
            if (str(account, "id").equals(callerId)) continue;
            Double age = number(str(account, "age"));
            if ((ageFrom != null || ageTo != null) && age == null) continue;
            if (ageFrom != null && age < ageFrom || ageTo != null && age > ageTo) continue;
            String sex = str(account, "sex").trim().toUpperCase();
            boolean isMale = sex.startsWith("M"), isFemale = sex.startsWith("F");
            if (!bothUnset && !(isMale && male.equalsIgnoreCase("yes") || isFemale && female.equalsIgnoreCase("yes"))) {
                continue;
            }
            Long distance = distance(in, account);
            if (distance != null && (distanceFrom != null && distance < distanceFrom
                    || distanceTo != null && distance > distanceTo)) continue;
            String text = (str(account, "firstname") + " " + str(account, "lastname") + "\n" + str(account, "job")
                    + "\n" + str(account, "aboutme") + "\n" + str(account, "address")).toLowerCase();
            if (!keyword.isEmpty() && !text.contains(keyword)) continue;
            JsonObject person = pick(account, PERSON);
            person.addProperty("distance", distance == null ? "" : String.valueOf(distance));
            found.add(person);
        }
        // In the order the accounts were made, so that the pages stay stable while the user steps through them.
        found.sort(Comparator.comparing(p -> Long.parseLong(str(p, "id"))));
        return page(found, str(in, "pageNumber"), 10);
    }

    private JsonElement latestJoined(JsonObject in) {
        List<JsonObject> list = visibleAccounts();
        list.sort(Comparator.comparing((JsonObject a) -> Long.parseLong(str(a, "createdtime")))
                .thenComparing(a -> Long.parseLong(str(a, "id"))).reversed());
        List<JsonObject> latest = new ArrayList<>();
        for (JsonObject account : list.subList(0, Math.min(100, list.size()))) {
            latest.add(pick(account, "id", "picture", "picturesmall", "firstname", "lastname", "createdtime"));
        }
        return page(latest, str(in, "pageNumber"), 20);
    }

    private JsonElement personInfo(JsonObject in) {
        JsonObject person = pick(account(in, "toaccount_id"), PERSON);
        Long distance = distance(in, person);
        person.addProperty("distance", distance == null ? "" : String.valueOf(distance));
        return person;
    }

    // ---- viewed by -----------------------------------------------------------------------------

    private JsonElement createViewedBy(JsonObject in) {
        String viewed = str(account(in, "myaccount_id"), "id");
        String viewer = str(account(in, "viewedbyaccount_id"), "id");
        JsonObject view = null;
        for (JsonObject item : views) {
            if (str(item, "myaccount_id").equals(viewed) && str(item, "viewedbyaccount_id").equals(viewer)) view = item;
        }
        if (view == null) {
            view = new JsonObject();
            view.addProperty("myaccount_id", viewed);
            view.addProperty("viewedbyaccount_id", viewer);
            views.add(view);
        }
        view.addProperty("latestviewtime", now());
        view.addProperty("order", ++sequence);
        view.addProperty("isviewedflag", "0");
        return result("", DONE);
    }

    private JsonElement viewedByList(JsonObject in) {
        String id = str(account(in, "id"), "id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject view : views) if (str(view, "myaccount_id").equals(id)) mine.add(view);
        mine.sort(Comparator.comparing((JsonObject v) -> v.get("order").getAsLong()).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject view : mine) {
            JsonObject row = pick(accounts.get(str(view, "viewedbyaccount_id")), "id", "picturesmall", "firstname",
                    "lastname");
            row.addProperty("latestviewtime", str(view, "latestviewtime"));
            row.addProperty("isviewedflag", str(view, "isviewedflag"));
            rows.add(row);
        }
        JsonArray answer = page(rows, str(in, "pageNumber"), 20);
        // The account owner has now seen these views.
        for (JsonObject view : mine) {
            for (JsonElement row : answer) {
                if (str(row.getAsJsonObject(), "id").equals(str(view, "viewedbyaccount_id"))) {
                    view.addProperty("isviewedflag", "1");
                }
            }
        }
        return answer;
    }

    // ---- messages ------------------------------------------------------------------------------

    private JsonElement sendMessage(JsonObject in) {
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(++sequence));
        message.addProperty("fromaccount_id", str(account(in, "fromaccount_id"), "id"));
        message.addProperty("toaccount_id", str(account(in, "toaccount_id"), "id"));
        message.addProperty("createdtime", now());
        message.addProperty("sms", orEmpty(str(in, "sms")));
        message.addProperty("isviewedflag", "0");
        message.addProperty("phonesentpicture", orEmpty(str(in, "phonesentpicture")));
        message.addProperty("giftpicture", orEmpty(str(in, "giftpicture")));
        messages.add(message);
        return result("", DONE);
    }

    /** The messages between the two accounts; page 1 holds the newest 50, each page oldest first. */
    private JsonElement chatHistory(JsonObject in) {
        String other = orEmpty(str(in, "toaccount_id")), me = orEmpty(str(in, "fromaccount_id"));
        List<JsonObject> between = new ArrayList<>();
        for (JsonObject message : messages) {
            String from = str(message, "fromaccount_id"), to = str(message, "toaccount_id");
            if (from.equals(me) && to.equals(other) || from.equals(other) && to.equals(me)) between.add(0, message);
        }
        JsonArray newestFirst = page(between, str(in, "pageNumber"), 50);
        JsonArray answer = new JsonArray();
        for (int i = newestFirst.size() - 1; i >= 0; i--) {
            JsonObject message = newestFirst.get(i).getAsJsonObject();
            answer.add(message.deepCopy());
            // The caller has now read what was sent to it.
            if (str(message, "toaccount_id").equals(me)) message.addProperty("isviewedflag", "1");
        }
        return answer;
    }

    /** The accounts id has exchanged messages with, the latest conversation first. */
    private JsonElement contactList(JsonObject in) {
        String id = str(account(in, "id"), "id");
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        Map<String, Boolean> unread = new HashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject message = messages.get(i);
            String from = str(message, "fromaccount_id"), to = str(message, "toaccount_id");
            if (!from.equals(id) && !to.equals(id)) continue;
            String other = from.equals(id) ? to : from;
            latest.putIfAbsent(other, message);
            if (to.equals(id) && "0".equals(str(message, "isviewedflag"))) unread.put(other, true);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonObject> entry : latest.entrySet()) {
            JsonObject row = pick(accounts.get(entry.getKey()), "id", "picturesmall", "firstname", "lastname",
                    "lastestlogintime");
            row.addProperty("fromaccount_id", str(entry.getValue(), "fromaccount_id"));
            row.addProperty("toaccount_id", str(entry.getValue(), "toaccount_id"));
            row.addProperty("isviewedflag", unread.containsKey(entry.getKey()) ? "0" : "1");
            rows.add(row);
        }
        return page(rows, str(in, "pageNumber"), 20);
    }

    // ---- feedback, block list, pictures --------------------------------------------------------

    private JsonElement addFeedback(JsonObject in) {
        JsonObject item = new JsonObject();
        item.addProperty("account_id", orEmpty(str(in, "account_id")));
        item.addProperty("appName", orEmpty(str(in, "appName")));
        item.addProperty("content", required(in, "content"));
        item.addProperty("createdtime", now());
        feedback.add(item);
        JsonObject answer = new JsonObject();
        answer.addProperty("returnValue", DONE);
        return answer;
    }

    private JsonElement blockList(JsonObject in) {
        JsonArray answer = new JsonArray();
        for (JsonObject row : blocks) {
            if (str(row, "account_id").equals(str(in, "id"))) answer.add(pick(row, "toaccount_id", "blockhappentime"));
        }
        return answer;
    }

    /** Saves the "file" part of a multipart/form-data body and answers its new name under uploads/. */
    private JsonElement upload(Headers headers, byte[] body) {
        String type = orEmpty(headers.getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) throw new Failure(400, "Error. multipart/form-data with a boundary expected.");
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int partStart = indexOf(body, boundary, 0);
        int dataStart = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), Math.max(partStart, 0));
        if (partStart < 0 || dataStart < 0) throw new Failure(400, "Error. No file part.");
        String partHeaders = new String(body, partStart, dataStart - partStart, StandardCharsets.UTF_8);
        dataStart += 4;
        byte[] end = ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        int dataEnd = indexOf(body, end, dataStart);
        if (dataEnd < 0) throw new Failure(400, "Error. Unterminated file part.");
        String extension = ".jpg";
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("filename=\"[^\"]*(\\.[A-Za-z0-9]{1,5})\"")
                .matcher(partHeaders);
        if (matcher.find()) extension = matcher.group(1).toLowerCase();
        String name;
        synchronized (this) {
            name = "picture" + (++sequence) + "_" + now() + extension;
        }
        byte[] file = new byte[dataEnd - dataStart];
        System.arraycopy(body, dataStart, file, 0, file.length);
        uploads.put(name, file);
        JsonObject answer = new JsonObject();
        answer.addProperty("uploadedFileName", name);
        return answer;
    }

    // ---- helpers -------------------------------------------------------------------------------

    private JsonObject findByEmail(String email) {
        for (JsonObject account : accounts.values()) {
            if (str(account, "email").equalsIgnoreCase(email.trim())) return account;
        }
        return null;
    }

    /** The account whose id the request holds under key. */
    private JsonObject account(JsonObject in, String key) {
        JsonObject account = accounts.get(orEmpty(str(in, key)));
        if (account == null) throw new Failure(404, "Error. No account " + str(in, key) + ".");
        return account;
    }

    /** Kilometres between the request's latitude/longitude and the account's, or null if unknown. */
    private static Long distance(JsonObject in, JsonObject account) {
        Double lat1 = number(str(in, "latitude")), lon1 = number(str(in, "longitude"));
        Double lat2 = number(str(account, "latitude")), lon2 = number(str(account, "longitude"));
        if (lat1 == null || lon1 == null || lat2 == null || lon2 == null) return null;
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static JsonArray page(List<JsonObject> list, String pageNumber, int size) {
        Double number = number(pageNumber);
        int page = number == null || number < 1 ? 1 : number.intValue();
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) answer.add(list.get(i));
        return answer;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) to.addProperty(key, orEmpty(str(from, key)));
        return to;
    }

    private static JsonObject result(String message, String returnValue) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        answer.addProperty("returnValue", returnValue);
        return answer;
    }

    private static Map<String, String> toMap(JsonObject object) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) map.put(entry.getKey(), entry.getValue().getAsString());
        return map;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static String required(JsonObject in, String key) {
        String value = str(in, key);
        if (value == null || value.trim().isEmpty()) throw new Failure(400, "Error. " + key + " is required.");
        return value;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static Double number(String value) {
        try {
            return value == null ? null : Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The same encoding as the app's Utils.encodePlainText (MD5, hex without leading zeros). */
    static String encodePlainText(String plainText) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(plainText.getBytes());
            return new BigInteger(1, digest).toString(16);
        } catch (Exception e) {
            return "";
        }
    }

    private static JsonObject parseObject(byte[] body) {
        try {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (element.isJsonObject()) return element.getAsJsonObject();
        } catch (RuntimeException e) {
            // answered below
        }
        throw new Failure(400, "Error. A JSON object is expected.");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String contentType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
