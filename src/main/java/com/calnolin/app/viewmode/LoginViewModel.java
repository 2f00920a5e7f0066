package com.calnolin.app.viewmode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Login status shared through the activity's ViewModelProvider; FiveFragment updates it after the
 * user info loads and on logout.
 */
public class LoginViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loginStatus = new MutableLiveData<>(false);

    public void updateLoginStatus(boolean isLogin) {
        loginStatus.setValue(isLogin);
    }
}
