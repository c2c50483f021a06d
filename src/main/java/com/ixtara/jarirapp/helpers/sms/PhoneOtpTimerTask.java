/*
 * Counts down the wait before a phone verification code can be resent, on one of two mobile
 * verification layouts, following the same tick cycle as the email countdown. The constructor used
 * sets exactly one binding. Each tick posts to the UI thread, lowers the count and shows it. At
 * zero, the task cancels itself, enables the resend label and shows the lblnotrecieve message.
 */
package com.ixtara.jarirapp.helpers.sms;

import android.app.Activity;
import android.graphics.Color;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.MobileVerificationDialogBinding;
import com.ixtara.jarirapp.databinding.MobileVerificationDialogNewBinding;

import java.util.TimerTask;

public class PhoneOtpTimerTask extends TimerTask {
    private Activity context;
    /**
     * Remaining count. After construction it is changed only inside the runnable posted to the UI
     * thread.
     */
    private int seconds;
    private MobileVerificationDialogBinding mobileVerificationDialogBinding;
    private MobileVerificationDialogNewBinding mobileVerificationDialogNewBinding;

    /**
     * Each constructor leaves the other binding null, so run updates only the layout that was
     * passed in.
     */
    public PhoneOtpTimerTask(Activity context, MobileVerificationDialogBinding mobileVerificationDialogBinding, int seconds) {
        this.context = context;
        this.mobileVerificationDialogBinding = mobileVerificationDialogBinding;
        this.seconds = seconds;
    }

    public PhoneOtpTimerTask(Activity context, MobileVerificationDialogNewBinding mobileVerificationDialogNewBinding, int seconds) {
        this.context = context;
        this.mobileVerificationDialogNewBinding = mobileVerificationDialogNewBinding;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        // Views must be updated on the UI thread, while a TimerTask runs on the Timer's own
        // thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }

                if(mobileVerificationDialogBinding != null) {
                    // With a start of 2, the ticks show 1 and then 0, and the third tick cancels
                    // the task and enables resend. A start of 0 or less ends on the first tick.
                    if (seconds <= 0) {
                        // This resolves to the outer TimerTask's cancel, so the Timer does not run
                        // this task again.
                        cancel();
                        mobileVerificationDialogBinding.sendAgainLabel.setEnabled(true);
                        mobileVerificationDialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                        mobileVerificationDialogBinding.otpTimerLabel.setText(context.getResources().getString(R.string.lblnotrecieve));
                    } else {
                        seconds--;
                        mobileVerificationDialogBinding.otpTimerLabel.setText(context.getResources().getString(R.string.timer_text, seconds));
                    }
                }else if(mobileVerificationDialogNewBinding != null) {
                    if (seconds <= 0) {
                        cancel();
                        mobileVerificationDialogNewBinding.sendAgainLabel.setEnabled(true);
                        mobileVerificationDialogNewBinding.sendAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                        mobileVerificationDialogNewBinding.otpTimerLabel.setText(context.getResources().getString(R.string.lblnotrecieve));
                    } else {
                        seconds--;
                        mobileVerificationDialogNewBinding.otpTimerLabel.setText(context.getResources().getString(R.string.timer_text, seconds));
                    }
                }
            }
        });
    }
}
