/*
 * Lets the user pick up to three article tags from a server list, or create a custom tag, and
 * saves the choice locally. initView sets up a three-column grid of all tags and one of the
 * selected tags, requests all tags through ClientPresenter, and restores earlier selections from
 * ToolSp under the "articleTags" key of ARTICLE_INFO. Taps on the full grid add a tag and taps on
 * the selected grid remove one. The title's right button writes the selection back to the same
 * key, sets RESULT_OK and finishes.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.ArticleTagAdapter;
import com.dorsanor.app.constans.CommonConstan;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ArticleTagsBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.ArticleTagView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.utils.JsonConvert;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.utils.ToolSp;
import com.dorsanor.app.view.BaseActivity;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticleTagActivity extends BaseActivity implements View.OnClickListener,TitleRightClickListener, ArticleTagView {
    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.recyclerView_checkedTags)
    RecyclerView recyclerView_checkedTags;
    @BindView(R.id.recyclerView_skillTags)
    RecyclerView recyclerView_skillTags;
    @BindView(R.id.textView_addNewTag)
    TextView textView_addNewTag;
    @BindView(R.id.editText_inputNewTag)
    EditText editText_inputNewTag;


    /**
     * Each adapter wraps one of the lists below, so changing a list and calling
     * notifyDataSetChanged is how a grid updates.
     */
    ArticleTagAdapter selectedTagAdapter;
    ArticleTagAdapter allTagAdapter;
    List<ArticleTagsBean.ArticleTagBean> selectedTags;
    List<ArticleTagsBean.ArticleTagBean> allTags;
    @Override
    protected int setMainLayout() {
        return R.layout.activity_article_tags;
    }

    public static void start(Context context){
        Intent intent=new Intent(context,ArticleTagActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("文章标签","完成",this);
        // Created before the recycler setup because the adapters keep these list references.
        selectedTags=new ArrayList<>();
        allTags=new ArrayList<>();
        textView_addNewTag.setOnClickListener(this);
        initTagRecycler();
        initCurrentTagRecycler();
        getAllTags();
        // Earlier selections are appended only when the stored JSON parses to at least one tag; a
        // null or empty result leaves the selection empty.
        List<ArticleTagsBean.ArticleTagBean> temple= JsonConvert.parseJsonArrayWithGson(ToolSp.get(this, CommonConstan.ARTICLE_INFO,"articleTags",""), new TypeToken<List<ArticleTagsBean.ArticleTagBean>>() {
        }.getType());
        if(temple!=null&&temple.size()>0){
            selectedTags.addAll(temple);
            selectedTagAdapter.notifyDataSetChanged();
        }

    }

    private void initTagRecycler(){
        allTagAdapter = new ArticleTagAdapter(R.layout.adapter_article_tag, allTags,MyOnItemClickListener.ALL);
        recyclerView_skillTags.setAdapter(allTagAdapter);
        allTagAdapter.setOnItemClickListener(new MyOnItemClickListener(MyOnItemClickListener.ALL));
        GridLayoutManager layoutManager=new GridLayoutManager(this,3);
        recyclerView_skillTags.setLayoutManager(layoutManager);
    }

    private void initCurrentTagRecycler(){
           selectedTagAdapter=new ArticleTagAdapter(R.layout.adapter_article_tag, selectedTags,MyOnItemClickListener.SELECTED);
        selectedTagAdapter.setOnItemClickListener(  new MyOnItemClickListener(MyOnItemClickListener.SELECTED));
        GridLayoutManager layoutManager=new GridLayoutManager(this,3);
        recyclerView_checkedTags.setAdapter(selectedTagAdapter);
        recyclerView_checkedTags.setLayoutManager(layoutManager);
    }


    /**
     * A single listener class serves both grids; the type given at construction decides whether a
     * tap adds or removes.
     */
    private class MyOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        public static final int ALL=2;
        public static final int SELECTED=1;
        int type;
        public MyOnItemClickListener(int type) {
            this.type=type;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            switch (type){
                case ALL:
                    // A tag whose id is already selected is refused. More than two selected means
                    // three are already chosen, so with two selected a tap brings the count to
                    // three and the next tap only shows the toast.
                    if(!isChecked(allTags.get(position).getId())){
                        if(selectedTags.size()>2){
                            Toasty.info(ArticleTagActivity.this,"做多能够选择三个标签，请删除标签后再选择").show();
                        }else{
                            selectedTags.add(allTags.get(position));
                            allTagAdapter.notifyDataSetChanged();
                            selectedTagAdapter.notifyDataSetChanged();
                        }
                    }else{
                        Toasty.info(ArticleTagActivity.this,"标签重复，请选择别的标签").show();
                    }
                    break;
                case SELECTED:
                    // position indexes selectedTags directly, because the SELECTED adapter wraps
                    // that list.
                    selectedTags.remove(position);
                    selectedTagAdapter.notifyDataSetChanged();
                    break;
            }

        }
    }

    private void getAllTags(){
        clientPresenter.getAllArticleTags(MyApplication.getInstance().getToken(),this);
    }

    private void addDiyTag(String tag){
        clientPresenter.addNewArticleTag(MyApplication.getInstance().getToken(),tag,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.textView_addNewTag:
                // The limit is checked before the request, and addDiyTagSuc checks it again, since
                // the selection can change while the request is pending.
                if(selectedTags.size()<3){
                    String tag=editText_inputNewTag.getText().toString();
                    if(!TextUtil.isEmptyString(tag)){
                        addDiyTag(tag);
                    }else{
                        Toasty.error(this,"请输入标签").show();
                    }
                }else{
                    Toasty.error(this,"最多只能添加三个标签").show();
                }
                break;
        }
    }

    @Override
    public void rightTitleClick() {
        // Replaces whatever was saved under the same key that initView reads, including when the
        // selection is empty.
        String mm= JsonConvert.GsonString(selectedTags);
        ToolSp.put(this, CommonConstan.ARTICLE_INFO,"articleTags",mm);
        setResult(RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void getAllTagsSuc(ArticleTagsBean bean) {
        if(bean!=null){
            allTags.addAll(bean.getTags());
            allTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addDiyTagSuc(ArticleTagsBean.ArticleTagBean bean) {
        // A created tag is added only if fewer than three are selected and its id is not already
        // present; otherwise it is dropped without a message.
        if(bean!=null&&selectedTags.size()<3&&!isChecked(bean.getId())){
            selectedTags.add(bean);
            selectedTagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan of selectedTags comparing ids; used both for grid taps and for newly created
     * tags.
     */
    private boolean isChecked(int id){
        boolean flag=false;
        for(ArticleTagsBean.ArticleTagBean articleTag:selectedTags){
            if(articleTag.getId()==id){
                flag=true;
                break;
            }
        }
        return flag;
    }


}
