package nts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the base screen of the 3DS SDK (package nts, not served by any registry):
 * binds a click listener to the screen's content and closes the screen on a handled click,
 * handing back the result code and data.
 */
public class BaseActivity extends AppCompatActivity {

    protected void bindActivity(AppCompatActivity activity, Context context, View.OnClickListener listener) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.setOnClickListener(listener);
        }
    }

    protected void handleActivityClick(String message, Intent data, AppCompatActivity activity, int resultCode) {
        Intent result = data != null ? data : new Intent();
        if (message != null && !message.isEmpty()) {
            result.putExtra("message", message);
        }
        activity.setResult(resultCode, result);
        activity.finish();
    }
}
