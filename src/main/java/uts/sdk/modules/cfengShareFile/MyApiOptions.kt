package uts.sdk.modules.cfengShareFile

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Define parameters
 */
open class MyApiOptions (
    @JsonNotNull
    open var paramA: Boolean = false,
    open var success: ((res: MyApiResult) -> Unit)? = null,
    open var fail: ((err: MyApiFail) -> Unit)? = null,
    open var complete: ((any: Any) -> Unit)? = null
) : UTSObject()
