/*
 * Represents one launch's span directory inside the hub directory, with fixed subdirectories named
 * ibg-logs and network-logs.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.Directory

internal class LaunchDirectory(
    parent: HubDirectory,
    private val launchId: String,
) : Directory(parent, launchId) {

    fun getIbgLogsDirectory(): Directory = Directory(this, "ibg-logs")

    fun getNetworkLogsDirectory(): Directory = Directory(this, "network-logs")
}
