/*
 * Collects a report made of a required text suggestion, a contact number and up to six images,
 * then sends it with the type and target id the screen was started with. Tapping an image slot
 * records that slot and opens the picture selector. onActivityResult shows the chosen compressed
 * image in the recorded slot, swaps its path into filePaths and reveals the next slot. Submit
 * checks that the suggestion is non-empty and hands everything to UploadUtil, whose outcome
 * arrives through the ReportView callbacks.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.presenter.client.ReportView;
import com.dorsanor.app.utils.GlideUtil;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.utils.PictureSelectorConfig;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.imageUtil.UploadUtil;
import com.dorsanor.app.view.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportActivity extends BaseActivity implements View.OnClickListener, ReportView {

    @BindView(R.id.editText_suggestion)
    EditText editText_suggestion;

    @BindView(R.id.textView_letterCount)
    TextView textView_letterCount;

    @BindView(R.id.editText_contactNumber)
    EditText editText_contactNumber;

    @BindView(R.id.button_submitSuggestion)
    Button button_submitSuggestion;

    @BindView(R.id.imageView_uploadImage1)
    ImageView imageView_uploadImage1;

    @BindView(R.id.imageView_uploadImage2)
    ImageView imageView_uploadImage2;

    @BindView(R.id.imageView_uploadImage3)
    ImageView imageView_uploadImage3;

    @BindView(R.id.imageView_uploadImage4)
    ImageView imageView_uploadImage4;

    @BindView(R.id.imageView_uploadImage5)
    ImageView imageView_uploadImage5;

    @BindView(R.id.imageView_uploadImage6)
    ImageView imageView_uploadImage6;

    /**
     * The image slot tapped last. onActivityResult puts the picked image here, so it must be set
     * before the selector opens; while it is null, results are ignored.
     */
    private View view;

    private List<LocalMedia> selectList;

    private String id;

    private String type;

    /**
     * String codes for the report type. start and initView pass type through exactly as given,
     * without checking it against these.
     */
    public static final String OTHER="0";

    public static final String USER="1";

    public static final String ARTICLE="2";

    /**
     * Paths sent with the report. slotPaths swaps out a slot's earlier path, so the list holds at
     * most one path per slot.
     */
    List<String> filePaths;

    /**
     * Path currently shown in each image slot, keyed by the slot's view id.
     */
    private final Map<Integer, String> slotPaths = new HashMap<>();

    /**
     * initView reads both extras back under the same "id" and "type" keys. getStringExtra yields
     * null for either if the activity is opened without them.
     */
    public static void start(Context context,String id,String type){
        Intent intent=new Intent(context, ReportActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("举报");
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");

        // Created before any click listener is attached, so submits and image results always find
        // a list.
        filePaths=new ArrayList<>();

        button_submitSuggestion.setOnClickListener(this);

        imageView_uploadImage1.setOnClickListener(this);
        imageView_uploadImage2.setOnClickListener(this);
        imageView_uploadImage3.setOnClickListener(this);
        imageView_uploadImage4.setOnClickListener(this);
        imageView_uploadImage5.setOnClickListener(this);
        imageView_uploadImage6.setOnClickListener(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_report;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick leaves every slot and path unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {
                selectList = PictureSelector.obtainMultipleResult(data);

                // Every selected item goes to the same recorded slot. When several come back, only
                // the last one stays shown and stays in filePaths.
                for (LocalMedia localMedia : selectList) {
                    // Only items that are both cropped and compressed are used; any other item is
                    // skipped.
                    if (localMedia.isCut() && localMedia.isCompressed()) {
                        //压缩后的图片地址
                        String filePath = localMedia.getCompressPath();

                        LogUtil.LogDebug("filePath=" + filePath);

                        if (view != null) {
                            GlideUtil.displayLocalImage(this, filePath, (ImageView) view);

                            // put returns the path the slot held before. For example, slot 1
                            // holding a.jpg and then given b.jpg turns filePaths from [a.jpg] into
                            // [b.jpg] rather than [a.jpg, b.jpg].
                            String oldPath = slotPaths.put(view.getId(), filePath);
                            if (oldPath != null) {
                                filePaths.remove(oldPath);
                            }
                            filePaths.add(filePath);

                            // Filling a slot makes the next one visible. Slot 6 has no successor,
                            // which caps the report at six images.
                            switch (view.getId()) {
                                case R.id.imageView_uploadImage1:
                                    imageView_uploadImage2.setVisibility(View.VISIBLE);
                                    break;
                                case R.id.imageView_uploadImage2:
                                    imageView_uploadImage3.setVisibility(View.VISIBLE);
                                    break;
                                case R.id.imageView_uploadImage3:
                                    imageView_uploadImage4.setVisibility(View.VISIBLE);
                                    break;
                                case R.id.imageView_uploadImage4:
                                    imageView_uploadImage5.setVisibility(View.VISIBLE);
                                    break;
                                case R.id.imageView_uploadImage5:
                                    imageView_uploadImage6.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_submitSuggestion:
                // The contact number is sent as typed, even when empty; only the suggestion is
                // required.
                String suggestion = editText_suggestion.getText().toString();
                String contactNumber = editText_contactNumber.getText().toString();
                if (TextUtil.isEmptyString(suggestion)){
                    Toasty.error(this,"请先填写您的建议再提交").show();
                } else {
                    report(suggestion, contactNumber, type, id, filePaths);
                }
                break;
            case R.id.imageView_uploadImage1:
            case R.id.imageView_uploadImage2:
            case R.id.imageView_uploadImage3:
            case R.id.imageView_uploadImage4:
            case R.id.imageView_uploadImage5:
            case R.id.imageView_uploadImage6:
                // Stored before the selector opens so that onActivityResult can place the result
                // in this slot.
                view = v;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
        }
    }

    /**
     * 提交举报
     */
    private void report(String suggestion, String contactNumber,String type,String id,List<String> filePaths) {
        // The activity itself is passed as the ReportView, so the upload's result arrives in
        // reprotSuc or reprotFail.
        UploadUtil.report(MyApplication.getInstance().getToken(),suggestion, contactNumber,type,id, filePaths, this);
    }

    @Override
    public void reprotSuc() {
        Toasty.success(this,"举报成功").show();
        // Closing on success returns the user to the screen that started the report.
        finish();
    }

    @Override
    public void reprotFail(String errInfo) {

    }
}
