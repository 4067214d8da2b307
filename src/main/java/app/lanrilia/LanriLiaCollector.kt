/*
 * Collects one of three view-model flows of a LanriLiaActivity, chosen by caseIndex, into a
 * matching collector built around that activity.
 */
package app.lanrilia

import com.jalsaren.live.ui.landing_screen.side_menu_screens.game_rate.LanriLiaActivity

class LanriLiaCollector(
    private val caseIndex: Int,
    private val activity: LanriLiaActivity
) {
    /**
     * Any index other than 0 or 1 selects thirdState, and run suspends for as long as the chosen
     * collect does.
     */
    suspend fun run(): Unit = when (caseIndex) {
        0 -> activity.getViewModel().firstState.collect(LanriLiaListCollector(activity))
        1 -> activity.getViewModel().secondState.collect(LanriLiaErrorCollector(activity))
        else -> activity.getViewModel().thirdState.collect(LanriLiaRetryCollector(activity))
    }
}
