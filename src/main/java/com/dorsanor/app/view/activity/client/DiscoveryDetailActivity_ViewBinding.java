/*
 * Binds the views of DiscoveryDetailActivity's layout into the activity's fields and later
 * releases them. A constructor looks up each listed id under a root view, casts it to the field's
 * type and assigns it on the target. unbind() then nulls those same fields and forgets the target.
 * The binding is meant to be created once per activity instance and unbound at most once, since a
 * second unbind() throws.
 */
package com.dorsanor.app.view.activity.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorsanor.app.R;
import com.liaoinstan.springview.widget.SpringView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DiscoveryDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set in the constructor and set to null by
     * unbind(), which is how a repeated unbind is detected.
     */
    private DiscoveryDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the lookups below find no views and fail.
     */
    public DiscoveryDetailActivity_ViewBinding(DiscoveryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding against an explicit source view lets a caller pass any root that contains these ids.
     */
    public DiscoveryDetailActivity_ViewBinding(DiscoveryDetailActivity target, View source) {
        this.target = target;

        // Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which throws if the
        // id is not found under source or the view is not of the given class; the quoted string
        // names the field in that error. A failure stops the constructor partway, leaving earlier
        // fields assigned and later ones untouched.
        target.circleImageView_articleStarterAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_articleStarterAvator, "field 'circleImageView_articleStarterAvator'", CircleImageView.class);
        target.imageView_articleImage = Utils.findRequiredViewAsType(source, R.id.imageView_articleImage, "field 'imageView_articleImage'", SimpleDraweeView.class);
        target.textView_articleStarterName = Utils.findRequiredViewAsType(source, R.id.textView_articleStarterName, "field 'textView_articleStarterName'", TextView.class);
        target.textView_articleDate = Utils.findRequiredViewAsType(source, R.id.textView_articleDate, "field 'textView_articleDate'", TextView.class);
        target.textView_articleTitle = Utils.findRequiredViewAsType(source, R.id.textView_articleTitle, "field 'textView_articleTitle'", TextView.class);
        target.textView_articleTag = Utils.findRequiredViewAsType(source, R.id.textView_articleTag, "field 'textView_articleTag'", TextView.class);
        target.textView_focus = Utils.findRequiredViewAsType(source, R.id.textView_focus, "field 'textView_focus'", TextView.class);
        target.textView_reviewThinkmap = Utils.findRequiredViewAsType(source, R.id.textView_reviewThinkmap, "field 'textView_reviewThinkmap'", TextView.class);
        target.textView_discussionNumber = Utils.findRequiredViewAsType(source, R.id.textView_discussionNumber, "field 'textView_discussionNumber'", TextView.class);
        target.textView_articleScanNumber = Utils.findRequiredViewAsType(source, R.id.textView_articleScanNumber, "field 'textView_articleScanNumber'", TextView.class);
        target.webview_article = Utils.findRequiredViewAsType(source, R.id.webview_article, "field 'webview_article'", WebView.class);
        target.springView_discussions = Utils.findRequiredViewAsType(source, R.id.springView_discussions, "field 'springView_discussions'", SpringView.class);
        target.recyclerView_discussions = Utils.findRequiredViewAsType(source, R.id.recyclerView_discussions, "field 'recyclerView_discussions'", RecyclerView.class);
        target.editText_discussion = Utils.findRequiredViewAsType(source, R.id.editText_discussion, "field 'editText_discussion'", EditText.class);
        target.linearLayout_sendDiscussion = Utils.findRequiredViewAsType(source, R.id.linearLayout_sendDiscussion, "field 'linearLayout_sendDiscussion'", LinearLayout.class);
        target.linearLayout_collect = Utils.findRequiredViewAsType(source, R.id.linearLayout_collect, "field 'linearLayout_collect'", LinearLayout.class);
        target.linearLayout_dianzanArticle = Utils.findRequiredViewAsType(source, R.id.linearLayout_dianzanArticle, "field 'linearLayout_dianzanArticle'", LinearLayout.class);
        target.linearLayout_share = Utils.findRequiredViewAsType(source, R.id.linearLayout_share, "field 'linearLayout_share'", LinearLayout.class);
        target.textView_collectCount = Utils.findRequiredViewAsType(source, R.id.textView_collectCount, "field 'textView_collectCount'", TextView.class);
        target.textView_dainzanNumber = Utils.findRequiredViewAsType(source, R.id.textView_dainzanNumber, "field 'textView_dainzanNumber'", TextView.class);
        target.imageView_collect = Utils.findRequiredViewAsType(source, R.id.imageView_collect, "field 'imageView_collect'", ImageView.class);
        target.imageView_dianzanArticle = Utils.findRequiredViewAsType(source, R.id.imageView_dianzanArticle, "field 'imageView_dianzanArticle'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing it, so the fields can still be nulled after
        // this.target is gone.
        DiscoveryDetailActivity target = this.target;
        // Guards against double unbinding: after the first call target is null, so a second call
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity no longer holds references to these views, and any code that
        // touches these fields after unbind() sees null.
        target.circleImageView_articleStarterAvator = null;
        target.imageView_articleImage = null;
        target.textView_articleStarterName = null;
        target.textView_articleDate = null;
        target.textView_articleTitle = null;
        target.textView_articleTag = null;
        target.textView_focus = null;
        target.textView_reviewThinkmap = null;
        target.textView_discussionNumber = null;
        target.textView_articleScanNumber = null;
        target.webview_article = null;
        target.springView_discussions = null;
        target.recyclerView_discussions = null;
        target.editText_discussion = null;
        target.linearLayout_sendDiscussion = null;
        target.linearLayout_collect = null;
        target.linearLayout_dianzanArticle = null;
        target.linearLayout_share = null;
        target.textView_collectCount = null;
        target.textView_dainzanNumber = null;
        target.imageView_collect = null;
        target.imageView_dianzanArticle = null;
    }
}
