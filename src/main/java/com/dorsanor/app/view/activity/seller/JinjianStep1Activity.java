/*
 * Runs a document-upload screen. The user picks a category in a radio group, which sets mTpye (1
 * to 4) and shows or hides the matching photo slots. Tapping a slot opens the picture selector,
 * and the compressed result is uploaded under a key chosen from the tapped view. The upload
 * callbacks set one "useful" flag per slot, and rightTitleClick checks the flags that the current
 * mTpye requires before asking the presenter to save the type; a successful reply opens
 * JinjianStep2Activity. On start the presenter loads saved data, which restores the category,
 * previews existing server images and seeds the flags, and it also loads template images that
 * onMoBanClick shows in an ImageDialog.
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.ImageBean;
import com.dorsanor.app.entity.merchant.JinjianStep1Bean;
import com.dorsanor.app.entity.merchant.LincenseTypeBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.listener.UploadImageListener;
import com.dorsanor.app.presenter.merchant.JinjianStep1View;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.ImageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as click listener, upload listener, title-button listener and presenter view at once, so
 * every callback below reads and writes the same fields.
 */
public class JinjianStep1Activity extends BaseActivity implements View.OnClickListener, UploadImageListener, TitleRightClickListener, JinjianStep1View {

    @BindView(R.id.rb_yyzz)
    RadioButton mRbYyzz;
    @BindView(R.id.ll_yyzz)
    LinearLayout mLlYyzz;
    @BindView(R.id.imageView_licence)
    ImageView imageView_licence;
    @BindView(R.id.rb_sfz)
    RadioButton mRbSfz;
    @BindView(R.id.imageView_frontFace)
    ImageView imageView_frontFace;
    @BindView(R.id.imageView_frontNationalEmblem)
    ImageView imageView_frontNationalEmblem;
    @BindView(R.id.ll_zzjgdmz)
    LinearLayout mLlZzjgdmz;
    @BindView(R.id.imageView_zzjgdmz)
    ImageView imageView_zzjgdmz;
    @BindView(R.id.ll_swdjz)
    LinearLayout mLlSwdjz;
    @BindView(R.id.imageView_mtz)
    ImageView imageView_mtz;
    @BindView(R.id.ll_khxkz)
    LinearLayout mLlKhxkz;
    @BindView(R.id.imageView_khxk)
    ImageView imageView_khxk;
    @BindView(R.id.rb_gtgsh)
    RadioButton mRbGtgsh;
    @BindView(R.id.imageView_yycs1)
    ImageView imageView_yycs1;
    @BindView(R.id.imageView_yycs2)
    ImageView imageView_yycs2;
    @BindView(R.id.rb_szhy)
    RadioButton mRbSzhy;
    @BindView(R.id.rg_type)
    RadioGroup mRgType;
    @BindView(R.id.imageView_sczj)
    ImageView mImageViewSczj;
    @BindView(R.id.ll_sczjz)
    LinearLayout mLlSczjz;
    @BindView(R.id.imageView_yhk)
    ImageView mImageViewYhk;
    @BindView(R.id.ll_yhk)
    LinearLayout mLlYhk;
    /**
     * Holds the most recent picker result; it is replaced on every successful pick.
     */
    private List<LocalMedia> selectList;
    /**
     * filePath, view and type carry one pick from onClick through onActivityResult to
     * uploadImageSuc or uploadImageFail, so they always describe the latest pick only.
     */
    private String filePath;
    private View view;
    private String type;
    private String mLicenseType;
    /**
     * Upload keys sent as the type argument of UploadUtil.uploadCertificate; the upload callbacks
     * compare type against these same constants to decide which flag to change.
     */
    private final String LICENSE = "LicensePhotoUrl", FRONT = "CertPhotoAUrl", BACK = "CertPhotoBUrl", ZZJGDMZ = "PrgPhotoUrl",
            KHXKZ = "IndustryLicensePhotoUrl", MTZ = "ShopPhotoUrl", YYCSZ1 = "placeImage1", YYCSZ2 = "placeImage2",SCZJ = "handPhotoUrl",YHK = "bankcardPhotoUrl";
    /**
     * Category code 1 to 4, matching the radio buttons mRbYyzz, mRbSzhy, mRbSfz and mRbGtgsh in
     * that order. It starts at 1 and is what gets sent to setLicenseType and passed to step 2.
     */
    private int mTpye = 1;
    /**
     * Each flag is true once its slot has either a non-empty server URL or a successful upload,
     * and false after a failed upload; rightTitleClick checks only these flags, not the image
     * views.
     */
    boolean usefulLicense;
    boolean usefulFront;
    boolean usefulBack;
    boolean usefulZZJGDMZ;
    boolean usefulKHXKZ;
    boolean usefulMTZ;
    boolean usefulYYCSZ1;
    boolean usefulYYCSZ2;
    boolean usefulSCZJ;
    boolean usefulYHK;

    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * Stays null until getImageSuc delivers the templates; onMoBanClick refuses to open the dialog
     * while it is null.
     */
    ImageBean imageBean;

