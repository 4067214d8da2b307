package app.view2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeWalker(val view: View) {
    // Yields the view itself, then every descendant when it is a ViewGroup.
    fun walk(): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
