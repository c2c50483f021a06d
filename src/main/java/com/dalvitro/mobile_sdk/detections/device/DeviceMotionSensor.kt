/*
 * Turns accelerometer and magnetometer events into device orientation and keeps histories of
 * pitch, roll and azimuth in whole degrees. registerSensors fetches the SensorManager once and
 * subscribes this object to both sensors. Each onSensorChanged copies the event values and then,
 * in a coroutine holding historyMutex, stores them as the latest reading, recomputes the rotation
 * matrix and orientation angles, and appends a sample to every history. The reading arrays,
 * matrix, angles and histories are process-wide state that onSensorChanged updates under that
 * mutex.
 */
package com.dalvitro.mobile_sdk.detections.device

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.dalvitro.mobile_sdk.session.SessionManager
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object DeviceMotionSensor : SensorEventListener {
    private var sensorManager:                 SensorManager? = null
    private val accelerometerReadings        = FloatArray(3) { 0f }
    private val magnetometerReadings         = FloatArray(3) { 0f }
    private val rotationMatrix               = FloatArray(9) { 0f }
    /**
     * Filled by getOrientation in radians: index 0 is azimuth, 1 is pitch, 2 is roll.
     */
    private val orientationAngles            = FloatArray(3) { 0f }
    internal val orientationHistory          = HashMap<String, ArrayList<OrientationSample>>()
    internal val historyMutex                = Mutex()

    /**
     * Appends the current orientation (in degrees) to every tracked history,
     * skipping unchanged readings and keeping at most 50 samples per key.
     */
    internal fun updateOrientationHistory() {
        // Converts radians to degrees and truncates toward zero with toInt, so 0.5 rad gives 28.6
        // and is stored as 28.
        val pitch = (orientationAngles[1] * 180f / Math.PI).toInt()
        val roll = (orientationAngles[2] * 180f / Math.PI).toInt()
        val azimuth = (orientationAngles[0] * 180f / Math.PI).toInt()
        for (key in orientationHistory.keys) {
            val samples = orientationHistory[key]!!
            if (samples.isNotEmpty()) {
                val last = samples.last()
                if (last.pitch == pitch && last.roll == roll && last.azimuth == azimuth) {
                    continue
                }
            }
            // The timestamp is the milliseconds elapsed since SessionManager.startDate, narrowed
            // to Int.
            samples.add(OrientationSample((Date().time - SessionManager.startDate.time).toInt(), pitch, roll, azimuth))
            // Drops the oldest entries beyond 50, so one add to a full list of 50 makes 51 and
            // removes exactly one.
            repeat(maxOf(samples.size - 50, 0)) {
                samples.removeAt(0)
            }
            orientationHistory[key] = samples
        }
    }

    internal fun registerSensors(application: Application) {
        if (sensorManager == null) {
            // Only the first call registers listeners; later calls do nothing.
            this.sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager

            val accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            accelerometer?.let {
                // Registers at the normal sampling rate with a maximum report latency of 2
                // microseconds; a sensor the device lacks is skipped.
                this.sensorManager!!.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL, 2)
            }
            val magnetometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            magnetometer?.let {
                this.sensorManager!!.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL, 2)
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val sensorType = event.sensor.type
        // The values are copied because the coroutine reads them later on another thread, after
        // this callback has returned.
        val values = event.values.clone()
        CoroutineScope(Dispatchers.Default).launch {
            historyMutex.withLock {
                when (sensorType) {
                    Sensor.TYPE_ACCELEROMETER ->
                        System.arraycopy(values, 0, accelerometerReadings, 0, accelerometerReadings.size)
                    Sensor.TYPE_MAGNETIC_FIELD ->
                        System.arraycopy(values, 0, magnetometerReadings, 0, magnetometerReadings.size)
                }
                // Returns false while the readings cannot give a rotation, for example before the
                // first accelerometer event, so no sample is recorded then.
                if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerReadings, magnetometerReadings)) {
                    SensorManager.getOrientation(rotationMatrix, orientationAngles)
                    updateOrientationHistory()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
