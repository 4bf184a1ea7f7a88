package app.resources

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.github.inflationx.viewpump.FallbackViewCreator

/**
 * Data class holding information about view being inflated
 * @param name Tag of the view be inflated
 * @param context Inflation context
 * @param attrs XML attributes of the view
 * @param parent Parent of the view
 * @param fallbackViewCreator fallback for creating the view
 */
data class InflateRequest(
    val name: String, val context: Context, val attrs: AttributeSet? = null,
    val parent: View? = null, val fallbackViewCreator: FallbackViewCreator
)
