/*
 * Collects the second step of a merchant application: business name, legal-person and contact
 * details, a province/city/district choice, and a three-level classification of merchant type,
 * business type and industry, which it then submits. On start it asks the server for any saved
 * step-2 data to prefill the form, and it loads the region list from a shared-preferences cache or
 * from the server. One bottom dialog serves all three classification choices; it is fed from the
 * shared selectItems list and reports back through selectItemClick with a type tag. Opening a
 * higher level clears every level below it. The title bar's right button checks the fields and
 * passes them to the merchant presenter, whose success callback opens step 3.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.ProvinceBean;
import com.dorsanor.app.entity.SelectItem;
import com.dorsanor.app.entity.merchant.JinjianStep2Bean;
import com.dorsanor.app.entity.merchant.MerchantIndustrysBean;
import com.dorsanor.app.listener.IndustrySelectListener;
import com.dorsanor.app.listener.SelectItemClickListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.common.CityView;
import com.dorsanor.app.presenter.common.CommonPresenter;
import com.dorsanor.app.presenter.merchant.JinjianStep2View;
import com.dorsanor.app.presenter.merchant.MerchantIndustrysView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.presenter.merchant.SubmitMerchantInfoView;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.CleanableEditText;
import com.dorsanor.app.view.widget.cityPickerWheel.listener.OnAddressChangeListener;
import com.dorsanor.app.view.widget.cityPickerWheel.util.Utils;
import com.dorsanor.app.view.widget.cityPickerWheel.view.ChooseAddressWheel;
import com.dorsanor.app.view.widget.dialog.SelectDialog;
import com.dorsanor.app.view.widget.industryPickerWheel.ChooseNewIndustryWheel;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 商户申请第二步
 */

