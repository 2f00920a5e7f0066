/*
 * Runs a pharmacist's review of two prescriptions against the backend. A patient books, the doctor
 * posts two prescription messages into their chat through the API, and the pharmacist passes the
 * newer one and rejects the older one with a reason. The review helper carries out by hand the
 * round trip to the details screen and back. The test then checks the pending count and the passed
 * and rejected tabs.
 */
package com.calnolin.app.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.PharmacistActivity;
import com.calnolin.app.activity.PrescriptionDetailsActivity;
import com.calnolin.app.fragment.PharmacistConsultationFragment;
import com.calnolin.app.mine.Api;
import com.calnolin.app.mine.Shown;
import com.google.android.material.tabs.TabLayout;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pharmacist's prescriptions by status, passed or rejected with a reason. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionReviewTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Opens the row's details as the list does, reviews it in the given dialog and hands the result back to the list. */
    private static void review(PharmacistActivity pharmacist, View row, int button, String reason) {
        row.findViewById(R.id.rlData).performClick();
        // The intent the row click started is used to build the details screen, and later it is
        // the request answered through receiveResult.
        Intent request = Shown.started(pharmacist, PrescriptionDetailsActivity.class);
        PrescriptionDetailsActivity details = Robolectric.buildActivity(PrescriptionDetailsActivity.class, request).setup().get();
        Backend.idle();
        View screen = details.getWindow().getDecorView();
        // 用户0301 carries the last four digits of the patient's mobile 13700000301, booked in the
        // test below.
        assertEquals("用户0301   女   0岁", text(screen, R.id.tv1));
        assertEquals("头痛两天", text(screen, R.id.tv2));
        assertEquals("王明", text(screen, R.id.tv8));
        // Row 0 of the drug list joins the message's fields: way 口服, onceNumber 1 with unit 片,
        // frequency 每日2次 and day 3 give 口服每次1片每日2次连续使用3天.
        assertEquals("口服每次1片每日2次连续使用3天", text(Rows.row(details.findViewById(R.id.rvData), 0), R.id.tv2));
        details.findViewById(button).performClick();
        Dialog dialog = Shown.dialog();
        // Only the reject button, tv16, needs tv1 in its dialog clicked before the reason is
        // typed; the pass dialog is filled directly.
        if (button == R.id.tv16) {
            dialog.findViewById(R.id.tv1).performClick();
        }
        ((TextView) dialog.findViewById(R.id.et_reminder)).append(reason);
        dialog.findViewById(R.id.btn_confirm).performClick();
        Backend.idle();
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Hands the finished screen's result to the list as a real return would, before the caller
        // counts the pending rows again.
        shadowOf(pharmacist).receiveResult(request, Activity.RESULT_OK, shadowOf(details).getResultIntent());
        Backend.idle();
    }

    @Test
    public void passesOneAndRejectsAnotherWithAReason() throws Exception {
        int patient = DoctorConsultationTest.patientBooks("13700000301", "头痛两天");
        Backend.login("13900000002", "Doctor@2024");
        int chat = Api.post("/UserApi/findChat", "toUserId", String.valueOf(patient)).getAsJsonObject("data").get("id").getAsInt();
        for (String sickness : new String[]{"偏头痛", "紧张性头痛"}) {
            // Each type 10 message carries one prescription with drug id 1. Its sicknessList is
            // itself a string holding a JSON array, so the sickness is escaped once for that array
            // and again for the outer content JSON.
            Api.post("/UserApi/addMsg", "chatId", String.valueOf(chat), "type", "10", "content",
                    "{\"prescription\":{\"drugList\":[{\"drug\":{\"id\":1},\"drugNumber\":1,\"way\":\"口服\",\"onceNumber\":1,\"onceUnit\":\"片\","
                    + "\"frequency\":\"每日2次\",\"day\":3}],\"sicknessList\":\"[\\\"" + sickness + "\\\"]\"}}");
        }
        Backend.login("13900000004", "Pharma@2024");
        PharmacistActivity pharmacist = Robolectric.buildActivity(PharmacistActivity.class).setup().get();
        Backend.idle();
        View page = Shown.fragmentView(pharmacist, PharmacistConsultationFragment.class);
        View pending = page.findViewById(R.id.rvData1);
        // The pending count is read rather than fixed at two, so the checks below only require
        // that each review takes away exactly one row.
        int waiting = Rows.count(pending);
        // 紧张性头痛 was sent second yet sits at row 0, so the newest pending prescription comes first.
        assertEquals("紧张性头痛", text(Rows.row(pending, 0), R.id.tvAge));
        assertEquals("待审核", text(Rows.row(pending, 0), R.id.tvGouTong));
        assertEquals("王明", text(Rows.row(pending, 0), R.id.tvLeixing));

        // Passing row 0 removes 紧张性头痛, which leaves 偏头痛 at row 0 for the rejection that follows.
        review(pharmacist, Rows.row(pending, 0), R.id.tv15, "用法用量合理");
        assertEquals(waiting - 1, Rows.count(pending));
        review(pharmacist, Rows.row(pending, 0), R.id.tv16, "请补充诊断");
        assertEquals(waiting - 2, Rows.count(pending));

        TabLayout tabs = page.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        Backend.idle();
        assertEquals("紧张性头痛", text(Rows.row(page.findViewById(R.id.rvData2), 0), R.id.tvAge));
        assertEquals("审核通过", text(Rows.row(page.findViewById(R.id.rvData2), 0), R.id.tvGouTong));
        tabs.getTabAt(2).select();
        Backend.idle();
        View rejected = Rows.row(page.findViewById(R.id.rvData3), 0);
        assertEquals("偏头痛", text(rejected, R.id.tvAge));
        assertEquals("审核不通过", text(rejected, R.id.tvGouTong));
    }
}
