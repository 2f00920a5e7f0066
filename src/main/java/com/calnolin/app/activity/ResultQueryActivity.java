/*
 * Shows recent detection reports for one family member, plus shortcuts to the health profile,
 * online consultation, a main-screen tab and the full report history. On create it fetches the
 * member list, selects the first member, shows that member's name and avatar, then loads page 1 of
 * up to 10 records. Picking another member in the switch dialog repeats the record load. Opening a
 * report or the profile launches WebActivity with an H5 URL that carries the stored token, and
 * logged-out users are sent toward login instead. selectedMember stays null until the member list
 * arrives, and handlers that need it do nothing before then.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.DetectionReportAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityResultQueryBinding;
import com.calnolin.app.dialog.DialogSwitchMember;
import com.calnolin.app.entity.MemberBean;
import com.calnolin.app.entity.MemberListBean;
import com.calnolin.app.entity.RecordListEntity;
import com.calnolin.app.myinterface.MemberSwitchCallBack;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.DialogUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ResultQueryActivity extends BaseActivity {
    private ActivityResultQueryBinding binding;
    /**
     * The member whose records are shown. It is set from the first entry of the member list or by
     * the switch dialog.
     */
    private MemberBean selectedMember;
    /**
     * The adapter receives this same list object, so it is cleared and refilled in place and the
     * adapter is notified, rather than a new list being built.
     */
    private List<RecordListEntity.DataBean> recordList;
    private DetectionReportAdapter reportAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ResultQueryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_query);
        super.onCreate(savedInstanceState);
        initView();
        loadMembersFromServer();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        // Logged-out users go to LoginActivity, and with no member loaded yet the click does
        // nothing. familyId falls back to 0 when the app has no family. Both domain branches build
        // the same URL: H5 domain, healthProfile route, familyId, the stored token (empty if none)
        // and memberId.
        binding.llArchival.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    if (selectedMember == null) {
                        return;
                    }
                    int familyId = 0;
                    if (MyApplication.getInstance().getMyFamily() != null) {
                        familyId = MyApplication.getInstance().getMyFamily().getId();
                    }
                    if (!MyApplication.getInstance().isTestDomain()) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(MyApplication.getInstance().getH5DomainUrl()).append("/#/pages/home/healthProfile?familyId=")
                                .append(familyId)
                                .append("&token=")
                                .append(MyApplication.getInstance().getMmkv().getString("token", ""))
                                .append("&memberId=")
                                .append(selectedMember.getId());
                        WebActivity.start(ResultQueryActivity.this, stringBuilder.toString());
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(MyApplication.getInstance().getH5DomainUrl()).append("/#/pages/home/healthProfile?familyId=")
                                .append(familyId)
                                .append("&token=")
                                .append(MyApplication.getInstance().getMmkv().getString("token", ""))
                                .append("&memberId=")
                                .append(selectedMember.getId());
                        WebActivity.start(ResultQueryActivity.this, stringBuilder.toString());
                    }
                } else {
                    LoginActivity.start(ResultQueryActivity.this);
                }
            }
        });
        binding.llPerson.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                showSwitchMemberDialog();
            }
        });
        binding.llOnline.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                AskOnlineActivity.start(ResultQueryActivity.this);
            }
        });
        // Returns to MainActivity with tab_index 3. CLEAR_TOP with SINGLE_TOP reuses an existing
        // MainActivity and drops the activities above it, and then this screen finishes.
        binding.llInstant.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                Intent intent = new Intent(ResultQueryActivity.this, MainActivity.class);
                intent.putExtra("tab_index", 3);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
        initRecyclerView();

        // tvSeeMore is visible only when records exist. It opens the full history for the selected
        // member.
        binding.tvSeeMore.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    if (selectedMember != null) {
                        HistoryReportListActivity.start(ResultQueryActivity.this, selectedMember.getId());
                    }
                } else {
                    LoginActivity.start(ResultQueryActivity.this);
                }
            }
        });
    }

    private void initRecyclerView() {
        recordList = new ArrayList<>();
        // The cast holds because recordList was created as an ArrayList on the line above.
        reportAdapter = new DetectionReportAdapter(this, (ArrayList<RecordListEntity.DataBean>) recordList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvRecordList.setLayoutManager(linearLayoutManager);
        binding.rvRecordList.setAdapter(reportAdapter);

        // 设置点击监听器
        reportAdapter.setOnReportClickListener(new DetectionReportAdapter.OnReportClickListener() {
            @Override
            public void onViewReport(RecordListEntity.DataBean recordData) {
                // For a logged-out user, the dialog's confirm action opens login, and no web page
                // is opened.
                if (!MyApplication.getInstance().isLogin()) {
                    // 未登录，显示登录询问弹窗
                    DialogUtils.showNeedLoginDialog(ResultQueryActivity.this,
                            () -> LoginActivity.start(ResultQueryActivity.this));
                    return;
                }
                // The URL is the H5 domain plus the aiResult route with the record id and the
                // stored token, built the same way in both branches.
                if (!MyApplication.getInstance().isTestDomain()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(MyApplication.getInstance().getH5DomainUrl()).append("/#/pages/home/aiResult?id=")
                            .append(recordData.getId())
                            .append("&token=")
                            .append(MyApplication.getInstance().getMmkv().getString("token", ""));
                    WebActivity.start(ResultQueryActivity.this, stringBuilder.toString());
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(MyApplication.getInstance().getH5DomainUrl()).append("/#/pages/home/aiResult?id=")
                            .append(recordData.getId())
                            .append("&token=")
                            .append(MyApplication.getInstance().getMmkv().getString("token", ""));
                    WebActivity.start(ResultQueryActivity.this, stringBuilder.toString());
                }
            }
        });
    }

    /**
     * Only success is handled here. A null or empty member list leaves the name, avatar and
     * records untouched and sends no record request.
     */
    private void loadMembersFromServer() {
        EasyHttp.post("/UserApi/getMemberList")
                .execute(new MyCallBack<MemberListBean>(this) {
                    @Override
                    public void onSuccess(MemberListBean response) {
                        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                            selectedMember = response.getData().get(0);
                            // The avatar loads only for a non-empty value other than the literal
                            // "undefined". Otherwise the layout's default image stays.
                            if (selectedMember.getHeadIco() != null && !selectedMember.getHeadIco().isEmpty() && !selectedMember.getHeadIco().equals("undefined")) {
                                Glide.with(ResultQueryActivity.this).load(selectedMember.getHeadIco()).into(binding.ivAvatar);
                            }
                            binding.tvName.setText(selectedMember.getName());
                            getRecordList();
                        }
                    }
                });
    }

    private void getRecordList() {
        // The request is always page 1 with 10 items. Longer lists are reached through tvSeeMore
        // and HistoryReportListActivity.
        EasyHttp.post("/UserApi/getRecordList").params("memberId", selectedMember.getId())
                .params("page", 1).params("pageSize", 10)
                .execute(new MyCallBack<RecordListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // An error shows only the empty-state text, and existing rows and
                        // tvSeeMore visibility are left as they were.
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(RecordListEntity recordListEntity) {
                        // The list is cleared before adding, so switching member replaces the rows
                        // instead of appending to them.
                        recordList.clear();
                        if (recordListEntity != null) {
                            if (recordListEntity.getData() != null && !recordListEntity.getData().isEmpty()) {
                                recordList.addAll(recordListEntity.getData());
                            } else {
                                recordList.clear();
                            }

                            reportAdapter.notifyDataSetChanged();
                        }
                        // Visibility follows the list contents: an empty list shows the no-data
                        // text and hides tvSeeMore, otherwise the reverse.
                        if (recordList.isEmpty()) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvSeeMore.setVisibility(View.GONE);
                        } else {
                            binding.tvNoData.setVisibility(View.GONE);
                            binding.tvSeeMore.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void showSwitchMemberDialog() {
        // Choosing a member updates the header, shows a toast and reloads records. Add-member
        // opens AddMemberActivity and dismisses the dialog, and cancel does nothing.
        new DialogSwitchMember(this, 3, new MemberSwitchCallBack() {

            @Override
            public void onAddMember(DialogSwitchMember dialog) {
                Intent intent = new Intent(ResultQueryActivity.this, AddMemberActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onMemberSwitchSuccess(int index, MemberBean member) {
                // The dialog's chosen member becomes the one whose records getRecordList fetches
                // below.
                selectedMember = member;
                binding.tvName.setText(selectedMember.getName());
                if (selectedMember.getHeadIco() != null && !selectedMember.getHeadIco().isEmpty() && !selectedMember.getHeadIco().equals("undefined")) {
                    Glide.with(ResultQueryActivity.this).load(selectedMember.getHeadIco()).into(binding.ivAvatar);
                }
                MyToastUtil.showCustomToast(ResultQueryActivity.this, "已切换到" + selectedMember.getName());
                getRecordList();
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }
}
