/*
 * Opens product 3's page through the helper, checks its title, price, stock line and video source,
 * then taps the service contact and reads the chat intent it starts.
 */
package com.calnolin.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.calnolin.app.Backend;
import com.calnolin.app.R;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.activity.ProductDetailActivity;
import com.calnolin.app.databinding.ActivityProductDetailBinding;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** A product's page and "contact service", which opens the chat with customer service. */
@RunWith(RobolectricTestRunner.class)
public class ProductPageTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /**
     * Starts the product page for one product id and waits for its calls to answer before
     * returning it.
     */
    private static ProductDetailActivity product(int id) {
        return Shopper.open(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", id));
    }

    @Test
    public void productPageShowsTheProductAndContactOpensTheServiceChat() throws Exception {
        Shopper.login();
        ProductDetailActivity page = product(3);
        ActivityProductDetailBinding binding = Shopper.binding(page);
        assertEquals("电子血压计", binding.tvTitle.getText().toString());
        assertEquals("199.0", binding.tvPrice.getText().toString());
        assertTrue(binding.tvNum.getText().toString().startsWith("库存5 | 销售"));
        // Only the end of the player's current URL is checked, so the server address in front of
        // it does not matter.
        assertTrue(binding.jzVideo.jzDataSource.getCurrentUrl().toString().endsWith("/static/product3.mp4"));

        binding.llKefu.performClick();
        Backend.idle();
        // Once the contact call has answered, the started intent must carry a chat id above 0,
        // user id 0 and a greeting to send.
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getIntExtra("chatId", 0) > 0);
        assertEquals(0, chat.getIntExtra("userId", -1));
        assertEquals("您好，很高兴为您服务！", chat.getStringExtra("needSendMsg"));
    }
}
