package support

import android.media.RingtoneManager
import android.net.Uri

/**
 * Dagger module object handed to the hand-written component (AppComponentImpl) and on to the
 * providers it backs; they only check it is there. Also gives the app's default alarm sound.
 */
class SupportModule {

    companion object {
        /** The device's default notification sound. */
        @JvmStatic
        fun defaultSound(): Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }
}
