// Stand-in for the app's server: the accounts, codes, company data and uploads it keeps in memory, and the rules of each call.
package standin.server;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Each public-facing method takes the request's form (absent, "" and "null" values already left
 * out) and returns the payload of a successful answer, or throws {@link Failure} with the message
 * the app shows.
 */
class Store {
    /** Fields of an account that the user fills in and edits. */
    static final List<String> PROFILE = Arrays.asList("userNickname", "userRealname", "avatar", "sex",
            "birthDate", "province", "city", "area", "address");
    static final List<String> CODE_TYPES = Arrays.asList("register", "forget", "reset", "change", "wechatBind");
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    /** A failed call; the message goes to the app as it is. */
    static class Failure extends RuntimeException {
        Failure(String message) {
            super(message);
        }
    }

    /** A value handed out for a limited time: an SMS code, or the openid behind a WeChat code. */
    private static class Expiring {
        final String value;
        final long expiresAt = System.currentTimeMillis() + CODE_LIFETIME_MS;

        Expiring(String value) {
            this.value = value;
        }

        boolean alive() {
            return System.currentTimeMillis() < expiresAt;
        }
    }

    private final Seed seed;
    private final Consumer<String> log;
    private final SecureRandom random = new SecureRandom();
    /** Keyed by phone + " " + type. */
    private final Map<String, Expiring> smsCodes = new HashMap<>();
    /** WeChat code to openid. */
    private final Map<String, Expiring> wechatCodes = new HashMap<>();
    private final Set<String> uploadTokens = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextUserId;

    Store(Seed seed, Consumer<String> log) {
        this.seed = seed;
        this.log = log;
        for (Seed.User user : seed.users) {
            nextUserId = Math.max(nextUserId, user.appUserId);
        }
    }

    // ---- accounts ----

    Object register(Map<String, String> f) {
        String phone = need(f, "phoneNumber");
        String password = need(f, "password");
        if (f.containsKey("confirmPassword") && !password.equals(f.get("confirmPassword"))) {
            throw new Failure("两次输入的密码不一致");
        }
        if (userByPhone(phone) != null) {
            throw new Failure("该手机号已注册");
        }
        useCode(phone, "register", f.get("verificationCode"));
        Seed.User user = newUser(phone, password, f);
        user.token = newToken();
        return row(user);
    }

    Object login(Map<String, String> f) {
        String phone = need(f, "phoneNumber");
        String password = need(f, "password");
        Seed.User user = userByPhone(phone);
        if (user == null) {
            throw new Failure("用户不存在");
        }
        if (!password.equals(user.password)) {
            throw new Failure("密码错误");
        }
        user.token = newToken();
        return row(user);
    }

    Object getUserInfo(Map<String, String> f) {
        return row(user(f));
    }

    /** Updates the profile fields the form carries; anything else in it is ignored. */
    Object modifyUserInfo(Map<String, String> f) {
        Seed.User user = user(f);
        for (String key : PROFILE) {
            if (f.containsKey(key)) {
                user.profile.put(key, f.get(key));
            }
        }
        return "修改成功";
    }

    Object forgetPassword(Map<String, String> f) {
        String phone = need(f, "phoneNumber");
        String password = need(f, "password");
        Seed.User user = userByPhone(phone);
        if (user == null) {
            throw new Failure("用户不存在");
        }
        useCode(phone, "forget", f.get("verificationCode"));
        user.password = password;
        return "密码修改成功";
    }

    Object resetPassword(Map<String, String> f) {
        Seed.User user = user(f);
        String password = need(f, "password");
        useCode(user.phoneNumber, "reset", f.get("verificationCode"));
        user.password = password;
        return "密码修改成功";
    }

    /** Step one of changing the phone: proves the user still holds the current phone. */
    Object verifyInUsePhoneNumber(Map<String, String> f) {
        Seed.User user = user(f);
        if (!need(f, "phoneNumber").equals(user.phoneNumber)) {
            throw new Failure("手机号与当前账号不符");
        }
        useCode(user.phoneNumber, "change", f.get("verificationCode"));
        return "验证成功";
    }

