/*
 * Steps shared by the community tests, each one driving the real screens. One step opens the
 * community list from the knowledge tab. Another picks an image by calling the picker's registered
 * result listener directly with a freshly written PNG. Another sets up a logged-in account that
 * has passed the ID check, and the last types a post and publishes it. Each step that makes the
 * app send a request ends with Backend.idle(), so the next step sees the response.
 */
package com.calnolin.app.knowledge;

import static com.calnolin.app.knowledge.Screens.item;
import static com.calnolin.app.knowledge.Screens.tapInto;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.AddPostActivity;
import com.calnolin.app.activity.QuanziListActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps of the community screens: the list from the knowledge tab, a picked image, a published text. */
final class Community {
    private Community() {
    }

    static QuanziListActivity list() {
        Activity main = Screens.knowledgeTab();
        return tapInto(main, main.findViewById(R.id.tvQuanziMore), QuanziListActivity.class);
    }

    /** Picks one image from the gallery: the option dialog, then PictureSelector's answer to the code's callback. */
    static void pickImage(AddPostActivity add) throws Exception {
        // Both permissions are granted first, so the picker opens without any permission prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        // In an empty image grid, position 0 holds the add button.
        View addButton = item(add.findViewById(R.id.rvImages), 0).findViewById(R.id.llAddButton);
        addButton.performClick();
        // Choosing this dialog option opens the picker and registers the result listener called
        // below. Without that listener, the call further down has nothing to invoke.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG is written to the file, so the picked path points to an image that can
            // actually be decoded and uploaded.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.create();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the listener the picker holds, as if the user had confirmed a one-image selection.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Backend.idle();
    }

    /** A new account that passed the real-name check, logged in through the app. */
    static void verifiedUser(String mobile) throws Exception {
        Backend.register(mobile, "Passw0rd!x");
        Backend.login(mobile, "Passw0rd!x");
        String token = MyApplication.getInstance().getMmkv().getString("token", "");
        // Backend.start() also returns the server's base URL. The ID check is posted with the
        // token that the app stored at login.
        new OkHttpClient().newCall(new Request.Builder().url(Backend.start() + "/UserApi/setIdCard")
                .post(new FormBody.Builder().add("token", token).add("idCard", "11010519491231002X").build())
                .build()).execute().close();
        // Logs in again after the check, so the app's stored session is taken from the verified
        // account.
        Backend.login(mobile, "Passw0rd!x");
    }

    static void write(AddPostActivity add, String text) {
        ((EditText) add.findViewById(R.id.etContent)).setText(text);
        // Publishing sends the post, and the wait lets the response arrive before the caller
        // asserts.
        add.findViewById(R.id.btnPublish).performClick();
        Backend.idle();
    }
}
