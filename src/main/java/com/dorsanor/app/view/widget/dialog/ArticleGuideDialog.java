/*
 * A plain Dialog that takes its content from the dialog_article_guide layout when onCreate runs.
 * The same instance listens for clicks and dismisses itself.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.app.R;

/**
 * class ArticleGuideDialog    写文章引导Dialog: the guide shown over the article editor on first use;
 * "我知道了" closes it.
 */
public class ArticleGuideDialog extends Dialog implements View.OnClickListener {

    public ArticleGuideDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_article_guide);
        // 我知道了
        TextView textView_know = (TextView) findViewById(R.id.textView_know);
        textView_know.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the textView_know id dismisses; clicks from any other view the dialog might listen
        // to do nothing.
        if (view.getId() == R.id.textView_know) {
            dismiss();
        }
    }
}
