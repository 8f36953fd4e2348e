/*
 * Holds the suspended state of FeedbackPrompter.maybeShowFeedback. On resumption it stores the
 * result, sets the sign bit of label, and calls that method again with itself so the method can
 * continue from where it stopped.
 */
package app.feedback;

public final class RatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final FeedbackPrompter owner;

   public RatingContinuation(FeedbackPrompter owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.maybeShowFeedback(this);
   }
}
