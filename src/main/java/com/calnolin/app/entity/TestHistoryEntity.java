/*
 * Groups the saved results of one quiz under its id and title, with a flag for whether its row is
 * expanded. Gson reads a list of these from the MMKV "testHistory" JSON by field name, so renaming
 * a field would stop stored values from loading.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The finished attempts of one quiz, kept on the phone as JSON (MMKV "testHistory").
 */
public class TestHistoryEntity implements Serializable {

    private int testId;
    private String testTitle;
    private List<TestHistoryBean> testHistoryBeanList;
    /**
     * Expansion state, flipped by TestHistoryFragment when a group's more control is tapped.
     */
    private boolean open;

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public String getTestTitle() {
        return testTitle;
    }

    public void setTestTitle(String testTitle) {
        this.testTitle = testTitle;
    }

    public List<TestHistoryBean> getTestHistoryBeanList() {
        return testHistoryBeanList;
    }

    public void setTestHistoryBeanList(List<TestHistoryBean> testHistoryBeanList) {
        this.testHistoryBeanList = testHistoryBeanList;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
