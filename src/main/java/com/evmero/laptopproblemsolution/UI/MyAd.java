/*
 * Guards an ad call with a stored opt-out flag. The constructor reads the context's default shared
 * preferences. showMyAd returns early when the boolean "red" is true and shows a StartApp ad when
 * it is false or missing.
 */
package com.evmero.laptopproblemsolution.UI;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class MyAd {
    private Context context;
    private SharedPreferences preferences;
    public MyAd(Context context){
        this.context=context;
        preferences = PreferenceManager
                .getDefaultSharedPreferences(context);
    }

    public void showMyAd(){
        if(preferences.getBoolean("red", false))
            return;
        StartAppAd.showAd(context);
    }
}
