package com.dorsanor.app.entity.merchant;

import java.io.Serializable;
import java.util.List;

/**
 * Groups a name, a GroupbuyContent and a list of uploads for one groupbuy item. Despite its name,
 * uploadFileBeans is a List<String>, and because the class is Serializable the content and the
 * list are carried along with it.
 */
public class GroupbuyItemsBean implements Serializable{
    String groupbuyName;
    GroupbuyContent groupbuyContent;
    List<String> uploadFileBeans;

    public List<String> getUploadFileBeans() {
        return uploadFileBeans;
    }

    public void setUploadFileBeans(List<String> uploadFileBeans) {
        this.uploadFileBeans = uploadFileBeans;
    }

    public GroupbuyContent getGroupbuyContent() {
        return groupbuyContent;
    }

    public void setGroupbuyContent(GroupbuyContent groupbuyContent) {
        this.groupbuyContent = groupbuyContent;
    }

    public String getGroupbuyName() {
        return groupbuyName;
    }

    public void setGroupbuyName(String groupbuyName) {
        this.groupbuyName = groupbuyName;
    }

}
