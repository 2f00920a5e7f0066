/*
 * Runs a self-test one question at a time, adds up the option scores, maps the total to a result
 * text and saves the score in a locally stored history. onCreate wires the views in initView, then
 * postHealthTestDetail fetches the test for the id extra. Its success handler keeps the
 * TestDetailEntity and shows question 0 through changeNum. Each confirm tap adds the chosen
 * option's value to allValue and advances answerNum until every question is answered. The adapter
 * callback and the confirm handler share state through answerNum, currentPosition and allValue.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.TestAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityStartTestBinding;
import com.calnolin.app.entity.TestDetailEntity;
import com.calnolin.app.entity.TestHistoryBean;
import com.calnolin.app.entity.TestHistoryEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/*
 * 健康自测 ：答题界面
 * */
public class StartTestActivity extends BaseActivity {


    private ActivityStartTestBinding binding;
    private int getTestId;
    private String getTestTitle;
    private TestDetailEntity testDetailEntity;
    private TestAdapter testAdapter;
    private LinearLayoutManager linearLayoutManager;
    private int answerNum = 0;//题号
    private boolean currentAnster = false;//是否选中了选项
    private int currentPosition = -1;//当前选中的position
    private int allValue = 0;//累计的取值


    /**
     * Shows the question at answerNum: its options go to the adapter, its title to tvTitle and a
     * 1-based counter to tvNum. For example, answerNum 2 of 10 questions shows "3/10". It needs
     * testDetailEntity loaded and answerNum below the list size.
     */
    private void changeNum() {
        testAdapter.setDatas(testDetailEntity.getData().getSubjectsList().get(answerNum).getOptions());
        binding.tvTitle.setText(testDetailEntity.getData().getSubjectsList().get(answerNum).getTitle());
        binding.tvNum.setText(answerNum + 1 + "/" + testDetailEntity.getData().getSubjectsList().size());
    }

    private void initView() {
        // A missing id extra gives 0, which is then sent to the server and used as the history
        // key.
        getTestId = getIntent().getIntExtra("id", 0);
        getTestTitle = getIntent().getStringExtra("testTitle");
        testAdapter = new TestAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyc.setAdapter(testAdapter);
        binding.recyc.setLayoutManager(linearLayoutManager);

        testAdapter.setMyonitemclicklistener(new TestAdapter.myOnItemClickListener() {
            @Override
            public void itemChooseClickListener(TestDetailEntity.DataBean.SubjectsListBean.OptionsBean bean, int position) {
                // Only records the pick. The score is added when confirm is tapped, so changing
                // the selection before confirming does not affect the total.
                currentAnster = true;
                currentPosition = position;
                testAdapter.setCurrentPosition(currentPosition);
            }
        });


        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        binding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (currentPosition == -1) {//如果没有选中
                    return;
                }
                // The option's val is a string parsed to an int; a non-numeric value throws
                // NumberFormatException. For example, picks worth 2, 3 and 1 on three questions
                // give allValue 6.
                allValue = allValue + Integer.parseInt(testAdapter.getDatas().get(currentPosition).getVal());
                currentAnster = false;
                answerNum++;
                // Checked after the increment, so with 5 questions the fifth confirm makes
                // answerNum 5 and ends the test; before that, changeNum shows the next question.
                if (answerNum == testDetailEntity.getData().getSubjectsList().size()) {//答案做完了
                    binding.tvTitle.setText("检测完成");
                    binding.llAnster.setVisibility(View.GONE);
                    binding.tvNum.setVisibility(View.GONE);
                    binding.tvResult.setVisibility(View.VISIBLE);
                    // Role ranges include both ends, and the loop does not stop at a match, so
                    // when ranges overlap the last matching role wins. If no role matches,
                    // tvResult keeps its layout text.
                    for (TestDetailEntity.DataBean.RolesListBean rolesListBean : testDetailEntity.getData().getRolesList()) {
                        if (allValue >= Integer.parseInt(rolesListBean.getMin()) && allValue <= Integer.parseInt(rolesListBean.getMax())) {
                            binding.tvResult.setText(rolesListBean.getRes());
                        }
                    }
                    //还要保存一下测试记录
                    //要保存的item   测试id，测试时间，测试内容，测试数据
                    List<TestHistoryEntity> testHistoryEntityList = new ArrayList<>();
                    // The history is one JSON array of TestHistoryEntity stored under
                    // "testHistory". An empty or absent value starts an empty list.
                    String testHistory = MyApplication.getInstance().getMmkv().getString("testHistory", "");
                    if (!TextUtils.isEmpty(testHistory)) {
                        testHistoryEntityList.addAll(new Gson().fromJson(testHistory, new TypeToken<List<TestHistoryEntity>>() {
                        }.getType()));
                    }
                    boolean isSame = false;
                    int itemNum = 0;
                    // The loop runs to the end, so if the id appears more than once, itemNum
                    // points at the last entry with that id.
                    for (int i = 0; i < testHistoryEntityList.size(); i++) {
                        if (getTestId == testHistoryEntityList.get(i).getTestId()) {
                            isSame = true;
                            itemNum = i;
                        }
                    }
                    if (isSame) {//有当前测试id的数据
                        TestHistoryBean testHistoryBean = new TestHistoryBean();
                        testHistoryBean.setTestTime(System.currentTimeMillis());
                        testHistoryBean.setAllValue(allValue);
                        // Each finished run appends a timestamped score to the entity for this
                        // test id, so repeated runs add to the history rather than replace it.
                        testHistoryEntityList.get(itemNum).getTestHistoryBeanList().add(testHistoryBean);
                    } else {//没有
                        TestHistoryEntity testHistoryEntity = new TestHistoryEntity();
                        List<TestHistoryBean> testHistoryBeanList = new ArrayList<>();
                        TestHistoryBean testHistoryBean = new TestHistoryBean();
                        testHistoryBean.setTestTime(System.currentTimeMillis());
                        testHistoryBean.setAllValue(allValue);
                        testHistoryBeanList.add(testHistoryBean);
                        testHistoryEntity.setTestHistoryBeanList(testHistoryBeanList);
                        // The title from the intent extra is stored only when a new entity is
                        // created for this id.
                        testHistoryEntity.setTestId(getTestId);
                        testHistoryEntity.setTestTitle(getTestTitle);
                        testHistoryEntityList.add(testHistoryEntity);
                    }
                    // The whole list is rewritten on every save, including the entries of other
                    // tests.
                    MyApplication.getInstance().getMmkv().putString("testHistory", new Gson().toJson(testHistoryEntityList));
                } else {
                    changeNum();
                }
                // Clearing the selection forces a fresh pick for the next question, since the
                // confirm handler returns early on -1.
                currentPosition = -1;
                testAdapter.setCurrentPosition(currentPosition);
            }
        });
    }


    private void postHealthTestDetail() {
        EasyHttp.post("/UserApi/getRiskEstimateInfo")
                .params("id", getTestId)
                .execute(new MyCallBack<TestDetailEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(StartTestActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(TestDetailEntity testDetailEntity) {
                        StartTestActivity.this.testDetailEntity = testDetailEntity;
                        // Restarts from the first question whenever the data arrives.
                        answerNum = 0;
                        changeNum();
                    }
                });
    }

    /**
     * The id is used both for the request and as the history key; the title is stored only in new
     * history entries.
     */
    public static void start(Context context, int id, String testTitle) {
        Intent intent = new Intent(context, StartTestActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("testTitle", testTitle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is bound before super.onCreate, and initView needs binding set before it
        // touches any views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_test);
        super.onCreate(savedInstanceState);
        initView();
        postHealthTestDetail();
    }
}
