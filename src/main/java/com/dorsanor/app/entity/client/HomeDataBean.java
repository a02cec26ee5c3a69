/*
 * Gathers several lists into one object: banners, Catagery1 categories from the merchant package,
 * ProductBean entries, OnlyActivity entries and HomeActivityBean entries, plus a maxPage int. Each
 * list is stored and returned by reference and is null until set.
 */
package com.dorsanor.app.entity.client;

import com.dorsanor.app.entity.merchant.Catagery1;

import java.util.List;

public class HomeDataBean {

    private List<HomepageBannerBean> banner;
    private List<Catagery1> category;
    /**
     * Defaults to 0 if unset, which leaves it indistinguishable from an explicit zero.
     */
    private int maxPage;
    /**
     * Holds the same element type and name as ProductListBean's list, so the same ProductBean
     * entries fit in either.
     */
    private List<ProductBean> merchant_list;
    /**
     * Uses the nested OnlyActivity type, while spread uses HomeActivityBean. Both have href and
     * imgurl, but they are distinct types, so a list of one cannot be assigned to the other.
     */
    private List<OnlyActivity> one_spread;
    private List<HomeActivityBean> spread;

    public List<HomepageBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<HomepageBannerBean> banner) {
        this.banner = banner;
    }

    public List<Catagery1> getCategory() {
        return category;
    }

    public void setCategory(List<Catagery1> category) {
        this.category = category;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<ProductBean> getMerchant_list() {
        return merchant_list;
    }

    public void setMerchant_list(List<ProductBean> merchant_list) {
        this.merchant_list = merchant_list;
    }

    public List<OnlyActivity> getOne_spread() {
        return one_spread;
    }

    public void setOne_spread(List<OnlyActivity> one_spread) {
        this.one_spread = one_spread;
    }

    public List<HomeActivityBean> getSpread() {
        return spread;
    }

    public void setSpread(List<HomeActivityBean> spread) {
        this.spread = spread;
    }

    /**
     * Static nested type with the same two string fields as HomeActivityBean.
     */
    public static class OnlyActivity {

        private String href;
        private String imgurl;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
