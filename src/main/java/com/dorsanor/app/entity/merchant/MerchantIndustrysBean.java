/*
 * Holds a list of ManagementBean entries, each an id and name pair of Strings; the list is null
 * until set, and because ids are text, "01" and "1" count as different.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class MerchantIndustrysBean {

    private List<ManagementBean> management;

    public List<ManagementBean> getManagement() {
        return management;
    }

    public void setManagement(List<ManagementBean> management) {
        this.management = management;
    }

    public static class ManagementBean {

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
