package com.dorsanor.app.constans;

/**
 * Shared constants. The *_INFO, MERCHANT_SETTING and JSON_SP values are SharedPreferences file
 * names for ToolSp; CITY_JSON, INDUSTRY_JSON and HISTORY_SEARCH are keys inside those files. The
 * date-range tags are compared with equals() against the same literals the screens use.
 */
public class CommonConstan {
    //SharedPreferences 文件名
    public static final String USER_INFO = "userInfo";
    public static final String APP_INFO = "appInfo";
    public static final String ARTICLE_INFO = "articleInfo";
    public static final String GROUPBUY_INFO = "groupbuyInfo";
    public static final String MERCHANT_SETTING = "merchantSetting";
    public static final String JSON_SP = "jsonSp";

    //缓存的json
    public static final String CITY_JSON = "cityJson";
    public static final String INDUSTRY_JSON = "industryJson";
    public static final String HISTORY_SEARCH = "historySearch";

    //时间段
    public static final String TODAY = "today";
    public static final String WEEK = "week";
    public static final String MONTH = "month";
    public static final String SEASON = "season";
    public static final String YEAR = "year";

    /**
     * Set on login and kept across fragment state saves, so it cannot be final.
     */
    public static boolean IS_LOGIN = false;
}
