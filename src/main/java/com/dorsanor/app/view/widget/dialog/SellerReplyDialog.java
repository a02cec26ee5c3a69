/*
 * Collects a reply note and passes it, with a caller-set position, to a SellerReplyListener.
 * setPosition stores which item the reply belongs to, and onReply gets that position back
 * unchanged.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.SellerReplyListener;
import com.dorsanor.app.utils.TextUtil;

import es.dmoral.toasty.Toasty;

public class SellerReplyDialog extends Dialog implements View.OnClickListener{
    private EditText editText_note;
    /**
     * Stays 0 until setPosition is called.
     */
    int position;

    SellerReplyListener sellerReplyListener;

    Context context;

    public SellerReplyDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_seller_reply);

        editText_note = findViewById(R.id.editText_note);
        Button button_submitNote = findViewById(R.id.button_submitNote);

        button_submitNote.setOnClickListener(this);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSellerReplyListener(SellerReplyListener listener){
        this.sellerReplyListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_submitNote:
                String note = editText_note.getText().toString();
                // Without a listener the click does nothing and the dialog stays open. An empty
                // note shows an error toast and also keeps the dialog open so the user can type
                // one. Only a sent reply dismisses it.
                if(sellerReplyListener!=null){
                    if(!TextUtil.isEmptyString(note)){
                        sellerReplyListener.onReply(position,note);
                        dismiss();
                    }else {
                        Toasty.error(context,context.getString(R.string.inputNote)).show();
                    }
                }
                break;
        }
    }
}
