package eb

/** R8's name for the lambda group the tree holds as LambdaDispatcher (kind 7: the map moved to a cafe list's camera). */
typealias v_2 = app.checkout.LambdaDispatcher
