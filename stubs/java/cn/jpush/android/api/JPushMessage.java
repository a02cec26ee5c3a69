// Stand-in for JPush's JPushMessage (not served by any registry): the result of a tag or alias
// operation, handed to the app's JPushMessageReceiver.
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.Set;

public class JPushMessage implements Serializable {
    private final String alias;
    private final Set<String> tags;
    private final String checkTag;
    private final boolean tagCheckStateResult;
    private final boolean tagCheckOperator;
    private final int errorCode;
    private final int sequence;

    JPushMessage(int sequence, int errorCode, String alias, Set<String> tags, String checkTag, boolean tagCheckStateResult) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
        this.tags = tags;
        this.checkTag = checkTag;
        this.tagCheckStateResult = tagCheckStateResult;
        this.tagCheckOperator = checkTag != null;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }

    public boolean isTagCheckOperator() {
        return tagCheckOperator;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', tags=" + tags + ", checkTag='" + checkTag + "', errorCode=" + errorCode
                + ", tagCheckStateResult=" + tagCheckStateResult + ", isTagCheckOperator=" + tagCheckOperator + ", sequence=" + sequence + "}";
    }
}
