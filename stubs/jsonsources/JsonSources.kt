// Stand-in for DivKit's JSON source wrappers and parsing histogram proxy.
package jsonsources

import org.json.JSONArray
import org.json.JSONObject

class JsonObjectSource(val json: JSONObject)

class JsonArraySource(val json: JSONArray)

class HistogramProxy(val kind: Int, val provider: Any?)
