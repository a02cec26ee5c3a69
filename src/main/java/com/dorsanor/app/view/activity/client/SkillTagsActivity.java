/*
 * Lets the user choose up to three skill tags from three grids: all tags grouped under category
 * headers, recently used tags, and the tags chosen now. initView sends three presenter requests,
 * and their success callbacks fill the lists behind the grids. Adding or removing a tag asks the
 * server first, and the local lists change only in setTagSuc or deleteTagSuc. The clicked position
 * and its source grid are kept in selectItem and selectType for those callbacks, and
 * tagRequestPending blocks further item clicks until a response or onFail arrives.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.TagAdapter;
import com.dorsanor.app.adapter.client.ExpandableItemAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.TagBean;
import com.dorsanor.app.entity.TagType;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.SkillTagsView;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as its own click listener, title-button listener and SkillTagsView, so the presenter
 * reports every result back through the methods below.
 */
public class SkillTagsActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener, SkillTagsView {

    RecyclerView recyclerView_skillTags;
    RecyclerView recyclerView_historyTags;
    RecyclerView recyclerView_checkedTags;
    EditText editText_inputNewTag;
    TextView textView_addNewTag;
    ImageView imageView_clearHiostory;

    /**
     * Filled by member injection in injectActivity. Every server call below goes through it, using
     * the application's token.
     */
    @Inject
    ClientPresenter clientPresenter;

    /**
     * Category headers and their tags, flattened in display order. Code below casts an entry to
     * TagBean only when its item type is 1.
     */
    ArrayList<MultiItemEntity> list;
    ExpandableItemAdapter adapter;
    /**
     * The chosen tags; its size enforces the three-tag limit. After a set, the same TagBean
     * instance can sit both here and in list or historyTags.
     */
    List<TagBean> currentTags;
    TagAdapter currentTagAdapter;
    List<TagBean> historyTags;
    TagAdapter historyTagAdapter;

    /**
     * Adapter position of the last accepted click, read against the list that selectType names.
     * The success callbacks read it back, so it must not change while a request is pending.
     */
    private int selectItem;
    private int selectType;
    private int selectParentPosition;
    /**
     * True from sending a set or delete until its success or failure callback. While true, item
     * clicks are ignored.
     */
    private boolean tagRequestPending;

