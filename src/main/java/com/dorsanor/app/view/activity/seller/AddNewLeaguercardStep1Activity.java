/*
 * Runs the first step of creating a member card. The user picks a card background from a list
 * fetched from the server, uploads a shop avatar, edits the shop and card names and, for type 2
 * only, a discount, then fills advanced settings in AddLeaguercardInfoActivity. Async callbacks
 * and activity results fill the shared fields bgImage, shopImage and leaguercardBean, which
 * onClick later reads and checks. Text watchers copy the typed names into the card preview as the
 * user types. On confirm, all values are copied into one NewLeaguercardBean and handed to
 * AddNewLeaguercardStep2Activity.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.LeaguercardBgAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.LeaguercardBean;
import com.dorsanor.app.entity.merchant.LeaguercardBgImagesBean;
import com.dorsanor.app.entity.merchant.NewLeaguercardBean;
import com.dorsanor.app.presenter.merchant.LeaguercardBgView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadImagesListener;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The activity is its own listener for four things: background-list results from the presenter,
 * grid item clicks, view clicks, and image-upload results from UploadUtil.
 */
public class AddNewLeaguercardStep1Activity extends BaseActivity implements LeaguercardBgView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, UploadImagesListener {
    @BindView(R.id.recyclerView_bg)
    RecyclerView recyclerView_bg;

    @BindView(R.id.circleImageView_avator)
    CircleImageView circleImageView_avator;
    @BindView(R.id.imageView_uploadBg)
    ImageView imageView_uploadBg;
    @BindView(R.id.imageView_cardBg)
    ImageView imageView_cardBg;
    @BindView(R.id.imageView_shopImage)
    CircleImageView imageView_shopImage;
    @BindView(R.id.imageView_cardType)
    ImageView imageView_cardType;
    @BindView(R.id.textView_shopName)
    TextView textView_shopName;
    @BindView(R.id.textView_leaguercardName)
    TextView textView_leaguercardName;
    @BindView(R.id.textView_cardType)
    TextView textView_cardType;
    @BindView(R.id.frameLayout_uploadImage)
    FrameLayout frameLayout_uploadImage;
    @BindView(R.id.linearLayout_ifDiscount)
    LinearLayout linearLayout_ifDiscount;
    @BindView(R.id.linearLayout_discount)
    LinearLayout linearLayout_discount;
    @BindView(R.id.button_chooseOk)
    Button button_chooseOk;
    @BindView(R.id.checkbox_ifDiscount)
    CheckBox checkbox_ifDiscount;
    @BindView(R.id.editText_shopName)
    EditText editText_shopName;
    @BindView(R.id.editText_leaguercardName)
    EditText editText_leaguercardName;
    @BindView(R.id.editText_leaguercardDiscount)
    EditText editText_leaguercardDiscount;
    @BindView(R.id.editText_moreSetting)
    EditText editText_moreSetting;
    @BindView(R.id.linearLayout_moreSetting)
    LinearLayout linearLayout_moreSetting;

    /**
     * getImages calls this presenter from initView, so injection must finish before initView runs.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Request code for the advanced-settings screen. It is a case label next to
     * PictureConfig.CHOOSE_REQUEST in onActivityResult, so the two values must differ.
     */
    private final int MORE_SETTING = 1011;

    LeaguercardBgAdapter leaguercardBgAdapter;
    /**
     * The adapter holds this same list object. getLeaguercardBgSuc fills it in place and notifies
     * the adapter, so the list must never be replaced by a new one.
     */
    List<String> images;

    /**
     * Stays null until the advanced-settings screen returns a bean. The confirm button refuses to
     * go on while it is null, and the current value is sent back to that screen each time it
     * opens.
     */
    LeaguercardBean leaguercardBean;

    /**
     * Read from the start intent and is 0 when the extra is missing. Values 1 to 4 change the type
     * display, and only 2 turns on the discount input.
     */
    int leaguercardType;

