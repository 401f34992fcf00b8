/*
 * On creation, after the platform's own setup, passes this activity to AdManager.init, then
 * AdManager.initAdBottom, then NativeManager.initNative, in that order.
 */
package com.example.puzzlegame;

import android.app.Activity;
import android.os.Bundle;

import com.dallevel.manager.AdManager;
import com.dallevel.nativemanager.NativeManager;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.init(this);
		AdManager.initAdBottom(this);
		NativeManager.initNative(this);
	}
}
