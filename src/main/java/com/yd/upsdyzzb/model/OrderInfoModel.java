/*
 * Holds what creating an order needs: the next polling date, the engineers to pick from and the
 * brands. OrderSelectPop lists user_data by username and OrderSelectBrandPop lists brand_list by
 * name; the beans picked come back in SelectAddEvent and SelectAddBrandEvent.
 */
package com.yd.upsdyzzb.model;

import java.util.List;

/**
 * What a new order needs: the next polling date, the engineers and the brands.
 */
public class OrderInfoModel {
    private String guarantee_time;
    /**
     * Null lists are allowed: both pops turn a null list into an empty one.
     */
    private List<UserDataBean> user_data;
    private List<BrandListBean> brand_list;

    public String getGuarantee_time() {
        return guarantee_time;
    }

    public void setGuarantee_time(String guarantee_time) {
        this.guarantee_time = guarantee_time;
    }

    public List<UserDataBean> getUser_data() {
        return user_data;
    }

    public void setUser_data(List<UserDataBean> user_data) {
        this.user_data = user_data;
    }

    public List<BrandListBean> getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(List<BrandListBean> brand_list) {
        this.brand_list = brand_list;
    }

    /**
     * An engineer who may take the order.
     */
    public static class UserDataBean {
        /**
         * Only username is shown in the pop, so two engineers with the same name look alike there.
         */
        private String uid;
        private String username;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * A product brand.
     */
    public static class BrandListBean {
        /**
         * Only the brand name is shown in the pop; the id travels with the bean.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
