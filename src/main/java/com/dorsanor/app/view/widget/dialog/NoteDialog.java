/*
 * Lets the user type a note for an order and hands it to the SubmitNoteListener set with
 * addSubmitListener. On submit, text that TextUtil counts as non-empty goes to the listener and
 * closes the dialog. Empty text shows an error toast and keeps the dialog open so the user can
 * retry.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.SubmitNoteListener;
import com.dorsanor.app.utils.TextUtil;

import es.dmoral.toasty.Toasty;

/**
 * class NoteDialog    平台订单留言
 */

public class NoteDialog extends Dialog implements View.OnClickListener {
    private EditText editText_note;
    private Context context;
    /**
     * Null until addSubmitListener is called.
     */
    private SubmitNoteListener submitNoteListener;

    public NoteDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_note);

        // 留言
        editText_note = (EditText) findViewById(R.id.editText_note);
        Button button_submitNote = (Button) findViewById(R.id.button_submitNote);

        // 提交留言
        button_submitNote.setOnClickListener(this);
    }

    /**
     * 提交留言
     *
     * @param submitNoteListener the submit note listener
     */
    public void addSubmitListener(SubmitNoteListener submitNoteListener) {
        this.submitNoteListener = submitNoteListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 提交留言
            case R.id.button_submitNote:
                // The text is passed on as typed, without trimming.
                String content = editText_note.getText().toString();
                // With no listener registered, the tap does nothing at all: no toast and no
                // dismiss.
                if (submitNoteListener != null) {
                    if (!TextUtil.isEmptyString(content)) {
                        submitNoteListener.submitNote(content);
                        dismiss();
                    } else {
                        Toasty.error(context, context.getString(R.string.inputNote)).show();
                    }
                }
                break;
            default:
                break;
        }
    }
}
