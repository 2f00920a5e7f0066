/*
 * Edits a doctor's profile from the settings tab against the local backend. Helpers open the info
 * screen from a settings row and change one field through its text dialog. The first test edits
 * the introduction and sees an empty one refused. It uploads a certificate image and reads both
 * the stored profile and the file back from the server. It then turns the video service on, prices
 * it and turns it off. The second test enters a price that is not a number and expects a toast,
 * with the old price still shown.
 */
package com.calnolin.app.workspace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.DoctorActivity;
import com.calnolin.app.activity.DoctorInfoActivity;
import com.calnolin.app.fragment.DoctorSttingFragment;
import com.calnolin.app.mine.Api;
import com.calnolin.app.mine.Shown;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The doctor's profile, certificate image and services with prices, one field per setDoctorInfo. */
@RunWith(RobolectricTestRunner.class)
public class DoctorProfileTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Taps a settings row, opens the info screen it started and waits for its calls; the row
     * tapped decides which section the screen shows.
     */
    private static DoctorInfoActivity open(DoctorActivity doctor, int row) {
        Shown.fragmentView(doctor, DoctorSttingFragment.class).findViewById(row).performClick();
        DoctorInfoActivity info = Shown.next(doctor, DoctorInfoActivity.class);
        Backend.idle();
        return info;
    }

    private static String text(DoctorInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens the field's dialog, types the value and confirms it, then lets the save call answer.
     */
    private static void edit(DoctorInfoActivity a, int row, String value) {
        a.findViewById(row).performClick();
        Dialog d = Shown.dialog();
        Shown.type(d, R.id.etContent, value);
        d.findViewById(R.id.tvEnsure).performClick();
        Backend.idle();
    }

    @Test
    public void editsProfileCertificateServiceAndPrice() throws Exception {
        Backend.login("13900000003", "Doctor@2024");
        DoctorActivity doctor = Robolectric.buildActivity(DoctorActivity.class).setup().get();
        doctor.findViewById(R.id.lly_home_bar_application).performClick();
        Backend.idle();
        assertEquals("李华", ((TextView) Shown.fragmentView(doctor, DoctorSttingFragment.class).findViewById(R.id.tvName)).getText().toString());

        DoctorInfoActivity profile = open(doctor, R.id.persion_layout);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.llDoctorStting).getVisibility());
        assertEquals("示例市皮肤病医院", text(profile, R.id.tvWorkingIn));
        edit(profile, R.id.llContent, "皮肤科医师，擅长青少年痤疮。");
        assertEquals("皮肤科医师，擅长青少年痤疮。", text(profile, R.id.tvContent));
        // An empty introduction is not accepted, and the dialog stays open.
        edit(profile, R.id.llContent, "");
        assertTrue(Shown.dialog().isShowing());

        File image = File.createTempFile("certificate", ".png");
        // A few bytes starting with the PNG signature are enough for the upload, and the same
        // bytes are compared after download.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), bytes);
        profile.uploadFile(image.getPath());
        Backend.idle();
        // A second idle lets calls queued by the first round of answers finish before the server
        // is read.
        Backend.idle();
        // The key is bucket plus file name; for example, bucket b and file certificate1.png give
        // b/certificate1.png, and the download path below puts the bucket in front again, giving
        // b/b/certificate1.png.
        String key = MyApplication.getInstance().getBucket_name() + "/" + image.getName();
        JsonObject info = Api.post("/UserApi/getDoctorInfo").getAsJsonObject("data");
        assertEquals("https://oss-bucket.example/" + key, info.get("certificateImg").getAsString());
        // The introduction saved earlier is still there after the image was saved.
        assertEquals("皮肤科医师，擅长青少年痤疮。", info.get("content").getAsString());
        try (Response stored = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("calnolin.server") + "/" + MyApplication.getInstance().getBucket_name() + "/" + key).build()).execute()) {
            assertArrayEquals(bytes, stored.body().bytes());
        }

        DoctorInfoActivity prices = open(doctor, R.id.llAddress);
        assertEquals(View.VISIBLE, prices.findViewById(R.id.llPrice).getVisibility());
        // The video price row stays hidden until the video switch is turned on.
        assertEquals(View.GONE, prices.findViewById(R.id.llPrice22).getVisibility());
        CompoundButton video = prices.findViewById(R.id.ivPrice2);
        video.performClick();
        Backend.idle();
        assertEquals(View.VISIBLE, prices.findViewById(R.id.llPrice22).getVisibility());
        edit(prices, R.id.llPrice22, "45.5");
        assertEquals("45.5", text(prices, R.id.tvPrice22));
        // Turning video off again keeps its price: the server then holds price2 at 45.5 with
        // hasVideoCallService at 0.
        video.performClick();
        Backend.idle();
        assertFalse(video.isChecked());
        info = Api.post("/UserApi/getDoctorInfo").getAsJsonObject("data");
        assertEquals(45.5, info.get("price2").getAsDouble(), 0);
        assertEquals(0, info.get("hasVideoCallService").getAsInt());
    }

    @Test
    public void aPriceThatIsNotANumberIsRefusedAndTheScreenStays() throws Exception {
        Backend.login("13900000003", "Doctor@2024");
        DoctorActivity doctor = Robolectric.buildActivity(DoctorActivity.class).setup().get();
        doctor.findViewById(R.id.lly_home_bar_application).performClick();
        Backend.idle();
        DoctorInfoActivity prices = open(doctor, R.id.llAddress);
        String before = text(prices, R.id.tvPrice11);
        // "." does not read as a number, so a toast refuses it and the old price stays shown.
        edit(prices, R.id.llPrice11, ".");
        assertEquals("请输入正确的费用", Shown.toast());
        assertEquals(before, text(prices, R.id.tvPrice11));
    }
}
