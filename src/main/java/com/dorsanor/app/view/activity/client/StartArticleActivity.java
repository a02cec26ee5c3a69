/*
 * Runs an article editor with a plain title field and a RichEditor body whose formatting toolbar
 * shows only while the body has focus and the keyboard is up. initView restores a saved draft from
 * ToolSp under ARTICLE_INFO, and onTextChange then keeps articleContent in step with the body
 * HTML, while the title is re-read from its field whenever it is needed. Leaving with any text
 * opens ConfirmDialog: confirm() writes the draft back under the same keys, and canlce() just
 * finishes. The forward actions need both title and body and pass them on to ThinkMapActivity or,
 * through StartArtcileBean, to ContinueArticleActivity.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.StartArtcileBean;
import com.dorsanor.app.listener.ConfirmListener;
import com.dorsanor.app.listener.KeyboardChangeListener;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;
import com.dorsanor.app.view.widget.dialog.ArticleGuideDialog;
import com.dorsanor.app.view.widget.dialog.ConfirmDialog;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

public class StartArticleActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener, KeyboardChangeListener.KeyBoardListener, RichEditor.OnTextChangeListener, TitleRightClickListener, ConfirmListener {
    @BindView(R.id.editText_title)
    EditText editText_title;
    @BindView(R.id.editor)
    RichEditor mEditor;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;

    @BindView(R.id.action_indent)
    ImageButton action_indent;
    @BindView(R.id.action_outdent)
    ImageButton action_outdent;
    @BindView(R.id.action_insert_bullets)
    ImageButton action_insert_bullets;


    /**
     * Re-read from editText_title before every check or save, because no listener watches the
     * title field.
     */
    private String title;
    /**
     * Latest body HTML, either restored from the draft or delivered by onTextChange; it is what
     * the emptiness checks test and what confirm() stores.
     */
    private String articleContent;
    private KeyboardChangeListener mKeyboardChangeListener;

    private ArticleGuideDialog articleGuideDialog;
    private ConfirmDialog confirmDialog;

    private StartArtcileBean startArtcileBean;
    @Inject
    ClientPresenter clientPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, StartArticleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_start_article;
    }

    @Override
    protected void initView() {

        // The first listener is the exit path and the second forwards to ThinkMapActivity; the
        // trailing this registers rightTitleClick.
        setMutifunctionTitle(getString(R.string.startArticle), getString(R.string.continueDo), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title = editText_title.getText().toString();
                // A draft is offered only when something was typed: with both values empty the
                // screen closes at once, and with either one filled the save prompt appears.
                if (TextUtil.isEmptyString(title) && TextUtil.isEmptyString(articleContent)) {
                    finish();
                } else {
                    showConfimrDialog();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title = editText_title.getText().toString();
                // Both values are required, so a filled title with an empty body still gets the
                // error toast and stays on screen.
                if (TextUtil.isEmptyString(articleContent) || TextUtil.isEmptyString(title)) {
                    Toasty.error(StartArticleActivity.this, "请输入标题或者具体内容").show();
                    return;
                }
                ThinkMapActivity.start(StartArticleActivity.this, title, articleContent);
            }
        }, this);

        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(16);
        mEditor.setEditorFontColor(getResources().getColor(R.color.black));
        mEditor.setBackgroundColor(getResources().getColor(R.color.white));
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder(getString(R.string.inputArticleContent));
        mEditor.setOnFocusChangeListener(this);
        mEditor.setOnTextChangeListener(this);

        action_indent.setOnClickListener(this);
        action_outdent.setOnClickListener(this);
        action_insert_bullets.setOnClickListener(this);

        // Keyboard show and hide events arrive in onKeyboardChange, which works alongside
        // onFocusChange to drive the toolbar visibility.
        mKeyboardChangeListener = new KeyboardChangeListener(this);
        mKeyboardChangeListener.setKeyBoardListener(this);

        // Created once here and refilled on each rightTitleClick rather than rebuilt.
        startArtcileBean = new StartArtcileBean();
        // These keys are the ones confirm() writes, and the "" default means no draft has been
        // saved.
        title = (String) ToolSp.get(this, CommonConstan.ARTICLE_INFO, "articleTitle", "");
        articleContent = (String) ToolSp.get(this, CommonConstan.ARTICLE_INFO, "articleContent", "");
        // With no draft, the body is seeded with one empty bullet item so typing starts inside a
        // list.
        if (TextUtil.isEmptyString(articleContent)) {
            mEditor.setHtml("<ul><li><br></li></ul>");
        } else {
            mEditor.setHtml(articleContent);
        }

        if (!TextUtil.isEmptyString(title)) {
            editText_title.setText(title);
            // Puts the cursor after the restored title, so a six-character title leaves it at
            // position 6.
            editText_title.setSelection(title.length());
        } else {
            editText_title.setText("");
        }
        // Show the guide only on the first visit
        boolean needGuide = (boolean) ToolSp.get(this, CommonConstan.APP_INFO, "needGuide", true);
        // The flag is cleared right after the first showing, so later launches skip the guide.
        if (needGuide) {
            showGuideDialog();
            ToolSp.put(this, CommonConstan.APP_INFO, "needGuide", false);
        }
    }

    private void showGuideDialog() {
        // The dialog is built once; its window is sized after show() to -1 by -1 (MATCH_PARENT
        // both ways) with a blank BitmapDrawable as background, and later calls only re-show it.
        if (articleGuideDialog == null) {
            articleGuideDialog = new ArticleGuideDialog(StartArticleActivity.this);
            articleGuideDialog.setCanceledOnTouchOutside(true);
            articleGuideDialog.setCancelable(true);
            articleGuideDialog.show();
            Window window = articleGuideDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            articleGuideDialog.show();
        }

    }

    private void showConfimrDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(StartArticleActivity.this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            Window window = confirmDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            // -1 by -2 means MATCH_PARENT width and WRAP_CONTENT height, keeping the prompt
            // full-width but only as tall as its content.
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }

        // The title and message are applied on every call, both the first one and the later
        // re-shows.
        confirmDialog.setText("保存文章", "是否保存文章草稿？");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_indent:
                mEditor.setIndent();
                break;
            case R.id.action_outdent:
                mEditor.setOutdent();
                break;
            case R.id.action_insert_bullets:
                mEditor.setBullets();
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the toolbar's space reserved, so the layout does not jump
     * when focus moves.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            horizontalScrollView.setVisibility(View.VISIBLE);
        } else {
            horizontalScrollView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // When the keyboard opens for the title field, the toolbar stays hidden; it shows only
        // when the body holds focus, and it is always hidden when the keyboard closes.
        if (isShow) {
            if (mEditor.hasFocus()) {
                horizontalScrollView.setVisibility(View.VISIBLE);
            } else {
                horizontalScrollView.setVisibility(View.INVISIBLE);
            }

        } else {
            horizontalScrollView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTextChange(String text) {
        // If the user deletes everything, the bullet format is applied again so the body stays a
        // list, matching the seed in initView.
        if (mEditor.getHtml().isEmpty()) {
            mEditor.setBullets();
        }
        articleContent = text;

    }

    @Override
    public void rightTitleClick() {

        title = editText_title.getText().toString();
        if (TextUtil.isEmptyString(articleContent) || TextUtil.isEmptyString(title)) {
            Toasty.error(StartArticleActivity.this, "请输入标题或者具体内容").show();
            return;
        }
        startArtcileBean.setTitle(title);
        startArtcileBean.setContent(articleContent);
        ContinueArticleActivity.start(this, startArtcileBean);
    }

    @Override
    public void confirm() {
        // The draft goes under the keys initView reads, so the next visit restores it.
        title = editText_title.getText().toString();
        ToolSp.put(this, CommonConstan.ARTICLE_INFO, "articleContent", articleContent);
        ToolSp.put(this, CommonConstan.ARTICLE_INFO, "articleTitle", title);
        finish();
    }

    @Override
    public void canlce() {
        // Finishes without writing, so any earlier saved draft is left as it was.
        finish();
    }
}
