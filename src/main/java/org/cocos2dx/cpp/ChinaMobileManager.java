/*
 * Sets up the mm.purchasesdk Purchase singleton with app credentials and an IAPListener, then
 * starts an order for one of six pay codes picked by index. The constructor must run before
 * gameTelecomPay, because it fills the shared static instance and purchase fields and the
 * mListener field. Billing outcomes come back through IAPListener, which writes smsStatus through
 * setSmsStatus. Callers read that outcome with getSmsStatus.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import mm.purchasesdk.Purchase;

public class ChinaMobileManager {
		// 应用ID，必须填写
		private final static String APPID = "YOUR_APP_ID";
		// 应用Key, 必须填写
		private final static String APPKEY = "YOUR_APP_KEY";
		// 短信计费点
		private final static String LEASE_PAYCODE = "30000881300501";

		// 计费返回状态
		private final static int PAY_SUCCESS = 1;
		private final static int PAY_FAIL = 2;

		public static Activity instance = null;
		
		/**
		 * Starts at 0; set to 1 after a successful billing callback that has details and to 0
		 * after a failed one.
		 */
		private static int smsStatus = 0; // 计费状态
		private static Purchase purchase = null;
		private static String idStr = null;
		private static 	String describeStr = null;
		private static AppActivity _appActivity = null;
		
		/**
		 * Amount tied to the last chosen pay code, for example num 3 sets it to 10; the
		 * constructor resets it to 0.
		 */
		static int moneyIndex;
		
		
		//功能方法
		
		public ChinaMobileManager(Activity act)
		{
			instance = act;
			moneyIndex = 0;
		
			Log.i("main", "3");
			// 初始化购买组件
			IAPHandler iapHandler=new IAPHandler(instance);
			mListener = new IAPListener(instance,iapHandler);
			purchase = Purchase.getInstance();		
	
			// Credentials must be set before init; a failure here is only printed, so init is
			// still attempted.
			try {
				purchase.setAppInfo(APPID, APPKEY);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			// 初始化购买
			try {
				// If init throws, the constructor returns early; otherwise the init result arrives
				// later through IAPListener.onInitFinish.
				purchase.init(instance, mListener);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}			
			Log.i("main", "4");
		}
	
		private IAPListener mListener;

		public void gameTelecomPay(int num)
		{
		
			Log.i("main", "gameTelecomPay" + num);
			// Maps num 0 to 5 onto a pay code and amount, for example num 2 gives amount 5. Any
			// other num keeps the previous idStr and moneyIndex, and idStr is null before the
			// first valid call.
			if(num == 0) { idStr = "30000881300501"; moneyIndex = 2; describeStr="哔哔金币";}
			else if(num == 1) { idStr = "30000881300502"; moneyIndex = 3; describeStr="哔哔金币";}
			else if(num == 2) { idStr = "30000881300503"; moneyIndex = 5; describeStr="哔哔金币";}
			else if(num == 3) { idStr = "30000881300504"; moneyIndex = 10; describeStr="哔哔金币";}
			else if(num == 4) { idStr = "30000881300505"; moneyIndex = 15; describeStr="哔哔金币";}
			else if(num == 5) { idStr = "30000881300506"; moneyIndex = 20; describeStr="哔哔金币";}
			
			// Both calls report back to mListener, the order through onBillingFinish and the query
			// through onQueryFinish.
			purchase.order(instance, idStr, mListener);
			purchase.query(instance, idStr, mListener);
		}

		public static int getSmsStatus() {
			return smsStatus;
		}
	




		public static void setSmsStatus(int smsstatus) {
		smsStatus = smsstatus;
			
		}	



}