    /** The password is checked when the form carries one (the app sends it only if remembered). */
    Object changePhoneNumber(Map<String, String> f) {
        Seed.User user = user(f);
        String phone = need(f, "phoneNumber");
        if (f.containsKey("password") && !f.get("password").equals(user.password)) {
            throw new Failure("密码错误");
        }
        if (userByPhone(phone) != null) {
            throw new Failure("该手机号已被使用");
        }
        useCode(phone, "change", f.get("verificationCode"));
        user.phoneNumber = phone;
        return "手机号修改成功";
    }

    Object delAccount(Map<String, String> f) {
        Seed.User user = user(f);
        if (!need(f, "phoneNumber").equals(user.phoneNumber)) {
            throw new Failure("手机号与当前账号不符");
        }
        seed.users.remove(user);
        return "账号已注销";
    }

    /** Makes a 6-digit code for the phone and type and writes it to the log, as the phone would get it. */
    Object sendVerificationCode(Map<String, String> f) {
        String phone = need(f, "phoneNumber");
        String type = need(f, "type");
        if (!CODE_TYPES.contains(type)) {
            throw new Failure("参数错误");
        }
        boolean known = userByPhone(phone) != null;
        if (type.equals("register") && known) {
            throw new Failure("该手机号已注册");
        }
        if ((type.equals("forget") || type.equals("reset")) && !known) {
            throw new Failure("用户不存在");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + " " + type, new Expiring(code));
        log.accept("SMS " + phone + " " + type + " " + code);
        return "发送成功";
    }

    // ---- WeChat ----

