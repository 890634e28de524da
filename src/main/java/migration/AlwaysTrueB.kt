package migration

// Suspending predicate that ignores its argument and always holds.
val AlwaysTrueB: suspend (Any?) -> Boolean = { true }
