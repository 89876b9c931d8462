// Stand-in for DivKit's action logging scope (Div2View data tag, log id) and log info.
package logging

class DataTag(val id: String)

class LoggingScope(val dataTag: DataTag, val logId: String)

class ActionLogInfo(val id: String, val logId: String, val actionLogId: String)
