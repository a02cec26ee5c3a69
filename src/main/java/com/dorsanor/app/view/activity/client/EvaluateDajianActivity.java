/*
 * Lets a client rate a dajian order with two rating bars, free text, selectable tags and an
 * anonymity checkbox, then submits the rating through ClientPresenter. initView reads the intent
 * extras, builds the tag grid on tagBeanList and asks the presenter for tags, which come back
 * through getEvaluateTagsSuc. The title bar's right button calls rightTitleClick, which validates
 * and submits. On success a chat message is sent and the activity closes. tagBeanList is the
 * single list that both the adapter and this class read and change.
 */
package com.dorsanor.app.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.app.MyApplication;
import com.dorsanor.app.R;
import com.dorsanor.app.adapter.client.EvaluateTagAdapter;
import com.dorsanor.app.dagger.component.ActivityComponent;
import com.dorsanor.app.entity.client.EvaluateTagBean;
import com.dorsanor.app.listener.TitleRightClickListener;
import com.dorsanor.app.presenter.client.ClientPresenter;
import com.dorsanor.app.presenter.client.EvaluateView;
import com.dorsanor.app.utils.RongyunUtil;
import com.dorsanor.app.utils.TextUtil;
import com.dorsanor.app.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EvaluateDajianActivity extends BaseActivity implements TitleRightClickListener, TextWatcher, EvaluateView, BaseQuickAdapter.OnItemClickListener {

    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.checkbox_niming)
    CheckBox checkbox_niming;

    @BindView(R.id.textView_letterCount)
    TextView textView_letterCount;

    @BindView(R.id.editText_evaluateContent)
    EditText editText_evaluateContent;

    @BindView(R.id.recyclerView_evaluateTags)
    RecyclerView recyclerView_evaluateTags;

    @BindView(R.id.ratingBar_serviceAltitude)
    RatingBar ratingBar_serviceAltitude;

    @BindView(R.id.ratingBar_skills)
    RatingBar ratingBar_skills;

    private String orderId;
    private String joinUid;
    private String purpose;
    EvaluateTagAdapter evaluateTagAdapter;
    List<EvaluateTagBean> tagBeanList;

    /**
     * Intent extras are keyed dajianId, joinUid and purpose. initView reads the same keys and
     * stores dajianId as orderId.
     */
    public static void start(Context context, String dajianId, String joinUid, String purpose){
        Intent intent = new Intent(context, EvaluateDajianActivity.class);
        intent.putExtra("dajianId", dajianId);
        intent.putExtra("joinUid", joinUid);
        intent.putExtra("purpose", purpose);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_evaluate_dajian;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.evaluate), getString(R.string.submit), this);
        orderId = getIntent().getStringExtra("dajianId");
        joinUid = getIntent().getStringExtra("joinUid");
        purpose = getIntent().getStringExtra("purpose");
        // The list must exist before initRecycler, because the adapter is built on this very list
        // and later additions reach the screen only through it.
        tagBeanList = new ArrayList<>();
        initRecycler();
        editText_evaluateContent.addTextChangedListener(this);
        // Tags are requested last, after the adapter exists, because the success callback notifies
        // evaluateTagAdapter.
        getEvaluateTags();
    }

    private void initRecycler(){
        evaluateTagAdapter = new EvaluateTagAdapter(R.layout.adapter_evaluate_tag, tagBeanList);
        // The empty view is inflated against the RecyclerView's parent without being attached, and
        // it shows while the tag list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_evaluateTags.getParent(), false);
        evaluateTagAdapter.setEmptyView(emptyView);
        evaluateTagAdapter.setOnItemClickListener(this);
        recyclerView_evaluateTags.setAdapter(evaluateTagAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView_evaluateTags.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void rightTitleClick() {
        String content = "";
        // Scores are the bars' integer progress values. If either one is 0, submission is blocked
        // below.
        int skillsScore = ratingBar_skills.getProgress();
        int altitudeScore = ratingBar_serviceAltitude.getProgress();
        content = editText_evaluateContent.getText().toString();
        boolean isAnonymous = checkbox_niming.isChecked();
        String anonymous = "0";
        if (isAnonymous)
            anonymous = "1";
        String tagIds = "";
        // Checked tag ids are joined with a trailing comma, which is then trimmed. With ids 3 and
        // 7 checked, this gives "3,7," and then "3,7". With none checked, tagIds stays empty and
        // is sent that way.
        for (EvaluateTagBean evaluateTagBean : tagBeanList){
            if (evaluateTagBean.isChecked())
                tagIds += evaluateTagBean.getId() + ",";
        }
        if (!TextUtil.isEmptyString(tagIds)){
            tagIds = tagIds.substring(0, tagIds.length() - 1);
        }
        // An unrated bar only raises an error toast asking for a rating, and nothing is sent.
        if (skillsScore == 0 || altitudeScore == 0){
            Toasty.error(this, "请给出评分").show();
        }else{
            submitEvaluation(orderId, skillsScore+"", altitudeScore+"", tagIds, content, anonymous);
        }
    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.toString().length();
        // The counter shows the current length over 100, so 12 characters give "12/100". This
        // method only displays the count and does not limit input.
        textView_letterCount.setText(length + "/100");
    }

    private void getEvaluateTags(){
        clientPresenter.getEvaluateTags(MyApplication.getInstance().getToken(), this);
    }

    private void submitEvaluation(String orderId, String skillsScore, String altitudeScore, String tagIds, String content, String isAnonymous){
        clientPresenter.submitEvaluation(MyApplication.getInstance().getToken(), orderId, skillsScore, altitudeScore, tagIds,
                content, isAnonymous, this);
    }

    @Override
    public void getEvaluateTagsSuc(List<EvaluateTagBean> tagBeans) {
        // A null result is ignored. Otherwise tags are appended without clearing the list, so a
        // repeated call would add them again.
        if (tagBeans != null){
            this.tagBeanList.addAll(tagBeans);
            evaluateTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void submitEvaluationSuc() {
        Toasty.success(this, "评价已提交").show();
        // Before closing, a chat message is sent through RongyunUtil. It carries the order id, the
        // purpose and joinUid taken from the intent, and fixed arguments.
        RongyunUtil.sendMsg("我已完成评价，快去看看吧。", orderId, "5", purpose, "已评价", joinUid);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a tag flips its checked flag in tagBeanList, and then the whole adapter is
        // refreshed. rightTitleClick later reads these flags to build tagIds.
        if (tagBeanList.get(position).isChecked()){
            tagBeanList.get(position).setChecked(false);
        }else{
            tagBeanList.get(position).setChecked(true);
        }
        evaluateTagAdapter.notifyDataSetChanged();
    }
}
