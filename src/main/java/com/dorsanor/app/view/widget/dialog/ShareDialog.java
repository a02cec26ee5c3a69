/*
 * Offers two share targets and reports the chosen one to a SelectPlatforListener as a ShareSDK
 * platform name: Wechat.NAME for the chat option and WechatMoments.NAME for the moments option.
 * The dialog itself performs no sharing.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.SelectPlatforListener;

public class ShareDialog extends Dialog implements View.OnClickListener{

    /**
     * Set through setSelectPlatforListener and may be null.
     */
    private SelectPlatforListener selectPlatforListener;

    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        TextView wechat = (TextView) findViewById(R.id.textView_wechat);
        TextView wechatMoment = (TextView) findViewById(R.id.textView_wechatMoment);

        wechat.setOnClickListener(this);
        wechatMoment.setOnClickListener(this);
    }

    public void setSelectPlatforListener(SelectPlatforListener l){
        this.selectPlatforListener = l;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.textView_wechat:
                // Either tap closes the dialog even when no listener is set. In that case the
                // choice is dropped.
                if(selectPlatforListener!=null){
                    selectPlatforListener.selectPlatform(Wechat.NAME);
                }
                dismiss();
                break;
            case R.id.textView_wechatMoment:
                if(selectPlatforListener!=null){
                    selectPlatforListener.selectPlatform(WechatMoments.NAME);
                }
                dismiss();
                break;
        }
    }
}
