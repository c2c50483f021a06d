/*
 * Counts down the wait before an email verification code can be resent, updating one of three
 * email verification layouts on each timer tick. Whichever constructor is used sets exactly one
 * binding, and run takes the branch for the binding that is non-null. Each tick moves onto the UI
 * thread, lowers the remaining count and shows it through the timer_text format. Once the count
 * has reached zero, the task cancels itself, enables the resend label and shows the lblnotrecieve
 * message.
 */
package com.ixtara.jarirapp.helpers.sms;

import android.app.Activity;
import android.graphics.Color;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.EmailVerificationBottomsheetBinding;
import com.ixtara.jarirapp.databinding.EmailVerificationDialogBinding;
import com.ixtara.jarirapp.databinding.EmailVerificationDialogNewBinding;

import java.util.TimerTask;

public class EmailOtpTimerTask extends TimerTask {
    private Activity context;
    /**
     * Remaining count. After construction it is read and changed only inside the runnable posted
     * to the UI thread, so two ticks never change it at the same time.
     */
    private int seconds;
    private EmailVerificationDialogBinding emailVerificationDialogBinding;
    private EmailVerificationDialogNewBinding emailVerificationDialogNewBinding;
    private EmailVerificationBottomsheetBinding emailVerificationBottomSheetDialogBinding;

    /**
     * Each constructor stores the context, the starting count and just one binding, leaving the
     * other two null, which is how run knows which layout to update.
     */
    public EmailOtpTimerTask(Activity context, EmailVerificationDialogBinding emailVerificationDialogBinding, int seconds) {
        this.context = context;
        this.emailVerificationDialogBinding = emailVerificationDialogBinding;
        this.seconds = seconds;
    }

    public EmailOtpTimerTask(Activity context, EmailVerificationDialogNewBinding emailVerificationDialogNewBinding, int seconds) {
        this.context = context;
        this.emailVerificationDialogNewBinding = emailVerificationDialogNewBinding;
        this.seconds = seconds;
    }

    public EmailOtpTimerTask(Activity context, EmailVerificationBottomsheetBinding emailVerificationBottomSheetDialogBinding, int seconds) {
        this.context = context;
        this.emailVerificationBottomSheetDialogBinding = emailVerificationBottomSheetDialogBinding;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        // A TimerTask runs on the Timer's own background thread, but Android views may only be
        // touched on the UI thread, so all work is posted there.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }

                // The three branches differ only in which binding's views they touch, so any
                // change to the countdown behaviour has to be repeated in each of them.
                if (emailVerificationDialogBinding != null) {
                    // Starting from 3, the ticks show 2, 1 and then 0, and the fourth tick finds 0
                    // and finishes. The label therefore sits at zero for one tick before resend is
                    // enabled. A start of 0 or less finishes on the first tick.
                    if (seconds <= 0) {
                        // The Runnable has no cancel of its own, so this calls the enclosing
                        // TimerTask's cancel and stops further runs; the view updates below still
                        // apply on this tick.
                        cancel();
                        emailVerificationDialogBinding.sendEmailAgainLabel.setEnabled(true);
                        emailVerificationDialogBinding.sendEmailAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                        emailVerificationDialogBinding.otpEmailTimerLabel.setText(R.string.lblnotrecieve);
                    } else {
                        // The count is lowered before it is displayed, so the first tick already
                        // shows one less than the starting count.
                        seconds--;
                        emailVerificationDialogBinding.otpEmailTimerLabel.setText(context.getResources().getString(R.string.timer_text, seconds));
                    }
                } else if (emailVerificationDialogNewBinding != null) {
                    if (seconds <= 0) {
                        cancel();
                        emailVerificationDialogNewBinding.sendAgainLabel.setEnabled(true);
                        emailVerificationDialogNewBinding.sendAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                        emailVerificationDialogNewBinding.otpTimerLabel.setText(context.getResources().getString(R.string.lblnotrecieve));
                    } else {
                        seconds--;
                        emailVerificationDialogNewBinding.otpTimerLabel.setText(context.getResources().getString(R.string.timer_text, seconds));
                    }
                } else if (emailVerificationBottomSheetDialogBinding != null) {
                    if (seconds <= 0) {
                        cancel();
                        emailVerificationBottomSheetDialogBinding.sendAgainLabel.setEnabled(true);
                        emailVerificationBottomSheetDialogBinding.sendAgainLabel.setTextColor(Color.parseColor("#0052cc"));
                        emailVerificationBottomSheetDialogBinding.otpTimerLabel.setText(context.getResources().getString(R.string.lblnotrecieve));
                    } else {
                        seconds--;
                        emailVerificationBottomSheetDialogBinding.otpTimerLabel.setText(context.getResources().getString(R.string.timer_text, seconds));
                    }
                }
            }
        });
    }
}
