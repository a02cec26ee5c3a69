/*
 * Lets a seller edit up to four banners, each with a title and an image, and save them to the
 * server. The list arrives as a serializable intent extra and is the same list SellerBannerAdapter
 * shows, so each edit changes banners in place and then calls notifyDataSetChanged. Row buttons
 * open a title dialog, start EditBannerBackgroundActivity to pick an image, or delete the row; the
 * title-bar button adds an empty row. Save stops while any banner lacks an image; otherwise the
 * whole list goes to MerchantPresenter as JSON, and success closes the screen.
 */
package com.dorsanor.app.view.activity.seller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.SellerBannerAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.BannerBean;
import com.dorsanor.app.listener.BannerTitleEditListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.merchant.EditBannersView;
import com.dorsanor.app.presenter.merchant.MerchantPresenter;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.EditBannerTitleDialog;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SellerEditBannerActivity extends BaseActivity implements TitleRightClickListener, BaseQuickAdapter.OnItemChildClickListener, BannerTitleEditListener, View.OnClickListener, EditBannersView {

    /**
     * Filled by SellerEditBannerActivity_ViewBinding; initView already uses linearLayout_save, so
     * binding has to happen before it.
     */
    RecyclerView recyclerView_leaguerCards;
    LinearLayout linearLayout_save;
    List<BannerBean> banners;
    SellerBannerAdapter sellerBannerAdapter;
    EditBannerTitleDialog editBannerTitleDialog;
    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * Request code matched in onActivityResult to know the result is an image pick.
     */
    private final int UPLOAD_IMAGE = 101;

    public static void start(Context context, List<BannerBean> banners) {
        Intent starter = new Intent(context, SellerEditBannerActivity.class);
        // The cast needs a list that is Serializable, such as ArrayList; other list types throw
        // ClassCastException here.
        starter.putExtra("bannerBeans", (Serializable) banners);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_banner;
    }

    @Override
    protected void initView() {
        setTitleLayout("编辑Banner", R.mipmap.add_leaguercard, this);
        banners = (List<BannerBean>) getIntent().getSerializableExtra("bannerBeans");
        linearLayout_save.setOnClickListener(this);
        // Makes sure the adapter receives a non-null list, so later methods need no null checks.
        if (banners == null) banners = new ArrayList<>();
        initRecycler();
    }

    @Override
    public void rightTitleClick() {
        if (banners != null) {
            // Caps the list at four rows; for example with three rows a fourth is added, and the
            // next tap is refused.
            if (banners.size() == 4) {
                Toasty.error(this, "Banner图不能超过四张").show();
                return;
            }
            // The new row has empty strings and cannot be saved until an image is chosen, since
            // onClick rejects empty images.
            banners.add(new BannerBean("", ""));
            sellerBannerAdapter.notifyDataSetChanged();

        }
    }

    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        sellerBannerAdapter = new SellerBannerAdapter(R.layout.adapter_seller_banner, banners);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_leaguerCards.getParent(), false);
        sellerBannerAdapter.setEmptyView(view);
        sellerBannerAdapter.setOnItemChildClickListener(this);
        recyclerView_leaguerCards.setAdapter(sellerBannerAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_leaguerCards.setLayoutManager(linearLayoutManager);
    }

    /**
     * 编辑标题对话框
     */
    private void showEditTitleDialog(int position, String title) {
        // The dialog is made once and reused; its listener and window settings are applied only on
        // the first show and stay for later ones.
        if (editBannerTitleDialog == null) {
            editBannerTitleDialog = new EditBannerTitleDialog(context);
            editBannerTitleDialog.setCanceledOnTouchOutside(true);
            editBannerTitleDialog.setCancelable(true);
            editBannerTitleDialog.show();
            editBannerTitleDialog.setBannerTitleEditListener(this);
            Window window = editBannerTitleDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            editBannerTitleDialog.show();
        }
        // Called on every show so the dialog knows which row to update; a null or empty title is
        // shown as "".
        editBannerTitleDialog.setTitle(position, TextUtil.isEmptyString(title) ? "" : title);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.imageView_editBannerTitle:
                showEditTitleDialog(position, banners.get(position).getTitle());
                break;
            case R.id.imageView_uploadBanner:
                Intent intent = new Intent(context, EditBannerBackgroundActivity.class);
                // The position goes out with the request and comes back in the result's "position"
                // extra, so the image lands on the row that asked.
                intent.putExtra("position", position);
                startActivityForResult(intent, UPLOAD_IMAGE);
                break;
            case R.id.imageView_deleteBanner:
                banners.remove(position);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * position is the one handed to the dialog by setTitle in showEditTitleDialog.
     */
    @Override
    public void OnSaveBannerTitle(int position, String title) {
        banners.get(position).setTitle(title);
        sellerBannerAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored and the row keeps its old image.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UPLOAD_IMAGE:
                    // -1 means the result carried no position; then no row is changed.
                    int position = data.getIntExtra("position", -1);
                    if (position != -1) {
                        String imagePath = data.getStringExtra("url");
                        banners.get(position).setImg(imagePath);
                        sellerBannerAdapter.notifyDataSetChanged();

                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_save:
                boolean hasEmpty = false;
                for (BannerBean banner :
                        banners) {
                    // Only images are checked; an empty title does not block saving.
                    if (TextUtil.isEmptyString(banner.getImg())) {
                        hasEmpty = true;
                        break;
                    }
                }
                if (hasEmpty) {
                    Toasty.error(this, "请选择图片").show();
                    return;
                }
                // Every row, edited or not, is sent together as one JSON string.
                String bannersJson = JsonConvert.GsonString(banners);
                merchantPresenter.editBanners(MyApplication.getInstance().getToken(), bannersJson, this);
                break;
        }
    }

    @Override
    public void editBannersSuc() {
        Toasty.success(this, "编辑成功").show();
        // Closes the screen only after the server accepts the edit.
        finish();

    }

    @Override
    public void editBannersFail(String data) {

    }
}
