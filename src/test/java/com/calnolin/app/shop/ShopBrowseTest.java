/*
 * Browses the shop tab of the main screen against the local backend. One test checks the product
 * grid and the category row, then opens one category's product list. Another searches and checks
 * the results and the empty view. It then follows the search history kept in MMKV under
 * searchHistoryStr through reopening and clearing. The last sends raw touch events to the floating
 * triage button, checking that a drag moves it without acting and that a plain tap asks a
 * logged-out user to log in.
 */
package com.calnolin.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.ProductListActivity;
import com.calnolin.app.activity.ProductSearchActivity;
import com.calnolin.app.databinding.ActivityProductSearchBinding;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The shop tab with its categories and products, a category's list, and the search with its saved history. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Reads a row's name text; grid, category, product list and search rows all use name_txt.
     */
    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.name_txt)).getText().toString();
    }

    @Test
    public void shopTabListsCategoriesAndProductsAndOpensACategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the shop tab and lets its calls answer before any list is read.
        main.findViewById(R.id.lly_home_bar_shang).performClick();
        Backend.idle();
        RecyclerView grid = main.findViewById(R.id.recyc);
        assertEquals("尿液检测试纸（50条）", name(Shopper.row(grid, 1)));
        RecyclerView types = main.findViewById(R.id.shebei_rv);
        View type = Shopper.row(types, 1);
        assertEquals("健康器械", name(type));
        assertEquals(View.VISIBLE, main.findViewById(R.id.llLive).getVisibility());

        // Tapping a category opens its product list, titled with the category's name.
        type.findViewById(R.id.llItem).performClick();
        ProductListActivity list = Shopper.follow(main, ProductListActivity.class);
        assertEquals("健康器械", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView products = list.findViewById(R.id.list_rv);
        for (int i = 0; i < products.getAdapter().getItemCount(); i++) {
            assertTrue(name(Shopper.row(products, i)).length() > 0);
        }
        // The loop above passes on an empty list, so this checks that the category has products.
        assertTrue(products.getAdapter().getItemCount() > 0);
    }

    @Test
    public void searchShowsMatchesAndKeepsTheTermInHistory() {
        ProductSearchActivity search = Shopper.open(ProductSearchActivity.class, new Intent());
        ActivityProductSearchBinding binding = Shopper.binding(search);
        binding.etSearch.setText("试纸");
        // The search runs from the keyboard's search action, not from a button.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
        assertEquals(View.VISIBLE, binding.rlResult.getVisibility());
        assertTrue(name(Shopper.row(binding.listRv, 0)).contains("试纸"));
        assertEquals("试纸", MyApplication.getInstance().getMmkv().getString("searchHistoryStr", ""));

        binding.etSearch.setText("没有这种商品");
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idle();
        // A term with no matches shows the empty view instead of results.
        assertEquals(View.VISIBLE, binding.llNoCoupon.getVisibility());
        // Even the unmatched term is kept, appended after a comma in the order searched.
        assertEquals("试纸,没有这种商品", MyApplication.getInstance().getMmkv().getString("searchHistoryStr", ""));

        ProductSearchActivity again = Shopper.open(ProductSearchActivity.class, new Intent());
        ActivityProductSearchBinding reopened = Shopper.binding(again);
        // A new search screen reads both saved terms back from storage.
        assertEquals(2, reopened.recycHistory.getAdapter().getItemCount());
        reopened.ivDelete.performClick();
        // Clearing needs the confirm dialog; afterwards both the list and the stored value are
        // empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure).performClick();
        assertEquals(0, reopened.recycHistory.getAdapter().getItemCount());
        // The default "x" would come back if the key were removed, so this proves it now holds an
        // empty string.
        assertEquals("", MyApplication.getInstance().getMmkv().getString("searchHistoryStr", "x"));
    }

    /**
     * Sends one event at view-local coordinates with zero times and recycles it after dispatch.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theTriageButtonIsDraggedWithoutOpeningAndATapAsksALoggedOutUserToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lly_home_bar_shang).performClick();
        Backend.idle();
        View triage = main.findViewById(R.id.ivDaozhen);
        assertTrue(triage.isShown());
        float y = triage.getY();
        // Keeps the latest alert dialog so that a dialog opened by the drag would show up as a
        // different object.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Down at y 50 and up at y 150 is a 100 px drag, so the button must move by 100, within 1,
        // and open no dialog.
        touch(triage, MotionEvent.ACTION_DOWN, 50, 50);
        touch(triage, MotionEvent.ACTION_MOVE, 50, 150);
        touch(triage, MotionEvent.ACTION_UP, 50, 150);
        Backend.idle();
        assertEquals(y + 100, triage.getY(), 1);
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        // Down and up at one spot is a tap, which for a logged-out user opens a dialog asking to
        // log in.
        touch(triage, MotionEvent.ACTION_DOWN, 50, 250);
        touch(triage, MotionEvent.ACTION_UP, 50, 250);
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要登录", shadowOf(login).getMessage().toString());
    }
}
