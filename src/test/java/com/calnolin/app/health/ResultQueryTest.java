/*
 * Checks with Robolectric how a member's detection results flow from the server into
 * ResultQueryActivity. It covers the history list with its paging, the report and archive web
 * pages, and the PDF screen. memberWithResults builds the data through direct API calls: it binds
 * a device to the user's first family and uploads records for the first member. The screens then
 * load them, and each wait for answers goes through Backend.idle. The web pages are driven by
 * calling their "universalBridge" JavaScript interface directly. Expected URLs are rebuilt from
 * the base address Backend.start returns, ids read back from the API, and the token stored in
 * MMKV.
 */
package com.calnolin.app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.DaozhenActivity;
import com.calnolin.app.activity.HealthTestActivity;
import com.calnolin.app.activity.HistoryReportListActivity;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.OrderListActivity;
import com.calnolin.app.activity.PdfActivity;
import com.calnolin.app.activity.ResultQueryActivity;
import com.calnolin.app.activity.WebActivity;
import com.calnolin.app.pdfview.PDFView;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Detection results of a member, the history list, the report and archive pages with their bridge, the PDF. */
@RunWith(RobolectricTestRunner.class)
public class ResultQueryTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** The user's first member, after the family's device uploaded {@code count} blood sugar results for it. */
    private static JsonObject memberWithResults(String mobile, int count) throws Exception {
        // The first family and the first member of a fresh user are the defaults created with the
        // account.
        JsonObject family = Health.post("/UserApi/getMyFamilyList").getAsJsonArray("data").get(0).getAsJsonObject();
        JsonObject member = Health.post("/UserApi/getMemberList").getAsJsonArray("data").get(0).getAsJsonObject();
        // Deriving the device serial from the mobile number keeps it unique per test user, since
        // each new user gets its own number.
        String sn = "HM" + mobile;
        Health.post("/UserApi/bindDevice", "SN", sn, "familyId", family.get("id").getAsString());
        // Each upload is one record of reagent type 2 with a single value "5." followed by the
        // index. With a count of 12, the values run from "5.0" to "5.11".
        for (int i = 0; i < count; i++) {
            Health.post("/DeviceApi/uploadRecord", "SN", sn, "memberId", member.get("id").getAsString(),
                    "reagentTypeId", "2", "values", "[{\"name\":\"血糖\",\"value\":\"5." + i + "\"}]");
        }
        return member;
    }

    private static String token() {
        // Reads the same MMKV key the app writes at login, so expected URLs carry the token the
        // app really uses.
        return MyApplication.getInstance().getMmkv().getString("token", "");
    }

    /**
     * Calls the object the page registered as "universalBridge" exactly as the page's script
     * would, passing the message JSON and an empty second argument.
     */
    private static void bridge(WebActivity web, String message) {
        WebView view = web.findViewById(R.id.mywebview);
        ((WebActivity.MyJavaScriptInterface) shadowOf(view).getJavascriptInterface("universalBridge")).postMessage(message, "");
    }

    @Test
    public void aResultOpensItsReportAndThePdfOfIt() throws Exception {
        JsonObject member = memberWithResults(Health.newUser(), 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        main.findViewById(R.id.llResult).performClick();
        ResultQueryActivity result = Health.next(main, ResultQueryActivity.class).get();
        assertEquals(member.get("name").getAsString(), Health.text(result.getWindow().getDecorView(), R.id.tvName));
        RecyclerView list = result.findViewById(R.id.rvRecordList);
        assertEquals(1, list.getAdapter().getItemCount());
        // A record of reagent type 2 is listed under this title.
        assertEquals("空腹血糖", Health.text(Health.row(list, 0), R.id.tvReportTitle));

        Health.row(list, 0).findViewById(R.id.btnViewReport).performClick();
        WebActivity web = Health.next(result, WebActivity.class).get();
        // The record id is only known to the server, so it is read back to build the report URL
        // the WebView should have loaded.
        int recordId = Health.post("/UserApi/getRecordList", "memberId", member.get("id").getAsString())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        assertEquals(Backend.start() + "/#/pages/home/aiResult?id=" + recordId + "&token=" + token(),
                shadowOf((WebView) web.findViewById(R.id.mywebview)).getLastLoadedUrl());

        // A previewPDF message carrying the record id makes WebActivity start PdfActivity, which
        // Health.next then builds.
        bridge(web, "{\"type\":\"previewPDF\",\"data\":{\"recordId\":" + recordId + "}}");
        PDFView view = Health.next(web, PdfActivity.class).get().findViewById(R.id.myPdfview);
        // The PDF can need more than one round of answers before its pages are known, so this loop
        // idles up to 5 times and stops as soon as pageCount is non-zero.
        for (int i = 0; i < 5 && ReflectionHelpers.<Integer>getField(view, "pageCount") == 0; i++) {
            Backend.idle();
        }
        assertEquals(1, (int) ReflectionHelpers.getField(view, "pageCount"));
    }

    @Test
    public void theArchiveOpensFromResultsAndMineTabAndItsBridgeLeadsOn() throws Exception {
        JsonObject member = memberWithResults(Health.newUser(), 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        // The archive URL holds the current family's id and the token; the results screen adds the
        // member's id to it below.
        String archive = Backend.start() + "/#/pages/home/healthProfile?familyId=" + MyApplication.getInstance().getMyFamily().getId()
                + "&token=" + token();
        main.findViewById(R.id.lly_home_bar_mine).performClick();
        Backend.idle();
        main.findViewById(R.id.dangan_layout).performClick();
        // From the mine tab, only the "url" extra of the started intent is checked; the page
        // itself is not built.
        assertEquals(archive, shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        ResultQueryActivity result = Robolectric.buildActivity(ResultQueryActivity.class).setup().get();
        Backend.idle();
        result.findViewById(R.id.llArchival).performClick();
        WebActivity web = Health.next(result, WebActivity.class).get();
        assertEquals(archive + "&memberId=" + member.get("id").getAsInt(),
                shadowOf((WebView) web.findViewById(R.id.mywebview)).getLastLoadedUrl());

        // A monitoring message makes the bridge start another screen whose "url" extra points at
        // the data monitoring page for that family and member.
        bridge(web, "{\"type\":\"monitoring\",\"data\":{\"memberId\":" + member.get("id").getAsInt() + "}}");
        assertEquals(Backend.start() + "/#/pages/home/dataMonitoring?familyId=" + MyApplication.getInstance().getMyFamily().getId()
                + "&memberId=" + member.get("id").getAsInt() + "&token=" + token(), shadowOf(web).getNextStartedActivity().getStringExtra("url"));
        // Each pair is a bridge message type and the activity class it must start; the messages
        // carry empty data.
        Object[][] routes = {{"answering", DaozhenActivity.class}, {"consultationRecord", OrderListActivity.class},
                {"healthAssessment", HealthTestActivity.class}};
        for (Object[] route : routes) {
            bridge(web, "{\"type\":\"" + route[0] + "\",\"data\":{}}");
            assertEquals(((Class<?>) route[1]).getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theArchiveTappedBeforeTheMembersArriveOpensNothing() throws Exception {
        Health.newUser();
        // Clears the started intents kept from earlier steps, so the null below reflects only the
        // tap on the archive.
        shadowOf(MyApplication.getInstance()).clearNextStartedActivities();
        // Only create runs, with no idle, so the member list has not arrived yet when the archive
        // is tapped.
        ResultQueryActivity result = Robolectric.buildActivity(ResultQueryActivity.class).create().get();
        result.findViewById(R.id.llArchival).performClick();
        assertNull(shadowOf(result).getNextStartedActivity());
        // Lets the requests sent by the half-built screen answer before the test ends.
        Backend.idle();
    }

    @Test
    public void theHistoryListPagesByTenAndStopsAtAShortPage() throws Exception {
        JsonObject member = memberWithResults(Health.newUser(), 12);
        Intent intent = new Intent(MyApplication.getInstance(), HistoryReportListActivity.class)
                .putExtra("memberId", member.get("id").getAsInt());
        HistoryReportListActivity history = Robolectric.buildActivity(HistoryReportListActivity.class, intent).setup().get();
        Backend.idle();
        RecyclerView list = history.findViewById(R.id.rvHistoryReport);
        // With 12 records and pages of 10, the first load shows 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());
        SmartRefreshLayout refresh = history.findViewById(R.id.Srf);
        // Loading more fetches the second page, which holds only 2 rows. Because that page is
        // shorter than 10, the footer is marked as having no more data.
        refresh.autoLoadMore();
        Backend.idle();
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(true, ReflectionHelpers.getField(refresh, "mFooterNoMoreData"));
    }

    @Test
    public void switchingToAFamilyMemberShowsTheirResults() throws Exception {
        memberWithResults(Health.newUser(), 1);
        // The added member has no uploaded records, which is what makes the empty state appear
        // after the switch.
        Health.post("/UserApi/addMember", "name", "奶奶", "age", "80", "sex", "0", "headIco", "");
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.idle();
        ResultQueryActivity result = Robolectric.buildActivity(ResultQueryActivity.class).setup().get();
        Backend.idle();
        // The more link is shown because the first member has one result.
        assertEquals(View.VISIBLE, result.findViewById(R.id.tvSeeMore).getVisibility());
        result.findViewById(R.id.llPerson).performClick();
        Backend.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("切换成员", Health.text(dialog.getWindow().getDecorView(), R.id.tvTitle));
        // Row 1 is the added member. Confirming the switch reloads the screen for that member, who
        // has no results, so the empty text shows and the more link hides.
        Health.row(dialog.findViewById(R.id.rvMemberList), 1).findViewById(R.id.llMemberItem).performClick();
        dialog.findViewById(R.id.btnConfirm).performClick();
        Backend.idle();
        assertEquals("奶奶", Health.text(result.getWindow().getDecorView(), R.id.tvName));
        assertEquals(View.VISIBLE, result.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.tvSeeMore).getVisibility());
    }
}
