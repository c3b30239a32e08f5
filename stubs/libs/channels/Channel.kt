// Stand-in for the (unidentified) socket client's Channel: a topic on the socket that the app joins.
package channels

class Channel(val topic: String)
