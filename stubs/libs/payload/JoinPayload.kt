// Stand-in for the (unidentified) socket client's JoinPayload: the parameters sent when a channel is joined.
package payload

class JoinPayload(val params: Map<String, Any?> = emptyMap())