    /**
     * Opens the screen without extras; the category comes from the server later, not from the
     * intent.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, JinjianStep1Activity.class);
        context.startActivity(i);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_jinjian_step1;
    }

    @Override
    protected void initView() {
        // Passing this as the right-button listener routes taps on the right-hand title button to
        // rightTitleClick.
        setTitleLayout("上传证件", "下一步", this);

        imageView_licence.setOnClickListener(this);
        imageView_frontFace.setOnClickListener(this);
        imageView_frontNationalEmblem.setOnClickListener(this);
        imageView_khxk.setOnClickListener(this);
        imageView_mtz.setOnClickListener(this);
        imageView_yycs1.setOnClickListener(this);
        imageView_yycs2.setOnClickListener(this);
        imageView_zzjgdmz.setOnClickListener(this);

        mImageViewSczj.setOnClickListener(this);
        mImageViewYhk.setOnClickListener(this);

        // Both requests answer through the presenter callbacks below. getJinjianStep1InfoSuc
        // applies the visibility rules itself, so the outcome does not depend on whether this
        // listener is already registered when setChecked runs.
        getJinjianStep1Info();

        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Every branch first resets all toggled rows with view_Visible and only then hides
                // its own, so switching categories never leaves rows hidden by the previous
                // choice. For example, choosing mRbSfz (mTpye 3) hides the yyzz, zzjgdmz,
                // swdjz/mtz and khxkz rows and leaves the ID-card, yycs, sczj and yhk slots
                // visible.
                if (i == mRbYyzz.getId()) {
                    view_Visible();

                    mTpye = 1;

                    mLlSczjz.setVisibility(View.GONE);
                    mImageViewSczj.setVisibility(View.GONE);
                } else if (i == mRbSzhy.getId()) {
                    view_Visible();

                    mTpye = 2;

                    mLlZzjgdmz.setVisibility(View.GONE);
                    imageView_zzjgdmz.setVisibility(View.GONE);
                    mLlSwdjz.setVisibility(View.GONE);
                    imageView_mtz.setVisibility(View.GONE);


                    mLlSczjz.setVisibility(View.GONE);
                    mImageViewSczj.setVisibility(View.GONE);
                } else if (i == mRbSfz.getId()) {
                    view_Visible();

                    mTpye = 3;

                    mLlYyzz.setVisibility(View.GONE);
                    imageView_licence.setVisibility(View.GONE);
                    mLlZzjgdmz.setVisibility(View.GONE);
                    imageView_zzjgdmz.setVisibility(View.GONE);
                    mLlSwdjz.setVisibility(View.GONE);
                    imageView_mtz.setVisibility(View.GONE);
                    mLlKhxkz.setVisibility(View.GONE);
                    imageView_khxk.setVisibility(View.GONE);


                } else if (i == mRbGtgsh.getId()) {
                    view_Visible();

                    mTpye = 4;

                    mLlZzjgdmz.setVisibility(View.GONE);
                    imageView_zzjgdmz.setVisibility(View.GONE);
                    mLlSwdjz.setVisibility(View.GONE);
                    imageView_mtz.setVisibility(View.GONE);

                    mLlSczjz.setVisibility(View.GONE);
                    mImageViewSczj.setVisibility(View.GONE);
                    mLlKhxkz.setVisibility(View.GONE);
                    imageView_khxk.setVisibility(View.GONE);
                }
            }

        });

    }

    /**
     * Makes every row that any category can hide visible again. The ID-card, yycs and yhk slots
     * are never hidden, so they are not touched here.
     */
    private void view_Visible() {
        mLlYyzz.setVisibility(View.VISIBLE);
        imageView_licence.setVisibility(View.VISIBLE);
        mLlZzjgdmz.setVisibility(View.VISIBLE);
        imageView_zzjgdmz.setVisibility(View.VISIBLE);
        mLlSwdjz.setVisibility(View.VISIBLE);
        imageView_mtz.setVisibility(View.VISIBLE);

        mLlSczjz.setVisibility(View.VISIBLE);
        mImageViewSczj.setVisibility(View.VISIBLE);
        mLlKhxkz.setVisibility(View.VISIBLE);
        imageView_khxk.setVisibility(View.VISIBLE);
    }

