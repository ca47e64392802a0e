/*
 * Handler on the activity's main looper; a message whose what is 10000 shows its obj text as a
 * short toast, and other messages are ignored.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	private Activity context;

	public IAPHandler(Activity activity) {
		// The main looper keeps toasts on the UI thread whichever thread sends the message.
		super(activity.getMainLooper());
		context = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 初始化结果
		if (msg.what == 10000) {
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	}
}
