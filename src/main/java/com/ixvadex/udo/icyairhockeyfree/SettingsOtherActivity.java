/*
 * Builds the settings screen in portrait with no title bar, then turns each row of the layout into
 * a click target. Feedback, other apps and uninstaller clicks call `CommonLibrary` directly. Help
 * and about clicks go through `showDialog`, which calls back into `onCreateDialog` by numeric id.
 * Non-pro installs also get a banner ad that is handed to the inherited ad setup.
 */
package com.ixvadex.udo.icyairhockeyfree;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.ixvadex.mobilerisecommonlibrary.CommonLibrary;

public class SettingsOtherActivity extends IxvadexActivity {

	private static final int DIALOG_SETTINGS = 10;
	private Context context;
	private static int LOAD_CONTROL = 0;
	boolean smokeChecked;
	boolean snowChecked;
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);        
        // Window features must be requested before `setContentView`; Android rejects the request
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);        
        setContentView(R.layout.settings_other_activity);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must run after `setContentView`, because it looks up rows by id in the inflated layout
        // and would get null views otherwise.
        setSettingsMenu();
		
		//if it is pro version no ads 
		if(!Constants.isProVersion(getApplicationContext())){ 			
	 		// Only the non-pro path touches the banner, so pro installs never attach a listener or
	 		// start ad setup.
	 		final AdView adView = this.findViewById(R.id.adsBanner);
	 		adView.setAdListener(new AdListener() {
	 			
	        	@Override
	            public void onAdLoaded() {			    
	        		Log.d(Constants.LOG_TAG,"Thermometer onAdLoaded");	
	            }

				// A failed load is neither logged nor retried here.
				@Override
		        public void onAdFailedToLoad(int errorcode) { }
	        });
	 		
	 		initComponentsAdsRelated_PLAYSERVICES(adView);
		}									    		

    }
    private void setSettingsMenu(){    	

        LinearLayout linearLayoutFeedBackContainer = findViewById(R.id.linearLayoutFeedBackContainer);
        linearLayoutFeedBackContainer.setOnClickListener(new OnClickListener() {   			
       		@Override
			public void onClick(View v) {
       			CommonLibrary ixvaDexCommon = new CommonLibrary();
       			ixvaDexCommon.feedBackCommand(SettingsOtherActivity.this);
			}        	
        });     
        
        LinearLayout linearLayoutOtherApplicationsContainer = findViewById(R.id.linearLayoutOtherApplicationsContainer);
        linearLayoutOtherApplicationsContainer.setOnClickListener(new OnClickListener() {   			
       		@Override
			public void onClick(View v) {
       			CommonLibrary commonLibrary = new CommonLibrary();
       			commonLibrary.getDIALOG_OTHERAPP(SettingsOtherActivity.this);
			}        	
        });        

        LinearLayout linearLayoutHelpContainer = findViewById(R.id.linearLayoutHelpContainer);
        linearLayoutHelpContainer.setOnClickListener(new OnClickListener() {
        	@Override
			public void onClick(View v) {
        		// With managed dialogs, the first `showDialog(42)` calls `onCreateDialog` case 42
        		// and the Activity keeps that dialog, so later clicks re-show the same instance
        		// instead of building a new one.
        		showDialog(42);
			}        	
        });     

        LinearLayout linearLayoutAboutContainer = findViewById(R.id.linearLayoutAboutContainer);
        linearLayoutAboutContainer.setOnClickListener(new OnClickListener() {
        	@Override
			public void onClick(View v) {
        		showDialog(41);
			}        	
        });     

        LinearLayout linearLayoutUninstallerContainer = findViewById(R.id.linearLayoutUninstallerContainer);
        linearLayoutUninstallerContainer.setOnClickListener(new OnClickListener() {
        	@Override
			public void onClick(View v){
        		// Each click builds a fresh `CommonLibrary`, which supplies the market URL and
        		// then opens it.
        		CommonLibrary commonLibrary = new CommonLibrary();
        		//Uninstaller
        		String uninstallerUrl = commonLibrary.getMarketUrlPlayMarket(5);
        		commonLibrary.showAndroidMarket(SettingsOtherActivity.this,uninstallerUrl);    
			}        	
        });    		
    }
   
   
    @Override
    public void onResume() {

      super.onResume();
    }
    
    @Override
    protected void onDestroy()
    {
    
    	super.onDestroy();
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
    	
    	System.out.println("onCreateDialog= "+id);
    	Dialog dialog = null;

		CommonLibrary commonLibrary = new CommonLibrary();		
        // Case ids must match the literals passed to `showDialog`: the about row sends 41 (info
        // dialog) and the help row sends 42 (help dialog).
        switch (id) {
        
        	case 41:
        		dialog = commonLibrary.getDIALOG_INFO(this);        		
			break;

            case 42:
            	dialog = commonLibrary.getDIALOG_HELP(this);
            break;            
        	
        	case 45:
            	dialog = commonLibrary.getDIALOG_KEY_WAIT(this);        		
			break;

			case 48:
				dialog = commonLibrary.getDIALOG_BUYPRO(this,28);
			break;

            default:
            	// An unknown id yields null, and `showDialog` then shows nothing.
            	dialog = null;
            break;

        }
        return dialog;
    }
}
