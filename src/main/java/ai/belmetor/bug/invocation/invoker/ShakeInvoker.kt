/*
 * While listening, registers on the default accelerometer at UI rate and turns each reading into
 * its magnitude in g. Above 2.7 g it invokes InvocationManager with no screenshot, at most once
 * per second.
 */
package ai.belmetor.bug.invocation.invoker

import ai.belmetor.bug.invocation.InvocationManager
import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Opens bug reporting when the phone is shaken: the accelerometer reads more than
 * [SHAKE_THRESHOLD_GRAVITY] g (at most one invocation per [SHAKE_SLOP_MS]).
 */
internal class ShakeInvoker : Invoker, SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var lastShakeTime = 0L

    override fun listen(activity: Activity) {
        // Without a sensor service or an accelerometer it returns before sleep, so an earlier
        // registration stays in place.
        val manager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sleep()
        sensorManager = manager
        manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    override fun sleep() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.values.size < 3) return
        val gX = event.values[0] / SensorManager.GRAVITY_EARTH
        val gY = event.values[1] / SensorManager.GRAVITY_EARTH
        val gZ = event.values[2] / SensorManager.GRAVITY_EARTH
        // Gravity is included, so a phone at rest reads about 1 g; (20, 20, 9.81) m/s² gives about
        // (2.04, 2.04, 1.0) g, a magnitude of 3.05, which counts as a shake.
        val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
        if (gForce <= SHAKE_THRESHOLD_GRAVITY) return
        val now = System.currentTimeMillis()
        // lastShakeTime starts at 0, so the first shake passes; only shakes that invoke move it.
        if (now - lastShakeTime < SHAKE_SLOP_MS) return
        lastShakeTime = now
        InvocationManager.getInstance().invoke(this, null)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private companion object {
        const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        const val SHAKE_SLOP_MS = 1000L
    }
}
