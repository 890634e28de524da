package kotlinx.coroutines.channels

// Runs action for every element of a new subscription; the subscription is cancelled afterwards, also on failure.
public suspend inline fun <E> BroadcastChannel<E>.a(action: (E) -> Unit) {
    openSubscription().run {
        try {
            // The loop ends only when the broadcast channel closes or action throws.
            for (element in this) action(element)
        } finally {
            cancel()
        }
    }
}
