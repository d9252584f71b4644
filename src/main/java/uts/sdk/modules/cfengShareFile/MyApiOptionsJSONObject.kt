/*
 * JSON-side options that myApiByJs adapts into typed MyApiOptions callbacks before calling myApi.
 */
package uts.sdk.modules.cfengShareFile

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

/**
 * Define json parameters
 */
open class MyApiOptionsJSONObject : UTSJSONObject() {
    open var paramA: Boolean = false
    open var success: UTSCallback? = null
    open var fail: UTSCallback? = null
    open var complete: UTSCallback? = null
}
