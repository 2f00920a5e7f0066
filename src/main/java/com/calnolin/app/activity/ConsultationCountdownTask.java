/*
 * Timer task that refreshes a chat screen's consultation countdown. Each run hops to the UI thread
 * and reads the order's status and the activity's time limits. It then either shows the remaining
 * time or, once that reaches zero, cancels the activity's timer and task, clears the order and
 * hides the countdown.
 */
package com.calnolin.app.activity;

import android.view.View;

import com.calnolin.app.util.StringConvertUtils;

import java.util.TimerTask;

class ConsultationCountdownTask extends TimerTask {
    final ChatActivity activity;

    public ConsultationCountdownTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // run is called on the timer's thread, so the view updates are posted to the UI thread.
        activity.runOnUiThread(this::tickCountdown);
    }

    // 刷新问诊订单倒计时显示
    private void tickCountdown() {
        if(activity.consultationOrder != null){
            long longTime;
            long showTime = 0;
            // The current time is converted to seconds before it is compared with the order's
            // timestamps.
            long nowLong = System.currentTimeMillis() / 1000;
            if(activity.consultationOrder.getStatus() == 1){
                // Remaining time is the receive limit minus the seconds since payment; for
                // example, a limit of 600 with payment 250 s ago shows 350.
                longTime = activity.maxReceiveTime - (nowLong - activity.consultationOrder.getPayTime());
                showTime = longTime;
            } else if(activity.consultationOrder.getStatus() == 2){
                longTime = activity.maxFinishTime - (nowLong - activity.consultationOrder.getReceiveTime());
                showTime = longTime;
            }
            // Any status other than 1 or 2 leaves showTime at 0 and takes this expiry path.
            if(showTime <= 0){
                activity.mTimer.cancel();
                activity.mTimerTask.cancel();
                activity.consultationOrder=null;
                if(activity.userInfo.getIsDoctor() != 1){
                    activity.showFamilyUser();
                } else {
                    activity.binding.llDoctorNew.setVisibility(View.GONE);
                }
                activity.binding.llTime.setVisibility(View.GONE);
            } else {
                activity.binding.llTime.setVisibility(View.VISIBLE);
                String time_show = StringConvertUtils.convertSecondsToTime(showTime,false);
                activity.binding.tvTime.setText(time_show);
            }
        } else {
            activity.binding.llTime.setVisibility(View.GONE);
            activity.binding.llDoctor.setVisibility(View.GONE);
            activity.binding.llDoctorNew.setVisibility(View.GONE);
            if(activity.userInfo.getIsDoctor() != 1){
                activity.showFamilyUser();
            }
        }
    }

}
