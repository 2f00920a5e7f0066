package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * One finished quiz, kept on the phone (MMKV "testHistory").
 */
public class TestHistoryBean implements Serializable {

    /**
     * When the quiz was finished, epoch milliseconds.
     */
    private long testTime;
    /**
     * Total score.
     */
    private int allValue;

    public long getTestTime() {
        return testTime;
    }

    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }

    public int getAllValue() {
        return allValue;
    }

    public void setAllValue(int allValue) {
        this.allValue = allValue;
    }
}
