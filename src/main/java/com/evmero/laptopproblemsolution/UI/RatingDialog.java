/*
 * Builds a title-less rating dialog over MainActivity and shows it as soon as it is constructed. A
 * rating of 3.5 or more calls goToApp and closes the dialog, while either text option closes it
 * and finishes the activity.
 */
package com.evmero.laptopproblemsolution.UI;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import com.myvienna.laptopproblemsolution.R;

public class RatingDialog {

    private Dialog dialog;
    public RatingDialog(final MainActivity activity){
        dialog = new  Dialog(activity);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate_dialog);
        RatingBar rateBar = dialog.findViewById(R.id.ratingbar);
        rateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Because fromUser is not checked, any rating change counts here. For example, a
                // rating of 4.0 leaves through goToApp, while 3.0 keeps the dialog open.
                if(rating>=3.5){
                    activity.goToApp();
                    dialog.dismiss();
                }
            }
        });

        TextView rateNow = dialog.findViewById(R.id.tvRate);
        // This dismisses the dialog and finishes the whole activity, the same as the later option.
        rateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.finish();
            }
        });

        TextView later = dialog.findViewById(R.id.tvLater);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.finish();
            }
        });
        // Any exception from show is caught and dropped, so in that case the constructor returns
        // normally and no dialog appears.
        try {
            if (dialog!=null)
            dialog.show();
        }catch (Exception e){}
    }
}
