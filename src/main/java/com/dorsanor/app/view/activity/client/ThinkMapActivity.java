/*
 * Shows an HTML string as a mind-map tree rooted at a given title. start passes the title and HTML
 * as extras. initView reads them, builds a tree model whose root node holds the title, and, when
 * the HTML is non-empty, asks the injected presenter to convert it, passing this activity as the
 * callback. changeHtmlSuc then attaches the returned nodes under the root and gives the tree view
 * its layout rules and the filled model. The model and root are created before the conversion
 * request because the callback adds to them.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.dorsanor.app.R;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.ThinkMapNodeBean;
import com.dorsanor.app.presenter.client.ChangeHtmlView;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.thinkMap.model.NodeModel;
import com.dorsanor.app.thinkMap.model.TreeModel;
import com.dorsanor.app.thinkMap.view.RightTreeLayoutManager;
import com.dorsanor.app.thinkMap.view.TreeView;
import com.dorsanor.app.utils.ConvertUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class ThinkMapActivity extends BaseActivity implements ChangeHtmlView {
    @BindView(R.id.edit_map_tree_view)
    TreeView treeView;
    @Inject
    ClientPresenter clientPresenter;
    private NodeModel<String> nodeTitle;
    private TreeModel<String> treeModel;
    private String title;
    private String htmlCode;

    /**
     * The extra keys "htmlCode" and "title" must match the ones read back in initView.
     */
    public static void start(Context context, String title, String htmlCode){
        Intent intent = new Intent(context, ThinkMapActivity.class);
        intent.putExtra("htmlCode", htmlCode);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_think_map;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.thinkMap));
        htmlCode = getIntent().getStringExtra("htmlCode");
        title = getIntent().getStringExtra("title");
        nodeTitle = new NodeModel<String>(title);
        treeModel = new TreeModel<>(nodeTitle);
        // Empty or missing HTML skips the conversion, so the tree view is never given a layout
        // manager or the model.
        if (!TextUtil.isEmptyString(htmlCode)){
            changeHtml(htmlCode);
        }
    }

    private void changeHtml(String htmlCode) {
        clientPresenter.changeHtmlToObj(htmlCode, this);
    }

    @Override
    public void changeHtmlSuc(List<ThinkMapNodeBean> thinkMapNodeBeans) {
        // A null list leaves the tree view unconfigured. An empty list still configures it, with
        // only the title root in the model.
        if (thinkMapNodeBeans != null){
            initTreeView(nodeTitle,thinkMapNodeBeans);
            // The paddings and level margin are dp amounts turned into pixels by ConvertUtil.toPx
            // before being passed to RightTreeLayoutManager.
            int paddingH = ConvertUtil.toPx(this, 20.0f);
            int paddingV = ConvertUtil.toPx(this, 20.0f);
            int levelMargin = ConvertUtil.toPx(this, 720.0f);
            /**创建节点放置规则，可自由定制*/
            RightTreeLayoutManager manager = new RightTreeLayoutManager(paddingH, paddingV, levelMargin);
            /**将节点管理实例加入到控件中*/
            treeView.setTreeLayoutManager(manager);
            /**树数据加入到控件*/
            treeView.setTreeModel(treeModel);
        }

    }

    /**
     * Walks the bean list depth-first. Each bean becomes a node holding its HTML and is added
     * under the given parent, and when its ischild flag is 1 its child list is added the same way
     * beneath that new node. For example, beans A (ischild 1, children B and C) and D give
     * root→A→B, root→A→C and root→D, added in the order A, B, C, D.
     */
    private void initTreeView(NodeModel<String> nodeTitle, List<ThinkMapNodeBean> thinkMapNodeBeans) {
        for (int i = 0; i < thinkMapNodeBeans.size(); i++) {
            ThinkMapNodeBean bean = thinkMapNodeBeans.get(i);
            NodeModel<String> node = new NodeModel<String>(bean.getHtml());
            treeModel.addNode(nodeTitle, node);
            if (bean.getIschild() == 1){
                initTreeView(node, bean.getChild());
            }
        }
    }

    @Override
    public void changeHtmlFail(String msg) {

    }
}
