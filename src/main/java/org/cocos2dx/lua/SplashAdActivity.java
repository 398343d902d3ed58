/*
 * Shows a splash ad at launch and then hands control to AppActivity. onCreate sets the layout and
 * starts the ad request. The listener retries the request on error, fades out the default picture
 * once the ad loads, and leaves the screen on certain ad events. The back key is swallowed, so the
 * user cannot leave the splash early.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;
import com.xiaomi.ad.puppet.AdPuppetManager;

import org.dalrino.mi.R;

public class SplashAdActivity extends Activity {
	
	private static final String TAG = "SplashAdActivity";
	private Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Retry counter kept across the recursive loadSplashAd calls. Errors 1 to 6 each raise it and
	 * retry. The 7th error finds 6 > 5 and leaves after 500 ms, so up to 7 requests are made.
	 */
	private int loadCount = 0;

   private static final String POSITION_ID = "YOUR_POSITION_ID";

	// Fades out and hides the default splash picture
	private Runnable mRemoveDefaultPicture = new Runnable() {
		@Override
		public void run() {
			View logo = findViewById(R.id.splash_default_picture);
			AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
			alpha.setDuration(200L);
			logo.startAnimation(alpha);
			logo.setVisibility(View.GONE);
		}
	};

	@Override
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashad);
        loadSplashAd();
    } 
	
	private void loadSplashAd() {
		try {
			AdPuppetManager.requestSplashAd(this, POSITION_ID, new AdListener() {
				
				public void onAdError(AdError error) {
			          Log.e(TAG, "onAdError:" + error);
		              // Retry the request a few times before moving on
		              if(loadCount>5){
		            	  mHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								gotoNextActivity();
							}
			        	  },500);
		              }else{
		            	  loadCount++;
		            	  loadSplashAd();
		              }
				}

				public void onAdEvent(AdEvent event) {
					Log.d(TAG, "onAdEvent name:" + event.name());
					// Event types 1, 2 and 3 all leave the splash. Type 0 is only logged, and the
					// ad stays on screen.
					if(2 == event.mType) {
						gotoNextActivity();
					} else if(1 == event.mType) {
						gotoNextActivity();
					} else if(3 == event.mType) {
						gotoNextActivity();
					} else if(0 == event.mType) {
						Log.d(TAG, "onAdPresent");
						
					}
				}

				public void onAdLoaded() {
					Log.d(TAG, "onAdLoaded:");
					// Posted to the main-looper handler, so the view lookup and animation run on
					// the UI thread.
					mHandler.post(mRemoveDefaultPicture);
				}	    			
			});
		} catch (Exception e) {
			// Any exception thrown while requesting skips the ad and goes straight to the next
			// screen.
			e.printStackTrace();
			gotoNextActivity();
		}	
	}
	
	private void gotoNextActivity() {
		Intent intent = new Intent(this, AppActivity.class);
		startActivity(intent);
		// Finishing removes the splash from the back stack, so going back from AppActivity does
		// not return here.
		finish();
		
	}

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
