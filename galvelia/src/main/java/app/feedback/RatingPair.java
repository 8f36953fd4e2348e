/*
 * Bundles a TraversalUtils and a UriOpener as a RatingComponent. It stores both and adds no
 * behaviour of its own.
 */
package app.feedback;

import app.deeplink.UriOpener;
import app.feedback.api.RatingComponent;

public final class RatingPair implements RatingComponent {
   public final TraversalUtils source;
   public final UriOpener sink;

   public RatingPair(TraversalUtils source, UriOpener sink) {
      this.source = source;
      this.sink = sink;
   }
}