    /** The WeChat side: the user agreed, so the openid gets a fresh single-use code. */
    Object authorize(Map<String, String> f) {
        String code = newToken();
        wechatCodes.put(code, new Expiring(need(f, "openid")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        return result;
    }

    Object weChatLogin(Map<String, String> f) {
        String openid = openidOf(need(f, "code"));
        Seed.User user = userByOpenid(openid);
        Map<String, Object> result = new LinkedHashMap<>();
        if (user == null) {
            result.put("wxOpenId", openid);
        } else {
            user.token = newToken();
            result.put("token", user.token);
            result.put("appUserId", user.appUserId);
            result.put("deptId", seed.company.deptId);
        }
        return result;
    }

    /**
     * Creates the account for a new WeChat user (the form has no password: it logs in with WeChat
     * until it sets one through "forgot password"), or links the openid to the phone's account.
     */
    Object weChatLoginCompletionInfo(Map<String, String> f) {
        String phone = need(f, "phoneNumber");
        String openid = need(f, "wxOpenId");
        if (userByOpenid(openid) != null) {
            throw new Failure("该微信已绑定其他账号");
        }
        Seed.User user = userByPhone(phone);
        useCode(phone, "wechatBind", f.get("verificationCode"));
        if (user == null) {
            user = newUser(phone, f.get("password"), f);
        }
        user.wxOpenId = openid;
        user.token = newToken();
        return row(user);
    }

    Object weChatBind(Map<String, String> f) {
        Seed.User user = user(f);
        String openid = openidOf(need(f, "code"));
        Seed.User owner = userByOpenid(openid);
        if (owner != null && owner != user) {
            throw new Failure("该微信已绑定其他账号");
        }
        user.wxOpenId = openid;
        return "绑定成功";
    }

    // ---- company data ----

    Object orgTypes(Map<String, String> f) {
        return seed.orgTypes;
    }

    Object banners(Map<String, String> f) {
        return seed.banners;
    }

    /** Organisations of the company, each with its first three matching devices, paged. */
    Object index(Map<String, String> f) {
        Integer orgTypeId = optInt(f, "orgTypeId");
        boolean deviceFilter = f.containsKey("id") || f.containsKey("productName") || f.containsKey("deviceModel");
        List<Map<String, Object>> orgs = new ArrayList<>();
        if (needInt(f, "deptId") == seed.company.deptId) {
            for (Seed.Org org : seed.orgs) {
                if (orgTypeId != null && org.orgTypeId != orgTypeId) {
                    continue;
                }
                List<Seed.Device> devices = devicesOf(org.orgId, f);
                if (deviceFilter && devices.isEmpty()) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("orgId", org.orgId);
                item.put("orgName", org.orgName);
                item.put("orgTypeName", orgTypeName(org.orgTypeId));
                item.put("orgCode", org.orgCode);
                item.put("orgAddress", org.orgAddress);
                item.put("orgLat", org.orgLat);
                item.put("orgLon", org.orgLon);
                item.put("deviceNums", devices.size());
                item.put("deviceList", deviceRows(devices.subList(0, Math.min(3, devices.size()))));
                item.put("sysUserOrgList", org.contacts);
                orgs.add(item);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("recordCounts", orgs.size());
        result.put("orgList", page(orgs, f));
        return result;
    }

    /** The next choice of the filter sheet: models of a product, products of a category, or categories. */
    Object indexConditions(Map<String, String> f) {
        Integer orgTypeId = optInt(f, "orgTypeId");
        Integer categoryId = optInt(f, "id");
        String productName = f.get("productName");
        List<Map<String, Object>> categories = new ArrayList<>();
        List<Map<String, Object>> products = new ArrayList<>();
        List<Map<String, Object>> models = new ArrayList<>();
        if (productName != null) {
            for (Seed.Product product : seed.products) {
                if (product.productName.equals(productName) && (categoryId == null || product.categoryId == categoryId)) {
                    for (String model : product.models) {
                        models.add(entry("productModel", model));
                    }
                }
            }
        } else if (categoryId != null) {
            for (Seed.Product product : seed.products) {
                if (product.categoryId == categoryId) {
                    Map<String, Object> item = entry("productId", product.productId);
                    item.put("productName", product.productName);
                    products.add(item);
                }
            }
        } else {
            for (Seed.Category category : seed.categories) {
                boolean used = seed.devices.stream().anyMatch(d -> product(d).categoryId == category.id
                        && (orgTypeId == null || org(d.orgId).orgTypeId == orgTypeId));
                if (used) {
                    Map<String, Object> item = entry("id", category.id);
                    item.put("name", category.name);
                    categories.add(item);
                }
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("deviceCategoryList", categories);
        result.put("productList", products);
        result.put("productModelList", models);
        return result;
    }

    /** One organisation's matching devices, sorted and paged. */
    Object indexDeviceList(Map<String, String> f) {
        List<Seed.Device> devices = devicesOf(org(needInt(f, "orgId")).orgId, f);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("recordCounts", devices.size());
        result.put("deviceList", deviceRows(page(devices, f)));
        return result;
    }

    Object deviceInfo(Map<String, String> f) {
        int deviceId = needInt(f, "deviceId");
        Seed.Device device = seed.devices.stream().filter(d -> d.deviceId == deviceId).findFirst()
                .orElseThrow(() -> new Failure("设备不存在"));
        Seed.Org org = org(device.orgId);
        Map<String, Object> orgInfo = new LinkedHashMap<>();
        orgInfo.put("orgName", org.orgName);
        orgInfo.put("orgTypeName", orgTypeName(org.orgTypeId));
        orgInfo.put("orgLat", org.orgLat);
        orgInfo.put("orgLon", org.orgLon);
        orgInfo.put("orgAddress", org.orgAddress);
        orgInfo.put("orgTypeId", org.orgTypeId);
        orgInfo.put("orgId", org.orgId);
        orgInfo.put("sysUserOrgList", org.contacts);
        List<Seed.PaymentRule> rules = new ArrayList<>();
        for (Seed.PaymentRule rule : seed.paymentRules) {
            if (rule.deviceId == deviceId) {
                rules.add(rule);
            }
        }
        List<Map<String, Object>> payments = new ArrayList<>();
        for (Seed.Payment payment : seed.payments) {
            if (payment.deviceId == deviceId) {
                Map<String, Object> item = entry("paymentId", payment.paymentId);
                item.put("paymentTime", payment.paymentTime);
                item.put("paymentAmount", payment.paymentAmount);
                item.put("cycle", payment.cycle);
                item.put("deviceModel", device.deviceModel);
                item.put("productName", product(device).productName);
                item.put("paymentStatus", payment.paymentStatus);
                item.put("renewCode", payment.renewCode);
                payments.add(0, item);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("deviceRenewalInfo", device.renewal);
        result.put("orgInfo", orgInfo);
        result.put("paymentRuleList", rules);
        result.put("deviceRenewalPayments", payments);
        return result;
    }

    // ---- versions ----

    /**
     * updateSign says whether the newest version is above the installed versionLevel. The newest
     * version is answered as a forced update (forcedUpgrade other than "1", which means optional)
     * when any version above the installed one is forced, since an update passes through it.
     */
    Object appVersion(Map<String, String> f) {
        List<Seed.Version> versions = versions(f);
        int installed = needInt(f, "versionLevel");
        Seed.Version newest = versions.isEmpty() ? null : versions.get(0).copy();
        if (newest != null && versions.stream().anyMatch(v -> v.versionLevel > installed && !"1".equals(v.forcedUpgrade))) {
            newest.forcedUpgrade = "0";
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("updateSign", newest != null && newest.versionLevel > installed);
        result.put("appversionInfo", newest);
        return result;
    }

    Object appVersionHistory(Map<String, String> f) {
        List<Seed.Version> versions = versions(f);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("recordCounts", versions.size());
        result.put("appVersionList", page(versions, f));
        return result;
    }

    // ---- uploads ----

    Object uploadToken(Map<String, String> f) {
        // The token is 32 hex digits with no inner structure, unlike a Qiniu upload token, which
        // joins an access key, a signature and an encoded policy with colons.
        String token = newToken() + newToken();
        uploadTokens.add(token);
        return entry("uploadToken", token);
    }

    /** Stores the bytes under key; false when the token is not one this server issued. */
    boolean upload(String token, String key, byte[] bytes) {
        // An issued token stays valid for as long as the server runs and allows any key, unlike
        // Qiniu's upload tokens, which stop working after the deadline in their policy.
        if (token == null || !uploadTokens.contains(token)) {
            return false;
        }
        // A repeated key simply replaces the stored bytes here, whereas Qiniu, under a policy
        // scoped to the bucket alone, refuses a different file under a key that already exists.
        files.put(key, bytes);
        return true;
    }

    byte[] file(String key) {
        return files.get(key);
    }

    static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    private Seed.User newUser(String phone, String password, Map<String, String> f) {
        Seed.User user = new Seed.User();
        user.appUserId = ++nextUserId;
        user.phoneNumber = phone;
        user.password = password;
        user.wxOpenId = "";
        user.profile = new HashMap<>();
        for (String key : PROFILE) {
            user.profile.put(key, f.getOrDefault(key, ""));
        }
        seed.users.add(user);
        return user;
    }

    /** The account row the app stores: account, company, profile and the company's counts. */
    private Map<String, Object> row(Seed.User user) {
        Set<String> contacts = new HashSet<>();
        for (Seed.Org org : seed.orgs) {
            for (Seed.Contact contact : org.contacts) {
                contacts.add(contact.phone_number);
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("appUserId", user.appUserId);
        row.put("token", user.token == null ? "" : user.token);
        row.put("deptId", seed.company.deptId);
        row.put("deptName", seed.company.deptName);
        for (String key : PROFILE) {
            row.put(key, user.profile.getOrDefault(key, ""));
        }
        row.put("phoneNumber", user.phoneNumber);
        row.put("wxOpenId", user.wxOpenId);
        row.put("orgUserNums", contacts.size());
        row.put("deviceNums", seed.devices.size());
        return row;
    }

    private Seed.User user(Map<String, String> f) {
        int id = needInt(f, "appUserId");
        return seed.users.stream().filter(u -> u.appUserId == id).findFirst()
                .orElseThrow(() -> new Failure("用户不存在"));
    }

    private Seed.User userByPhone(String phone) {
        return seed.users.stream().filter(u -> u.phoneNumber.equals(phone)).findFirst().orElse(null);
    }

    private Seed.User userByOpenid(String openid) {
        return seed.users.stream().filter(u -> openid.equals(u.wxOpenId)).findFirst().orElse(null);
    }

    /** Accepts the code once: a right, unexpired code is used up, anything else fails. */
    private void useCode(String phone, String type, String code) {
        Expiring sent = smsCodes.get(phone + " " + type);
        if (sent == null || !sent.alive() || !sent.value.equals(code)) {
            throw new Failure("验证码错误或已过期");
        }
        smsCodes.remove(phone + " " + type);
    }

    /** A WeChat code works once and only within its lifetime. */
    private String openidOf(String code) {
        Expiring openid = wechatCodes.remove(code);
        if (openid == null || !openid.alive()) {
            throw new Failure("微信授权失败，请重试");
        }
        return openid.value;
    }

    private String newToken() {
        return String.format("%016x", random.nextLong());
    }

    private Seed.Org org(int orgId) {
        return seed.orgs.stream().filter(o -> o.orgId == orgId).findFirst()
                .orElseThrow(() -> new Failure("机构不存在"));
    }

    private String orgTypeName(int orgTypeId) {
        return seed.orgTypes.stream().filter(t -> t.orgTypeId == orgTypeId).map(t -> t.orgTypeName)
                .findFirst().orElse("");
    }

    private Seed.Product product(Seed.Device device) {
        return seed.products.stream().filter(p -> p.productId == device.productId).findFirst().get();
    }

    /**
     * The organisation's devices that match the form's category (id), productName and deviceModel,
     * by expiry ascending ("1") or creation time descending ("2", as deviceSortType says).
     */
    private List<Seed.Device> devicesOf(int orgId, Map<String, String> f) {
        Integer categoryId = optInt(f, "id");
        String productName = f.get("productName");
        String model = f.get("deviceModel");
        Predicate<Seed.Device> matches = d -> d.orgId == orgId
                && (categoryId == null || product(d).categoryId == categoryId)
                && (productName == null || product(d).productName.equals(productName))
                && (model == null || d.deviceModel.equals(model));
        Comparator<Seed.Device> order = "2".equals(f.get("deviceSortType"))
                ? Comparator.comparing((Seed.Device d) -> d.createTime).reversed()
                : Comparator.comparing((Seed.Device d) -> d.expirationTime);
        List<Seed.Device> devices = new ArrayList<>();
        seed.devices.stream().filter(matches).sorted(order.thenComparingInt(d -> d.deviceId)).forEach(devices::add);
        return devices;
    }

    /** Device rows as the app's lists read them; daysRemaining counts from today. */
    private List<Map<String, Object>> deviceRows(List<Seed.Device> devices) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Seed.Device d : devices) {
            Map<String, Object> row = entry("deviceId", d.deviceId);
            row.put("deviceSerialNumber", d.deviceSerialNumber);
            row.put("productName", product(d).productName);
            row.put("deviceModel", d.deviceModel);
            row.put("productIcon", product(d).productIcon);
            row.put("createTime", d.createTime);
            row.put("expirationTime", d.expirationTime);
            row.put("daysRemaining", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(d.expirationTime.substring(0, 10))));
            row.put("payupStatus", d.renewal.payupStatus);
            rows.add(row);
        }
        return rows;
    }

    /** Versions of the form's type and serviceType, newest first. */
    private List<Seed.Version> versions(Map<String, String> f) {
        List<Seed.Version> versions = new ArrayList<>();
        for (Seed.Version v : seed.versions) {
            if ((!f.containsKey("type") || v.type.equals(f.get("type")))
                    && (!f.containsKey("serviceType") || v.serviceType.equals(f.get("serviceType")))) {
                versions.add(v);
            }
        }
        versions.sort(Comparator.comparingInt((Seed.Version v) -> v.versionLevel).reversed());
        return versions;
    }

    /** The pageNum-th (from 1) slice of limitSize items; page 1 of 10 when the form names none. */
    private static <T> List<T> page(List<T> all, Map<String, String> f) {
        Integer pageNum = optInt(f, "pageNum");
        Integer limitSize = optInt(f, "limitSize");
        int size = limitSize == null ? 10 : limitSize;
        int from = Math.max(0, Math.min(all.size(), ((pageNum == null ? 1 : pageNum) - 1) * size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> entry(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static String need(Map<String, String> f, String key) {
        String value = f.get(key);
        if (value == null) {
            throw new Failure("参数错误");
        }
        return value;
    }

    private static int needInt(Map<String, String> f, String key) {
        Integer value = optInt(f, key);
        if (value == null) {
            throw new Failure("参数错误");
        }
        return value;
    }

    /** Numbers may arrive as "3" or, from a map that went through Gson, "3.0". */
    private static Integer optInt(Map<String, String> f, String key) {
        String value = f.get(key);
        if (value == null) {
            return null;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Failure("参数错误");
        }
    }
}
