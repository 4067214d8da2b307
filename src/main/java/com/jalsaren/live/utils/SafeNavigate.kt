package com.jalsaren.live.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination knows the action, so a second tap (or a late
 * result after the screen has already moved on) does not crash with an unknown action.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    // getAction also looks in the enclosing graphs, so global actions are found too.
    if (currentDestination?.getAction(direction.actionId) != null) {
        navigate(direction)
    }
}
