/*
 * Offers edit, delete and cancel actions for a topic as a small menu. Edit and delete report a
 * numeric code to the TopicFunctionListener, 1 for edit and 2 for delete, then close the dialog,
 * while cancel only closes it. Each action dismisses even when no listener was added, so without a
 * listener the menu simply closes.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.TopicFunctionListener;

/**
 * class SelectFunctionDialog    话题功能Dialog
 */

public class SelectFunctionDialog extends Dialog implements View.OnClickListener {
    /**
     * Null until addListener is called, which the click handler checks.
     */
    private TopicFunctionListener topicFunctionListener;

    public SelectFunctionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_topicdetail_function);

        // 编辑按钮
        TextView textView_editTopic = (TextView) findViewById(R.id.textView_editTopic);
        // 删除按钮
        TextView textView_deleteTopic = (TextView) findViewById(R.id.textView_deleteTopic);
        // 关闭按钮
        TextView textView_cancle = (TextView) findViewById(R.id.textView_cancle);

        // 点击事件
        textView_editTopic.setOnClickListener(this);
        textView_deleteTopic.setOnClickListener(this);
        textView_cancle.setOnClickListener(this);
    }

    /**
     * 点击事件
     *
     * @param topicFunctionListener the topic function listener
     */
    public void addListener(TopicFunctionListener topicFunctionListener) {
        this.topicFunctionListener = topicFunctionListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 编辑
            case R.id.textView_editTopic:
                if (topicFunctionListener != null)
                    topicFunctionListener.functionClicked(1);
                dismiss();
                break;
            // 删除
            case R.id.textView_deleteTopic:
                if (topicFunctionListener != null)
                    topicFunctionListener.functionClicked(2);
                dismiss();
                break;
            // 取消
            case R.id.textView_cancle:
                dismiss();
                break;
            default:
                break;
        }
    }
}
