/*
 * Holds one price plan as plain Serializable data: plan-level identifiers and float amounts, plus
 * a list of ItemsBean entries. Each ItemsBean can point to one inner item and to a list of inner
 * items, so the items form a tree of the same type. Both classes are plain containers with getters
 * and setters and no validation.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

/**
 * BKDQ 产品的报价方案
 */
public class DqBkPricePlan implements Serializable {

    private int productId;
    private int companyId;
    private String city;
    /**
     * imgs is one String, not a list; splitting it into several values, if needed, is left to
     * callers.
     */
    private String imgs;
    private String tips;
    /**
     * premium, dqAmt and rewards are floats that default to 0.0, while the amounts inside
     * ItemsBean are Strings, so the two levels need different handling.
     */
    private float premium;
    private float dqAmt;
    private float rewards;
    /**
     * Serializing the plan serializes every item and its nested items too, because ItemsBean also
     * implements Serializable.
     */
    private List<ItemsBean> items;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public float getPremium() {
        return premium;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    public float getDqAmt() {
        return dqAmt;
    }

    public void setDqAmt(float dqAmt) {
        this.dqAmt = dqAmt;
    }

    public float getRewards() {
        return rewards;
    }

    public void setRewards(float rewards) {
        this.rewards = rewards;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * 方案中的保障项目；可带一个或多个内部项目
     */
    public static class ItemsBean implements Serializable {

        private String type;
        private String name;
        private String content;
        private String amtStr;
        /**
         * price and awards are text, unlike the float amounts on the plan itself.
         */
        private String price;
        private String awards;
        /**
         * innerItem and innerItems are independent: an item may have one, the other, both or
         * neither, and each nested item may nest again.
         */
        private ItemsBean innerItem;
        private List<ItemsBean> innerItems;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAmtStr() {
            return amtStr;
        }

        public void setAmtStr(String amtStr) {
            this.amtStr = amtStr;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAwards() {
            return awards;
        }

        public void setAwards(String awards) {
            this.awards = awards;
        }

        public ItemsBean getInnerItem() {
            return innerItem;
        }

        public void setInnerItem(ItemsBean innerItem) {
            this.innerItem = innerItem;
        }

        public List<ItemsBean> getInnerItems() {
            return innerItems;
        }

        public void setInnerItems(List<ItemsBean> innerItems) {
            this.innerItems = innerItems;
        }
    }
}
