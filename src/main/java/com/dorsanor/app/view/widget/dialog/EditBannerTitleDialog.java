/*
 * Edits the title of one banner at a given position and returns the new text, with that position,
 * to a BannerTitleEditListener. setTitle fills the field and records the position; it needs the
 * views from onCreate, so it must follow show(). Save reports non-empty text and closes the
 * dialog, while the close icon discards the edit.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.BannerTitleEditListener;
import com.dorsanor.app.utils.TextUtil;

public class EditBannerTitleDialog extends Dialog implements View.OnClickListener {
    EditText editText_bannerTitle;
    BannerTitleEditListener bannerTitleEditListener;
    /**
     * Not validated here; it is echoed back so the listener knows which banner the title belongs
     * to.
     */
    int position;

    public EditBannerTitleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_banner_title);

        ImageView imageview_closeDialog = findViewById(R.id.imageview_closeDialog);
        TextView textView_save = findViewById(R.id.textView_save);
        editText_bannerTitle = findViewById(R.id.editText_bannerTitle);

        imageview_closeDialog.setOnClickListener(this);
        textView_save.setOnClickListener(this);

    }

    public void setTitle(int position, String title) {
        this.position = position;
        editText_bannerTitle.setText(title);
        // Puts the cursor after the last character; title must be non-null because its length is
        // read.
        editText_bannerTitle.setSelection(title.length());
    }

    public void setBannerTitleEditListener(BannerTitleEditListener bannerTitleEditListener) {
        this.bannerTitleEditListener = bannerTitleEditListener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_save:
                String title = editText_bannerTitle.getText().toString();
                // An empty title, or a missing listener, is dropped without notice while the
                // dialog still closes.
                if (bannerTitleEditListener != null && !TextUtil.isEmptyString(title)) {
                    bannerTitleEditListener.OnSaveBannerTitle(position, title);
                }

                dismiss();
                break;
            case R.id.imageview_closeDialog:
                dismiss();
                break;
        }
    }
}
