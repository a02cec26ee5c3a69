/*
 * Defines a custom Rong IM message content type that carries content, orderId, step, title, status
 * and extra strings, plus optional user and mention info. encode turns the fields into a UTF-8
 * JSON object, and the byte[] constructor reads that JSON back, so each key name must match on
 * both sides. writeToParcel and the Parcel constructor copy the same fields for Android parceling,
 * and they must write and read in exactly the same order.
 */
package com.dorsanor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the name this message type is identified by, so changing it changes which
 * messages map to this class.
 */
@MessageTag(value = "DJ:DJMsg", flag = 3)//自定义消息显示类型
public class DajianMessage extends MessageContent {
    private static final String TAG = "DajianMessage";
    /**
     * These fields are package-private, but encode and the constructors reach them through the
     * getters and setters.
     */
    String content;
    String orderId;
    String step;
    String title;
    String status;
    /*
     * 接口保留字段，用于扩展
     */
    private String extra;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    /**
     * Builds a JSON object from the fields and returns its UTF-8 bytes. content is always put, but
     * Android's JSONObject.put removes the key when the value is null, so a null content writes no
     * content key. The other strings are added only when they are non-empty. If a put throws
     * JSONException, the error is logged and the keys already put are still encoded. null is
     * returned only when UTF-8 encoding fails.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", getContent());
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }
            if (!TextUtils.isEmpty(getOrderId())) {
                jsonObj.put("orderId", getOrderId());
            }
            if (!TextUtils.isEmpty(getStep())) {
                jsonObj.put("step", getStep());
            }
            if (!TextUtils.isEmpty(getTitle())) {
                jsonObj.put("title", getTitle());
            }

            if (!TextUtils.isEmpty(getStatus())) {
                jsonObj.put("status", getStatus());
            }

            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

        } catch (JSONException e) {
            Log.e("DajianMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    private String getEmotion(String content) {
        Pattern p = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher m = p.matcher(content);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, String.valueOf(Character.toChars(Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }
    /**
     * Android calls CREATOR to rebuild a message from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<DajianMessage> CREATOR = new Parcelable.Creator<DajianMessage>() {

        @Override
        public DajianMessage createFromParcel(Parcel source) {
            return new DajianMessage(source);
        }

        @Override
        public DajianMessage[] newArray(int size) {
            return new DajianMessage[size];
        }
    };

    /**
     * Decodes the UTF-8 JSON that encode produces. If parsing fails, the error is logged and the
     * fields set before the failure are kept. A null data array makes the String constructor throw
     * NullPointerException.
     */
    public DajianMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The has checks keep a missing key null; optString alone would return an empty string
            // for it.
            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));
            if (jsonObj.has("orderId"))
                setOrderId(jsonObj.optString("orderId"));
            if (jsonObj.has("step"))
                setStep(jsonObj.optString("step"));
            if (jsonObj.has("title"))
                setTitle(jsonObj.optString("title"));
            if (jsonObj.has("status"))
                setStatus(jsonObj.optString("status"));
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));


            // If user is present but is not a JSON object, getJSONObject throws into the catch, so
            // mentionedInfo is never read.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

        } catch (JSONException e) {
            Log.e("DajianMessage", "JSONException " + e.getMessage());
        }
    }

    /**
     * Writes extra first, then the other five strings, then user and mention info. The Parcel
     * constructor reads in this same order, so a new field must be added at the same position in
     * both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getOrderId());
        ParcelUtils.writeToParcel(dest, getStep());
        ParcelUtils.writeToParcel(dest, getTitle());
        ParcelUtils.writeToParcel(dest, getStatus());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
    }

    /**
     * All six strings share one type, so swapping two reads here would silently put values into
     * the wrong fields.
     */
    public DajianMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setOrderId(ParcelUtils.readFromParcel(in));
        setStep(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setStatus(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
    }

    /**
     * Leaves every field null; encode then yields an empty JSON object, except for any user or
     * mention info set later.
     */
    public DajianMessage() {
    }

    public DajianMessage(String content, String orderId, String step,String title,String status) {
        setContent(content);
        setOrderId(orderId);
        setStep(step);
        setTitle(title);
        setStatus(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Returns a one-element list holding content, and that element is null when no content was
     * set.
     */
    @Override
    public List<String> getSearchableWord() {
        List<String> catList = new ArrayList<>();
        catList.add(this.content);
        return catList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
