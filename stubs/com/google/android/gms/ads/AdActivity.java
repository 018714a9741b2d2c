// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): the activity that shows the
// full-screen ad, here a plain view.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class AdActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView textView = new TextView(this);
		textView.setText("Ad");
		textView.setTextColor(Color.WHITE);
		textView.setBackgroundColor(Color.DKGRAY);
		textView.setGravity(Gravity.CENTER);
		setContentView(textView);
	}
}
