/*
 * Shows the result text for a score that was already earned, passed in as the allValue extra.
 * initView reads the id and score extras. postHealthTestDetail then fetches the same test data as
 * the self-test screen and shows the text of the role whose min–max range contains the score.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityTestResultBinding;
import com.calnolin.app.entity.TestDetailEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

//答题结果页面  --测试记录  --测试结果
public class TestResultActivity extends BaseActivity {

    private ActivityTestResultBinding binding;
    private int getTestId;
    private int getAllValue;
    private TestDetailEntity testDetailEntity;


    private void initView() {
        // Missing extras default to 0, so a bare launch requests test 0 with a score of 0.
        getTestId = getIntent().getIntExtra("id", 0);
        getAllValue = getIntent().getIntExtra("allValue", 0);

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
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
                        MyToastUtil.showCustomToast(TestResultActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(TestDetailEntity testDetailEntity) {
                        TestResultActivity.this.testDetailEntity = testDetailEntity;
                        // Uses the same matching as the self-test screen: both bounds are
                        // inclusive and the loop has no break. With ranges 0–10 and 10–20, a score
                        // of 10 shows the second role; with no match, tvResult is left unchanged.
                        for (TestDetailEntity.DataBean.RolesListBean rolesListBean : testDetailEntity.getData().getRolesList()) {
                            if (getAllValue >= Integer.parseInt(rolesListBean.getMin()) && getAllValue <= Integer.parseInt(rolesListBean.getMax())) {
                                binding.tvResult.setText(rolesListBean.getRes());
                            }
                        }
                    }
                });
    }

    /**
     * allValue is a total computed elsewhere; this screen does not recompute it and only maps it
     * to a role's text.
     */
    public static void start(Context context, int id, int allValue) {
        Intent intent = new Intent(context, TestResultActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("allValue", allValue);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_result);
        super.onCreate(savedInstanceState);
        initView();
        postHealthTestDetail();
    }

}
