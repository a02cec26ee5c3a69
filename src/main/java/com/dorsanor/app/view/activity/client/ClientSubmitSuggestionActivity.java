/*
 * Lets a client type a suggestion, add a contact number and attach up to six images, then sends
 * them all through UploadUtil. Tapping one of the six image slots stores that slot in the view
 * field and opens the picture selector. onActivityResult then shows each returned image in the
 * stored slot, appends its compressed path to filePaths and reveals the next slot. The submit
 * button rejects an empty suggestion and passes the text, phone number and collected paths on. The
 * result comes back through the SubmitSuggestionView callbacks, and the screen closes on success.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.presenter.client.SubmitSuggestionView;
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
import java.util.List;

public class ClientSubmitSuggestionActivity extends BaseActivity implements View.OnClickListener, SubmitSuggestionView{
    EditText editText_suggestion;
    TextView textView_letterCount;
    EditText editText_contactNumber;
    Button button_submitSuggestion;
    ImageView imageView_uploadImage1;
    ImageView imageView_uploadImage2;
    ImageView imageView_uploadImage3;
    ImageView imageView_uploadImage4;
    ImageView imageView_uploadImage5;
    ImageView imageView_uploadImage6;
    /**
     * The image slot tapped most recently, which onActivityResult draws into. It stays null until
     * a slot is tapped, and then no image is shown or recorded.
     */
    private View view;
    /**
     * Compressed paths of the chosen images, in the order they were picked. This list is sent as
     * is on submit.
     */
    List<String> filePaths;
    private List<LocalMedia> selectList;

    public static void start(Context context) {
        Intent intent = new Intent(context, ClientSubmitSuggestionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_submit_suggestion;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.suggestion));
        // Must exist before any picker result arrives, because onActivityResult appends to it
        // without a null check.
        filePaths = new ArrayList<String>();
        button_submitSuggestion.setOnClickListener(this);
        imageView_uploadImage1.setOnClickListener(this);
        imageView_uploadImage2.setOnClickListener(this);
        imageView_uploadImage3.setOnClickListener(this);
        imageView_uploadImage4.setOnClickListener(this);
        imageView_uploadImage5.setOnClickListener(this);
        imageView_uploadImage6.setOnClickListener(this);

    }

    /**
     * 提交建议
     */
    private void submitSuggestion(String suggesstion,String phone, List<String> filePathList){
        // The token from MyApplication identifies the user. Passing this as the callback routes
        // the outcome to submitSuggestionSuc or submitSuggestionFail.
        UploadUtil.submitSuggestion(MyApplication.getInstance().getToken(),suggesstion,phone,filePathList,this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled pick, leaves the slots and paths unchanged.
        if(resultCode == RESULT_OK) {
            // Only request code 188 is handled; any other request code is ignored.
            switch (requestCode) {
                // 选择图片的请求码
                case 188:

                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia media : selectList) {
                        // Only media that were both cut and compressed are used, and others are
                        // skipped without a message. The path kept is the compressed file, not the
                        // original.
                        if (media.isCut() && media.isCompressed()) {
                            String filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath="+filePath);
                           // When several images come back in one result, each is drawn into the
                           // same stored slot and each path is added.
                           if(view != null){
                               GlideUtil.displayLocalImage(this,filePath, (ImageView) view);
                               filePaths.add(filePath);
                               //显示出下一个ImageView
                               switch (view.getId()){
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
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //提交建议
            case R.id.button_submitSuggestion:
                 String suggestion = editText_suggestion.getText().toString();
                String phone = editText_contactNumber.getText().toString();
                // An empty suggestion shows an error toast and stops here. The phone number is not
                // checked and is sent as typed.
                if(TextUtil.isEmptyString(suggestion)){
                    Toasty.error(this,"请先填写您的建议再提交").show();
                    return;
                }
                // filePaths is empty when no image was attached.
                submitSuggestion(suggestion,phone,filePaths);
                break;
            //上传图片
            case R.id.imageView_uploadImage1:
            case R.id.imageView_uploadImage2:
            case R.id.imageView_uploadImage3:
            case R.id.imageView_uploadImage4:
            case R.id.imageView_uploadImage5:
            case R.id.imageView_uploadImage6:
                // The parameter shadows the field, so this. is needed to keep the tapped slot for
                // onActivityResult.
                this.view = view;
                // Opens the selector with the square ratio from PictureSelectorConfig. The picked
                // images return through onActivityResult.
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
        }
    }

    @Override
    public void submitSuggestionSuc() {
        Toasty.success(this,getString(R.string.submitFeedbackSuc)).show();
        // Closing the screen discards the typed text and chosen images.
        finish();
    }

    @Override
    public void submitSuggestionFail(String message) {

    }
}