    /**
     * Both requests use the same token; their results come back through getJinjianStep1InfoSuc and
     * getImageSuc.
     */
    private void getJinjianStep1Info() {
        merchantPresenter.getJinjianStep1Info(MyApplication.getInstance().getToken(), this);
        merchantPresenter.getImgTemplate(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results for other request codes.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // Only compressed media is uploaded; an uncompressed item is skipped without any
                // message.
                if (media.isCompressed()) {
                    // 压缩
                    filePath = media.getCompressPath();
                    LogUtil.LogDebug("filePath=" + filePath);
                    // view is null if no slot was tapped first, and nothing is uploaded in that
                    // case.
                    if (view != null) {
                        // Maps the tapped slot to its upload key. An id not listed here would
                        // leave type at the previous pick's key.
                        switch (view.getId()) {
                            case R.id.imageView_licence:
                                type = LICENSE;
                                break;
                            case R.id.imageView_frontFace:
                                type = FRONT;
                                break;
                            case R.id.imageView_frontNationalEmblem:
                                type = BACK;
                                break;
                            case R.id.imageView_zzjgdmz:
                                type = ZZJGDMZ;
                                break;
                            case R.id.imageView_khxk:
                                type = KHXKZ;
                                break;
                            case R.id.imageView_mtz:
                                type = MTZ;
                                break;
                            case R.id.imageView_yycs1:
                                type = YYCSZ1;
                                break;
                            case R.id.imageView_yycs2:
                                type = YYCSZ2;
                                break;
                            case R.id.imageView_sczj:
                                type = SCZJ;
                                break;
                            case R.id.imageView_yhk:
                                type = YHK;
                                break;
                        }


                        // The result arrives in uploadImageSuc or uploadImageFail, which read
                        // filePath, view and type as set just above.
                        UploadUtil.uploadCertificate(MyApplication.getInstance().getToken(), type, filePath, JinjianStep1Activity.this);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_licence:
            case R.id.imageView_frontFace:
            case R.id.imageView_frontNationalEmblem:
            case R.id.imageView_zzjgdmz:
            case R.id.imageView_khxk:
            case R.id.imageView_mtz:
            case R.id.imageView_yycs1:
            case R.id.imageView_yycs2:
            case R.id.imageView_sczj:
            case R.id.imageView_yhk:
                // Remembers which slot was tapped so that onActivityResult can pick the upload key
                // and uploadImageSuc knows where to draw the preview.
                view = v;
                PictureSelectorConfig.startPictureSelector(this, false);
                break;
            default:
                break;
        }
    }

    ImageDialog dialog;

    /**
     * Shows the sample picture for the tapped label in a single ImageDialog, created once and
     * reused on later taps.
     */
    public void onMoBanClick(View view) {
        if (imageBean == null) {
            Toasty.info(context, "请稍后再试").show();
            return;
        }
        if (dialog == null) {
            dialog = new ImageDialog(context);
        }
        // The dialog is shown before its image is set; only the ids listed below supply new
        // content.
        dialog.show();

        switch (view.getId()) {
            case R.id.tv_licence:
                // Category 4 uses the singleyingye template and every other category uses yingye,
                // so the sample follows mTpye at the moment of the tap.
                if (mTpye == 4)
                    dialog.setImg(imageBean.getSingleyingye().getImg(), imageBean.getSingleyingye().getTitle());
                else
                    dialog.setImg(imageBean.getYingye().getImg(), imageBean.getYingye().getTitle());
                break;

            case R.id.tv_frontFace:
                dialog.setImg(imageBean.getShenfen().getImg(), imageBean.getShenfen().getTitle());
                break;

            case R.id.tv_yycs1:
                dialog.setImg(imageBean.getMentou().getImg(), imageBean.getMentou().getTitle());
                break;
            case R.id.tv_yycs2:
                dialog.setImg(imageBean.getNeijing().getImg(), imageBean.getNeijing().getTitle());
                break;
            case R.id.tv_khxk:
                dialog.setImg(imageBean.getKaihu().getImg(), imageBean.getKaihu().getTitle());
                break;

            case R.id.tv_sczj:
                dialog.setImg(imageBean.getShouchi().getImg(), imageBean.getShouchi().getTitle());
                break;
            case R.id.tv_yhk:
                dialog.setImg(imageBean.getBankcard().getImg(), imageBean.getBankcard().getTitle());
                break;
        }
    }

    @Override
    public void uploadImageSuc() {
        // Shows the local compressed file rather than a server URL. The cast holds because onClick
        // records only the ImageView slots.
        GlideUtil.displayLocalImage(this, filePath, (ImageView) view);

        // type was set in onActivityResult just before the upload, so this marks the flag of the
        // slot that was just sent.
        if (type.equals(LICENSE)) {
            usefulLicense = true;
        } else if (type.equals(FRONT)) {
            usefulFront = true;
        } else if (type.equals(BACK)) {
            usefulBack = true;
        } else if (type.equals(KHXKZ)) {
            usefulKHXKZ = true;
        } else if (type.equals(ZZJGDMZ)) {
            usefulZZJGDMZ = true;
        } else if (type.equals(MTZ)) {
            usefulMTZ = true;
        } else if (type.equals(YYCSZ1)) {
            usefulYYCSZ1 = true;
        } else if (type.equals(YYCSZ2)) {
            usefulYYCSZ2 = true;
        } else if (type.equals(SCZJ)) {
            usefulSCZJ = true;
        } else if (type.equals(YHK)) {
            usefulYHK = true;
        }
    }

    @Override
    public void uploadImageFail(String response) {
        // A failed upload clears the flag even if a server image had been loaded for that slot
        // earlier, so the user must upload that slot again before continuing.
        Toasty.error(this, response).show();

        if (type.equals(LICENSE)) {
            usefulLicense = false;
        } else if (type.equals(FRONT)) {
            usefulFront = false;
        } else if (type.equals(BACK)) {
            usefulBack = false;
        } else if (type.equals(KHXKZ)) {
            usefulKHXKZ = false;
        } else if (type.equals(ZZJGDMZ)) {
            usefulZZJGDMZ = false;
        } else if (type.equals(MTZ)) {
            usefulMTZ = false;
        } else if (type.equals(YYCSZ1)) {
            usefulYYCSZ1 = false;
        } else if (type.equals(YYCSZ2)) {
            usefulYYCSZ2 = false;
        } else if (type.equals(SCZJ)) {
            usefulSCZJ = false;
        } else if (type.equals(YHK)) {
            usefulYHK = false;
        }
    }

    @Override
    public void rightTitleClick() {
        // Checks run in a fixed order, and only the first missing photo is reported before
        // returning. For example, mTpye 2 requires the license, both ID sides, khxkz, both yycs
        // photos and yhk; mTpye 4 drops khxkz; mTpye 3 drops the license, khxkz, mtz and zzjgdmz
        // but adds sczj.
        if (!usefulLicense && mTpye != 3) {
            Toasty.error(this, "请上传有效的营业执照").show();
            return;
        }
        if (!usefulFront) {
            Toasty.error(this, "请上传有效的法人身份证人脸正面照").show();
            return;
        }
        if (!usefulBack) {
            Toasty.error(this, "请上传有效的法人身份证国徽面照").show();
            return;
        }
        // Required only for categories 1 and 2.
        if (!usefulKHXKZ && mTpye != 3 && mTpye != 4) {
            Toasty.error(this, "请上传有效的开户许可证照").show();
            return;
        }

        // Required only for category 1, the only category that keeps the swdjz/mtz row visible.
        if (!usefulMTZ && mTpye == 1) {
            Toasty.error(this, "请上传有效的税务登记证").show();
            return;
        }
        if (!usefulZZJGDMZ && mTpye == 1) {
            Toasty.error(this, "请上传有效的组织机构代码证照").show();
            return;
        }
        if (!usefulYYCSZ1) {
            Toasty.error(this, "请上传有效的门脸照").show();
            return;
        }
        if (!usefulYYCSZ2) {
            Toasty.error(this, "请上传有效的门头照").show();
            return;
        }
        //个人入驻需要上传 手持证件 图片
        if (!usefulSCZJ && mTpye == 3) {
            Toasty.error(this, "请上传有效的手持证件照").show();
            return;
        }
        if (!usefulYHK) {
            Toasty.error(this, "请上传有效的入账银行卡照").show();
            return;
        }

        // Sends the category as a decimal string, for example "3"; the reply arrives in
        // onLicenseType, which moves on to step 2.
        merchantPresenter.setLicenseType(MyApplication.getInstance().getToken(), mTpye + "", this);


    }

    @Override
    public void getImageSuc(ImageBean imageBean) {
        // Enables onMoBanClick; until this runs, tapping a template label shows a retry toast.
        this.imageBean = imageBean;
    }

    @Override
    public void getJinjianStep1InfoSuc(JinjianStep1Bean bean) {
        // With a null bean nothing changes: mTpye stays 1 and every flag stays false.
        if (bean != null) {
            mLicenseType = bean.getLicenseType();
            // Codes outside "1" to "4" fall back to the first category.
            if (mLicenseType.equals("1")) {
                mRbYyzz.setChecked(true);
            } else if (mLicenseType.equals("2")) {
                mRbSzhy.setChecked(true);
            } else if (mLicenseType.equals("3")) {
                mRbSfz.setChecked(true);
            } else if (mLicenseType.equals("4")) {
                mRbGtgsh.setChecked(true);
            } else {
                mRbYyzz.setChecked(true);
            }

            // Applies the same visibility rules as the radio listener, based on the button that
            // was just checked.
            if (mRbYyzz.isChecked()) {
                view_Visible();

                mTpye = 1;

                mLlSczjz.setVisibility(View.GONE);
                mImageViewSczj.setVisibility(View.GONE);
            } else if (mRbSzhy.isChecked()) {
                view_Visible();

                mTpye = 2;

                mLlZzjgdmz.setVisibility(View.GONE);
                imageView_zzjgdmz.setVisibility(View.GONE);
                mLlSwdjz.setVisibility(View.GONE);
                imageView_mtz.setVisibility(View.GONE);


                mLlSczjz.setVisibility(View.GONE);
                mImageViewSczj.setVisibility(View.GONE);
            } else if (mRbSfz.isChecked()) {
                view_Visible();

                mTpye = 3;

                mLlYyzz.setVisibility(View.GONE);
                imageView_licence.setVisibility(View.GONE);
                mLlZzjgdmz.setVisibility(View.GONE);
                imageView_zzjgdmz.setVisibility(View.GONE);
                mLlSwdjz.setVisibility(View.GONE);
                imageView_mtz.setVisibility(View.GONE);
                mLlKhxkz.setVisibility(View.GONE);
                imageView_khxk.setVisibility(View.GONE);


            } else if (mRbGtgsh.isChecked()) {
                view_Visible();

                mTpye = 4;

                mLlZzjgdmz.setVisibility(View.GONE);
                imageView_zzjgdmz.setVisibility(View.GONE);
                mLlSwdjz.setVisibility(View.GONE);
                imageView_mtz.setVisibility(View.GONE);

                mLlSczjz.setVisibility(View.GONE);
                mImageViewSczj.setVisibility(View.GONE);
                mLlKhxkz.setVisibility(View.GONE);
                imageView_khxk.setVisibility(View.GONE);
            }
            String certPhotoAUrl = bean.getCertPhotoAUrl();
            String certPhotoBUrl = bean.getCertPhotoBUrl();
            String licensePhotoUrl = bean.getLicensePhotoUrl();
            String prgPhotoUrl = bean.getPrgPhotoUrl();
            String shopPhotoUrl = bean.getShopPhotoUrl();
            String placeImage1 = bean.getPlaceImage1();
            String placeImage2 = bean.getPlaceImage2();
            String industryLicensePhotoUrl = bean.getIndustryLicensePhotoUrl();

            String handPhotoUrl = bean.getHandPhotoUrl();
            String bankcardPhotoUrl = bean.getBankcardPhotoUrl();

            // Each non-empty URL is previewed and its flag set; an empty one clears the flag.
            // Flags are set even for slots hidden in the current category, which does no harm
            // because rightTitleClick skips those slots for that mTpye.
            if (!TextUtil.isEmptyString(licensePhotoUrl)) {
                GlideUtil.displayNetworkImage(this, licensePhotoUrl, imageView_licence);
                usefulLicense = true;
            } else
                usefulLicense = false;

            if (!TextUtil.isEmptyString(certPhotoAUrl)) {
                GlideUtil.displayNetworkImage(this, certPhotoAUrl, imageView_frontFace);
                usefulFront = true;
            } else
                usefulFront = false;

            if (!TextUtil.isEmptyString(certPhotoBUrl)) {
                GlideUtil.displayNetworkImage(this, certPhotoBUrl, imageView_frontNationalEmblem);
                usefulBack = true;
            } else
                usefulBack = false;

            if (!TextUtil.isEmptyString(prgPhotoUrl)) {
                GlideUtil.displayNetworkImage(this, prgPhotoUrl, imageView_zzjgdmz);
                usefulZZJGDMZ = true;
            } else
                usefulZZJGDMZ = false;

            if (!TextUtil.isEmptyString(shopPhotoUrl)) {
                GlideUtil.displayNetworkImage(this, shopPhotoUrl, imageView_mtz);
                usefulMTZ = true;
            } else
                usefulMTZ = false;

            if (!TextUtil.isEmptyString(industryLicensePhotoUrl)) {
                GlideUtil.displayNetworkImage(this, industryLicensePhotoUrl, imageView_khxk);
                usefulKHXKZ = true;
            } else
                usefulKHXKZ = false;

            if (!TextUtil.isEmptyString(placeImage1)) {
                GlideUtil.displayNetworkImage(this, placeImage1, imageView_yycs1);
                usefulYYCSZ1 = true;
            } else
                usefulYYCSZ1 = false;

            if (!TextUtil.isEmptyString(placeImage2)) {
                GlideUtil.displayNetworkImage(this, placeImage2, imageView_yycs2);
                usefulYYCSZ2 = true;
            } else
                usefulYYCSZ2 = false;

            if (!TextUtil.isEmptyString(handPhotoUrl)) {
                GlideUtil.displayNetworkImage(this, handPhotoUrl, mImageViewSczj);
                usefulSCZJ = true;
            } else
                usefulSCZJ = false;

            if (!TextUtil.isEmptyString(bankcardPhotoUrl)) {
                GlideUtil.displayNetworkImage(this, bankcardPhotoUrl, mImageViewYhk);
                usefulYHK = true;
            } else
                usefulYHK = false;
        }

    }

    @Override
    public void onFail(String error) {
        Toasty.error(this, error).show();
    }

    @Override
    public void onLicenseType(LincenseTypeBean bean) {
        // A null reply is treated like success and opens step 2; only a non-null reply with
        // isSuccess false stops here and shows its message.
        if (bean != null) {
            if (bean.isSuccess()) {
                JinjianStep2Activity.start(this, mTpye);
            } else {
                Toasty.error(this, bean.getMsg()).show();
            }
        } else {
            JinjianStep2Activity.start(this, mTpye);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }
}
