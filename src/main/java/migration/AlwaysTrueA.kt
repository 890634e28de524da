package migration

// Suspending predicate that ignores its argument and always holds.
val AlwaysTrueA: suspend (Any?) -> Boolean = { true }
