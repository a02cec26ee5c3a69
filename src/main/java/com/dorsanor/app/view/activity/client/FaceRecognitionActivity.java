/*
 * Shows a titled screen with one image chosen by the integer "type" extra: 1 gives the face
 * recognition title and picture, and 2 the invoice helper ones. start is how callers pass that
 * extra. Any other value, including the default 0 when the extra is absent, leaves the title and
 * image as the layout provides them.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.view.BaseActivity;

public class FaceRecognitionActivity extends BaseActivity {
    @BindView(R.id.imageView_pic)
    ImageView imageView_pic;

    int type;

    public static void start(Context context,int type) {
        Intent intent = new Intent(context, FaceRecognitionActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.face_recognition_activity;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, which matches neither branch below.
        type = getIntent().getIntExtra("type",0);
        if(type == 1){
            setTitleLayout("人脸识别");
            imageView_pic.setImageResource(R.mipmap.face_recogination);
        }else if(type == 2){
            setTitleLayout("发票助手");
            imageView_pic.setImageResource(R.mipmap.invoice_helper);
        }
    }


}
