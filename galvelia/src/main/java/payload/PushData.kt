package payload

/**
 * One notification to show: its id in the notification manager, its texts and the message's data.
 */
class PushData {
    var id: Int = 0
    var title: String = ""
    var body: String = ""
    var data: Map<String, String> = emptyMap()
}
