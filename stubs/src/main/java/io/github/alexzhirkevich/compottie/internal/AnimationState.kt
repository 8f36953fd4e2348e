// Stand-in for Compottie (io.github.alexzhirkevich:compottie, Lottie for Compose), whose Android
// build no registry serves: the animation's current frame, as the expression code passes it
// around, with the one member it calls (b: evaluate a block at another frame).
package io.github.alexzhirkevich.compottie.internal

class AnimationState(frame: Float) {
    private var frame: Float = frame

    /** Runs [block] with the state moved to [frame], then moves it back. */
    fun <R> b(frame: Float, block: (AnimationState) -> R): R {
        val current = this.frame
        this.frame = frame
        try {
            return block(this)
        } finally {
            this.frame = current
        }
    }
}
