package com.calnolin.app.mine2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.AboutActivity;
import com.calnolin.app.activity.CertActivity;
import com.calnolin.app.activity.CertWebActivity;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.WebActivity;
import com.calnolin.app.consult.Consult;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J47: the mine tab's about row, the company intro and the licence pages with their texts from the server. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    private static <A extends Activity> A next(Class<A> screen) {
        Intent intent = Consult.nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.idle();
        return activity;
    }

    private static String html(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.mywebview)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aboutRowsShowTheCompanyIntroAndEachLicenceFromTheServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lly_home_bar_mine).performClick();
        Backend.idle();
        main.findViewById(R.id.llAbout).performClick();
        AboutActivity about = next(AboutActivity.class);
        Consult.tap(about.findViewById(android.R.id.content), "公司介绍");
        WebActivity intro = next(WebActivity.class);
        assertTrue(html(intro), html(intro).contains("公司介绍<br><br>"));

        Consult.tap(about.findViewById(android.R.id.content), "证照信息");
        CertActivity certs = next(CertActivity.class);
        String[][] pages = {{"增值电信业务经营许可证", "示例-00026"}, {"投诉电话", "400-000-0000"}, {"医疗器械经营许可证", "示例-00021"}};
        for (String[] page : pages) {
            Consult.tap(certs.findViewById(android.R.id.content), page[0]);
            CertWebActivity web = next(CertWebActivity.class);
            Consult.need(web.findViewById(R.id.tvTitle), page[0]);
            assertTrue(html(web), html(web).contains(page[1]));
        }
    }
}
