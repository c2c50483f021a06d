/*
 * Builds a fresh DefaultAPMNetworkLog on each create call and stamps it with the current session
 * id, radio and carrier; when there is no session, or its id is blank, the log is marked as
 * executed in the background.
 */
package ai.belmetor.apm.networkinterception.v2.map

import ai.belmetor.apm.handler.session.SessionHandler
import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.apm.model.DefaultAPMNetworkLog
import ai.belmetor.apm.util.connection.ConnectionUtil
import ai.belmetor.library.factory.Factory

internal class APMNetworkLogFactory(private val sessionHandler: SessionHandler) :
    Factory<APMNetworkLog> {

    override fun create(): APMNetworkLog {
        return DefaultAPMNetworkLog().also {
            it.sessionId = sessionHandler.getCurrentSession()?.id
            it.radio = ConnectionUtil.getRadio()
            it.carrier = ConnectionUtil.getCarrier()
            it.isExecutedInBackground = it.sessionId.isNullOrBlank()
        }
    }
}
