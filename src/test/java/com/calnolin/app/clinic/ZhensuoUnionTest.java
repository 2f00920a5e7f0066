/*
 * Exercises ZhensuoUnionActivity, the alliance clinic list, reached either from the clinic tab's
 * union icon or built directly. Filtering goes through picker dialogs: a test taps an area field,
 * then pick() turns the dialog's wheel and confirms, and the list size is checked after each level
 * narrows it. Paging is observed through the refresh layout's private no-more-data flag, and
 * searching through the editor's search action. One test points the shared EasyHttp client at an
 * unreachable address and must put the server address back afterwards.
 */
package com.calnolin.app.clinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.ZhensuoUnionActivity;
import com.calnolin.app.health.Health;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Alliance clinics by name and by province, city and district, paged by the server's total. */
@RunWith(RobolectricTestRunner.class)
public class ZhensuoUnionTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** Turns the picker's wheel to {@code index} and confirms. */
    private static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first WheelView in a depth-first walk of the dialog is the one turned, so a dialog
        // with several wheels would only have its first one changed.
        find(dialog.getWindow().getDecorView(), WheelView.class, null).setCurrentItem(index);
        find(dialog.getWindow().getDecorView(), TextView.class, "确定").performClick();
        // Idles after confirming, so the list request that the choice triggers is answered before
        // the caller counts rows.
        Backend.idle();
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given type whose text
     * equals text, or any view of that type when text is null, and null if nothing matches. A
     * non-null text casts the match to TextView, so text is only meant to be used with TextView
     * types.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // The loop condition also guards the cast, so a leaf view ends the search at once with no
        // children visited.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean noMoreData(ZhensuoUnionActivity union) {
        // Reads SmartRefreshLayout's private mFooterNoMoreData field by reflection; it is true
        // once the layout has been told no further page exists.
        return ReflectionHelpers.getField(union.findViewById(R.id.Srf), "mFooterNoMoreData");
    }

    @Test
    public void clinicsAreFoundByRegionFromTheClinicTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lly_home_bar_application).performClick();
        Backend.idle();
        main.findViewById(R.id.ivUnion).performClick();
        ZhensuoUnionActivity union = Health.next(main, ZhensuoUnionActivity.class).get();
        RecyclerView list = union.findViewById(R.id.recyc);
        // The first page holds 10 clinics before any region is chosen.
        assertEquals(10, list.getAdapter().getItemCount());

        union.findViewById(R.id.tvArea1).performClick();
        // Index 1 of the province wheel is expected to be 广东省, and each narrower level then cuts
        // the list: 10 to 8, then 4, then 2.
        pick(1);
        assertEquals("广东省", Health.text(union.getWindow().getDecorView(), R.id.tvArea1));
        assertEquals(8, list.getAdapter().getItemCount());
        union.findViewById(R.id.tvArea2).performClick();
        pick(1);
        assertEquals(4, list.getAdapter().getItemCount());
        union.findViewById(R.id.tvArea3).performClick();
        pick(0);
        assertEquals("福田区", Health.text(union.getWindow().getDecorView(), R.id.tvArea3));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("深圳市福田区示例路12号", Health.text(Health.row(list, 0), R.id.tvAddress));
    }

    @Test
    public void theListPagesByTheTotalAndSearchesByName() {
        ZhensuoUnionActivity union = Robolectric.buildActivity(ZhensuoUnionActivity.class).setup().get();
        Backend.idle();
        RecyclerView list = union.findViewById(R.id.recyc);
        // After the first page, the footer must still allow loading more.
        assertEquals(false, noMoreData(union));
        ((SmartRefreshLayout) union.findViewById(R.id.Srf)).autoLoadMore();
        Backend.idle();
        // The second page adds 2 rows to make 12, which is the server's total, so the footer then
        // reports no more data.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(true, noMoreData(union));

        EditText search = union.findViewById(R.id.etSearch);
        search.setText("口腔");
        // Typing alone shows the clear button; the search itself only runs on the editor's search
        // action.
        assertEquals(View.VISIBLE, union.findViewById(R.id.ivClearSearch).getVisibility());
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
        assertEquals(2, list.getAdapter().getItemCount());
        search.setText("不存在的诊所");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
        assertEquals(View.VISIBLE, union.findViewById(R.id.ImgEmpty).getVisibility());
        union.findViewById(R.id.ivClearSearch).performClick();
        Backend.idle();
        // Clearing the search reloads the unfiltered first page of 10 and hides the empty image
        // again.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, union.findViewById(R.id.ImgEmpty).getVisibility());
    }

    @Test
    public void tappingTheProvinceWithoutTheCityListKeepsTheScreen() {
        // Nothing listens on port 1 of the loopback address, so every request from the new screen
        // fails, including the city list that the province tap would need.
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1");
        try {
            ZhensuoUnionActivity union = Robolectric.buildActivity(ZhensuoUnionActivity.class).setup().get();
            Backend.idle();
            union.findViewById(R.id.tvArea1).performClick();
            // A failed city-list load must leave the screen open rather than finish it.
            assertFalse(union.isFinishing());
        } finally {
            // Restored in finally because the EasyHttp instance is shared; without this, later
            // tests in this runner would keep hitting the dead address.
            EasyHttp.getInstance().setBaseUrl(System.getProperty(MyApplication.SERVER_PROPERTY));
        }
    }
}
