/*
 * Builds a flow through SearchFlowProducer over source and collects it into UpdateDispatcher kind
 * 12.
 */
package app.productsearch

import B.D_2
import R.b_2
import app.root.factory.UpdateDispatcher
import app.ui7.SearchFlowProducer
import i0.i

suspend fun searchResultsCollector(source: D_2, callback: i) {
    b_2.A(SearchFlowProducer(source, 2)).collect(UpdateDispatcher(12, callback))
}
