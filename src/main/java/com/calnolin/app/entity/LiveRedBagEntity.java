/*
 * Describes one red-packet entry: how many packets exist, how many remain, its time window,
 * amount, session id and countdown state. The class only stores values. Its one derived answer is
 * canReceive, which it takes from the remaining count alone.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

public class LiveRedBagEntity implements Serializable {

    private int id;

    //红包总数
    private int num;

    //剩余红包数
    private int remainNum;

    //当前时间，开始倒计时的时间点
    private long countdownStartTime;
    //开始时间
    private long startTime;
    //结束时间
    private long endTime;
    //剩余时间
    private int timeLong;
    private int liveId;
    /**
     * Held as a double, with no rounding applied here.
     */
    private double money;
    /**
     * Changes only through setCountdownEnd. Nothing in this class updates it as time passes.
     */
    private boolean isCountdownEnd;

    public boolean canReceive() {
        // Requires a count strictly greater than zero, so remainNum 0 or any negative value means
        // nothing can be received. The total num is not consulted.
        return remainNum > 0;
    }

    public long getCountdownStartTime() {
        return countdownStartTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getLiveId() {
        return liveId;
    }

    public double getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public int getRemainNum() {
        return remainNum;
    }

    /**
     * 剩余时间
     */
    public long getRemainTime(){
        // Widens the int timeLong to long, so it always equals getTimeLong.
        return timeLong;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTimeLong() {
        return timeLong;
    }

    public boolean isCountdownEnd() {
        return isCountdownEnd;
    }

    public void setCountdownEnd(boolean countdownEnd) {
        isCountdownEnd = countdownEnd;
    }

    public void setCountdownStartTime(long countdownStartTime) {
        this.countdownStartTime = countdownStartTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTimeLong(int timeLong) {
        this.timeLong = timeLong;
    }
}
