/*
 * Renders DajianMessage items in the chat as a card showing the message title, content and status.
 * newView inflates the layout, caches its child views in a ViewHolder stored as the view's tag,
 * and saves the Context. bindView reuses that tag to fill in each message, and onItemClick uses
 * the saved Context to open the detail page. newView must therefore run before bindView or
 * onItemClick, so that the tag and the context are set.
 */
package com.dorsanor.app.rongyunIM;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.app.R;
import com.dorsanor.app.entity.DajianMessage;
import com.dorsanor.app.utils.LogUtil;
import com.dorsanor.app.view.activity.DajianDetailActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = DajianMessage.class)
public class CustomizeMessageItemProvider extends IContainerItemProvider.MessageProvider<DajianMessage>{
    /**
     * Set in newView and read in onItemClick; it holds whichever Context last inflated a view.
     */
    private Context context;
    private class ViewHolder{
        TextView textView_messageContent;
        TextView textView_messageTitle;
        TextView textView_status;
        LinearLayout linearLayout_dajian;
        LinearLayout linearLayout_message;
        CardView cardView_dajian;
    }
    @Override
    public void bindView(View v, int position, DajianMessage content, UIMessage message) {
        // The cast relies on newView having stored a ViewHolder as the tag of this same view.
        final ViewHolder mdajianViewHolder = (ViewHolder) v.getTag();
        // Sent messages get the right-side bubble and received ones the left-side bubble.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            mdajianViewHolder.cardView_dajian.setBackgroundResource(R.mipmap.right_buble);
        }else {
            mdajianViewHolder.cardView_dajian.setBackgroundResource(R.mipmap.left_buble);
        }
        mdajianViewHolder.textView_messageContent.setText(content.getContent());
        mdajianViewHolder.textView_messageTitle.setText(content.getTitle());
        mdajianViewHolder.textView_status.setText(content.getStatus());
    }

    @Override
    public Spannable getContentSummary(DajianMessage content) {
        // The conversation preview shows only the message content, not its title or status.
        return new SpannableString(content.getContent());
    }

    @Override
    public void onItemClick(View v, int position, DajianMessage content, UIMessage message) {
        LogUtil.LogDebug("dajianId="+content.getOrderId()+",step="+content.getStep()+",content="+content.getContent());
       // The step travels as a string. A non-numeric value such as "abc" makes parseInt throw
       // NumberFormatException before the detail page opens.
       int dajianStep = Integer.parseInt(content.getStep());
        String dajianId = content.getOrderId();
       DajianDetailActivity.start(context,dajianId,dajianStep);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied here.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dajian_message,null);
        ViewHolder mdajianViewHolder = new ViewHolder();
        mdajianViewHolder.textView_messageContent = view.findViewById(R.id.textView_messageContent);
        mdajianViewHolder.textView_messageTitle = view.findViewById(R.id.textView_messageTitle);
        mdajianViewHolder.textView_status = view.findViewById(R.id.textView_status);
        mdajianViewHolder.linearLayout_dajian = view.findViewById(R.id.linearLayout_dajian);
        mdajianViewHolder.linearLayout_message = view.findViewById(R.id.linearLayout_message);
        mdajianViewHolder.cardView_dajian = view.findViewById(R.id.cardView_dajian);
        // Storing the holder as the tag lets bindView reach the child views without repeating
        // findViewById.
        view.setTag(mdajianViewHolder);
        return view;
    }
}
