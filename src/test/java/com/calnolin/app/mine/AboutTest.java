/*
 * Walks from the mine tab's about row to the company intro page, and from the licence list to the
 * complaint contact page. Each page's title and the HTML its WebView last received are checked.
 * Each next screen is taken with Shown.next from the activity that started it, and no login is
 * made first.
 */
package com.calnolin.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.AboutActivity;
import com.calnolin.app.activity.CertActivity;
import com.calnolin.app.activity.CertWebActivity;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.WebActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About (company intro, agreements) and the platform licences, open without a login. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Idles the backend, then returns the data of the last loadDataWithBaseURL call on the
     * mywebview WebView. Robolectric records that call's arguments instead of rendering the page.
     */
    private static String page(Activity a) {
        Backend.idle();
        return shadowOf((WebView) a.findViewById(R.id.mywebview)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void showsTheCompanyIntroAndTheComplaintContact() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineTabTest.mineTab(main).findViewById(R.id.llAbout).performClick();
        AboutActivity about = Shown.next(main, AboutActivity.class);

        about.findViewById(R.id.llCompanyIntro).performClick();
        WebActivity intro = Shown.next(about, WebActivity.class);
        assertEquals("公司介绍", ((TextView) intro.findViewById(R.id.tvTitle)).getText().toString());
        // The check includes the <br> before the intro text, so the page's markup, not only its
        // words, is tested.
        assertTrue(page(intro).contains("<br>我们是一家专注家庭健康监测"));

        about.findViewById(R.id.llCert).performClick();
        CertActivity certs = Shown.next(about, CertActivity.class);
        // The third licence row opens the complaint page in CertWebActivity.
        certs.findViewById(R.id.llCert3).performClick();
        CertWebActivity complaint = Shown.next(certs, CertWebActivity.class);
        assertEquals("投诉电话", ((TextView) complaint.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(page(complaint).contains("<p>投诉电话：400-000-0000</p>"));
    }
}
