// Stand-in for the carrier's billing SDK (mm.purchasesdk), which can't be had here: it always answers unpaid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int NOT_PAID = 401;
	public static final int NOT_BOUGHT = 402;

	private static final Purchase INSTANCE = new Purchase();

	public static Purchase getInstance() {
		return INSTANCE;
	}

	// 替身不联网，也不用应用ID和Key
	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		listener.onBillingFinish(NOT_PAID, null);
	}

	public void query(Context context, String paycode, OnPurchaseListener listener) {
		listener.onQueryFinish(NOT_BOUGHT, null);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case NOT_PAID:
			return "未付费，计费服务不可用";
		case NOT_BOUGHT:
			return "未购买";
		default:
			return "未知结果 " + code;
		}
	}
}