public class JinjianStep2Activity extends BaseActivity implements View.OnClickListener,
        OnAddressChangeListener, CityView, MerchantIndustrysView, IndustrySelectListener, SubmitMerchantInfoView, SelectItemClickListener, TitleRightClickListener, JinjianStep2View {

    /**
     * Fetches the region list only when no cached copy exists; the result comes back through
     * getCitysSuc or getCitysFail.
     */
    @Inject
    CommonPresenter commonPresenter;
    /**
     * Loads the saved step-2 data and submits the form; answers arrive in getJinjianStep2InfoSuc,
     * jinjianStep2Suc and onFail.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Shows only the joined province, city and district names; the codes that are actually
     * submitted are kept in provinceCode, cityCode and areaCode.
     */
    @BindView(R.id.cleanEditText_city)
    CleanableEditText cleanEditText_city; // 城市

    @BindView(R.id.editText_sellerName)
    CleanableEditText editText_sellerName; // 商户名

    @BindView(R.id.cleanEditText_city_name)
    CleanableEditText cleanEditText_sellerShortName; //简称

    @BindView(R.id.cleanEditText_registrationNumber)
    CleanableEditText cleanEditText_registrationNumber; //工商号

    @BindView(R.id.cleanEditText_addressDetail)
    CleanableEditText cleanEditText_addressDetail; //地址

    @BindView(R.id.editText_corporationName)
    CleanableEditText editText_corporationName; //法人姓名

    @BindView(R.id.cleanEditText_certificateNumber)
    CleanableEditText cleanEditText_certificateNumber;// 身份证号

    @BindView(R.id.cleanEditText_certificateNumber_time)
    CleanableEditText cleanEditText_certificateNumber_time; // 法人身份证开始时间

    @BindView(R.id.cleanEditText_mobilePhone)
    CleanableEditText cleanEditText_mobilePhone; //手机号

    @BindView(R.id.cleanEditText_email)
    CleanableEditText cleanEditText_email; //email

    @BindView(R.id.editText_customServiceContact)
    CleanableEditText editText_customServiceContact; //客服电话

    /**
     * Holds one of the three merchant-type names that initMerchantType offers, and getIndustryData
     * and initShopTypes branch on this exact text. After a dialog choice its tag is "0" followed
     * by the chosen id.
     */
    @BindView(R.id.cleanEditText_sellerType)
    CleanableEditText cleanEditText_sellerType; //商户类型

    /**
     * getIndustryData uses its exact text, together with the merchant type, to pick the industry
     * list.
     */
    @BindView(R.id.cleanEditText_shopType)
    CleanableEditText cleanEditText_shopType; //经营类型

    /**
     * Shows only the industry name; the id that is submitted is held in industrId.
     */
    @BindView(R.id.cleanEditText_industryType)
    CleanableEditText cleanEditText_industryType; //行业类型

    @BindView(R.id.relativLayout_city)
    RelativeLayout relativLayout_city; //城市 选择布局

    @BindView(R.id.relativLayout_sellerType)
    RelativeLayout relativLayout_sellerType; // 商户类型选择

    @BindView(R.id.relativLayout_shopType)
    RelativeLayout relativLayout_shopType; //经营类型选择布局

    @BindView(R.id.relativLayout_industryType)
    RelativeLayout relativLayout_industryType; //行业选择布局

    /**
     * Required at submit unless mType is 3.
     */
    @BindView(R.id.cleanEditText_yyzzfzsj)
    CleanableEditText cleanEditText_yyzzfzsj; //营业执照发证时间

    /**
     * Hidden in initView when mType is 3, as is llYyzz.
     */
    @BindView(R.id.ll_gs)
    LinearLayout llGs;

    @BindView(R.id.ll_yyzz)
    LinearLayout llYyzz;

    /**
     * Region picker; a confirmed choice arrives in onAddressChange.
     */
    private ChooseAddressWheel chooseAddressWheel;
    /**
     * Raw region JSON read from shared preferences, or null when nothing is cached yet.
     */
    private String cityJson;
    /**
     * Filled by onAddressChange or by the prefill in getJinjianStep2InfoSuc. All three must be
     * non-empty before rightTitleClick will submit.
     */
    private String cityCode,provinceCode,areaCode;
    /**
     * Industry wheel; it is filled and shown only from getAllIndustrysSuc, and its choice arrives
     * in industrySelected.
     */
    private ChooseNewIndustryWheel chooseNewIndustryWheel;
    private String industryJson;
    /**
     * A single list that initMerchantType, initShopTypes and getIndustryData each clear and refill
     * before their dialog opens. The same reference is passed to the dialog each time, so the last
     * builder decides what it shows.
     */
    private List<SelectItem> selectItems;
    /**
     * Created on the first showSelectDialog call and reused after that.
     */
    private SelectDialog selectDialog;
    /**
     * Static value written by start and read by initView and rightTitleClick. A value of 3 hides
     * the registration-number and licence sections and skips their checks.
     */
    private static int mType;

    // 当前商户类型对应的经营类型列表
    private List<String> mQy2;

    /**
     * Industry id sent on submit. It is set by a "business" dialog choice, by industrySelected or
     * by the prefill, and reset to null by initShopTypes and initMerchantType.
     */
    private String industrId; //行业id

    /**
     * Starts the activity and stores businessType in the static mType so that the new instance can
     * read it.
     */
    public static void start(Context context, int businessType) {
        Intent intent = new Intent(context, JinjianStep2Activity.class);
        context.startActivity(intent);
        mType = businessType;
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_jinjian_step2;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Builds both pickers before any data arrives, hides the type-3 sections, wires the four
     * selector rows to onClick, and then requests the prefill and the region data.
     */
    @Override
    protected void initView() {
        setTitleLayout("商户信息", "下一步", this);
        selectItems = new ArrayList<>();
        // 地址
        initWheel();
        // 行业
        initIndustryWheel();

        //类型3不需要填写工商号和营业执照
        if (mType == 3) {
            llGs.setVisibility(View.GONE);
            llYyzz.setVisibility(View.GONE);
        }

        // Each of the four selector rows goes through onClick, which builds the list for that
        // level and opens the shared dialog.
        relativLayout_sellerType.setOnClickListener(this);
        relativLayout_industryType.setOnClickListener(this);
        relativLayout_city.setOnClickListener(this);
        relativLayout_shopType.setOnClickListener(this);

        // Asks for the saved step-2 data; a reply fills the form in getJinjianStep2InfoSuc.
        getJinjianStep2Info();
        getCityData();


    }

    private void getJinjianStep2Info() {
        merchantPresenter.getJinjianStep2Info(MyApplication.getInstance().getToken(), this);
    }

    /**
     * 获取城市数据
     */
    private void getCityData() {
        // A null default means no cached region list, which sends control to the network branch.
        cityJson = ToolSp.get(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null);
        if (cityJson != null) {
            // Parses the cached JSON back into provinces.
            List<ProvinceBean> list = JsonConvert.parseJsonArrayWithGson(cityJson, (new TypeToken<List<ProvinceBean>>() {
            }.getType()));
            // The cache holds the full list, because getCitysSuc saves it before trimming.
            // Dropping the last entry here therefore gives the wheel the same data as the network
            // path.
            if (list != null && list.size() > 0) {
                //去掉最后一项
                list.remove(list.size() - 1);
                setWheelData(list);
            }
        } else {
            // Network fallback; getCitysSuc caches the result and fills the wheel.
            commonPresenter.getCitys(this);
        }
    }

    /**
     * 获取行业数据
     */
    private void getIndustryData() {
        // Cleared first so that each opening rebuilds the list from the current merchant-type and
        // business-type text.
        selectItems.clear();
        // The list depends on two exact text matches. For example, "企业" with "餐饮/食品" gives two
        // items with ids 270 and 90, and the chosen id becomes industrId. A pair that matches no
        // branch leaves the list empty, and the dialog opens with nothing to pick.
        if (cleanEditText_sellerType.getText().toString().equals("企业")){
            if (cleanEditText_shopType.getText().toString().equals("电商/团购")) {
                selectItems.add(new SelectItem("线上商超", 203));
                selectItems.add(new SelectItem("团购", 2));
                selectItems.add(new SelectItem("海淘", 3));
                selectItems.add(new SelectItem("线上商超", 203));
            }else if (cleanEditText_shopType.getText().toString().equals("线下零售")) {
                selectItems.add(new SelectItem("超市", 204));
                selectItems.add(new SelectItem("便利店", 205));
                selectItems.add(new SelectItem("自动贩卖机", 206));
                selectItems.add(new SelectItem("百货", 207));
                selectItems.add(new SelectItem("其他综合零售", 208));
            }else if (cleanEditText_shopType.getText().toString().equals("生活/家居")) {
                selectItems.add(new SelectItem("户外/运动/健身器材/安防", 6));
                selectItems.add(new SelectItem("黄金珠宝/钻石/玉石", 9));
                selectItems.add(new SelectItem("母婴用品/儿童玩具", 19));
                selectItems.add(new SelectItem("家装建材/家居家纺", 266));
                selectItems.add(new SelectItem("美妆/护肤", 267));
                selectItems.add(new SelectItem("鲜花/盆栽/室内装饰品", 268));
                selectItems.add(new SelectItem("交通工具/配件/改装", 269));
                selectItems.add(new SelectItem("服饰/箱包/饰品", 271));
                selectItems.add(new SelectItem("钟表/眼镜", 272));
                selectItems.add(new SelectItem("宠物/宠物食品/饲料", 284));
                selectItems.add(new SelectItem("数码家电/办公设备", 310));
                selectItems.add(new SelectItem("书籍/音像/文具/乐器", 315));
                selectItems.add(new SelectItem("计生用品", 13));
            }else if (cleanEditText_shopType.getText().toString().equals("餐饮/食品")) {
                selectItems.add(new SelectItem("食品", 270));
                selectItems.add(new SelectItem("餐饮", 90));
            }else if (cleanEditText_shopType.getText().toString().equals("生活/咨询服务")) {
                selectItems.add(new SelectItem("婚庆/摄影", 273));
                selectItems.add(new SelectItem("装饰/设计", 289));
                selectItems.add(new SelectItem("家政/维修服务", 311));
                selectItems.add(new SelectItem("广告/会展/活动策划", 312));
                selectItems.add(new SelectItem("咨询/法律咨询/金融咨询等", 42));
                selectItems.add(new SelectItem("人才中介机构/招聘/猎头", 93));
                selectItems.add(new SelectItem("职业社交/婚介/交友", 94));
                selectItems.add(new SelectItem("网上生活服务平台", 95));
            }else if (cleanEditText_shopType.getText().toString().equals("票务/旅游")) {
                selectItems.add(new SelectItem("机票/机票代理", 274));
                selectItems.add(new SelectItem("旅馆/酒店/度假区", 275));
                selectItems.add(new SelectItem("娱乐票务", 281));
                selectItems.add(new SelectItem("交通票务", 283));
                selectItems.add(new SelectItem("景区/宗教", 313));
                selectItems.add(new SelectItem("旅行社", 23));
                selectItems.add(new SelectItem("旅游服务平台", 24));
            }else if (cleanEditText_shopType.getText().toString().equals("网络虚拟服务")) {
                selectItems.add(new SelectItem("在线图书/视频/音乐", 276));
                selectItems.add(new SelectItem("软件/建站/技术开发", 277));
                selectItems.add(new SelectItem("网络推广/网络广告", 278));
                selectItems.add(new SelectItem("游戏", 279));
                selectItems.add(new SelectItem("门户/资讯/论坛", 104));
            }else if (cleanEditText_shopType.getText().toString().equals("教育/培训")) {
                selectItems.add(new SelectItem("教育/培训/考试缴费/学费", 52));
                selectItems.add(new SelectItem("私立院校", 53));
            }else if (cleanEditText_shopType.getText().toString().equals("娱乐/健身服务")) {
                selectItems.add(new SelectItem("俱乐部/休闲会所", 280));
                selectItems.add(new SelectItem("美容/健身类会所", 54));
                selectItems.add(new SelectItem("游艺厅/KTV/网吧", 56));
            }else if (cleanEditText_shopType.getText().toString().equals("房地产")) {
                selectItems.add(new SelectItem("房地产", 316));
            }else if (cleanEditText_shopType.getText().toString().equals("医疗")) {
                selectItems.add(new SelectItem("保健信息咨询平台", 282));
                selectItems.add(new SelectItem("保健器械/医疗器械/非处方药品", 314));
                selectItems.add(new SelectItem("私立/民营医院/诊所", 66));
                selectItems.add(new SelectItem("挂号平台", 67));
            }else if (cleanEditText_shopType.getText().toString().equals("收藏/拍卖")) {
                selectItems.add(new SelectItem("文物经营/文物复制品销售", 285));
                selectItems.add(new SelectItem("拍卖/典当", 325));
                selectItems.add(new SelectItem("非文物类收藏品", 31));
            }else if (cleanEditText_shopType.getText().toString().equals("苗木/绿化")) {
                selectItems.add(new SelectItem("苗木种植/园林绿化", 317));
                selectItems.add(new SelectItem("化肥/农用药剂等", 40));
            }else if (cleanEditText_shopType.getText().toString().equals("交通运输服务类")) {
                selectItems.add(new SelectItem("物流/快递公司", 70));
                selectItems.add(new SelectItem("加油", 259));
                selectItems.add(new SelectItem("港口经营港口理货", 75));
                selectItems.add(new SelectItem("租车", 77));
            }else if (cleanEditText_shopType.getText().toString().equals("生活缴费")) {
                selectItems.add(new SelectItem("水电煤缴费/交通罚款等生活缴费", 57));
                selectItems.add(new SelectItem("停车缴费", 287));
                selectItems.add(new SelectItem("城市交通/高速收费", 288));
                selectItems.add(new SelectItem("有线电视缴费", 58));
                selectItems.add(new SelectItem("物业管理费", 60));
                selectItems.add(new SelectItem("其他生活缴费", 62));
            }else if (cleanEditText_shopType.getText().toString().equals("公益")) {
                selectItems.add(new SelectItem("公益", 103));
            }else if (cleanEditText_shopType.getText().toString().equals("通信")) {
                selectItems.add(new SelectItem("电信运营商", 80));
                selectItems.add(new SelectItem("宽带收费", 81));
                selectItems.add(new SelectItem("话费通讯", 92));
            }else if (cleanEditText_shopType.getText().toString().equals("金融")) {
                selectItems.add(new SelectItem("众筹", 112));
                selectItems.add(new SelectItem("保险业务", 318));
                selectItems.add(new SelectItem("财经资讯", 96));
                selectItems.add(new SelectItem("股票软件类", 97));
            }else if (cleanEditText_shopType.getText().toString().equals("其他")) {
                selectItems.add(new SelectItem("其他行业", 111));
            }
        } else if (cleanEditText_sellerType.getText().toString().equals("小微商户/个体工商户")) {
            // The same business-type names map to a different set of ids for this merchant type,
            // so "餐饮/食品" gives 292 and 153 here instead of 270 and 90.
            if (cleanEditText_shopType.getText().toString().equals("餐饮/食品")) {
                selectItems.add(new SelectItem("食品", 292));
                selectItems.add(new SelectItem("餐饮", 153));
            }else if (cleanEditText_shopType.getText().toString().equals("线下零售")) {
                selectItems.add(new SelectItem("便利店", 209));
                selectItems.add(new SelectItem("其他综合零售", 210));
            }else if (cleanEditText_shopType.getText().toString().equals("生活/家居")) {
                selectItems.add(new SelectItem("户外/运动/健身器材/安防", 116));
                selectItems.add(new SelectItem("母婴用品/儿童玩具", 129));
                selectItems.add(new SelectItem("家装建材/家居家纺", 293));
                selectItems.add(new SelectItem("美妆/护肤", 294));
                selectItems.add(new SelectItem("鲜花/盆栽/室内装饰品", 295));
                selectItems.add(new SelectItem("交通工具/配件/改装", 296));
                selectItems.add(new SelectItem("服饰/箱包/饰品", 297));
                selectItems.add(new SelectItem("钟表/眼镜", 298));
                selectItems.add(new SelectItem("宠物/宠物食品/饲料", 305));
                selectItems.add(new SelectItem("数码家电/办公设备", 319));
                selectItems.add(new SelectItem("书籍/音像/文具/乐器", 323));
                selectItems.add(new SelectItem("计生用品", 123));
            }else if (cleanEditText_shopType.getText().toString().equals("生活/咨询服务")) {
                selectItems.add(new SelectItem("婚庆/摄影", 299));
                selectItems.add(new SelectItem("装饰/设计", 306));
                selectItems.add(new SelectItem("家政/维修服务", 320));
                selectItems.add(new SelectItem("广告/会展/活动策划", 321));
                selectItems.add(new SelectItem("咨询/法律咨询/金融咨询等", 143));
                selectItems.add(new SelectItem("职业社交/婚介/交友", 157));
            }else if (cleanEditText_shopType.getText().toString().equals("娱乐/健身服务")) {
                selectItems.add(new SelectItem("俱乐部/休闲会所", 300));
                selectItems.add(new SelectItem("美容/健身类会所", 148));
                selectItems.add(new SelectItem("游艺厅/KTV/网吧", 149));
            }else if ("票务/旅游".equals(cleanEditText_shopType.getText().toString())) {
                selectItems.add(new SelectItem("旅馆/酒店/度假区", 301));
                selectItems.add(new SelectItem("娱乐票务", 307));
                selectItems.add(new SelectItem("交通票务", 308));
            }else if (cleanEditText_shopType.getText().toString().equals("网络虚拟服务")) {
                selectItems.add(new SelectItem("软件/建站/技术开发", 302));
                selectItems.add(new SelectItem("网络推广/网络广告", 303));
                selectItems.add(new SelectItem("游戏", 304));
            }else if (cleanEditText_shopType.getText().toString().equals("教育/培训")) {
                selectItems.add(new SelectItem("教育/培训/考试缴费/学费", 147));
            }else if (cleanEditText_shopType.getText().toString().equals("医疗")) {
                selectItems.add(new SelectItem("私立/民营医院/诊所", 230));
                selectItems.add(new SelectItem("保健器械/医疗器械/非处方药品", 322));
            }else if (cleanEditText_shopType.getText().toString().equals("苗木/绿化")) {
                selectItems.add(new SelectItem("苗木种植/园林绿化", 324));
            }else if (cleanEditText_shopType.getText().toString().equals("通信")) {
                selectItems.add(new SelectItem("话费通讯", 155));
            }else if (cleanEditText_shopType.getText().toString().equals("生活缴费")) {
                selectItems.add(new SelectItem("生活缴费", 309));
            }else if (cleanEditText_shopType.getText().toString().equals("金融")) {
                selectItems.add(new SelectItem("财经资讯", 242));
            }else if (cleanEditText_shopType.getText().toString().equals("其他")) {
                selectItems.add(new SelectItem("其他行业", 158));
            }
        }

        // A separate if rather than part of the chain above. Its text cannot match the earlier
        // branches, so the two never both add items.
        if (cleanEditText_sellerType.getText().toString().equals("事业单位")) {
            if (cleanEditText_shopType.getText().toString().equals("医疗")) {
                selectItems.add(new SelectItem("公立医院", 176));
                selectItems.add(new SelectItem("挂号平台", 177));
            }else if (cleanEditText_shopType.getText().toString().equals("教育/培训")) {
                selectItems.add(new SelectItem("公立院校", 164));
            }
            // Checked on its own, outside the 医疗/教育 chain. It adds its six entries only when the
            // business type text is exactly "其他生活缴费".
            if (cleanEditText_shopType.getText().toString().equals("其他生活缴费")) {
                selectItems.add(new SelectItem("水电煤缴费/交通罚款等生活缴费", 165));
                selectItems.add(new SelectItem("事业单位", 167));
                selectItems.add(new SelectItem("停车缴费", 290));
                selectItems.add(new SelectItem("城市交通/高速收费", 291));
                selectItems.add(new SelectItem("物业管理费", 170));
                selectItems.add(new SelectItem("其他生活缴费", 172));
            }
        }


    }

    /**
     * 清空行业，按商户类型重新生成经营类型选项
     */
    private void initShopTypes(){
        // Changing the business type makes any earlier industry invalid, so both the shown
        // industry and industrId are reset when this dialog opens.
        cleanEditText_industryType.setText("");
        industrId = null;
        selectItems.clear();
        if(cleanEditText_sellerType.getText().toString().equals("企业")) {
            // Business types come from a string array chosen by the merchant type, and each
            // entry's id is its index. The first entry gets id 0 and becomes tag "00" once chosen.
            String[] tempArr = getResources().getStringArray(R.array.qy2);
            mQy2 = new ArrayList<>(Arrays.asList(tempArr));
            for (int i = 0; i < mQy2.size(); i++) {
                selectItems.add(new SelectItem(mQy2.get(i), i));
            }
        }else if (cleanEditText_sellerType.getText().toString().equals("小微商户/个体工商户")) {
            String[] tempArr = getResources().getStringArray(R.array.gt2);
            mQy2 = new ArrayList<>(Arrays.asList(tempArr));
            for (int i = 0; i < mQy2.size(); i++) {
                selectItems.add(new SelectItem(mQy2.get(i), i));
            }
        }else if (cleanEditText_sellerType.getText().toString().equals("事业单位")) {
            String[] tempArr = getResources().getStringArray(R.array.sy2);
            mQy2 = new ArrayList<>(Arrays.asList(tempArr));
            for (int i = 0; i < mQy2.size(); i++) {
                selectItems.add(new SelectItem(mQy2.get(i), i));
            }
        }
    }

    /**
     * Opening the merchant-type dialog clears the business type, the industry and industrId,
     * because both lower levels depend on this choice.
     */
    private void initMerchantType(){
        cleanEditText_shopType.setText("");
        cleanEditText_industryType.setText("");
        industrId = null;
         selectItems.clear();

        // Ids 1 to 3 become the tags "01" to "03" on the merchant-type field in selectItemClick.
        selectItems.add(new SelectItem("企业", 1));
        selectItems.add(new SelectItem("小微商户/个体工商户", 2));
        selectItems.add(new SelectItem("事业单位", 3));

    }

    /**
     * Shows the shared bottom dialog with the given list. The type string is passed back unchanged
     * in selectItemClick to say which field to fill.
     */
    private void showSelectDialog(String type, String title, List<SelectItem> selectItems) {
        if (selectDialog == null) {
            selectDialog = new SelectDialog(JinjianStep2Activity.this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            // The window is set up after the first show: bottom gravity, full width and content
            // height. Later calls only show it again.
            selectDialog.show();
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // An empty drawable replaces the dialog's default window background.
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }
        // Pushes the type, title and list on every call, so the reused dialog always shows the
        // current level.
        selectDialog.notifyDataChanged(type, title, selectItems);
    }

    @Override
    public void onClick(View v) {
        // The clearing in initMerchantType and initShopTypes runs when the dialog opens, so
        // lower-level fields are cleared even if the user dismisses the dialog without choosing.
        switch (v.getId()) {
            case R.id.relativLayout_sellerType:
                initMerchantType();
                showSelectDialog("merchant", "商户类型", selectItems);
                break;
            case R.id.relativLayout_city://选则城市

                showAddressWheel();

                break;
            case R.id.relativLayout_industryType://选择行业

                // Builds the industry list from the current merchant and business types before the
                // dialog opens.
                getIndustryData();
                showSelectDialog("business", "行业类别", selectItems);

                break;

            case R.id.relativLayout_shopType://选则经营类型

                initShopTypes();

                showSelectDialog("shop", "经营类型", selectItems);

                break;

        }
    }

    /**
     * 显示地址
     */
    private void showAddressWheel() {
        // Hides the soft keyboard so it does not cover the wheel, which is anchored to the city
        // row.
        Utils.hideKeyBoard(JinjianStep2Activity.this);
        chooseAddressWheel.show(relativLayout_city);
    }

    /**
     * 显示行业
     */
    private void showIndustryWheel() {
        // Hides the keyboard, then anchors the industry wheel to the industry row.
        Utils.hideKeyBoard(JinjianStep2Activity.this);
        chooseNewIndustryWheel.show(relativLayout_industryType);
    }

    /**
     * 地址选择
     */
    private void initWheel() {
        // Registers this activity to receive the confirmed region choice.
        chooseAddressWheel = new ChooseAddressWheel(JinjianStep2Activity.this);
        chooseAddressWheel.setOnAddressChangeListener(JinjianStep2Activity.this);
    }

    /**
     * Loads the provinces into the wheel and preselects the first province's first city and that
     * city's first district. This needs the first province and its first city each to have at
     * least one child.
     */
    private void setWheelData(List<ProvinceBean> datas) {
        if (datas != null && datas.size() > 0) {
            chooseAddressWheel.setProvince(datas);
            String provinceName, cityName, areaName;
            provinceName = datas.get(0).getName();
            cityName = datas.get(0).getChild().get(0).getName();
            areaName = datas.get(0).getChild().get(0).getChild().get(0).getName();
            chooseAddressWheel.defaultValue(provinceName, cityName, areaName);
        }
    }

    /**
     * 地址返回
     **/

    @Override
    public void onAddressChange(String province, String provinceCode, String city, String cityCode, String district, String areaCode) {
        // Logs every returned name and code, for debugging.
        LogUtil.LogDebug("province="+province+",provinceCode="+provinceCode+";city="+city+",cityCode="+cityCode+";district="+district+",areaCode="+areaCode);
        // The field shows only names; the three codes below are what the submission uses.
        cleanEditText_city.setText(province+city+district);
        JinjianStep2Activity.this.provinceCode = provinceCode;
        JinjianStep2Activity.this.cityCode = cityCode;
        JinjianStep2Activity.this.areaCode = areaCode;
    }

    @Override
    public void getCitysSuc(List<ProvinceBean> list) {
        // Caches the full list, before the last entry is removed, so getCityData can trim the
        // cached copy the same way on a later start.
        String json = JsonConvert.toJson(list, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        ToolSp.put(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, json);

        //去掉最后一项
        list.remove(list.size() - 1);
        // Fills the wheel with the trimmed list, as getCityData does for the cached copy.
        setWheelData(list);
    }

    @Override
    public void getCitysFail(String msg) {
        // Shows the server's message; the wheel stays empty until a later load succeeds.
        Toasty.error(this, msg).show();
    }


    /**
     * 行业
     **/
    private void initIndustryWheel() {
        // Registers this activity to receive the industry picked on the wheel.
        chooseNewIndustryWheel = new ChooseNewIndustryWheel(JinjianStep2Activity.this);
        chooseNewIndustryWheel.setIndustrySelectListener(JinjianStep2Activity.this);
    }

    /**
     * Fills the wheel and preselects the first entry. The wheel is shown even when the list is
     * null or empty.
     */
    private void setIndustryWheelData(List<MerchantIndustrysBean.ManagementBean> datas) {
        if (datas != null && datas.size() > 0) {
            chooseNewIndustryWheel.setIndustrys(datas);
            chooseNewIndustryWheel.defaultValue(datas.get(0).getName());
        }
        showIndustryWheel();
    }

    /**
     * Reads every field and checks them in a fixed order. The first failure shows an error toast
     * and returns, so only one problem is reported per tap.
     */
    @Override
    public void rightTitleClick() {

        String shopName = editText_sellerName.getText().toString(); //商户名
        String shortName = cleanEditText_sellerShortName.getText().toString(); //商户简称
        String gsNumber = cleanEditText_registrationNumber.getText().toString(); //工商号
        String addressDetail = cleanEditText_addressDetail.getText().toString(); //地址
        String frName = editText_corporationName.getText().toString(); //法人姓名
        String idCard = cleanEditText_certificateNumber.getText().toString(); //身份证号
        String idCardTime = cleanEditText_certificateNumber_time.getText().toString(); // 身份证开始时间
        String phone = cleanEditText_mobilePhone.getText().toString(); //手机号
        String email = cleanEditText_email.getText().toString(); //email
        String phoneCustomer = editText_customServiceContact.getText().toString(); //客服电话
        String sellerType = cleanEditText_sellerType.getText().toString(); //商户类型
        String shopType = cleanEditText_shopType.getText().toString(); //经营类型
        String industryType = cleanEditText_industryType.getText().toString(); //行业
        String yyzzfzsj = cleanEditText_yyzzfzsj.getText().toString(); //营业执照发证时间

        if(TextUtil.isEmptyString(shopName)) {
            Toasty.error(this,"请填写正确的商户名").show();
            return;
        }
        if(TextUtil.isEmptyString(shortName)) {
            Toasty.error(this,"请填写正确的商户简称").show();
            return;
        }
        if(TextUtil.isEmptyString(addressDetail)) {
            Toasty.error(this,"请填写正确的地址").show();
            return;
        }
        if(TextUtil.isEmptyString(frName)) {
            Toasty.error(this,"请填写正确的法人姓名").show();
            return;
        }
        // Only emptiness and an exact length of 18 characters are checked, not the characters
        // themselves.
        if(TextUtil.isEmptyString(idCard) || idCard.length() != 18){
            Toasty.error(this,"请填写正确的法人身份证号码").show();
            return;
        }
        if(TextUtil.isEmptyString(idCardTime)){
            Toasty.error(this,"请填写正确的法人身份证开始时间").show();
            return;
        }
        if(TextUtil.isEmptyString(phone)){
            Toasty.error(this,"请填写正确的手机号码").show();
            return;
        }
        if(TextUtil.isEmptyString(email)){
            Toasty.error(this,"请填写正确的邮箱").show();
            return;
        }
        // The codes come from the region wheel or the prefill, not from the city text field. The
        // placeholder text "请选择城市" alone does not pass this check.
        if(TextUtil.isEmptyString(provinceCode) || TextUtil.isEmptyString(cityCode) || TextUtil.isEmptyString(areaCode)){
            Toasty.error(this,"请选择省市区").show();
            return;
        }
        // Registration number and licence date are required only when mType is not 3, the same
        // case in which their sections are visible.
        if(mType != 3) {
            if(TextUtil.isEmptyString(gsNumber)){
                Toasty.error(this,"请填写正确的工商注册号").show();
                return;
            }
            if(TextUtil.isEmptyString(yyzzfzsj)){
                Toasty.error(this,"请填写营业执照发证时间").show();
                return;
            }
        }
        // This check runs before the merchant-type and business-type checks. A cleared lower level
        // also clears industrId, so the industry message is usually the one that appears.
        if(TextUtil.isEmptyString(industrId)){
            Toasty.error(this,"请选择行业类别").show();
            return;
        }
        if(TextUtil.isEmptyString(sellerType)){
            Toasty.error(this,"请选择商户类型").show();
            return;
        }
        if(TextUtil.isEmptyString(shopType)){
            Toasty.error(this,"请选择经营类型").show();
            return;
        }

        // Sends the checked values with the session token. industryType is the displayed name, and
        // industrId is the id. The result arrives in jinjianStep2Suc or onFail.
        merchantPresenter.jinjianStep2(MyApplication.getInstance().getToken(), shopName, shortName, sellerType,
                shopType, industrId, industryType, provinceCode, cityCode, areaCode, gsNumber,
                addressDetail, frName, idCard, phone, email, idCardTime, yyzzfzsj, phoneCustomer, JinjianStep2Activity.this);

    }

    @Override
    public void submitMerchantInfoSuc() {
        // Moves on to step 3 after a successful submit.
        JinjianStep3Activity.start(this);
    }

    @Override
    public void submitMerchantInfoFail(String info) {
        // Shows the server's reason; the form keeps all of its entered values.
        Toasty.error(this, info).show();
    }

    @Override
    public void selectItemClick(String type, SelectItem selectItem) {
        // The type strings are the ones onClick passes to showSelectDialog: "shop", "merchant" or
        // "business".
        if (type == "shop") {
            cleanEditText_shopType.setText(selectItem.getItemName());
            // The tag is "0" followed by the item's id, so business type index 3 is stored as
            // "03".
            cleanEditText_shopType.setTag("0"+selectItem.getId());
        } else if (type == "merchant") {
            cleanEditText_sellerType.setText(selectItem.getItemName());
            cleanEditText_sellerType.setTag("0"+selectItem.getId());
        } else if (type == "business") {
            cleanEditText_industryType.setText(selectItem.getItemName());
            cleanEditText_industryType.setTag(selectItem.getId() + "");
            // Industry choices store the plain id, for example "270", in both the tag and
            // industrId, which is the value submitted.
            industrId = selectItem.getId() + "";
        }
    }

    @Override
    public void jinjianStep2Suc() {

        // Moves on to step 3 after this page has been submitted.
        JinjianStep3Activity.start(this);

    }

    @Override
    public void getJinjianStep2InfoSuc(JinjianStep2Bean bean) {
        // A null bean leaves the form as it is. Without merchantDetail, only the header fields
        // (merchant type, business type, name and industry) are filled.
        if (bean != null) {
            JinjianStep2Bean.MerchantDetailBean merchantDetail = bean.getMerchantDetail();
            //头部信息
            cleanEditText_shopType.setText(bean.getDealTypeName());
            // The tags are set directly from the bean's codes, with no "0" prefix added as in
            // selectItemClick.
            cleanEditText_shopType.setTag(bean.getDealType());
            cleanEditText_sellerType.setText(bean.getMerchantTypeName());
            cleanEditText_sellerType.setTag(bean.getMerchantType());
            editText_sellerName.setText(bean.getMerchantName());
            cleanEditText_industryType.setText(bean.getMccName());
            // Restores the industry id so that submitting without choosing again passes the
            // industry check.
            industrId = bean.getMcc();

            if (merchantDetail != null) {
                // Restores the region codes, so rightTitleClick's region check passes without
                // opening the wheel again.
                provinceCode = merchantDetail.getProvince();
                cityCode = merchantDetail.getCity();
                areaCode = merchantDetail.getDistrict();
                cleanEditText_sellerShortName.setText(merchantDetail.getAlias()); //商户简称
                cleanEditText_registrationNumber.setText(merchantDetail.getBussAuthNum()); //工商号
                cleanEditText_addressDetail.setText(merchantDetail.getAddress()); //地址
                editText_corporationName.setText(merchantDetail.getPrincipalPerson()); //法人姓名
                cleanEditText_certificateNumber.setText(merchantDetail.getPrincipalCertNo());// 身份证号
                cleanEditText_certificateNumber_time.setText(merchantDetail.getCard_start_dt()); // 法人身份证开始时间
                cleanEditText_mobilePhone.setText(merchantDetail.getPrincipalMobile()); //手机号
                cleanEditText_email.setText(merchantDetail.getEmail()); //email
                editText_customServiceContact.setText(merchantDetail.getServicePhoneNo()); //客服电话
                cleanEditText_yyzzfzsj.setText(merchantDetail.getLicense_start_dt()); //营业执照发证时间

                // Joins the three names only when all are present; otherwise the field shows a
                // prompt, while the codes set above are kept unchanged.
                if(merchantDetail.getProvinceName() != null && merchantDetail.getCityName() != null && merchantDetail.getDistrictName() != null){
                    cleanEditText_city.setText(merchantDetail.getProvinceName()+merchantDetail.getCityName()+merchantDetail.getDistrictName()); // 城市
                }else{
                    cleanEditText_city.setText("请选择城市"); // 城市
                }
            }



        }

    }

    @Override
    public void getAllIndustrysSuc(MerchantIndustrysBean data) {
        // Caches the industry tree in shared preferences under its own key, then fills and opens
        // the industry wheel.
        String json = JsonConvert.toJson(data.getManagement(), new TypeToken<List<MerchantIndustrysBean.ManagementBean>>() {
        }.getType());
        ToolSp.put(this, CommonConstan.JSON_SP, CommonConstan.INDUSTRY_JSON, json);
        // Also shows the wheel, even when the list is empty.
        setIndustryWheelData(data.getManagement());
    }

    @Override
    public void onFail(String msg) {
        // Shared failure callback for this activity's presenter calls; it shows the message and
        // changes no form state.
        Toasty.error(this, msg).show();
    }

    @Override
    public void industrySelected(MerchantIndustrysBean.ManagementBean data) {
        // A wheel choice overwrites both the shown industry name and industrId.
        cleanEditText_industryType.setText(data.getName());
        industrId = data.getId()+"";
    }
}
