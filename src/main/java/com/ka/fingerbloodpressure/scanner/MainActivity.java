package com.ka.fingerbloodpressure.scanner;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
    private long then;// to get the initial time.
    private int longClickDuration = 2500;
    ImageView scanning_bar;
    ImageView back_image;
    TextView statusText; // status level where it shows you current state.
    TextView secondaryText; // secondary status line, hidden initially
    public static final String bannerIDFB = "YOUR_PLACEMENT_ID";
    TimerTask timerTask;//task to perform after every iteration of Timer.
    Timer timer; //  Timer to schedule the task
    Animation mAnimation; // animation to perform transitions 
    int scanState=1; //  to check whether scanning is going on or not
    int interval = 10; // period of the timer task in milliseconds
    AdView adViewFB;
   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Adview declaration
        adViewFB = new AdView(this,bannerIDFB,AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.fbadd_page2);
        adContainer.addView(adViewFB);
      
        adViewFB.loadAd();
        scanning_bar=findViewById(R.id.scanning_bar);
        statusText = findViewById(R.id.display);
        statusText.setText(R.string.place_thumb);
        secondaryText=findViewById(R.id.display_18);
        secondaryText.setVisibility(View.INVISIBLE);
        back_image=findViewById(R.id.back_image);
        scanning_bar.setVisibility(View.GONE);
        back_image.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A new Timer is made on each press because a cancelled Timer cannot schedule
				// tasks again.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
		               // The user is touching the screen...
					timer=new Timer();
					scanState=1;    // scanning has been started it by default 1 .it will get value changed to 0 once scanning completed and result can be fetched.
	               statusText.setText(R.string.scanning);
	               statusText.setVisibility(View.VISIBLE);
	               then = System.currentTimeMillis();
	    			scanning_bar.setVisibility(View.VISIBLE);
	    			
	    			// defining the Translate Animation Class that returns an Animation object
	    			mAnimation=new TranslateAnimation(0,0,150,-150);
	    			// The bar moves from 150 to -150 in 1000 ms and then reverses, so one full
	    			// sweep up and back takes 2000 ms.
	    			mAnimation.setDuration(1000);
	    			mAnimation.setRepeatCount(Animation.INFINITE);
	    			mAnimation.setRepeatMode(Animation.REVERSE);
	    			mAnimation.setInterpolator(new LinearInterpolator());
	    			scanning_bar.setAnimation(mAnimation);
	    			timerTask= new TimerTask(){

						@Override
						public void run() {
							// The check runs every 10 ms after a 5 ms delay, so about 250 ticks
							// pass before a 2500 ms hold counts as complete.
							if ((System.currentTimeMillis() - then) > longClickDuration) { // comparing the timings
								runOnUiThread(new Runnable(){
						               @Override
						               public void run() {
						               // The timer keeps ticking every 10 ms until cancel takes
						               // effect, so several of these runnables can queue; setting
						               // scanState to 0 makes the later ones do nothing, so the
						               // dialog and result open only once.
						               if(scanState==1){
						                scanning_bar.clearAnimation();
						                scanning_bar.setVisibility(View.INVISIBLE);
						                final ProgressDialog
					                    ringProgressDialog = ProgressDialog.show(MainActivity.this,
					                    getResources().getString(R.string.please_wait), 
					                    getResources().getString(R.string.processing), true);
					                 ringProgressDialog.setCancelable(true);
					                // The one-second wait runs off the UI thread so the progress
					                // dialog can still draw while it shows.
					                new Thread(new Runnable() {
					                        @Override
					                        public void run() {
					                            try            {
					                                // short delay before showing the result
					                                Thread.sleep(1000);
					                            }catch (Exception e) {
					                            }
					                        // Dismiss the Dialog
					                        ringProgressDialog.dismiss();

						                Intent i = new Intent(getApplicationContext(), ResultPg.class);
										startActivity(i);
					                }
					                }).start();
						      
						                scanState=0;
						                timer.cancel();
						               }
						               else if(scanState==0){
						               //Do nothing once scanning has been completed.
						               }
						              
						                 }
						               });
						            
							} 
					}

	    			};
	    			timer.schedule(timerTask, 5, interval);
		           
		       }else if (event.getAction() == MotionEvent.ACTION_UP){
		    	   if ((System.currentTimeMillis() - then)>longClickDuration){
		    		   scanning_bar.clearAnimation();
		                scanning_bar.setVisibility(View.INVISIBLE);
		    		   return false;
		    	   }
		    	   else{
                   // A release before 2500 ms stops the timer, so no result opens for a short
                   // press.
                   scanning_bar.clearAnimation();
	                   scanning_bar.setVisibility(View.INVISIBLE);
		    	   statusText.setVisibility(View.VISIBLE);
		    	   timer.cancel();
		    	   statusText.setText(R.string.scanning_incomplete);
		    	   return true;
		    	   }
		       }
			// Returning true for ACTION_DOWN consumes the gesture, so this listener also receives
			// the ACTION_UP.
			return true;
			}
              

        });
    }

    @Override
    protected void onDestroy() {
        if (adViewFB != null)          adViewFB.destroy();
        // This stops the task from posting UI work after the activity is gone.
        if (timer != null) timer.cancel();

        super.onDestroy();
    }
}
