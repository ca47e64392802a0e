/*
 * Robolectric tests that start AppActivity, capture System.out, and check the init toast, the pack
 * chosen by a purchase, and the printed billing and query results.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import mm.purchasesdk.Purchase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.setupActivity(AppActivity.class);
		// Runs queued main-looper messages so the init toast is shown before any test checks it.
		shadowOf(Looper.getMainLooper()).idle();
		// Captures printed results; restore puts the real stream back for later tests.
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	@Test
	public void startShowsInitResult() {
		// Expects the toast to carry INIT_OK's reason, since Purchase.init answers INIT_OK.
		assertEquals("初始化结果：" + Purchase.getReason(Purchase.INIT_OK), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buyingSetsPackAndStaysUnpaid() {
		ChinaMobileManager.setSmsStatus(1);
		AppActivity.gameTelecomPay(0);
		// Index 0 is expected to select 2, and index 5 to select 20, with SMS status dropping from
		// 1 to 0.
		assertEquals(2, ChinaMobileManager.moneyIndex);
		assertEquals(0, ChinaMobileManager.getSmsStatus());
		AppActivity.gameTelecomPay(5);
		assertEquals(20, ChinaMobileManager.moneyIndex);
		// Purchase.order answers NOT_PAID, so the first printed line carries that reason.
		assertEquals("订购结果：" + Purchase.getReason(Purchase.NOT_PAID), out.toString().lines().findFirst().get());
	}

	@Test
	public void paidAnswerSetsStatusAndPrintsDetails() {
		IAPListener listener = new IAPListener(activity, new IAPHandler(activity));
		HashMap<String, String> details = new HashMap<>();
		details.put("OrderId", "o1");
		details.put("Paycode", "");
		details.put("TradeID", "t1");
		ChinaMobileManager.setSmsStatus(0);
		listener.onBillingFinish(102, details);
		assertEquals(1, ChinaMobileManager.getSmsStatus());
		listener.onQueryFinish(101, details);
		// The empty Paycode is expected not to appear in the printed text.
		assertEquals("订购结果：订购成功,OrderID ： o1,tradeID:t1\n查询成功,该商品已购买,OrderID ： o1\n", out.toString());
	}
}
