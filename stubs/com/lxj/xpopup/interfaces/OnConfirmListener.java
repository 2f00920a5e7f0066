// Replacement for XPopup's OnConfirmListener, written for this project.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
