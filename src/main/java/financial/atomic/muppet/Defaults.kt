package financial.atomic.muppet

abstract class Defaults {
    /**
     * Empty companion so extensions can be declared as Defaults members.
     */
    companion object
}