    public static void start(Context context) {
        Intent intent = new Intent(context, SkillTagsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_skill_tags;
    }

    @Override
    protected void initView() {
        setTitleLayout("编辑标签", "完成", this);
        list = new ArrayList<>();
        historyTags = new ArrayList<>();
        currentTags = new ArrayList<>();

        textView_addNewTag.setOnClickListener(this);
        imageView_clearHiostory.setOnClickListener(this);

        // The adapters must exist before the requests below are sent, because the success
        // callbacks call notifyDataSetChanged on them.
        initTagRecycler();
        initHistoryTagRecycler();
        initCurrentTagRecycler();
        // History is requested alongside the full list, so it loads even if that request fails.
        getAllTags();
        getHistoryTags();
        getMyTags();
    }

    private void initTagRecycler() {
        // The adapter wraps list itself, so later addAll calls on list appear after
        // notifyDataSetChanged.
        adapter = new ExpandableItemAdapter(list);
        adapter.setOnItemClickListener(new MyOnItemClickListener(MyOnItemClickListener.ALL));

        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                int type = adapter.getItemViewType(position);

                // tags take one cell, group headers span the whole row
                if (type == 1) {
                    return 1;
                } else {
                    return manager.getSpanCount();
                }
            }
        });
        recyclerView_skillTags.setAdapter(adapter);
        recyclerView_skillTags.setLayoutManager(manager);
        adapter.expandAll();
    }

    private void initHistoryTagRecycler() {
        historyTagAdapter = new TagAdapter(R.layout.item_expandable_lv2, historyTags);
        historyTagAdapter.setOnItemClickListener(new MyOnItemClickListener(MyOnItemClickListener.HISTORY));

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView_historyTags.setAdapter(historyTagAdapter);
        recyclerView_historyTags.setLayoutManager(manager);
    }

    private void initCurrentTagRecycler() {
        currentTagAdapter = new TagAdapter(R.layout.item_expandable_lv2, currentTags);
        currentTagAdapter.setOnItemClickListener(new MyOnItemClickListener(MyOnItemClickListener.SELECTED));

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView_checkedTags.setAdapter(currentTagAdapter);
        recyclerView_checkedTags.setLayoutManager(manager);
    }

    private void getAllTags() {
        clientPresenter.getAllSkillTags(MyApplication.getInstance().getToken(), this);
    }

    private void getHistoryTags() {
        clientPresenter.getHistorySkillTags(MyApplication.getInstance().getToken(), this);
    }

    /**
     * Marks a request as pending before the call, so another click cannot overwrite selectItem and
     * selectType before deleteTagSuc reads them. The id is sent as a string.
     */
    private void deleteTag(String tags) {
        tagRequestPending = true;
        clientPresenter.deleteTag(MyApplication.getInstance().getToken(), tags, this);
    }

    private void setTag(String tags) {
        tagRequestPending = true;
        clientPresenter.setTag(MyApplication.getInstance().getToken(), tags, this);
    }

    /**
     * Unlike set and delete, clearing history and adding a custom tag leave tagRequestPending and
     * the selection fields alone.
     */
    private void clearHistoryTags() {
        clientPresenter.clearHistoryTags(MyApplication.getInstance().getToken(), this);
    }

    private void addDiyTag(String tags) {
        clientPresenter.addNewTag(MyApplication.getInstance().getToken(), tags, this);
    }

    private void getMyTags() {
        clientPresenter.getMyTags(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_addNewTag:
                // The text is sent as typed. TextUtil.isEmptyString decides what counts as empty,
                // and empty input only shows an error toast.
                String newTag = editText_inputNewTag.getText().toString();

                if (!TextUtil.isEmptyString(newTag)) {
                    addDiyTag(newTag);
                } else {
                    Toasty.error(this, "请输入标签").show();
                }

                break;
            case R.id.imageView_clearHiostory:

                clearHistoryTags();

                break;
        }

    }

    @Override
    public void rightTitleClick() {

        // Example: tags named A and B build "A、B、", and the substring drops the last separator to
        // give "A、B". With no tags the string stays empty and the substring is skipped, since
        // substring(0, -1) would throw.
        String tagNames = "";
        if (currentTags.size() > 0) {
            for (TagBean tag : currentTags) {
                tagNames += (tag.getName() + "、");
            }
        }
        if (!TextUtil.isEmptyString(tagNames))
            tagNames = tagNames.substring(0, tagNames.length() - 1);
        // The caller gets the names under the "skillTags" extra with RESULT_OK. An empty string
        // means no tag was chosen.
        Intent intent = new Intent();
        intent.putExtra("skillTags", tagNames);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getAllTagsSuc(List<TagType> tagTypes) {
        if (tagTypes != null) {
            // Appends the flattened groups without clearing list first.
            list.addAll(sortAllTags(tagTypes));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMyTagsSuc(List<TagBean> mySkills) {
        if (mySkills != null) {
            // Every returned tag is marked as chosen before it replaces the whole of currentTags.
            if (mySkills.size() > 0)
                for (TagBean tag : mySkills)
                    tag.setMy_tag(1);
            currentTags.clear();
            currentTags.addAll(mySkills);
            currentTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getHistoryTagsSuc(List<TagBean> historySkills) {
        if (historySkills != null) {
            // Appends to historyTags without clearing it first.
            historyTags.addAll(historySkills);
            historyTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addNewTagSuc() {
        Toasty.success(this, "添加自定义标签成功").show();
        editText_inputNewTag.setText("");
        // Reloads the chosen tags from the server instead of inserting the new tag locally.
        getMyTags();
    }

    @Override
    public void deleteTagSuc() {
        tagRequestPending = false;
        // Only SELECTED and ALL are handled, because those are the only click types that send a
        // delete.
        switch (selectType) {
            case MyOnItemClickListener.SELECTED:

                // The matching tags in the full list are unmarked first, because this loop reads
                // currentTags.get(selectItem). Removing from currentTags first would shift the
                // indices or leave selectItem past the end.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getItemType() == 1) {
                        if (((TagBean) list.get(i)).getId() == currentTags.get(selectItem).getId()) {
                            ((TagBean) list.get(i)).setMy_tag(0);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                currentTags.remove(selectItem);
                currentTagAdapter.notifyDataSetChanged();

                break;
            case MyOnItemClickListener.ALL:

                ((TagBean) list.get(selectItem)).setMy_tag(0);
                adapter.notifyDataSetChanged();
                for (int i = 0; i < currentTags.size(); i++) {
                    if (currentTags.get(i).getId() == ((TagBean) list.get(selectItem)).getId()) {
                        currentTags.remove(i);
                        break;
                    }
                }
                currentTagAdapter.notifyDataSetChanged();

                break;
        }
    }

    @Override
    public void setTagSuc() {
        tagRequestPending = false;
        switch (selectType) {
            case MyOnItemClickListener.HISTORY:
                // The history TagBean object itself is added, so setMy_tag also changes the entry
                // in historyTags. Matching entries in the full list are marked by id.
                currentTags.add(historyTags.get(selectItem));
                currentTags.get(currentTags.size() - 1).setMy_tag(1);
                currentTagAdapter.notifyDataSetChanged();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getItemType() == 1 && ((TagBean) list.get(i)).getId() == historyTags.get(selectItem).getId()) {
                        ((TagBean) list.get(i)).setMy_tag(1);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case MyOnItemClickListener.ALL:
                // The same TagBean instance now sits in both list and currentTags, so both
                // setMy_tag calls change one object.
                currentTags.add(((TagBean) list.get(selectItem)));
                currentTags.get(currentTags.size() - 1).setMy_tag(1);
                currentTagAdapter.notifyDataSetChanged();

                ((TagBean) list.get(selectItem)).setMy_tag(1);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void clearHsitoryTagsSuc() {
        historyTags.clear();
        historyTagAdapter.notifyDataSetChanged();
    }

    /**
     * Failures are shown as a message, and the lists keep whatever they last held.
     */
    @Override
    public void onFail(String msg) {
        tagRequestPending = false;
        Toasty.error(this, msg).show();
    }

    /**
     * Each of the three grids gets its own instance. Its type tells onItemClick which list the
     * clicked position refers to.
     */
    private class MyOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        public static final int SELECTED = 1;
        public static final int HISTORY = 2;
        public static final int ALL = 3;

        int type;

        public MyOnItemClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // Ignores every click while a set or delete is in flight, so selectItem and selectType
            // stay as the pending callback expects.
            if (tagRequestPending) {
                return;
            }

            selectItem = position;

            switch (type) {
                // Removing a chosen tag needs no limit check.
                case SELECTED:   //删除已选标签

                    deleteTag(currentTags.get(position).getId() + "");

                    selectType = SELECTED;

                    break;
                case HISTORY:      //历史标签

                    // A size above 2 means three tags are already chosen. With 2 chosen the click
                    // is allowed and makes 3; with 3 it only shows the info toast.
                    if (currentTags.size() > 2) {
                        Toasty.info(SkillTagsActivity.this, "做多能够选择三个标签，请删除标签后再选择").show();
                        return;
                    }

                    // A history tag that is already chosen, matched by id, is ignored without a
                    // message.
                    for (TagBean tag : currentTags) {
                        if (tag.getId() == historyTags.get(position).getId()) {
                            return;
                        }
                    }

                    selectType = HISTORY;
                    setTag(historyTags.get(position).getId() + "");

                    break;
                case ALL:  //所有标签
                    // Only tags respond. A click on a group header does nothing and sends nothing.
                    if (list.get(position).getItemType() == 1) {

                        selectType = ALL;

                        TagBean multiItemEntity = (TagBean) list.get(position);

                        // A tag already marked as chosen is turned off by deleting it, and this
                        // skips the three-tag limit. Otherwise the tag is added, subject to the
                        // limit.
                        if (multiItemEntity.getMy_tag() == 1) {
                            deleteTag(multiItemEntity.getId() + "");
                        } else {
                            if (currentTags.size() > 2) {
                                Toasty.info(SkillTagsActivity.this, "做多能够选择三个标签，请删除标签后再选择").show();
                                return;
                            }
                            setTag(multiItemEntity.getId() + "");
                        }

                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Example: group X with tags a and b, and group Y with none, give [X, a, b, Y]. This
     * header-then-children order is what list and the span lookup expect. A group whose tag list
     * is null or empty adds only its header.
     */
    private List<MultiItemEntity> sortAllTags(List<TagType> tagTypes) {
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();

        for (int i = 0; i < tagTypes.size(); i++) {
            multiItemEntities.add(tagTypes.get(i));
            List<TagBean> list = tagTypes.get(i).getList();
            if (list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    multiItemEntities.add(list.get(j));
                }
            }
        }

        return multiItemEntities;
    }

    /**
     * Collects tags whose my_tag is 1 from all groups, in group order. Groups with a null or empty
     * tag list are skipped.
     */
    private List<TagBean> sortSelectedTags(List<TagType> tagTypes) {
        List<TagBean> tagBeans = new ArrayList<>();
        for (int i = 0; i < tagTypes.size(); i++) {
            List<TagBean> list = tagTypes.get(i).getList();
            if (list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getMy_tag() == 1) {
                        tagBeans.add(list.get(j));
                    }
                }
            }
        }
        return tagBeans;
    }
}
