/*
 * Lets a seller edit one group-buy package: a name, a list of item rows, a grid of picture slots,
 * and whether buyers get every item or choose a set number of them. initView fills these from an
 * optional GroupbuyItemsBean extra, or starts a new package with six empty picture slots and one
 * blank item row. Tapping a picture slot records its position and opens the picture selector. The
 * chosen cropped and compressed file is uploaded, and the upload callback writes the returned URL
 * into that slot. Saving checks the inputs in a fixed order, copies them into the bean and returns
 * it as the RESULT_OK extra "groupbuyItemsBean".
 */
package com.dorsanor.app.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.seller.GroupbuyItemAdapter;
import com.dorsanor.app.adapter.seller.GroupbuyItemPicAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.merchant.GroupbuyContent;
import com.dorsanor.app.entity.merchant.GroupbuyItem;
import com.dorsanor.app.entity.merchant.GroupbuyItemsBean;
import com.dorsanor.app.utils.DialogUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadImagesListener;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The activity itself is the listener for view clicks, item-row child clicks, picture-slot clicks,
 * radio changes and upload results, so every callback reads and writes the same fields.
 */
public class GroupbuyItemsActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, RadioGroup.OnCheckedChangeListener, UploadImagesListener {

    @BindView(R.id.linearLayout_addBenefitActivity)
    LinearLayout linearLayout_addBenefitActivity;
    @BindView(R.id.linearLayout_some)
    LinearLayout linearLayout_some;
    @BindView(R.id.button_save)
    Button button_save;
    @BindView(R.id.editText_groupbuyName)
    EditText editText_groupbuyName;
    @BindView(R.id.editText_itemNumber)
    EditText editText_itemNumber;
    @BindView(R.id.radioGroup_groupType)
    RadioGroup radioGroup_groupType;
    @BindView(R.id.radioButton_all)
    RadioButton radioButton_all;
    @BindView(R.id.radioButton_some)
    RadioButton radioButton_some;
    @BindView(R.id.recyclerView_items)
    RecyclerView recyclerView_items;
    @BindView(R.id.recyclerView_pics)
    RecyclerView recyclerView_pics;

    /**
     * Each adapter is built on the very list it displays, so edits to that list show up only after
     * notifyDataSetChanged is called.
     */
    GroupbuyItemAdapter groupbuyItemAdapter;
    GroupbuyItemPicAdapter groupbuyItemPicAdapter;

    List<GroupbuyItem> groupbuyItems;
    /**
     * Holds one string per picture slot: an empty string marks an empty slot, otherwise it holds
     * the stored picture value, such as an uploaded URL.
     */
    List<String> itemPics;

    /**
     * Index of the picture slot tapped last; uploadImageSuc uses it to decide which slot receives
     * the new URL.
     */
    int selectPosition;
    String groupbuyName;

    GroupbuyItemsBean groupbuyItemsBean;
    /**
     * Holds the item list, the includeAll flag (1 for all items, 0 for some) and the selectable
     * count; the bean wraps it together with the name and the pictures.
     */
    GroupbuyContent groupbuyContent;

