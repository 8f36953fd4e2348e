/*
 * Opens the store link through the owner's opener and then dismisses the owner's dialog.
 */
package app.feedback

import app.config2.StoreLink

class SubmitFeedbackCoroutine (
    val owner : FeedbackComponent,
) {

    suspend fun invokeSuspend()  {
        owner.dataStore.open(StoreLink.storeUrl).also { owner.onDismiss() }
    }
}
