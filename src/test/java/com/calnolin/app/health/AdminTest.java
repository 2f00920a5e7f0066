/*
 * Checks that the main screen shows the back-office entry to an admin login and hides it from a
 * newly registered user. When the admin taps the entry, it must open the admin web page with the
 * stored token. Backend is started once for the class. Each test logs in first, then builds
 * MainActivity and calls Backend.idle before it looks at the entry, because the visibility is only
 * checked after the screen's requests have answered.
 */
package com.calnolin.app.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.AdminWebViewActivity;
import com.calnolin.app.activity.MainActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The admin back-office entry, shown to admins only. */
@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void anAdminEntersTheBackOffice() {
        Backend.login("13900000005", "Admin@2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The entry's visibility depends on who is logged in, so it is read only after the
        // requests sent while building MainActivity have been answered.
        Backend.idle();
        View entry = main.findViewById(R.id.llEnterTheBackend);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        // Health.next fails unless the intent the tap started names AdminWebViewActivity, and then
        // builds that screen from the same intent.
        AdminWebViewActivity admin = Health.next(main, AdminWebViewActivity.class).get();
        // The expected URL joins the base address returned by Backend.start, the admin path, and
        // the token the login stored in MMKV under "token".
        assertEquals(Backend.start() + "/admin?token=" + MyApplication.getInstance().getMmkv().getString("token", ""),
                shadowOf((WebView) admin.findViewById(R.id.webview_admin)).getLastLoadedUrl());
    }

    @Test
    public void othersSeeNoEntry() throws Exception {
        Health.newUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        assertEquals(View.GONE, main.findViewById(R.id.llEnterTheBackend).getVisibility());
    }
}
