package migration

// Suspending predicate that ignores its argument and always holds.
val AlwaysTrueC: suspend (Any?) -> Boolean = { true }
