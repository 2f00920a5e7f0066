/*
 * Two products are added from the shop tab grid; the test checks the badge and the JSON stored
 * under "GoodsCarStr" in MMKV. It then opens the cart popup from llGoodscar and raises the first
 * item until the stock toast. After deleting the second item, it checks that MyApplication's
 * product list, the badge and the stored JSON agree. Paying from the popup starts PayOrderActivity
 * while the cart bar stays visible.
 */
package com.calnolin.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calnolin.app.Backend;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.MainActivity;
import com.calnolin.app.activity.PayOrderActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cart kept on the phone, filled from the shop tab, shown and edited in its popup up to the stock. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** Past the double-tap guard of NoFastClickListener. */
    @Test
    public void productsAddedOnTheShopTabAreKeptAndEditedUpToTheStock() throws Exception {
        Shopper.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lly_home_bar_shang).performClick();
        Backend.idle();
        RecyclerView grid = main.findViewById(R.id.recyc);
        // Grid position 3 holds the product with id 3 and position 1 the product with id 1, as the
        // stored JSON below shows.
        Shopper.row(grid, 3).findViewById(R.id.ivAdd).performClick(); // 电子血压计, stock 5
        Shopper.row(grid, 1).findViewById(R.id.ivAdd).performClick();
        assertEquals("2", ((TextView) main.findViewById(R.id.tvGoodscarNum)).getText().toString());
        // Removing each ",\"price\":0.0" makes the check ignore that field; the entries keep the
        // order of the taps.
        assertEquals("[{\"productId\":3,\"number\":1},{\"productId\":1,\"number\":1}]",
                MyApplication.getInstance().getMmkv().getString("GoodsCarStr", "").replace(",\"price\":0.0", ""));

        main.findViewById(R.id.llGoodscar).performClick();
        Backend.idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView cart = pop.getContentView().findViewById(R.id.recycGoodscar);
        assertEquals("电子血压计", ((TextView) Shopper.row(cart, 0).findViewById(R.id.name)).getText().toString());
        // The quantity starts at 1, so four taps reach the stock of 5 and the fifth tap is
        // refused, leaving 5.
        for (int i = 0; i < 5; i++) {
            Shopper.row(cart, 0).findViewById(R.id.tvAdd).performClick();
            Shopper.pause();
        }
        assertEquals("库存不足", Shopper.toast());
        assertEquals(5, MyApplication.getInstance().getProductItemList().get(0).getNumber());
        // Deleting the row at position 1 removes the product with id 1.
        Shopper.row(cart, 1).findViewById(R.id.ivDelete).performClick();
        assertEquals(1, MyApplication.getInstance().getProductItemList().size());
        // The badge counts total units rather than products: "2" earlier for two single items, "5"
        // now for one item with a quantity of 5.
        assertEquals("5", ((TextView) main.findViewById(R.id.tvGoodscarNum)).getText().toString());
        assertTrue(MyApplication.getInstance().getMmkv().getString("GoodsCarStr", "").contains("\"number\":5"));

        Shopper.pause();
        pop.getContentView().findViewById(R.id.tvPay).performClick();
        // Pay only starts PayOrderActivity, and the cart bar on the main screen stays visible.
        assertEquals(PayOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llGoodscar).getVisibility());
    }
}
