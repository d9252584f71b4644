/*
 * Builds errors whose message comes from the MyAPIErrors table by code.
 */
package uts.sdk.modules.cfengShareFile

import io.dcloud.uniapp.UniError

open class MyApiFailImpl: UniError, MyApiFail {
    constructor(errCode: Number) {
        errSubject = UniErrorSubject
        var errMsg1: String? = MyAPIErrors.get(errCode)
        // Codes absent from the table get an empty message.
        if (errMsg1 == null) {
            errMsg1 = ""
        }
        this.errCode = errCode
        this.errMsg = errMsg1
    }
}
