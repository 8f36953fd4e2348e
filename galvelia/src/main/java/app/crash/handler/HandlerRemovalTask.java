/*
 * Cancels a posted callback by removing the stored action from the handler held in HandlerHolder,
 * so the action must be the same object that was posted.
 */
package app.crash.handler;

import app.coroutines.ActionRunnable;
import app.coroutines.RemovableTask;

public final class HandlerRemovalTask implements RemovableTask {
    public final HandlerHolder view;
    public final ActionRunnable action;

    public HandlerRemovalTask(HandlerHolder handlerHolder, ActionRunnable actionRunnable) {
        this.view = handlerHolder;
        this.action = actionRunnable;
    }

    @Override
    public final void cancel() {
        this.view.handler.removeCallbacks(this.action);
    }
}
