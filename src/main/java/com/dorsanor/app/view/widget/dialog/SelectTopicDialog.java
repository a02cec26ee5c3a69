/*
 * Shows a list of topics in a dialog, lets the user mark exactly one, and on confirm hands that
 * topic's id to a SelectTopicListener. The adapter is built on the dialog's own topicBeans list,
 * so setData refills that list in place and notifies the adapter instead of swapping in a new
 * list. Item taps rewrite every bean's checked flag, and confirm scans the list for the checked
 * one. Views and the list are assigned in onCreate, which Dialog runs on first show or create, so
 * setTitle and setData must come after that.
 */
package com.dorsanor.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.SelectTopicAdapter;
import com.dorsanor.app.entity.client.ExpertTopicBean;
import com.dorsanor.app.listener.SelectTopicListener;
import com.dorsanor.app.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectTopicDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private Context context;

    private TextView textView_title;
    private RecyclerView recyclerView_topics;
    private SelectTopicAdapter selectTopicAdapter;
    /**
     * Owned by this dialog and shared with the adapter. Replacing this reference instead of
     * mutating the list would leave the adapter showing the old list.
     */
    private List<ExpertTopicBean> topicBeans;

    private SelectTopicListener selectTopicListener;

    public SelectTopicDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_topic);

        Button button_pointNow = findViewById(R.id.button_pointNow);
        TextView textView_cancle = findViewById(R.id.textView_cancle);

        textView_title = findViewById(R.id.textView_title);
        recyclerView_topics = findViewById(R.id.recyclerView_topics);

        topicBeans = new ArrayList<>();

        initRecycler();

        button_pointNow.setOnClickListener(this);
        textView_cancle.setOnClickListener(this);
    }

    private void initRecycler() {
        // Passing topicBeans here ties the adapter to the same list object that setData and
        // onItemClick change.
        selectTopicAdapter = new SelectTopicAdapter(R.layout.adapter_select_topic, topicBeans);
        selectTopicAdapter.setOnItemClickListener(this);
        recyclerView_topics.setAdapter(selectTopicAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_topics.setLayoutManager(linearLayoutManager);
        recyclerView_topics.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    public void setTitle(String title) {
        textView_title.setText(title);
    }

    public void setData(List<ExpertTopicBean> topicBeans) {
        // Only references are copied, so the setChecked calls in onItemClick also change the bean
        // objects the caller still holds.
        this.topicBeans.clear();
        this.topicBeans.addAll(topicBeans);
        selectTopicAdapter.notifyDataSetChanged();
    }

    public void addListener(SelectTopicListener selectTopicListener) {
        this.selectTopicListener = selectTopicListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_pointNow:
                if (topicBeans != null) {
                    // With nothing checked, sortCheckedId gives null, the listener is skipped, and
                    // the dialog still closes below.
                    String selectedId = sortCheckedId();
                    if (!TextUtil.isEmptyString(selectedId)) {
                        if (selectTopicListener != null) {
                            selectTopicListener.selectTopic(selectedId);
                        }
                    }
                }
                dismiss();
                break;
            case R.id.textView_cancle:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears every other flag, so at most one bean is checked afterward, even if setData
        // brought in several checked ones. Tapping position 2 of 4 leaves only index 2 true.
        if (topicBeans != null) {
            for (int i = 0; i < topicBeans.size(); i++) {
                if (i == position) {
                    topicBeans.get(i).setChecked(true);
                } else {
                    topicBeans.get(i).setChecked(false);
                }
            }
            selectTopicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the id of the first checked bean as text, so id 7 gives "7", or null when none is
     * checked.
     */
    private String sortCheckedId() {
        for (int i = 0; i < topicBeans.size(); i++) {
            if (topicBeans.get(i).isChecked()) {
                return topicBeans.get(i).getId() + "";
            }
        }
        return null;
    }
}
