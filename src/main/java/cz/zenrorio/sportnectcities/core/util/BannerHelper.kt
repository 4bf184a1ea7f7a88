/*
 * Shows an Alerter banner over the given activity with a green background. show is the only public
 * entry point, and display applies the optional settings.
 */
package cz.zenrorio.sportnectcities.core.util

import android.app.Activity
import com.tapadoo.alerter.Alerter
import cz.sportnect.R

object BannerHelper {

    @JvmStatic
    fun show(activity: Activity, message: Int?, iconId: Int?, duration: Long?) {
        display(activity, message, R.color.green, iconId, duration)
    }

    private fun display(activity: Activity, message: Int?, style: Int, iconId: Int?, duration: Long?) {
        val banner = Alerter.create(activity)
        banner.setBackgroundColorRes(style)
        // Each null argument skips its setter, so Alerter's own default for that setting stays in
        // place.
        duration?.let { banner.setDuration(it) }
        iconId?.let { banner.setIcon(it) }
        message?.let { banner.setText(it) }
        banner.show()
    }
}
