/*
 * Stand-in for Firebase Performance's SessionManager (firebase-perf, which no registry here serves):
 * only the singleton accessor that the app's copy of the library's DI factory (SessionFactory) calls.
 */
package com.google.firebase.perf.session

/** The process-wide performance session manager; the stand-in keeps no sessions. */
class SessionManager private constructor() {

    companion object {
        private val instance = SessionManager()

        /** The one shared manager, as the library's getInstance() returns it. */
        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
