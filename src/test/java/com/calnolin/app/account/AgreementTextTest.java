/*
 * Checks the agreement dialog that the launcher shows. Each of the first two clickable spans in
 * its etContent text must cover a bracketed title, open WebActivity, and show that title together
 * with an HTML body that starts with it. The loop pairs titles[i] with links[i], so the spans are
 * taken in the order getSpans returns them.
 */
package com.calnolin.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.StartActivity;
import com.calnolin.app.activity.WebActivity;
import com.calnolin.app.databinding.ActivityWebBinding;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The agreement dialog's links open the legal texts that the server holds. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTextTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    @Test
    public void linksInTheAgreementDialogShowTheTextsFromTheServer() {
        Context app = RuntimeEnvironment.getApplication();
        StartActivity start = Screens.open(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The dialog is the one the launcher shows during setup inside Screens.open, read before
        // any other dialog can appear.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.etContent);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] titles = {"服务协议", "隐私政策"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals("《" + titles[i] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(content);
            // Clicking a span must start WebActivity from the launcher activity, so the next
            // intent started from start is opened as the web screen.
            WebActivity web = Screens.open(WebActivity.class, shadowOf(start).getNextStartedActivity());
            Backend.idle();
            ActivityWebBinding binding = Screens.binding(web);
            assertEquals(titles[i], binding.tvTitle.getText().toString());
            // Robolectric's WebView shadow keeps the arguments of the last loadDataWithBaseURL
            // call, and the page's HTML is read back from there; the body must open with the title
            // and two line breaks.
            String html = shadowOf(binding.mywebview).getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.contains("<body>" + titles[i] + "<br><br>"));
        }
    }
}
