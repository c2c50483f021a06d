/*
 * Help screen offering call, email and links to web pages; every control except back reports an
 * analytics event before it acts. onCreate applies the locale, inflates the bound layout and picks
 * the phone number from the saved country code. It then records the language label that the click
 * events send, and only after that wires the listeners. A call tap opens a confirmation dialog;
 * confirming places the call directly when CALL_PHONE is granted, otherwise asks for it with
 * request code 1, and onRequestPermissionsResult retries with the phone field once the user grants
 * it.
 */
package com.ixtara.jarirapp.activities.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.databinding.ActivityHelpBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.LanguageManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;

public class HelpActivity extends AppCompatActivity {
    ActivityHelpBinding bind;
    /**
     * Default number, kept when the saved country code matches none of the cases in getPhone.
     */
    String phone = "900000000";
    String email = "care@store.example";
    /**
     * Language label sent with every Firebase click event; onCreate overwrites it from the saved
     * preference.
     */
    private String languageCD = "English";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All of the setup sits in one try, so an exception in any step skips the steps after it,
        // including wiring the click listeners.
        try {
            super.onCreate(savedInstanceState);
            LanguageManger.setLocale(this);
            init();
            ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "Help Screen");
            languageCD = SharedPreferencesManger.getInstance(this).isArabic() ? "Arabic" : "English";
            initClickListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Re-applied on every resume, so a language changed on another screen takes effect
            // when the user returns here.
            if (SharedPreferencesManger.getInstance(this).isArabic()) {
                LanguageManger.changeLanguageToArabic(this);
            } else {
                LanguageManger.changeLanguageToEnglish(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClickListener() {
        // Each link reports a Firebase event tagged with languageCD before acting; the web links
        // also record a GTM navigation event and an Adjust navigation event first.
        bind.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "call us", languageCD, FirebaseEventHelper.Navigation_TopLinks);

                // Passes the country-specific number chosen in getPhone.
                showAlertCall(HelpActivity.this, phone);
            }
        });

        bind.email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "email us", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                    emailUS(HelpActivity.this, email);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Back is the only control here that finishes without reporting an event.
        bind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bind.faqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GtmHelper.trackingAppNavigationDrawer(HelpActivity.this, "FAQ");
                AdjustHelper.trackNavigationMenu();
                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "faq", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                startActivity(WebViewActivity.getFaqIntent(HelpActivity.this));
            }
        });

        bind.policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GtmHelper.trackingAppNavigationDrawer(HelpActivity.this, "warranty_policy");
                AdjustHelper.trackNavigationMenu();
                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "warranty policy", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                startActivity(WebViewActivity.getPolicyIntent(HelpActivity.this));
            }
        });


        bind.returnExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GtmHelper.trackingAppNavigationDrawer(HelpActivity.this, "return_exchange");
                AdjustHelper.trackNavigationMenu();
                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "return exchange", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                startActivity(WebViewActivity.getReturnExchange(HelpActivity.this));
            }
        });


        bind.contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GtmHelper.trackingAppNavigationDrawer(HelpActivity.this, "contact_us");
                AdjustHelper.trackNavigationMenu();
                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "contact us", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                startActivity(WebViewActivity.getContactUsIntent(HelpActivity.this));
            }
        });

        bind.termsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GtmHelper.trackingAppNavigationDrawer(HelpActivity.this, "terms_of_service");
                AdjustHelper.trackNavigationMenu();
                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "terms of service", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                startActivity(WebViewActivity.goToTermOfUse(HelpActivity.this));
            }
        });

        bind.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GtmHelper.trackingAppNavigationDrawer(HelpActivity.this, "privacy_policy");
                AdjustHelper.trackNavigationMenu();
                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "privacy policy", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                startActivity(WebViewActivity.goToPrivacyPolicy(HelpActivity.this));
            }
        });

    }

    private void init() {
        // The binding also sets the content view, so it must run before getPhone and before any
        // other use of bind.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_help);
        getPhone();
        bind.emailText.setText(getResources().getString(R.string.lblemailus) + " " + email);
        // The box shows the address in its own text; its inner typing field is dropped so that a
        // touch anywhere on the box reaches the box's listener.
        bind.email.findViewById(R.id.edit_text).setVisibility(View.GONE);
    }

    private void getPhone() {
        // The code is lowercased before matching, so "SA" and "sa" both select the first case.
        String countryCD = SharedPreferencesManger.getInstance(getApplicationContext()).getCountryCode();
        switch (countryCD.toLowerCase()) {
            case "sa":
                phone = "900000000";
                break;
            case "ae":
                phone = "20000001";
                break;
            case "bh":
                phone = "20000002";
                break;
            case "kw":
                phone = "2000003";
                break;
            case "qa":
                phone = "20000004";
                break;
            default:
                break;
        }
        // Runs after the switch, so the label shows the resolved number, or the default when no
        // case matched.
        bind.callText.setText(getResources().getString(R.string.lblcallus) + " " + phone);
    }

    /**
     * Confirmation step before dialling: the dialog shows the number, its positive button calls
     * callNumber, and the negative button only dismisses because it has no listener.
     */
    public void showAlertCall(Context con, String phone) {
        try {

            AlertDialog.Builder alertDialog2;
            alertDialog2 = new AlertDialog.Builder(con, R.style.MyAlertDialog);

            alertDialog2.setMessage(phone);
            alertDialog2.setTitle(con.getString(R.string.pop_call_title));

            alertDialog2.setPositiveButton(con.getString(R.string.pop_call_title),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            callNumber(con, phone);
                        }
                    });

            alertDialog2.setNegativeButton(con.getString(R.string.lblcancel),
                    null);

            alertDialog2.setCancelable(true);
            alertDialog2.create().show();
        } catch (Exception e) {
            Log.v("ERROR", e.getMessage());
        }
    }

    /**
     * Accepts a bare number or one already carrying the tel scheme; a bare "123" becomes
     * "tel:123". When CALL_PHONE is missing it only requests the permission and returns, and the
     * cast means con must be an Activity in that case.
     */
    public static void callNumber(Context con, String phone) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            if (!phone.contains("tel"))
                callIntent.setData(Uri.parse("tel:" + phone));
            else
                callIntent.setData(Uri.parse(phone));
            if (ActivityCompat.checkSelfPermission(con, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the code onRequestPermissionsResult checks before retrying the
                // call.
                ActivityCompat.requestPermissions((Activity) con, new String[]{Manifest.permission.CALL_PHONE}, 1);

                return;
            }
            con.startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheme rule as callNumber: a bare address gains the mailto prefix. If no app can handle
     * ACTION_VIEW, startActivity throws, and the email click listener catches that.
     */
    public static void emailUS(Activity context, String email) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (email.contains("mailto"))
            intent.setData(Uri.parse(email));
        else
            intent.setData(Uri.parse("mailto:" + email));
        context.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, sent by callNumber, is handled here.
        if (requestCode == 1) {
            try {
                // An interrupted request can deliver an empty result array, hence the length check
                // before reading index 0.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The retry uses the phone field rather than the number shown in the dialog;
                    // on this screen both come from getPhone.
                    if (AppConfigHelper.isValid(phone))
                        callNumber(HelpActivity.this, phone);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any exception thrown while dispatching a touch is dropped, and the event is treated as
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }
}
