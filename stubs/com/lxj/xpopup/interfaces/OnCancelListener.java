// Replacement for XPopup's OnCancelListener, written for this project.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
