/*
 * Wraps a single list whose field name matches the category_init key in the sample payload above,
 * where each entry carries a name, an id, an includeAll flag and a child list.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class CatagerysBean {

    /**
     * category_init : [{"name":"酒店","id":6,"includeAll":0,"child":[{"name":"商务型酒店","id":624},{"name":"整租型公寓","id":625},{"name":"自由行","id":626},{"name":"国外旅行","id":627},{"name":"国内旅行","id":628}]},{"name":"景点门票","id":7,"includeAll":0,"child":[{"name":"主题乐园","id":632},{"name":"主题乐园","id":633},{"name":"一日游","id":634},{"name":"景点门票","id":635},{"name":"温泉洗浴","id":636}]},{"name":"美食","id":8,"includeAll":0,"child":[{"name":"有影响力的美食","id":863},{"name":"麻辣香锅","id":864},{"name":"烧烤","id":865},{"name":"牛郎火锅","id":866},{"name":"伪装不动产","id":867},{"name":"家常菜","id":868},{"name":"炒菜","id":869},{"name":"投资新零售","id":870},{"name":"面条米粉","id":871},{"name":"特色小吃","id":872}]},{"name":"休闲娱乐","id":9,"includeAll":0,"child":[{"name":"KTV","id":878},{"name":"桑拿池","id":880},{"name":"按摩","id":881},{"name":"密室逃生","id":882},{"name":"台球","id":883},{"name":"网吧","id":884},{"name":"游乐场","id":885},{"name":"其它","id":886}]},{"name":"百货","id":10,"includeAll":0,"child":[{"name":"服装","id":891},{"name":"水果","id":892},{"name":"鞋包","id":893},{"name":"烟酒","id":894},{"name":"饮料","id":895},{"name":"其它","id":896}]},{"name":"其他","id":11,"includeAll":0,"child":[{"name":"其它","id":899}]}]
     */

    List<Catagery1> category_init;

    /**
     * Returns the stored list itself, or null if it was never set. The field is package-private,
     * so same-package code may also reach it directly.
     */
    public List<Catagery1> getCategory_init() {
        return category_init;
    }

    /**
     * Stores the reference without copying, so later edits to the passed list are seen here.
     */
    public void setCategory_init(List<Catagery1> category_init) {
        this.category_init = category_init;
    }
}
