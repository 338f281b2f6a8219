// Stand-in for the app's server: the shape of seed.json, and the rows the server keeps in memory.
package standin.server;

import java.util.List;
import java.util.Map;

/**
 * Read from seed.json by Gson, field by field. Lists of organisations and devices keep the file's
 * order, which is id order.
 */
class Seed {
    Company company;
    List<OrgType> orgTypes;
    List<Banner> banners;
    List<Category> categories;
    List<Product> products;
    List<Org> orgs;
    List<Device> devices;
    List<PaymentRule> paymentRules;
    List<Payment> payments;
    List<Version> versions;
    List<User> users;

    static class Company {
        int deptId;
        String deptName;
    }

    static class OrgType {
        int orgTypeId;
        String orgTypeName;
        String icon;
    }

    static class Banner {
        String imagePath;
    }

    static class Category {
        int id;
        String name;
    }

    /** models lists the product's models, which the filter sheet offers. */
    static class Product {
        int productId;
        String productName;
        int categoryId;
        String productIcon;
        List<String> models;
    }

    /** Field names are the JSON keys the app reads for contacts. */
    static class Contact {
        String user_realname;
        String phone_number;
        String avatar;
    }

    static class Org {
        int orgId;
        String orgName;
        int orgTypeId;
        String orgCode;
        String orgAddress;
        double orgLat;
        double orgLon;
        List<Contact> contacts;
    }

    /** Times are "yyyy-MM-dd HH:mm:ss", so they sort as text. */
    static class Device {
        int deviceId;
        int orgId;
        int productId;
        String deviceModel;
        String deviceSerialNumber;
        String createTime;
        String expirationTime;
        Renewal renewal;
    }

    /** payupStatus is "2" when paid up and "1" when not. */
    static class Renewal {
        double totalAmount;
        double amountPaid;
        double remainingAmount;
        double downPaymentAmount;
        String payupStatus;
    }

    /** cycle is in months. */
    static class PaymentRule {
        int deviceId;
        int cycle;
        double periodAmount;
    }

    static class Payment {
        String paymentId;
        int deviceId;
        String paymentTime;
        double paymentAmount;
        int cycle;
        String paymentStatus;
        String renewCode;
    }

    static class Version {
        int id;
        int versionLevel;
        String versionNumber;
        String createTime;
        String updateContent;
        String updatePath;
        String forcedUpgrade;
        String type;
        String serviceType;

        Version copy() {
            Version copy = new Version();
            copy.id = id;
            copy.versionLevel = versionLevel;
            copy.versionNumber = versionNumber;
            copy.createTime = createTime;
            copy.updateContent = updateContent;
            copy.updatePath = updatePath;
            copy.forcedUpgrade = forcedUpgrade;
            copy.type = type;
            copy.serviceType = serviceType;
            return copy;
        }
    }

    /**
     * An account. profile holds the fields the user edits (userNickname, userRealname, avatar,
     * sex, birthDate, province, city, area, address); token is the one handed out last.
     */
    static class User {
        int appUserId;
        String phoneNumber;
        String password;
        String wxOpenId;
        String token;
        Map<String, String> profile;
    }
}
