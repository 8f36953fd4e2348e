package app.status

/** An event of the order status timeline (CallbackLambda kind 0 takes one and drops it). */
class TimelineEvent
