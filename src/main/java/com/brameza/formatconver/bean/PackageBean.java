/*
 * Holds a two-part payload as plain serializable data: a ConfigBean with a switch, two int values
 * and a list of PriceBean entries, and a UserBean with a VIP flag, a login flag, identifiers and a
 * nested WxBean profile. Every class here only stores values through getter and setter pairs.
 * Nothing is validated, computed or copied, so lists and nested beans are shared with whoever set
 * them. Each nested class is static and Serializable, so it can be built and serialized on its
 * own. Serializing a PackageBean walks through every nested bean it references.
 */
package com.brameza.formatconver.bean;

import java.io.Serializable;
import java.util.List;

public class PackageBean implements Serializable {

    /**
     * Stays null until setConfig is called, and getConfig returns it as is, so callers must check
     * it before reading nested values.
     */
    private ConfigBean config;
    /**
     * Follows the same null-until-set rule as config; user and config are independent, and either
     * can be set alone.
     */
    private UserBean    user;


    public ConfigBean getConfig() {
        return config;
    }

    public UserBean getUser() {
        return user;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static nested class, so a ConfigBean can exist without an enclosing PackageBean.
     */
    public static class ConfigBean implements Serializable {

        private boolean price_switch;
        private int     f_t;
        private int     u_t;
        /**
         * Kept by reference: setPrice stores the caller's list and getPrice hands back the same
         * list, so a change made through either side shows in both. Serialization succeeds only if
         * the list implementation and each PriceBean in it are serializable.
         */
        private List<PriceBean> price;

        /**
         * Accessor names follow the underscored field names, giving isPrice_switch, getF_t and
         * getU_t rather than camel-case forms.
         */
        public boolean isPrice_switch() {
            return price_switch;
        }

        public int getF_t() {
            return f_t;
        }

        public int getU_t() {
            return u_t;
        }

        public List<PriceBean> getPrice() {
            return price;
        }

        public void setPrice_switch(boolean price_switch) {
            this.price_switch = price_switch;
        }

        public void setF_t(int f_t) {
            this.f_t = f_t;
        }

        public void setU_t(int u_t) {
            this.u_t = u_t;
        }

        public void setPrice(List<PriceBean> price) {
            this.price = price;
        }

        /**
         * One entry of the price list; its fields default to 0, 0.0f or null until their setters
         * run.
         */
        public static class PriceBean implements Serializable {

            private int    id;
            private String name;
            private int    amount;
            /**
             * Stored as float, so decimal amounts keep only float precision; for example, 0.1f is
             * not exactly one tenth.
             */
            private float originalPrice;
            private float discount;
            private String appDesc;
            /**
             * Typed as Object, so any value can be stored here, but serializing the bean throws
             * NotSerializableException if the stored object is not serializable.
             */
            private Object appleProductId;
            private String discountDesc;
            private int    sortNumber;

            public int getAmount() {
                return amount;
            }

            public String getAppDesc() {
                return appDesc;
            }

            public Object getAppleProductId() {
                return appleProductId;
            }

            public float getDiscount() {
                return discount;
            }

            public String getDiscountDesc() {
                return discountDesc;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public float getOriginalPrice() {
                return originalPrice;
            }

            public int getSortNumber() {
                return sortNumber;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setAppDesc(String appDesc) {
                this.appDesc = appDesc;
            }

            public void setAppleProductId(Object appleProductId) {
                this.appleProductId = appleProductId;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public void setDiscountDesc(String discountDesc) {
                this.discountDesc = discountDesc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginalPrice(float originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setSortNumber(int sortNumber) {
                this.sortNumber = sortNumber;
            }


            /**
             * Builds a debug string from id, name, amount, originalPrice, discount, appDesc and
             * appleProductId; discountDesc and sortNumber are left out. A null string prints as
             * null inside the quotes, for example name='null'.
             */
            @Override
            public String toString() {
                return "PriceBean{" +
                               "id=" + id +
                               ", name='" + name + '\'' +
                               ", amount=" + amount +
                               ", originalPrice=" + originalPrice +
                               ", discount=" + discount +
                               ", appDesc='" + appDesc + '\'' +
                               ", appleProductId=" + appleProductId +
                               '}';
            }
        }


    }

    /**
     * Static nested holder for user state; the boolean fields start false, v_t starts at 0 and the
     * references start null.
     */
    public static class UserBean implements Serializable {

        /**
         * The field is named isVIP, so its accessors come out as isIsVIP and setIsVIP.
         */
        private boolean     isVIP;
        private String      openId;
        private long        v_t;
        /**
         * Nested profile bean, stored by reference and null until setWx runs.
         */
        private WxBean      wx;
        private String      memberId;
        private boolean     needWxLogin;

        public String getMemberId() {
            return memberId;
        }

        public String getOpenId() {
            return openId;
        }

        public long getV_t() {
            return v_t;
        }

        public WxBean getWx() {
            return wx;
        }

        public boolean isIsVIP() {
            return isVIP;
        }

        public boolean isNeedWxLogin() {
            return needWxLogin;
        }

        public void setIsVIP(boolean isVIP) {
            this.isVIP = isVIP;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setNeedWxLogin(boolean needWxLogin) {
            this.needWxLogin = needWxLogin;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setV_t(long v_t) {
            this.v_t = v_t;
        }

        public void setWx(WxBean wx) {
            this.wx = wx;
        }

        public static class WxBean implements Serializable {

            private String city;
            private String country;
            private String headimgurl;
            private String language;
            private String nickname;
            /**
             * WxBean keeps its own openid alongside UserBean's openId, and nothing here links or
             * compares the two.
             */
            private String openid;
            private String province;
            /**
             * Stored as a plain int with no range enforced.
             */
            private int    sex;
            private String unionid;
            /**
             * Wildcard list that can hold elements of any type. Callers can't add to the returned
             * list without a cast, and serialization needs every element to be serializable.
             */
            private List<?> privilege;

            public String getCity() {
                return city;
            }

            public String getCountry() {
                return country;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getLanguage() {
                return language;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOpenid() {
                return openid;
            }

            public List<?> getPrivilege() {
                return privilege;
            }

            public String getProvince() {
                return province;
            }

            public int getSex() {
                return sex;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public void setPrivilege(List<?> privilege) {
                this.privilege = privilege;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }
        }
    }
}
