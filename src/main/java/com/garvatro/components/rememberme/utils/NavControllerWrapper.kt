/*
 * Keeps a screen repository in step with a NavController, recording the default screen at
 * construction and each route after navigating to it.
 */
package com.garvatro.components.rememberme.utils

import androidx.navigation.NavController
import com.garvatro.components.interfaces.data.PrimitiveStateRepository

internal class NavControllerWrapper<T: Any>(
    defaultScreen: T,
    private val navController: NavController,
    private val screenRepository: PrimitiveStateRepository<T>,
) {
    init {
        screenRepository.update(defaultScreen)
    }

    fun navigate(route: T) {
        navController.navigate(route)
        // Runs only after navigate returns, so if navigation throws, the repository keeps the
        // previous screen.
        screenRepository.update(route)
    }
}
