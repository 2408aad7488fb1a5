package state

/** Effect shown over a screen's state while an action runs (a wait dialog). */
object Progress
