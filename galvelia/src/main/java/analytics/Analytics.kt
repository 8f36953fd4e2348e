package analytics

/** Analytics as the home and first-launch screens take it (the app's AnalyticsTracker). */
interface Analytics
