package uts.sdk.modules.cfengShareFile

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Define return value
 */
open class MyApiResult(
    @JsonNotNull
    open var fieldA: Number,
    @JsonNotNull
    open var fieldB: Boolean = false,
    @JsonNotNull
    open var fieldC: String
) : UTSObject()
