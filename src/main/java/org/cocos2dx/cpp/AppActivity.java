/*
 * Android activity that creates a ChinaMobileManager on start and keeps it in a static field for
 * native game code.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
	private static ChinaMobileManager chinaMobileManager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chinaMobileManager = new ChinaMobileManager(this);
	}

	// 游戏的native代码通过JNI调用
	public static void gameTelecomPay(int num) {
		// Uses the instance created in onCreate; before onCreate the field is null and this throws
		// NullPointerException.
		chinaMobileManager.gameTelecomPay(num);
	}
}
