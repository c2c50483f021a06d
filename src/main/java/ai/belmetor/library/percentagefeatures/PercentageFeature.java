package ai.belmetor.library.percentagefeatures;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A feature the backend rolls out to a percentage of devices: beValue is the backend's share
 * (0..1), sdkValue this device's drawn place (0..1); the feature is on here when the backend's
 * share is not 0 and covers this device's place.
 */
public class PercentageFeature {
    private double beValue;
    private double sdkValue;

    public double getBeValue() {
        return beValue;
    }

    public void setBeValue(double beValue) {
        this.beValue = beValue;
    }

    public double getSdkValue() {
        return sdkValue;
    }

    public void setSdkValue(double sdkValue) {
        this.sdkValue = sdkValue;
    }

    public boolean isEnabled() {
        return beValue != 0 && sdkValue <= beValue;
    }

    public String toJson() {
        try {
            return new JSONObject().put("be", beValue).put("sdk", sdkValue).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public void fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            beValue = object.optDouble("be", 0.0);
            sdkValue = object.optDouble("sdk", 0.0);
        } catch (JSONException e) {
            beValue = 0.0;
            sdkValue = 0.0;
        }
    }
}