    /**
     * The extra keys match the ones read back in initView; the bean may be null to start a new
     * package.
     */
    public static void start(Context context, String groupbuyName, GroupbuyItemsBean groupbuyItemsBean) {
        Intent intent = new Intent(context, GroupbuyItemsActivity.class);
        intent.putExtra("groupbuyName", groupbuyName);
        intent.putExtra("groupbuyItemsBean", groupbuyItemsBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("套餐内容");
        groupbuyName = getIntent().getStringExtra("groupbuyName");
        groupbuyItemsBean = (GroupbuyItemsBean) getIntent().getSerializableExtra("groupbuyItemsBean");

        selectList = new ArrayList<>();

        groupbuyItems = new ArrayList<>();
        itemPics = new ArrayList<>();
        initGroupitemRecycler();
        initPicRecycler();

        linearLayout_addBenefitActivity.setOnClickListener(this);
        button_save.setOnClickListener(this);
        radioGroup_groupType.setOnCheckedChangeListener(this);

        // The name field is prefilled only when a non-empty name was passed in.
        if (!TextUtil.isEmptyString(groupbuyName)) {
            editText_groupbuyName.setText(groupbuyName);
        }

        // With no bean there is nothing to load, so a new bean and content are created. The six
        // blank slots give the picture grid something to tap, and one blank row gives the item
        // list something to edit.
        if (groupbuyItemsBean == null) {
            groupbuyItemsBean = new GroupbuyItemsBean();
            groupbuyContent = new GroupbuyContent();
            initPics();
            groupbuyItems.add(new GroupbuyItem("", ""));
            groupbuyItemAdapter.notifyDataSetChanged();
        } else {
            // An existing bean's pictures and items are copied into the adapters' lists.
            // includeAll 0 switches to "some" mode, so selectable 3 checks the "some" radio, shows
            // the count row and puts "3" in the number field.
            groupbuyContent = groupbuyItemsBean.getGroupbuyContent();
            itemPics.addAll(groupbuyItemsBean.getUploadFileBeans());
            groupbuyItemPicAdapter.notifyDataSetChanged();

            groupbuyItems.addAll(groupbuyItemsBean.getGroupbuyContent()
                    .getGroupbuyItems());
            groupbuyItemAdapter.notifyDataSetChanged();
            if (groupbuyContent.getIncludeAll() == 0) {
                radioButton_some.setChecked(true);
                linearLayout_some.setVisibility(View.VISIBLE);
                editText_itemNumber.setText(groupbuyContent.getSelectable() + "");
            }
        }
    }

    private void initGroupitemRecycler() {
        groupbuyItemAdapter = new GroupbuyItemAdapter(R.layout.adapter_group_item, groupbuyItems);
        groupbuyItemAdapter.setOnItemChildClickListener(this);
        recyclerView_items.setAdapter(groupbuyItemAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_items.setLayoutManager(layoutManager);
    }

    private void initPicRecycler() {
        groupbuyItemPicAdapter = new GroupbuyItemPicAdapter(R.layout.adapter_groupbuy_itempic, itemPics);
        groupbuyItemPicAdapter.setOnItemClickListener(this);
        recyclerView_pics.setAdapter(groupbuyItemPicAdapter);
        // Three columns, so the six initial slots fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView_pics.setLayoutManager(layoutManager);
    }

    private void initPics() {
        for (int i = 0; i < 6; i++) {
            itemPics.add("");
        }
        groupbuyItemPicAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true at the first non-empty slot, e.g. ["", "url", "", "", "", ""] gives true;
     * all-empty gives false.
     */
    private boolean hasPicture() {
        for (String pic : itemPics) {
            if (!TextUtil.isEmptyString(pic)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_groupbuy_items;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_addBenefitActivity:
                // Takes the adapter's current list and appends a blank row to it.
                groupbuyItems = groupbuyItemAdapter.getGroupbuyItems();
                groupbuyItems.add(new GroupbuyItem("", ""));
                groupbuyItemAdapter.notifyDataSetChanged();
                break;
            case R.id.button_save:
                // Validation runs in order: at least one item, at least one picture, a count in
                // "some" mode, then a name. The first failure shows a toast and returns without
                // finishing, but setters already called on the content and the bean before that
                // point stay applied.
                List<GroupbuyItem> groupbuyItems = groupbuyItemAdapter.getGroupbuyItems();
                if (groupbuyItems.size() == 0) {
                    Toasty.error(this, "请至少添加一项套餐内容").show();
                    return;
                }
                groupbuyContent.setGroupbuyItems(groupbuyItems);
                if (!hasPicture()) {
                    Toasty.error(this, "请至少添加一张图片").show();
                    return;
                } else {
                    groupbuyItemsBean.setUploadFileBeans(itemPics);
                }
                // "Some" mode stores includeAll 0 and the typed count, so typing "2" gives
                // selectable 2. "All" mode stores includeAll 1 and selectable 0.
                if (radioButton_some.isChecked()) {
                    String selectable = editText_itemNumber.getText().toString();
                    if (TextUtil.isEmptyString(selectable)) {
                        Toasty.error(this, "请填写套餐可选择数目").show();
                        return;
                    } else {
                        groupbuyContent.setIncludeAll(0);
                        groupbuyContent.setSelectable(Integer.parseInt(selectable));
                    }
                } else {
                    groupbuyContent.setIncludeAll(1);
                    groupbuyContent.setSelectable(0);
                }

                String groupbuyName = editText_groupbuyName.getText().toString();
                if (TextUtil.isEmptyString(groupbuyName)) {
                    Toasty.error(this, "请填写套餐名称").show();
                    return;
                } else {
                    groupbuyItemsBean.setGroupbuyName(groupbuyName);
                    groupbuyItemsBean.setGroupbuyContent(groupbuyContent);
                }

                // The result uses the same extra key as the input, so the caller reads it back the
                // same way it passed it in.
                Intent intent = new Intent();
                intent.putExtra("groupbuyItemsBean", groupbuyItemsBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        groupbuyItems = groupbuyItemAdapter.getGroupbuyItems();
        groupbuyItems.remove(position);
        groupbuyItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectPosition = position;
        PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
    }

    /**
     * selectList keeps the last selection; imgs is a reused list that holds the one path sent to
     * each upload.
     */
    private List<LocalMedia> selectList;
    List<String> imgs = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the picture selector's request code
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            selectList = result;
            for (LocalMedia media : result) {
                // Only media that are both cropped and compressed are uploaded, using the
                // compressed path. Each one clears imgs and starts its own upload with just that
                // path.
                if (media.isCut() && media.isCompressed()) {
                    String filePath = media.getCompressPath();
                    LogUtil.LogDebug("filePath=" + filePath);
                    imgs.clear();
                    imgs.add(0, filePath);
                    uploadImages(imgs);
                }
            }
        }
    }

    /**
     * The loading dialog stays up until uploadImageSuc or uploadImageFail dismisses it.
     */
    private void uploadImages(List<String> selectList) {
        DialogUtil.showLoadingDialog(this);
        UploadUtil.uploadImage(MyApplication.getInstance().getToken(), selectList, this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.radioButton_all:
                // INVISIBLE hides the count row but keeps its space in the layout.
                linearLayout_some.setVisibility(View.INVISIBLE);
                break;
            case R.id.radioButton_some:
                linearLayout_some.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void uploadImageSuc(Map<String, String> result) {
        DialogUtil.dismissDialog();
        // The URL is read from the result map's "file1" key and replaces the slot at
        // selectPosition.
        String url = result.get("file1");
        LogUtil.LogDebug("uploadImageSuc url=" + url);
        itemPics.set(selectPosition, url);
        groupbuyItemPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadImageFail(String message) {
        // On failure the slot keeps its previous value and a toast asks the user to retry.
        DialogUtil.dismissDialog();
        Toasty.error(this, "图片上传失败，请重新提交").show();
    }

}
