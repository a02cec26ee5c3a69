/*
 * Tag callbacks: history tags and own tags arrive as TagBean lists, and all tags arrive as TagType
 * lists. Clear, delete, set and add only signal success, and every error shares onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.TagBean;
import com.dorsanor.app.entity.TagType;
import com.dorsanor.app.view.BaseView;

import java.util.List;

public interface SkillTagsView extends BaseView {
   void getHistoryTagsSuc(List<TagBean> tags);
   void getAllTagsSuc(List<TagType> tags);
   void getMyTagsSuc(List<TagBean> tags);
   void onFail(String msg);
   void clearHsitoryTagsSuc();
   void deleteTagSuc();
   void setTagSuc();
   void addNewTagSuc();
}
