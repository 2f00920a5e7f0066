/*
 * Shows a QR code that lets someone join a family. On creation the activity reads the Family
 * passed as an intent extra and posts its id to the join-code endpoint. It then renders the
 * returned code, prefixed with JOIN_FAMILY:, into the ivCode image as a 400-pixel QR bitmap with a
 * blank centre square. The family extra is written by Companion.newInstance and read back through
 * a delegate bound to the same CONFIG key, so callers should launch this screen with that intent.
 * If encoding fails the builder returns null and the image is left as it was.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityFamilyJoinCodeBinding;
import com.calnolin.app.entity.Family;
import com.calnolin.app.entity.JCQRCode;
import com.calnolin.app.helper.ExtrasHelperKt;
import com.calnolin.app.myinterface.MyCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public final class FamilyJoinCodeActivity extends BaseActivity {
    /**
     * Reflection descriptor for the mFamily property. Index 0 is passed to the delegate both when
     * it is created and on every read in getMFamily.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties = {new kotlin.jvm.internal.PropertyReference1Impl(FamilyJoinCodeActivity.class, "mFamily", "getMFamily()Lcom/calnolin/app/entity/Family;", 0)};
    /**
     * Intent extra key shared by newInstance, which writes the family, and the mFamily delegate,
     * which reads it.
     */
    private static final String CONFIG = "config";
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private ActivityFamilyJoinCodeBinding mBinding;
    /**
     * Delegate for the family extra, keyed by CONFIG; getMFamily reads through it with the same
     * property descriptor.
     */
    private final kotlin.properties.ReadOnlyProperty mFamilyDelegate = ExtrasHelperKt.bindExtra(CONFIG).provideDelegate(this, delegatedProperties[0]);

    public static final class Companion {
        private Companion() {
        }

        public final Intent newInstance(Context context, Family family) {
            Intent intent = new Intent(context, FamilyJoinCodeActivity.class);
            // Stores the family under the key that the delegate reads, so this intent is the one
            // that gives the screen its family.
            intent.putExtra(FamilyJoinCodeActivity.CONFIG, family);
            return intent;
        }
    }

    /**
     * Does nothing when no family was passed. On success, each level of the response (body, data,
     * code) is null-checked, and the image is updated only when all of them are present and the
     * bitmap was built. On failure the base callback handles the error first, then a toast shows
     * the message.
     */
    private final void addFamilyJoinCode() {
        Family mFamily = getMFamily();
        if (mFamily != null) {
            EasyHttp.post("/UserApi/addFamilyJoinCode").params("familyId", String.valueOf(mFamily.getId())).execute(new MyCallBack<JCQRCode>(this) {
                @Override
                public void onError(ApiException apiException) {
                    super.onError(apiException);
                    MyToastUtil.showCustomToast(FamilyJoinCodeActivity.this, "获取二维码失败：" + apiException.getMessage());
                }

                @Override
                public void onSuccess(JCQRCode jcqrCode) {
                    if (jcqrCode != null) {
                        FamilyJoinCodeActivity activity = FamilyJoinCodeActivity.this;
                        JCQRCode.Data data = jcqrCode.getData();
                        if (data != null) {
                            String code = data.getCode();
                            if (code != null) {
                                // The payload is the prefix plus the server code, so code ABC
                                // gives JOIN_FAMILY:ABC. At 400 px, the default 15% gap yields a
                                // 60 px blank square.
                                Bitmap bitmap = activity.generateQRCodeWithCenterSpace("JOIN_FAMILY:".concat(code), 400);
                                if (bitmap != null) {
                                    activity.mBinding.ivCode.setImageBitmap(bitmap);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    private final Family getMFamily() {
        return (Family) this.mFamilyDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void init() {
        // Light status-bar icons need API 23 (M) or later; the translucent-status flag below is
        // applied on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Static target for the back-button lambda set in onCreate.
     */
    private static final void onBackClick(FamilyJoinCodeActivity familyJoinCodeActivity, View view) {
        familyJoinCodeActivity.onBackPressed();
    }

    /**
     * Encodes with the default hints, so the quiet-zone margin is kept. It fills a row-major pixel
     * array at index y * width + x and copies it into the bitmap in one setPixels call. Returns
     * null on WriterException.
     */
    public final Bitmap generateQRCode(String content, int width, int height) {
        Bitmap bitmap;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, width, height);
            int matrixWidth = bitMatrix.getWidth();
            int matrixHeight = bitMatrix.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                int offset = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, config);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        } catch (WriterException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    public final Bitmap generateQRCodeWithCenterSpace(String content, int width) {
        // The centre gap is 15% of the width: for 400 px that is 60 px.
        return generateQRCodeWithCenterSpace(content, width, width * 0.15f);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The binding is inflated before super.onCreate and set as the content view after it. The
        // back listener and the network request that follow both use mBinding.
        this.mBinding = ActivityFamilyJoinCodeBinding.inflate(getLayoutInflater());
        super.onCreate(bundle);
        setContentView(this.mBinding.getRoot());
        this.mBinding.ivBack.setOnClickListener(view -> onBackClick(this, view));
        addFamilyJoinCode();
    }

    /**
     * Margin 0 makes the code fill the whole width-by-width bitmap. Level H error correction lets
     * the code still decode after the centre is painted white. Pixels are written one at a time,
     * each read from the matrix at the same (x, y).
     */
    public final Bitmap generateQRCodeWithCenterSpace(String content, int width, float centerSpaceSize) {
        Bitmap bitmap;
        try {
            HashMap map = new HashMap();
            map.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            map.put(EncodeHintType.MARGIN, 0);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, width, map);
            bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < width; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            // Blank out a white square in the center of the code
            if (centerSpaceSize > 0.0f) {
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                // Centres the square. For width 400 and size 60, start = (400 - 60) / 2 = 170 and
                // end = 230. A size of zero or less skips the blanking entirely.
                float start = (width - centerSpaceSize) / 2.0f;
                float end = start + centerSpaceSize;
                canvas.drawRect(start, start, end, end, paint);
            }
        } catch (WriterException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }
}
