/*
 * Makes one object act as both an APMNetworkLogWrapper and an OkHttpApmNetworkLog, sending
 * interface calls to a single delegate, a new OkHttpApmNetworkLogImpl by default.
 */
package ai.belmetor.library.apmokhttplogger.model

import ai.belmetor.apm.networkinterception.APMNetworkLogWrapper

internal class OkHttpApmNetworkLogWrapper(
    private val delegate: OkHttpApmNetworkLog = OkHttpApmNetworkLogImpl()
) : APMNetworkLogWrapper(delegate) ,OkHttpApmNetworkLog by delegate
