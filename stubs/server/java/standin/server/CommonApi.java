// Stand-in for the app's backend (which cannot be had): the common group (CommonModelImpl) —
// reference lists other systems keep (regions, industries, banks and branches: the "regions",
// "industries", "banks", "branch_banks" collections of data.json), the latest app release
// ("app_versions") and the newest notice ("notices"), shown once to each account.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class CommonApi implements Routes.Group {

    @Override
    public void register(Routes routes) {
        routes.on("app/wsjinjian/allCounty", call -> all(call, "regions"));
        routes.on("app/jinjian/allHangye", call -> all(call, "industries"));
        routes.on("app/jinjian/banks", call -> all(call, "banks"));
        routes.on("app/jinjian/getBanks", this::searchBanks);
        routes.on("app/jinjian/getBranchBanks", this::branchBanks);
        routes.on("app/wsjinjian/getBranchBanks", this::newBranchBanks);
        routes.on("app/api/getAppInfo", this::appInfo);
        routes.on("app/member/get_new_notice", this::newNotice);
    }

    static JsonArray all(Call call, String collection) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : call.store().list(collection)) {
            rows.add(row);
        }
        return rows;
    }

    private Object searchBanks(Call call) {
        String keyword = call.param("keyword");
        JsonArray rows = new JsonArray();
        for (JsonObject bank : call.store().list("banks")) {
            if (Store.str(bank, "bankName").contains(keyword)) {
                rows.add(bank);
            }
        }
        return rows;
    }

    private Object branchBanks(Call call) {
        return branches(call, call.param("bankId"), call.param("province"));
    }

    private Object newBranchBanks(Call call) {
        call.account();
        return branches(call, "", "");
    }

    /** The branches matching the parameters sent (empty = any; a region code stands for its name), one page of them. */
    private static JsonObject branches(Call call, String bankId, String province) {
        String keyword = call.param("keyword");
        String city = MerchantApi.placeName(call.store(), call.param("city"));
        province = MerchantApi.placeName(call.store(), province);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject branch : call.store().list("branch_banks")) {
            if ((bankId.isEmpty() || bankId.equals(Store.str(branch, "bankId")))
                    && Store.str(branch, "bankName").contains(keyword)
                    && Store.str(branch, "province").contains(province)
                    && Store.str(branch, "city").contains(city)) {
                found.add(branch);
            }
        }
        JsonObject data = new JsonObject();
        data.add("banks", call.page(found, "currentPage"));
        data.addProperty("maxPage", call.maxPage(found.size()));
        return data;
    }

    private Object appInfo(Call call) {
        JsonObject latest = null;
        for (JsonObject release : call.store().list("app_versions")) {
            if (latest == null || Store.num(release, "version") > Store.num(latest, "version")) {
                latest = release;
            }
        }
        if (latest == null) {
            throw new Reply.Fail("暂无版本信息");
        }
        JsonObject data = new JsonObject();
        data.addProperty("version", Store.str(latest, "version"));
        data.addProperty("app_download", Store.str(latest, "app_download"));
        return data;
    }

    private Object newNotice(Call call) {
        JsonObject account = call.account();
        JsonObject newest = null;
        for (JsonObject notice : call.store().list("notices")) {
            if (newest == null || Store.num(notice, "time") > Store.num(newest, "time")) {
                newest = notice;
            }
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"title", "desc", "href"}) {
            data.addProperty(key, Store.str(newest, key));
        }
        String seen = Store.str(account, "noticeSeen");
        boolean show = newest != null && !seen.equals(Store.str(newest, "id"));
        data.addProperty("is_show", show ? 1 : 0);
        if (show) {
            account.addProperty("noticeSeen", Store.str(newest, "id"));
        }
        return data;
    }
}
