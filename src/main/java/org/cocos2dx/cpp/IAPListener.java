/*
 * Receives purchase SDK callbacks and turns their status codes and detail maps into readable
 * result strings. It records the billing outcome in ChinaMobileManager's shared status. Only the
 * init result is forwarded to IAPHandler, as message 10000 carrying the string in obj; billing and
 * query results are printed to standard output. The download, apply and unsubscribe callbacks do
 * nothing.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	/**
	 * Static, so every listener shares the activity passed to the most recently constructed one.
	 */
	private static Activity instance = null;
	private IAPHandler iapHandler;
	ChinaMobileManager chinaMobileManager;
	
	public IAPListener(Activity activity, IAPHandler handler) {
		instance = activity;
		iapHandler = handler;
	}


	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	// 购买结束的回调函数
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d("main", "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);
		// Codes 102, 104 and 1001 count as success, and each non-blank map entry is appended; for
		// example OrderId "A1" adds ",OrderID ： A1". Status 1 is set only when the map is
		// non-null, so a success with no map leaves the previous status in place.
		switch (code) {
		case 102:
		case 104:
		case 1001:
			if (arg1 != null) {
				String temp = (String) arg1.get("LeftDay");
				if (temp != null && temp.trim().length() != 0) {
					result += "," + "剩余时间 ： " + temp;
				}
				temp = (String) arg1.get("OrderId");
				if (temp != null && temp.trim().length() != 0) {
					result += "," + "OrderID ： " + temp;
				}
				temp = (String) arg1.get("Paycode");
				if (temp != null && temp.trim().length() != 0) {
					result += "," + "Paycode:" + temp;
				}
				temp = (String) arg1.get("TradeID");
				if (temp != null && temp.trim().length() != 0) {
					result += "," + "tradeID:" + temp;
				}
				temp = (String) arg1.get("OrderType");
				if (temp != null && temp.trim().length() != 0) {
					result += "," + "ORDERTYPE:" + temp;
				}
				ChinaMobileManager.setSmsStatus(1);
			}
			break;
		// Any other code replaces the text with the SDK's reason string and resets the shared
		// status to 0.
		default:
			result = "订购结果：" + Purchase.getReason(code);
			ChinaMobileManager.setSmsStatus(0);
			break;
		}
		System.out.println(result);
	}

	@Override
	public void onInitFinish(int code) {
		Log.d("main", "Init finish, status code = " + code);
		// The message is bound to iapHandler, so sendToTarget delivers it to that handler's
		// handleMessage on the handler's thread.
		Message message = iapHandler.obtainMessage(10000);
		String result = "初始化结果：" + Purchase.getReason(code);
		message.obj = result;
		message.sendToTarget();
	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {
				Log.d("main", "license finish, status code = " + code);
				iapHandler.obtainMessage(10002);
				String result = "查询成功,该商品已购买";
				// Only 101 means the item was already bought; query results never change the
				// shared billing status.
				switch (code) {
				case 101:
					String temp = (String)arg1.get("LeftDay");
					if (temp != null && temp.trim().length() != 0) {
						result += "," + "剩余时间 ： " + temp;
					}
					temp = (String) arg1.get("OrderId");
					if (temp != null && temp.trim().length() != 0) {
						result += "," + "OrderID ： " + temp;
					}
					temp = (String) arg1.get("Paycode");
					if (temp != null && temp.trim().length() != 0) {
						result += "," + "Paycode:" + temp;
					}
					break;
				// Other codes replace the text with the SDK's reason string.
				default:
					result = "查询结果：" + Purchase.getReason(code);
					break;
				}
				System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(int code) {
	}

}