    /**
     * Created once per activity. Each successful confirm writes into this same instance before
     * passing it to step 2.
     */
    NewLeaguercardBean newLeaguercardBean;


    /**
     * Entry point for callers; the card type travels as the "leaguercardType" extra that initView
     * reads.
     */
    public static void start(Context context, int leaguercardType) {
        Intent intent = new Intent(context, AddNewLeaguercardStep1Activity.class);
        intent.putExtra("leaguercardType", leaguercardType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_leaguercard_step1;
    }


    /**
     * Holds the most recent picker result and the compressed path chosen from it.
     */
    private List<LocalMedia> selectList;
    private String filePath;

    /**
     * URL of the uploaded avatar, set only by uploadImageSuc; confirm fails while it is empty.
     */
    private String shopImage;
    /**
     * Starts as the first background from the server and is replaced when the user taps a grid
     * item; confirm fails while it is empty.
     */
    private String bgImage;

    @Override
    protected void initView() {
        setTitleLayout("卡面设置");
        newLeaguercardBean = new NewLeaguercardBean();
        leaguercardType = getIntent().getIntExtra("leaguercardType", 0);

        images = new ArrayList<>();
        frameLayout_uploadImage.setOnClickListener(this);
        button_chooseOk.setOnClickListener(this);
        linearLayout_moreSetting.setOnClickListener(this);

        // Each watcher carries its field's id so that one class can update the matching preview
        // TextView.
        editText_shopName.addTextChangedListener(new DiyTextWatcher(R.id.editText_shopName));
        editText_leaguercardName.addTextChangedListener(new DiyTextWatcher(R.id.editText_leaguercardName));

        initRecycler();
        // The fetch is asynchronous. Until getLeaguercardBgSuc runs, bgImage is still null and
        // confirm is refused.
        getImages();

        if (leaguercardType != 0) {
            setCardTypeDisplay(leaguercardType);
        }
        // Both the preview and the input start with the merchant name. Setting the EditText also
        // fires its watcher, which writes the same text to the preview again.
        textView_shopName.setText(MyApplication.getInstance().getData().getMerchantInfo().getMerchantName());
        editText_shopName.setText(MyApplication.getInstance().getData().getMerchantInfo().getMerchantName());
        // The preview avatar starts from the member's head image, but shopImage is not set here,
        // so an upload is still needed before confirm.
        GlideUtil.displayNetworkImage(this, MyApplication.getInstance().getData().getMemberInfo().getHeadimgurl(), imageView_shopImage);
    }

    /**
     * Maps type 1, 3 and 4 to a label and icon with the discount rows hidden; type 2 shows both
     * discount rows. Any other value leaves the views as they are.
     */
    private void setCardTypeDisplay(int leaguercardType) {
        if (leaguercardType == 2) {
            textView_cardType.setText("储值卡");
            imageView_cardType.setImageResource(R.mipmap.type_charge_card);
            linearLayout_ifDiscount.setVisibility(View.VISIBLE);
            linearLayout_discount.setVisibility(View.VISIBLE);
        } else if (leaguercardType == 1) {
            textView_cardType.setText("折扣卡");
            imageView_cardType.setImageResource(R.mipmap.type_discount_card);
            linearLayout_ifDiscount.setVisibility(View.GONE);
            linearLayout_discount.setVisibility(View.GONE);
        } else if (leaguercardType == 3) {
            textView_cardType.setText("次卡");
            imageView_cardType.setImageResource(R.mipmap.type_time_card);
            linearLayout_ifDiscount.setVisibility(View.GONE);
            linearLayout_discount.setVisibility(View.GONE);
        } else if (leaguercardType == 4) {
            textView_cardType.setText("时效卡");
            imageView_cardType.setImageResource(R.mipmap.type_shixiao_card);
            linearLayout_ifDiscount.setVisibility(View.GONE);
            linearLayout_discount.setVisibility(View.GONE);
        }

    }


    /**
     * Shows a loading dialog; both upload callbacks dismiss it.
     */
    private void uploadImages(List<String> pathString) {
        DialogUtil.showLoadingDialog(this);
        UploadUtil.uploadImage(MyApplication.getInstance().getToken(), pathString, this);
    }

    private void getImages() {
        merchantPresenter.getLeaguercardBackgroundImages(MyApplication.getInstance().getToken(), this);
    }

    private void initRecycler() {
        leaguercardBgAdapter = new LeaguercardBgAdapter(R.layout.adapter_leaguercard_bg, images);
        recyclerView_bg.setAdapter(leaguercardBgAdapter);
        leaguercardBgAdapter.setOnItemClickListener(this);

        // Lays the background thumbnails out in three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView_bg.setLayoutManager(gridLayoutManager);


    }


    @Override
    public void getLeaguercardBgSuc(LeaguercardBgImagesBean leaguercardBgImagesBean) {
        // A null bean or an empty list leaves images empty and bgImage null, so the user cannot
        // confirm.
        if (leaguercardBgImagesBean != null) {
            List<String> bgImages = leaguercardBgImagesBean.getBackground();
            if (bgImages != null && bgImages.size() > 0) {
                // addAll appends rather than replaces, so the grid shows the entries from every
                // successful call.
                images.addAll(bgImages);
                GlideUtil.displayNetworkImage(this, bgImages.get(0), imageView_cardBg);
                bgImage = bgImages.get(0);
                leaguercardBgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getLeaguercardBgFail(String errMsg) {
        Toasty
                .error(this, errMsg)
                .show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes straight into images, which is the same list the adapter shows.
        bgImage = images.get(position);
        leaguercardBgAdapter.setSelectPosition(position);
        GlideUtil.displayNetworkImage(this, bgImage, imageView_cardBg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frameLayout_uploadImage:
                // Opens the picker with a square crop. The result comes back in onActivityResult
                // under PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, true);
                break;
            case R.id.linearLayout_moreSetting:
                Intent intent = new Intent(AddNewLeaguercardStep1Activity.this, AddLeaguercardInfoActivity.class);
                // Sends the current settings, which is null on the first visit.
                intent.putExtra("leaguercardBean", leaguercardBean);
                startActivityForResult(intent, MORE_SETTING);
                break;
            case R.id.button_chooseOk:
                String leaguercardName = editText_leaguercardName.getText().toString();
                String shopName = editText_shopName.getText().toString();

                // Checks run in a fixed order: background, avatar, shop name, card name, discount,
                // advanced settings. The first failure shows a toast and returns without going to
                // step 2.
                if (TextUtil.isEmptyString(bgImage)) {
                    Toasty
                            .error(this, "请选择会员卡背景")
                            .show();
                    return;
                }
                if (TextUtil.isEmptyString(shopImage)) {
                    Toasty
                            .error(this, "请上传店铺头像")
                            .show();
                    return;
                }

                if (TextUtil.isEmptyString(shopName)) {
                    Toasty
                            .error(this, "请填写店铺名")
                            .show();
                    return;
                }
                if (TextUtil.isEmptyString(leaguercardName)) {
                    Toasty
                            .error(this, "请填写会员卡名")
                            .show();
                    return;
                }
                // The default "0" is sent for every type except 2, and for type 2 when the
                // checkbox is unchecked. For example, type 2 with the box checked and "8" typed
                // sends "8". The text is not parsed or range-checked here.
                String openDiscountStr = "0";

                if (leaguercardType == 2) {
                    if (checkbox_ifDiscount.isChecked()) {
                        openDiscountStr = editText_leaguercardDiscount.getText().toString();
                        if (TextUtil.isEmptyString(openDiscountStr)) {
                            Toasty
                                    .error(this, "请填写折扣")
                                    .show();
                            return;
                        }
                    }
                }

                if (leaguercardBean == null) {
                    Toasty
                            .error(this, "请填写高级设置")
                            .show();
                    return;
                }
                newLeaguercardBean.setTitle(leaguercardName);
                // Concatenating with "" turns the int into text, so type 2 becomes "2"; the time
                // fields below are converted the same way.
                newLeaguercardBean.setCardType(leaguercardType + "");
                newLeaguercardBean.setBackground(bgImage);
                newLeaguercardBean.setTel(leaguercardBean.getTel());
                newLeaguercardBean.setMerchantName(shopName);
                newLeaguercardBean.setPrivilegeInfo(leaguercardBean.getPrivilegeInfo());
                newLeaguercardBean.setWeekLimit(leaguercardBean.getWeekLimit());
                newLeaguercardBean.setDirection(leaguercardBean.getDirection());
                newLeaguercardBean.setEndTime(leaguercardBean.getEndTime() + "");
                newLeaguercardBean.setActStartTime(leaguercardBean.getActSatrtTime() + "");
                newLeaguercardBean.setActEndTime(leaguercardBean.getActEndTime() + "");
                newLeaguercardBean.setMerchantHead(shopImage);
                newLeaguercardBean.setOpenDiscount(openDiscountStr);
                AddNewLeaguercardStep2Activity.start(this, newLeaguercardBean);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or settings screen returns another result code and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The upload hint is hidden as soon as any picker result arrives, even before
                    // the upload succeeds.
                    imageView_uploadBg.setVisibility(View.GONE);
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Each item that is both cropped and compressed starts its own single-path
                    // upload; other items are skipped. If there are several, whichever upload
                    // finishes last decides shopImage.
                    for (LocalMedia media : selectList) {
                        if (media.isCut() && media.isCompressed()) {
                            filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            List<String> paths = new ArrayList<>();
                            paths.add(0, filePath);
                            uploadImages(paths);
                        }
                    }
                    break;

                case MORE_SETTING:
                    // The settings screen is expected to return its bean as the "leaguercardBean"
                    // extra. A null bean leaves the field null, and the "set" label is written
                    // only when a bean arrives.
                    leaguercardBean = (LeaguercardBean) data.getSerializableExtra("leaguercardBean");
                    if (leaguercardBean != null) {
                        editText_moreSetting.setText("已设置");
                    }

                    break;
            }
        }
    }

    @Override
    public void uploadImageSuc(Map<String, String> imagePaths) {
        DialogUtil.dismissDialog();
        // The single uploaded path is read back under key "file1". If that key is missing,
        // shopImage becomes null and confirm is refused.
        shopImage = imagePaths.get("file1");
        LogUtil.LogDebug("uploadImageSuc shopImage=" + shopImage);
        // Shows the uploaded avatar in both the upload tile and the card preview.
        GlideUtil.displayNetworkImage(this, shopImage, circleImageView_avator);
        GlideUtil.displayNetworkImage(this, shopImage, imageView_shopImage);
    }

    @Override
    public void uploadImageFail(String errMsg) {
        DialogUtil.dismissDialog();
        Toasty
                .error(this, "图片上传失败，请重新选择")
                .show();
    }


    /**
     * One watcher class serves both name fields; editTextId picks which preview TextView it
     * updates.
     */
    private class DiyTextWatcher implements TextWatcher {
        int editTextId;

        public DiyTextWatcher(int editTextId) {
            this.editTextId = editTextId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text is copied to the preview, and empty text clears the preview, so the
            // two always match.
            if (s.toString().length() > 0) {
                switch (editTextId) {
                    case R.id.editText_shopName:
                        textView_shopName.setText(s.toString());
                        break;
                    case R.id.editText_leaguercardName:
                        textView_leaguercardName.setText(s.toString());
                        break;
                }

            } else {
                switch (editTextId) {
                    case R.id.editText_shopName:
                        textView_shopName.setText("");
                        break;
                    case R.id.editText_leaguercardName:
                        textView_leaguercardName.setText("");
                        break;
                }
            }
        }
    }


}
